// Stand-in for cn.sharesdk.wechat.moments.WechatMoments (ShareSDK, which no registry serves):
// the name of that share target.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
