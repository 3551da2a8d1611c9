/*
 * Shares a dated list item, titling it from a DateInfo with a localised month-day-year string
 * built once in the constructor. That title is the Facebook hashtag and the WeChat title. For
 * Moments, Twitter and LinkedIn it is joined with " | " to a cover_story-formatted name, while
 * More and Copy Link ignore it and use the item's own name and URL. Events are reported only when
 * trackEvents is set, before the share, and sharing requires the item's ShareInfo.
 */
package com.daltefen.sharesdk.content;

import android.content.Context;

import com.daltefen.sharesdk.content.base.SharePresenter;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.DateInfo;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.bean.ShareInfo;
import com.daltefen.sixthtone.router.ParseUtils;

public class DateShare extends SharePresenter<ListContObject> {

    /**
     * Holds the same Context passed to the base class. buildShareTitle and formatCoverStory read
     * strings through it.
     */
    private Context context2;
    private String shareTitle;
    private boolean trackEvents;

    public DateShare(Context context, ListContObject authorCard, DateInfo dateInfo, boolean trackEvents) {
        super(context, authorCard);
        this.trackEvents = trackEvents;
        // Must be assigned before buildShareTitle runs on the next line, which formats through
        // this context.
        this.context2 = context;
        this.shareTitle = buildShareTitle(dateInfo);
    }

    private String buildShareTitle(DateInfo dateInfo) {
        // Converting to an int and back removes any leading zero, so a day "07" would print as
        // "7".
        String day = Integer.toString(ParseUtils.parseIntOrZero(dateInfo.getDay()));
        String year = dateInfo.getYear();
        String month = monthAbbreviation(dateInfo.getMonth());
        // Arguments go in month, day, year order. For example, month "3" supplies "March" as the
        // first argument and the day string as the second.
        return context2.getString(R.string.month_day_year_share_title,
                month,
                day,
                year);
    }

    /**
     * Maps 1 to 11 to English month labels, some abbreviated with a period and some spelled out.
     * 12 and every other value, including anything that does not come out as 1 to 11, give "Dec.".
     */
    private String monthAbbreviation(String month) {
        switch (ParseUtils.parseIntOrZero(month)) {
            case 1:
                return "Jan.";
            case 2:
                return "Feb.";
            case 3:
                return "March";
            case 4:
                return "April";
            case 5:
                return "May";
            case 6:
                return "June";
            case 7:
                return "July";
            case 8:
                return "Aug.";
            case 9:
                return "Sept.";
            case 10:
                return "Oct.";
            case 11:
                return "Nov.";
            case 12:
            default:
                return "Dec.";
        }
    }

    /**
     * Wraps a string in the cover_story resource format. It is used for both names and summaries
     * below.
     */
    private String formatCoverStory(String s) {
        return context2.getString(R.string.cover_story, s);
    }

    @Override
    public void shareWeChat() {
        super.shareWeChat();
        if (trackEvents) {
            reportShareEvent("WeChat", "文章详情页右上角");
        }
        ShareInfo shareInfo = target.getShareInfo();
        if (shareInfo != null) {
            // WeChat keeps the date title separate and sends the formatted cover-story name as the
            // body text.
            shareManager.shareToWechat(shareTitle, formatCoverStory(shareInfo.getName()),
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
            shareManager.shareToMoments(shareTitle + " | " + formatCoverStory(shareInfo.getName()),
                    shareInfo.getSharePic(), shareInfo.getShareUrl(), 4);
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
            shareManager.shareFacebook(shareTitle,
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
            shareManager.shareTwitter(shareTitle + " | " + formatCoverStory(shareInfo.getName()),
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
            shareManager.shareLinkedIn(
                    shareTitle + " | " + formatCoverStory(shareInfo.getName()),
                    formatCoverStory(shareInfo.getSummary()),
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
            // Unlike the other channels, the share sheet uses the raw name without the date title.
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
            shareManager.copyLink(this.context, shareInfo.getShareUrl());
        }
    }

}
