// Stand-in for cn.sharesdk.framework.ShareSDK (ShareSDK, which no registry serves): hands out the
// share target of a name.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
