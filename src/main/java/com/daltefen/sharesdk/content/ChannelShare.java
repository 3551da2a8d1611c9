/*
 * Shares an author page, taking every field from the page's UserInfo. Unlike ArticleShare, each
 * override always reports its analytics event, after the share and even when UserInfo is null. The
 * Moments share also asks ShareManager to flatten the author picture onto a solid background.
 */
package com.daltefen.sharesdk.content;

import android.content.Context;

import com.daltefen.sharesdk.content.base.SharePresenter;
import com.daltefen.sixthtone.bean.ChannelContList;
import com.daltefen.sixthtone.bean.UserInfo;

public class ChannelShare extends SharePresenter<ChannelContList> {

    public ChannelShare(Context context, ChannelContList authorCard) {
        super(context, authorCard);
    }

    @Override
    public void shareWeChat() {
        super.shareWeChat();
        UserInfo userInfo = target.getUserInfo();
        if (userInfo != null) {
            // The description is the WeChat body text, and the picture URL is the image source.
            shareManager.shareToWechat(userInfo.getName(), userInfo.getDesc(),
                    userInfo.getPic(), userInfo.getShareUrl(), 4);
        }

        reportShareEvent("WeChat", "作者页右上角");
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        UserInfo userInfo = target.getUserInfo();
        if (userInfo != null) {
            shareManager.shareToMoments(userInfo.getName(), userInfo.getPic(),
                    userInfo.getShareUrl(), 4, true);
        }

        reportShareEvent("Moments", "作者页右上角");
    }

    @Override
    public void shareFacebook() {
        super.shareFacebook();
        UserInfo userInfo = target.getUserInfo();
        if (userInfo != null) {
            shareManager.shareFacebook(userInfo.getName(),
                    userInfo.getShareUrl());
        }
        reportShareEvent("Facebook", "作者页右上角");
    }

    @Override
    public void shareTwitter() {
        super.shareTwitter();
        UserInfo userInfo = target.getUserInfo();
        if (userInfo != null) {
            // Twitter text combines name and description. For example, name "Ann" and desc
            // "Editor" give "Ann Editor" before ShareManager appends the handle and URL.
            shareManager.shareTwitter(userInfo.getName() + " " + userInfo.getDesc(),
                    userInfo.getShareUrl());
        }
        reportShareEvent("Twitter", "作者页右上角");
    }

    @Override
    public void shareLinkedIn() {
        super.shareLinkedIn();
        UserInfo userInfo = target.getUserInfo();
        if (userInfo != null) {
            // LinkedIn shows the description, or the name when the description is empty.
            shareManager.shareLinkedIn(userInfo.getName(),
                    userInfo.getDesc(),
                    userInfo.getShareUrl());
        }
        reportShareEvent("LinkedIn", "作者页右上角");
    }

    @Override
    public void shareMore(Context context) {
        super.shareMore(context);
        UserInfo userInfo = target.getUserInfo();
        if (userInfo != null) {
            shareManager.shareText(context, userInfo.getName(), userInfo.getShareUrl());
        }
        reportShareEvent("More", "作者页右上角");
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        UserInfo userInfo = target.getUserInfo();
        if (userInfo != null) {
            // Passes the inherited context field, not the method's context argument.
            shareManager.copyLink(this.context, userInfo.getShareUrl());
        }
        reportShareEvent("Copy Link", "作者页右上角");
    }

}
