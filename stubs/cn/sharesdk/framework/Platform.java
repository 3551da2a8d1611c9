// Stand-in for cn.sharesdk.framework.Platform (ShareSDK, which no registry serves): one share
// target. No client app of any target is installed here, so a share reports an error to the
// listener, as the service does without one.
package cn.sharesdk.framework;

public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Never calls onComplete or onCancel; ShareSDK reports a finished share through onComplete.
     */
    public void share(ShareParams params) {
        if (listener != null) {
            listener.onError(this, ACTION_SHARE,
                    new IllegalStateException(name + ": client app not installed"));
        }
    }

    /** What to share; no target takes it here. */
    public static class ShareParams {
        public void setText(String text) {
        }

        public void setTitle(String title) {
        }

        public void setUrl(String url) {
        }

        public void setImagePath(String imagePath) {
        }

        public void setShareType(int shareType) {
        }

        public void setHashtag(String hashtag) {
        }

        public void setLinkedinDescription(String linkedinDescription) {
        }
    }
}
