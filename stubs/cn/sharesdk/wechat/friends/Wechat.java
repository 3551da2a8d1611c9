// Stand-in for cn.sharesdk.wechat.friends.Wechat (ShareSDK, which no registry serves):
// the name of that share target.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
