/*
 * Shares a bare ShareInfo, using its title, summary, picture and URL, and reports events with a
 * location label for the end of the article body. The null check is on the ShareInfo itself. Every
 * channel except WeChat reports its event afterwards unconditionally, even when there was nothing
 * to share.
 */
package com.daltefen.sharesdk.content;

import android.content.Context;

import com.daltefen.sharesdk.content.base.SharePresenter;
import com.daltefen.sixthtone.bean.ShareInfo;

public class ShareInfoShare extends SharePresenter<ShareInfo> {

    public ShareInfoShare(Context context, ShareInfo authorCard) {
        super(context, authorCard);
    }

    /**
     * Reports no analytics event, unlike the six other channels here.
     */
    @Override
    public void shareWeChat() {
        super.shareWeChat();
        if (target != null) {
            shareManager.shareToWechat(target.getTitle(), target.getSummary(), target.getPic(),
                    target.getShareUrl(), 4);
        }
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        if (target != null) {
            // No flattening happens here, because the four-argument overload passes false.
            shareManager.shareToMoments(target.getTitle(), target.getPic(),
                    target.getShareUrl(), 4);
        }

        reportShareEvent("Moments", "文章详情页正文末");
    }

    @Override
    public void shareFacebook() {
        super.shareFacebook();
        if (target != null) {
            shareManager.shareFacebook(target.getTitle(), target.getShareUrl());
        }

        reportShareEvent("Facebook", "文章详情页正文末");
    }

    @Override
    public void shareTwitter() {
        super.shareTwitter();
        if (target != null) {
            shareManager.shareTwitter(target.getTitle(), target.getShareUrl());
        }

        reportShareEvent("Twitter", "文章详情页正文末");
    }

    @Override
    public void shareLinkedIn() {
        super.shareLinkedIn();
        if (target != null) {
            // The summary becomes LinkedIn's text, falling back to the title when empty.
            shareManager.shareLinkedIn(target.getTitle(), target.getSummary(), target.getShareUrl());
        }
        reportShareEvent("LinkedIn", "文章详情页正文末");
    }


    @Override
    public void shareMore(Context context) {
        super.shareMore(context);
        if (target != null) {
            // Only the title and URL are used; the share sheet ignores summary and picture.
            shareManager.shareText(context, target.getTitle(), target.getShareUrl());
        }

        reportShareEvent("More", "文章详情页正文末");
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        if (target != null) {
            // Passes the inherited context field rather than the context argument.
            shareManager.copyLink(this.context, target.getShareUrl());
        }
        reportShareEvent("Copy Link", "文章详情页正文末");
    }

}
