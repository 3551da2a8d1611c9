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

    public void share(ShareParams params) {
        if (listener != null) {
            listener.onError(this, ACTION_SHARE,
                    new IllegalStateException(name + ": client app not installed"));
        }
    }

    /** What to share; held as given. */
    public static class ShareParams {
        String text, title, url, imagePath, hashtag, linkedinDescription;
        int shareType;

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setHashtag(String hashtag) {
            this.hashtag = hashtag;
        }

        public void setLinkedinDescription(String linkedinDescription) {
            this.linkedinDescription = linkedinDescription;
        }
    }
}
