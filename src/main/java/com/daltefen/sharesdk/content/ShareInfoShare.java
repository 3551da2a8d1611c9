package com.daltefen.sharesdk.content;

import android.content.Context;

import com.daltefen.sharesdk.content.base.SharePresenter;
import com.daltefen.sixthtone.bean.ShareInfo;

/**
 * Shares a ShareInfo directly.
 */
public class ShareInfoShare extends SharePresenter<ShareInfo> {

    public ShareInfoShare(Context context, ShareInfo authorCard) {
        super(context, authorCard);
    }

    @Override
    public void shareWeChat() {
        // This is the only action here that sends no event.
        super.shareWeChat();
        if (target != null) {
            shareManager.shareToWechat(target.getName(), target.getSummary(), target.getSharePic(),
                    target.getShareUrl(), 4);
        }
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        if (target != null) {
            shareManager.shareToMoments(target.getName(), target.getSharePic(),
                    target.getShareUrl(), 4);
        }

        // Events are always reported with the end-of-article location label, even when target is
        // null.
        reportShareEvent("Moments", "文章详情页正文末");
    }

    @Override
    public void shareFacebook() {
        super.shareFacebook();
        if (target != null) {
            shareManager.shareFacebook(target.getName(), target.getShareUrl());
        }

        reportShareEvent("Facebook", "文章详情页正文末");
    }

    @Override
    public void shareTwitter() {
        super.shareTwitter();
        if (target != null) {
            shareManager.shareTwitter(target.getName(), target.getShareUrl());
        }

        reportShareEvent("Twitter", "文章详情页正文末");
    }

    @Override
    public void shareLinkedIn() {
        super.shareLinkedIn();
        if (target != null) {
            // An empty summary makes the title the LinkedIn body text.
            shareManager.shareLinkedIn(target.getName(), target.getSummary(), target.getShareUrl());
        }
        reportShareEvent("LinkedIn", "文章详情页正文末");
    }


    @Override
    public void shareMore(Context context) {
        super.shareMore(context);
        if (target != null) {
            shareManager.shareText(context, target.getName(), target.getShareUrl());
        }

        reportShareEvent("More", "文章详情页正文末");
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        if (target != null) {
            // Uses the presenter's stored context rather than the argument.
            shareManager.copyLink(this.context, target.getShareUrl());
        }
        reportShareEvent("Copy Link", "文章详情页正文末");
    }

}
