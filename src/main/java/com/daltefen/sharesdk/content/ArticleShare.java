/*
 * Shares an article detail page's ShareInfo through ShareManager, with one method per channel.
 * Each override first calls the SharePresenter version, then reports an analytics event only when
 * trackEvents was set at construction, and finally shares only if the page has ShareInfo. A page
 * without ShareInfo can therefore record the event but share nothing. The name is the title on
 * every channel except Copy Link, which sends only the URL.
 */
package com.daltefen.sharesdk.content;

import android.content.Context;

import com.daltefen.sharesdk.content.base.SharePresenter;
import com.daltefen.sixthtone.bean.ContDetailPage;
import com.daltefen.sixthtone.bean.ShareInfo;

public class ArticleShare extends SharePresenter<ContDetailPage> {

    /**
     * Fixed at construction. When false, it suppresses every reportShareEvent call in this class.
     */
    private boolean trackEvents;

    public ArticleShare(Context context, ContDetailPage contDetailPage, boolean trackEvents) {
        super(context, contDetailPage);
        this.trackEvents = trackEvents;
    }

    @Override
    public void shareWeChat() {
        super.shareWeChat();
        if (trackEvents) {
            // The second argument is the fixed location label, reused by all seven channel events
            // here.
            reportShareEvent("WeChat", "文章详情页右上角");
        }
        ShareInfo shareInfo = target.getShareInfo();
        if (shareInfo != null) {
            // The share type is the constant 4 for both WeChat paths in this class, and Moments
            // drops the summary.
            shareManager.shareToWechat(shareInfo.getName(), shareInfo.getSummary(),
                    shareInfo.getSharePic(), shareInfo.getShareUrl(), 4);
        }
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        if (trackEvents) {
            reportShareEvent("Moments", "文章详情页右上角");
        }
        ShareInfo shareInfo = target.getShareInfo();
        if (shareInfo != null) {
            shareManager.shareToMoments(shareInfo.getName(), shareInfo.getSharePic(),
                    shareInfo.getShareUrl(), 4);
        }
    }

    @Override
    public void shareFacebook() {
        super.shareFacebook();
        if (trackEvents) {
            reportShareEvent("Facebook", "文章详情页右上角");
        }
        ShareInfo shareInfo = target.getShareInfo();
        if (shareInfo != null) {
            shareManager.shareFacebook(shareInfo.getName(),
                    shareInfo.getShareUrl());
        }
    }

    @Override
    public void shareTwitter() {
        super.shareTwitter();
        if (trackEvents) {
            reportShareEvent("Twitter", "文章详情页右上角");
        }
        ShareInfo shareInfo = target.getShareInfo();
        if (shareInfo != null) {
            shareManager.shareTwitter(shareInfo.getName(),
                    shareInfo.getShareUrl());
        }
    }

    @Override
    public void shareLinkedIn() {
        super.shareLinkedIn();
        if (trackEvents) {
            reportShareEvent("LinkedIn", "文章详情页右上角");
        }
        ShareInfo shareInfo = target.getShareInfo();
        if (shareInfo != null) {
            shareManager.shareLinkedIn(shareInfo.getName(),
                    shareInfo.getSummary(),
                    shareInfo.getShareUrl());
        }
    }

    @Override
    public void shareMore(Context context) {
        super.shareMore(context);
        if (trackEvents) {
            reportShareEvent("More", "文章详情页右上角");
        }
        ShareInfo shareInfo = target.getShareInfo();
        if (shareInfo != null) {
            // The name goes in as the share sheet title and the URL as the text.
            shareManager.shareText(context, shareInfo.getName(), shareInfo.getShareUrl());
        }
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        if (trackEvents) {
            reportShareEvent("Copy Link", "文章详情页右上角");
        }
        ShareInfo shareInfo = target.getShareInfo();
        if (shareInfo != null) {
            // Uses the inherited context field, not the method's context argument, for the toast.
            shareManager.copyLink(this.context, shareInfo.getShareUrl());
        }
    }

}
