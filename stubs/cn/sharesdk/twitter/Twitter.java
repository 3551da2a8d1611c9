// Stand-in for cn.sharesdk.twitter.Twitter (ShareSDK, which no registry serves):
// the name of that share target.
package cn.sharesdk.twitter;

public class Twitter {
    public static final String NAME = "Twitter";
}
