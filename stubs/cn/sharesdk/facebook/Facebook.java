// Stand-in for cn.sharesdk.facebook.Facebook (ShareSDK, which no registry serves):
// the name of that share target.
package cn.sharesdk.facebook;

public class Facebook {
    public static final String NAME = "Facebook";
}
