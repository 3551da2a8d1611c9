/*
 * Holds one advertisement record parsed from an XML link element. The record can also be flattened
 * into an Android Parcel and rebuilt from it. Simple XML fills the private fields by element name;
 * with a non-strict root and every element optional, unknown children are skipped and absent ones
 * leave a field null or false. writeToParcel and the Parcel constructor must walk the fields in
 * exactly the same order, with the three booleans stored as single bytes. equals and hashCode take
 * every field except object, and clone gives a shallow copy, so flags such as isShow set later on
 * one copy stay off the other.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the deserializer skip child elements that have no matching field, so extra
 * elements in the feed do not make parsing fail.
 */
@Root(name = "link", strict = false)
public class AdInfo implements Parcelable,Cloneable {

    /**
     * Every field below is marked required = false, so a missing element leaves the field at its
     * default (null, or false for booleans), and each getter passes that value through unchanged.
     */
    @Element(name = "adtype", required = false)
    private String adtype;

    /**
     * 创意
     */
    @Element(name = "creative", required = false)
    private String creative;
    /**
     * 视频广告
     */
    @Element(name = "VideoURL", required = false)
    private String VideoURL;
    /**
     * 特征属性
     */
    @Element(name = "adflag", required = false)
    private String adflag;
    /**
     * Mapped to the element internallink; it is parcelled, compared and hashed like the other
     * strings and has no special handling anywhere in this class.
     */
    @Element(name = "internallink", required = false)
    private String internallink;
    /**
     * 创意点击地址
     */
    @Element(name = "adclick", required = false)
    private String adclick;

    /**
     * 视频时间
     */
    @Element(name = "videopd", required = false)
    private String videopd;

    /**
     * The name attribute pins the element name, so renaming this field leaves parsing intact but
     * still needs the same change in the Parcel code, equals and hashCode.
     */
    @Element(name = "click", required = false)
    private String click;
    /**
     * The capitalised field name matches the element Impression; setImpression assigns it without
     * "this" because its lowercase parameter does not shadow the field.
     */
    @Element(name = "Impression", required = false)
    private String Impression;

    /**
     * 广告名称
     */
    @Element(name = "adtitle", required = false)
    private String adtitle;

    /**
     * Kept as a String like every other XML-backed flag here; no parsing into a number or boolean
     * happens in this class.
     */
    @Element(name = "vertical", required = false)
    private String vertical;

    /**
     * iOS open in ... 的地址
     */
    @Element(name = "openInAppiOS", required = false)
    private String openInAppiOS;
    /**
     * 是否支持分享
     */
    @Element(name = "supportShare", required = false)
    private String supportShare;
    /**
     * 广告创意(分享)
     */
    @Element(name = "shareImgUrl", required = false)
    private String shareImgUrl;
    /**
     * 广告标题(分享)
     */
    @Element(name = "shareTitle", required = false)
    private String shareTitle;
    /**
     * 分享摘要
     */
    @Element(name = "shareSummary", required = false)
    private String shareSummary;

    /**
     * 链接类型
     */
    @Element(name = "linkType", required = false)
    private String linkType;
    /**
     * 监测地址(曝光 分享)
     */
    @Element(name = "exposureMonitor", required = false)
    private String exposureMonitor;
    /**
     * 监测地址(点击 分享)
     */
    @Element(name = "clickMonitor", required = false)
    private String clickMonitor;
    /**
     * 监测地址(关闭 分享)
     */
    @Element(name = "closeMonitor", required = false)
    private String closeMonitor;

    /**
     * Sits between closeMonitor and isImageDowned in the Parcel sequence, so its read and write
     * must stay at that position in both methods.
     */
    @Element(name = "newImgURL", required = false)
    private String newImgURL;
    /**
     * The only field left out of writeToParcel, the Parcel constructor, equals and hashCode: it is
     * null after unparcelling, never affects equality, and clone shares the same reference.
     */
    @Element(required = false)
    private Object object;
    /**
     * 图片是否下载完成
     */
    @Element(required = false)
    private boolean isImageDowned;
    /**
     * 分享点击地址
     */
    @Element(name = "shareClkUrl", required = false)
    private String shareClkUrl;

    /**
     * gif链接
     */
    @Element(name = "gifUrl", required = false)
    private String gifUrl;

    /**
     * Held as text rather than a boolean, so callers compare string values; a missing element
     * gives null, not false.
     */
    @Element(name = "isMoveable", required = false)
    private String isMoveable;
    /**
     * Mapped to clickImpression; distinct from the Impression and click fields in both XML name
     * and Parcel slot.
     */
    @Element(name = "clickImpression", required = false)
    private String clickImpression;

    @Element(name = "ap", required = false)
    private String ap;
    @Element(name = "ad", required = false)
    private String ad;
    /**
     * With no name attribute, this and the following unnamed elements are matched by their field
     * names, so renaming the field changes which XML element it reads.
     */
    @Element(required = false)
    private String originalUrl;
    /**
     * 是否显示
     */
    @Element(required = false)
    private boolean isShow = false;

    /**
     * creative1 to creative8 are eight separate slots, each with its own getter, Parcel entry,
     * equals check and hash step; adding a ninth means editing all of those places.
     */
    @Element(required = false)
    private String creative1;
    @Element(required = false)
    private String creative2;
    @Element(required = false)
    private String creative3;
    @Element(required = false)
    private String creative4;
    @Element(required = false)
    private String creative5;
    @Element(required = false)
    private String creative6;
    @Element(required = false)
    private String creative7;
    @Element(required = false)
    private String creative8;
    /**
     * Matched by field name adSize since no name attribute is given; parcelled right after
     * creative8.
     */
    @Element(required = false)
    private String adSize;
    /**
     * 是否需要App下载
     */
    @Element(name = "supportApp", required = false)
    private String supportApp;
    /**
     * 是否全屏
     */
    @Element(name = "isFull", required = false)
    private String fullShow;

    /**
     * 是否自动出声
     */
    @Element(name = "autoSound", required = false)
    private String autoSound;
    /**
     * 是否勾选了weblink
     */
    @Element(name = "weblink", required = false)
    private String webLink;
    /**
     * 广告是否显示过
     */
    @Element(required = false)
    private boolean isExposure = false;
    /**
     * 栏目标识
     */
    @Element(name = "feedColumn", required = false)
    private String feedColumn;
    /**
     * 媒介投放日期
     */
    @Element(name = "adDate", required = false)
    private String adDate;
    /**
     * The element name is lowercase feedflag while the field is feedFlag; the name attribute is
     * what links them.
     */
    @Element(name = "feedflag", required = false)
    private String feedFlag;
    /**
     * 创意宽
     */
    @Element(name = "width", required = false)
    private String width;
    /**
     * 创意高
     */
    @Element(name = "height", required = false)
    private String height;
    /**
     * The last field in the Parcel layout; a newly added field appended here must also go at the
     * end of both writeToParcel and the Parcel constructor.
     */
    @Element(name = "adUse", required = false)
    private String adUse;

    public String getFeedColumn() {
        return feedColumn;
    }

    public void setFeedColumn(String feedColumn) {
        this.feedColumn = feedColumn;
    }

    public String getAdDate() {
        return adDate;
    }

    public void setAdDate(String adDate) {
        this.adDate = adDate;
    }

    public String getFeedFlag() {
        return feedFlag;
    }

    public void setFeedFlag(String feedFlag) {
        this.feedFlag = feedFlag;
    }

    /**
     * Starts false and changes only through parsing or setExposure; since equals and hashCode
     * include it, flipping it changes the hash of an instance already held in a hash-based set or
     * map key.
     */
    public boolean isExposure() {
        return isExposure;
    }

    /**
     * The field is isExposure, and the parameter is named exposure so the plain assignment reaches
     * the field without "this".
     */
    public void setExposure(boolean exposure) {
        isExposure = exposure;
    }

    public String getAdtype() {
        return adtype;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }

    public String getCreative() {
        return creative;
    }

    public void setCreative(String creative) {
        this.creative = creative;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    /**
     * Writes the capitalised field VideoURL; the parameter videoURL differs only in case, so no
     * shadowing occurs.
     */
    public void setVideoURL(String videoURL) {
        VideoURL = videoURL;
    }

    public String getAdflag() {
        return adflag;
    }

    public void setAdflag(String adflag) {
        this.adflag = adflag;
    }

    public String getInternallink() {
        return internallink;
    }

    public void setInternallink(String internallink) {
        this.internallink = internallink;
    }

    public String getAdclick() {
        return adclick;
    }

    public void setAdclick(String adclick) {
        this.adclick = adclick;
    }

    public String getVideopd() {
        return videopd;
    }

    public void setVideopd(String videopd) {
        this.videopd = videopd;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getImpression() {
        return Impression;
    }

    /**
     * Same case-only difference as setVideoURL: the lowercase parameter impression is assigned
     * into the field Impression.
     */
    public void setImpression(String impression) {
        Impression = impression;
    }

    public String getAdtitle() {
        return adtitle;
    }

    public void setAdtitle(String adtitle) {
        this.adtitle = adtitle;
    }

    public String getVertical() {
        return vertical;
    }

    public void setVertical(String vertical) {
        this.vertical = vertical;
    }

    public String getOpenInAppiOS() {
        return openInAppiOS;
    }

    public void setOpenInAppiOS(String openInAppiOS) {
        this.openInAppiOS = openInAppiOS;
    }

    public String getSupportShare() {
        return supportShare;
    }

    public void setSupportShare(String supportShare) {
        this.supportShare = supportShare;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getExposureMonitor() {
        return exposureMonitor;
    }

    public void setExposureMonitor(String exposureMonitor) {
        this.exposureMonitor = exposureMonitor;
    }

    public String getClickMonitor() {
        return clickMonitor;
    }

    public void setClickMonitor(String clickMonitor) {
        this.clickMonitor = clickMonitor;
    }

    public String getCloseMonitor() {
        return closeMonitor;
    }

    public void setCloseMonitor(String closeMonitor) {
        this.closeMonitor = closeMonitor;
    }


    public String getNewImgURL() {
        return newImgURL;
    }

    public void setNewImgURL(String newImgURL) {
        this.newImgURL = newImgURL;
    }

    /**
     * Whatever is stored here survives clone by reference but is lost in a Parcel round trip,
     * because writeToParcel does not write it.
     */
    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /**
     * Plain field read; the flag becomes true only through setImageDowned, parsing or
     * unparcelling, never by any download logic in this class.
     */
    public boolean isImageDowned() {
        return isImageDowned;
    }

    public void setImageDowned(boolean imageDowned) {
        isImageDowned = imageDowned;
    }

    public String getShareClkUrl() {
        return shareClkUrl;
    }

    public void setShareClkUrl(String shareClkUrl) {
        this.shareClkUrl = shareClkUrl;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }
    public String getIsMoveable() {
        return isMoveable;
    }

    public void setIsMoveable(String isMoveable) {
        this.isMoveable = isMoveable;
    }
    public String getClickImpression() {
        return clickImpression;
    }

    public void setClickImpression(String clickImpression) {
        this.clickImpression = clickImpression;
    }

    public String getAp() {
        return ap;
    }

    public void setAp(String ap) {
        this.ap = ap;
    }

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    /**
     * Starts false; like isExposure it takes part in equals and hashCode, so toggling it changes
     * both results.
     */
    public boolean isShow() {
        return isShow;
    }

    /**
     * Parameter show is assigned to isShow without "this" because the names differ.
     */
    public void setShow(boolean show) {
        isShow = show;
    }

    public String getCreative1() {
        return creative1;
    }

    public void setCreative1(String creative1) {
        this.creative1 = creative1;
    }

    public String getCreative2() {
        return creative2;
    }

    public void setCreative2(String creative2) {
        this.creative2 = creative2;
    }

    public String getCreative3() {
        return creative3;
    }

    public void setCreative3(String creative3) {
        this.creative3 = creative3;
    }

    public String getCreative4() {
        return creative4;
    }

    public void setCreative4(String creative4) {
        this.creative4 = creative4;
    }

    public String getCreative5() {
        return creative5;
    }

    public void setCreative5(String creative5) {
        this.creative5 = creative5;
    }

    public String getCreative6() {
        return creative6;
    }

    public void setCreative6(String creative6) {
        this.creative6 = creative6;
    }

    public String getCreative7() {
        return creative7;
    }

    public void setCreative7(String creative7) {
        this.creative7 = creative7;
    }

    public String getCreative8() {
        return creative8;
    }

    public void setCreative8(String creative8) {
        this.creative8 = creative8;
    }

    public String getAdSize() {
        return adSize;
    }

    public void setAdSize(String adSize) {
        this.adSize = adSize;
    }

    public String getSupportApp() {
        return supportApp;
    }

    public void setSupportApp(String supportApp) {
        this.supportApp = supportApp;
    }

    /**
     * Backed by the XML element isFull, not fullShow; the getter name follows the field, not the
     * element.
     */
    public String getFullShow() {
        return fullShow;
    }

    public void setFullShow(String fullShow) {
        this.fullShow = fullShow;
    }

    public String getAutoSound() {
        return autoSound;
    }

    public void setAutoSound(String autoSound) {
        this.autoSound = autoSound;
    }

    /**
     * Backed by the element weblink in lowercase; the field and accessor use webLink.
     */
    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getAdUse() {
        return adUse;
    }

    public void setAdUse(String adUse) {
        this.adUse = adUse;
    }

    /**
     * Gives the XML deserializer and hand-written code an empty instance: every String starts null
     * and every boolean false, isShow and isExposure included.
     */
    public AdInfo() {

    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; a Parcel carries no field names,
     * so one swapped or missing read shifts every later value into the wrong field.
     */
    protected AdInfo(Parcel in) {
        adtype = in.readString();
        creative = in.readString();
        VideoURL = in.readString();
        adflag = in.readString();
        internallink = in.readString();
        adclick = in.readString();
        videopd = in.readString();
        click = in.readString();
        Impression = in.readString();
        adtitle = in.readString();
        vertical = in.readString();
        openInAppiOS = in.readString();
        supportShare = in.readString();
        shareImgUrl = in.readString();
        shareTitle = in.readString();
        shareSummary = in.readString();
        linkType = in.readString();
        exposureMonitor = in.readString();
        clickMonitor = in.readString();
        closeMonitor = in.readString();
        newImgURL = in.readString();
        // Booleans come back from one byte each; any non-zero byte reads as true, matching the 1
        // or 0 that writeToParcel writes.
        isImageDowned = in.readByte() != 0;
        shareClkUrl = in.readString();
        gifUrl = in.readString();
        isMoveable = in.readString();
        clickImpression = in.readString();
        ap = in.readString();
        ad = in.readString();
        originalUrl = in.readString();
        // Second boolean in the stream, between originalUrl and creative1, mirroring its write
        // position.
        isShow = in.readByte() != 0;
        creative1 = in.readString();
        creative2 = in.readString();
        creative3 = in.readString();
        creative4 = in.readString();
        creative5 = in.readString();
        creative6 = in.readString();
        creative7 = in.readString();
        creative8 = in.readString();
        adSize = in.readString();
        supportApp = in.readString();
        fullShow = in.readString();
        autoSound = in.readString();
        webLink = in.readString();
        // Third and last boolean, placed between webLink and feedColumn exactly as written.
        isExposure = in.readByte() != 0;
        feedColumn = in.readString();
        adDate = in.readString();
        feedFlag = in.readString();
        width = in.readString();
        height = in.readString();
        // adUse is the final read; reading one more value here would run past the data this object
        // wrote.
        adUse = in.readString();
    }

    /**
     * The Parcelable contract looks for this public static field; createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates, leaving each slot null.
     */
    public static final Creator<AdInfo> CREATOR = new Creator<AdInfo>() {
        @Override
        public AdInfo createFromParcel(Parcel in) {
            return new AdInfo(in);
        }

        @Override
        public AdInfo[] newArray(int size) {
            return new AdInfo[size];
        }
    };

    @Override
    public int hashCode() {
        // Starts from adtype's hash, then for each later field multiplies the running value by 31
        // and adds that field's hash, with 0 for null. Example: adtype "a" (hash 97) and creative
        // null gives 97, then 97 * 31 + 0 = 3007; int overflow wraps silently.
        int result = adtype != null ? adtype.hashCode() : 0;
        result = 31 * result + (creative != null ? creative.hashCode() : 0);
        result = 31 * result + (VideoURL != null ? VideoURL.hashCode() : 0);
        result = 31 * result + (adflag != null ? adflag.hashCode() : 0);
        result = 31 * result + (internallink != null ? internallink.hashCode() : 0);
        result = 31 * result + (adclick != null ? adclick.hashCode() : 0);
        result = 31 * result + (videopd != null ? videopd.hashCode() : 0);
        result = 31 * result + (click != null ? click.hashCode() : 0);
        result = 31 * result + (Impression != null ? Impression.hashCode() : 0);
        result = 31 * result + (adtitle != null ? adtitle.hashCode() : 0);
        result = 31 * result + (vertical != null ? vertical.hashCode() : 0);
        result = 31 * result + (openInAppiOS != null ? openInAppiOS.hashCode() : 0);
        result = 31 * result + (supportShare != null ? supportShare.hashCode() : 0);
        result = 31 * result + (shareImgUrl != null ? shareImgUrl.hashCode() : 0);
        result = 31 * result + (shareTitle != null ? shareTitle.hashCode() : 0);
        result = 31 * result + (shareSummary != null ? shareSummary.hashCode() : 0);
        result = 31 * result + (linkType != null ? linkType.hashCode() : 0);
        result = 31 * result + (exposureMonitor != null ? exposureMonitor.hashCode() : 0);
        result = 31 * result + (clickMonitor != null ? clickMonitor.hashCode() : 0);
        result = 31 * result + (closeMonitor != null ? closeMonitor.hashCode() : 0);
        result = 31 * result + (newImgURL != null ? newImgURL.hashCode() : 0);
        // Booleans add 1 when true and 0 when false, so the three flags affect the hash like any
        // other field.
        result = 31 * result + (isImageDowned ? 1 : 0);
        result = 31 * result + (shareClkUrl != null ? shareClkUrl.hashCode() : 0);
        result = 31 * result + (gifUrl != null ? gifUrl.hashCode() : 0);
        result = 31 * result + (isMoveable != null ? isMoveable.hashCode() : 0);
        result = 31 * result + (clickImpression != null ? clickImpression.hashCode() : 0);
        result = 31 * result + (ap != null ? ap.hashCode() : 0);
        result = 31 * result + (ad != null ? ad.hashCode() : 0);
        result = 31 * result + (originalUrl != null ? originalUrl.hashCode() : 0);
        result = 31 * result + (isShow ? 1 : 0);
        result = 31 * result + (creative1 != null ? creative1.hashCode() : 0);
        result = 31 * result + (creative2 != null ? creative2.hashCode() : 0);
        result = 31 * result + (creative3 != null ? creative3.hashCode() : 0);
        result = 31 * result + (creative4 != null ? creative4.hashCode() : 0);
        result = 31 * result + (creative5 != null ? creative5.hashCode() : 0);
        result = 31 * result + (creative6 != null ? creative6.hashCode() : 0);
        result = 31 * result + (creative7 != null ? creative7.hashCode() : 0);
        result = 31 * result + (creative8 != null ? creative8.hashCode() : 0);
        result = 31 * result + (adSize != null ? adSize.hashCode() : 0);
        result = 31 * result + (supportApp != null ? supportApp.hashCode() : 0);
        result = 31 * result + (fullShow != null ? fullShow.hashCode() : 0);
        result = 31 * result + (autoSound != null ? autoSound.hashCode() : 0);
        result = 31 * result + (webLink != null ? webLink.hashCode() : 0);
        result = 31 * result + (isExposure ? 1 : 0);
        result = 31 * result + (feedColumn != null ? feedColumn.hashCode() : 0);
        result = 31 * result + (adDate != null ? adDate.hashCode() : 0);
        result = 31 * result + (feedFlag != null ? feedFlag.hashCode() : 0);
        result = 31 * result + (width != null ? width.hashCode() : 0);
        result = 31 * result + (height != null ? height.hashCode() : 0);
        // Covers the same fields as equals, object excluded, so two equal instances always produce
        // the same hash.
        result = 31 * result + (adUse != null ? adUse.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference short-circuits every field comparison.
        if (this == o) return true;
        // getClass rather than instanceof means an instance of a subclass never equals a plain
        // AdInfo, which keeps the check symmetric; null also returns false here.
        if (o == null || getClass() != o.getClass()) return false;

        AdInfo adInfo = (AdInfo) o;

        // The three booleans are compared first because they are cheapest; any mismatch returns
        // false before string comparisons start.
        if (isImageDowned != adInfo.isImageDowned) return false;
        if (isShow != adInfo.isShow) return false;
        if (isExposure != adInfo.isExposure) return false;
        // Each string check treats two nulls as equal and a null against a non-null value as
        // different, whichever side holds the null.
        if (adtype != null ? !adtype.equals(adInfo.adtype) : adInfo.adtype != null) return false;
        if (creative != null ? !creative.equals(adInfo.creative) : adInfo.creative != null)
            return false;
        if (VideoURL != null ? !VideoURL.equals(adInfo.VideoURL) : adInfo.VideoURL != null)
            return false;
        if (adflag != null ? !adflag.equals(adInfo.adflag) : adInfo.adflag != null) return false;
        if (internallink != null ? !internallink.equals(adInfo.internallink) : adInfo.internallink != null)
            return false;
        if (adclick != null ? !adclick.equals(adInfo.adclick) : adInfo.adclick != null)
            return false;
        if (videopd != null ? !videopd.equals(adInfo.videopd) : adInfo.videopd != null)
            return false;
        if (click != null ? !click.equals(adInfo.click) : adInfo.click != null) return false;
        if (Impression != null ? !Impression.equals(adInfo.Impression) : adInfo.Impression != null)
            return false;
        if (adtitle != null ? !adtitle.equals(adInfo.adtitle) : adInfo.adtitle != null)
            return false;
        if (vertical != null ? !vertical.equals(adInfo.vertical) : adInfo.vertical != null)
            return false;
        if (openInAppiOS != null ? !openInAppiOS.equals(adInfo.openInAppiOS) : adInfo.openInAppiOS != null)
            return false;
        if (supportShare != null ? !supportShare.equals(adInfo.supportShare) : adInfo.supportShare != null)
            return false;
        if (shareImgUrl != null ? !shareImgUrl.equals(adInfo.shareImgUrl) : adInfo.shareImgUrl != null)
            return false;
        if (shareTitle != null ? !shareTitle.equals(adInfo.shareTitle) : adInfo.shareTitle != null)
            return false;
        if (shareSummary != null ? !shareSummary.equals(adInfo.shareSummary) : adInfo.shareSummary != null)
            return false;
        if (linkType != null ? !linkType.equals(adInfo.linkType) : adInfo.linkType != null)
            return false;
        if (exposureMonitor != null ? !exposureMonitor.equals(adInfo.exposureMonitor) : adInfo.exposureMonitor != null)
            return false;
        if (clickMonitor != null ? !clickMonitor.equals(adInfo.clickMonitor) : adInfo.clickMonitor != null)
            return false;
        if (closeMonitor != null ? !closeMonitor.equals(adInfo.closeMonitor) : adInfo.closeMonitor != null)
            return false;
        if (newImgURL != null ? !newImgURL.equals(adInfo.newImgURL) : adInfo.newImgURL != null)
            return false;
        if (shareClkUrl != null ? !shareClkUrl.equals(adInfo.shareClkUrl) : adInfo.shareClkUrl != null)
            return false;
        if (gifUrl != null ? !gifUrl.equals(adInfo.gifUrl) : adInfo.gifUrl != null)
            return false;
        if (isMoveable != null ? !isMoveable.equals(adInfo.isMoveable) : adInfo.isMoveable != null)
            return false;
        if (clickImpression != null ? !clickImpression.equals(adInfo.clickImpression) : adInfo.clickImpression != null)
            return false;
        if (ap != null ? !ap.equals(adInfo.ap) : adInfo.ap != null) return false;
        if (ad != null ? !ad.equals(adInfo.ad) : adInfo.ad != null) return false;
        if (originalUrl != null ? !originalUrl.equals(adInfo.originalUrl) : adInfo.originalUrl != null)
            return false;
        if (creative1 != null ? !creative1.equals(adInfo.creative1) : adInfo.creative1 != null)
            return false;
        if (creative2 != null ? !creative2.equals(adInfo.creative2) : adInfo.creative2 != null)
            return false;
        if (creative3 != null ? !creative3.equals(adInfo.creative3) : adInfo.creative3 != null)
            return false;
        if (creative4 != null ? !creative4.equals(adInfo.creative4) : adInfo.creative4 != null)
            return false;
        if (creative5 != null ? !creative5.equals(adInfo.creative5) : adInfo.creative5 != null)
            return false;
        if (creative6 != null ? !creative6.equals(adInfo.creative6) : adInfo.creative6 != null)
            return false;
        if (creative7 != null ? !creative7.equals(adInfo.creative7) : adInfo.creative7 != null)
            return false;
        if (creative8 != null ? !creative8.equals(adInfo.creative8) : adInfo.creative8 != null)
            return false;
        if (adSize != null ? !adSize.equals(adInfo.adSize) : adInfo.adSize != null) return false;
        // The order of checks differs from the declaration order but only affects speed; together
        // they cover every field except object.
        if (adUse != null ? !adUse.equals(adInfo.adUse) : adInfo.adUse != null) return false;
        if (feedColumn != null ? !feedColumn.equals(adInfo.feedColumn) : adInfo.feedColumn != null)
            return false;
        if (adDate != null ? !adDate.equals(adInfo.adDate) : adInfo.adDate != null)
            return false;
        if (feedFlag != null ? !feedFlag.equals(adInfo.feedFlag) : adInfo.feedFlag != null)
            return false;
        if (supportApp != null ? !supportApp.equals(adInfo.supportApp) : adInfo.supportApp != null)
            return false;
        if (fullShow != null ? !fullShow.equals(adInfo.fullShow) : adInfo.fullShow != null)
            return false;
        if (autoSound != null ? !autoSound.equals(adInfo.autoSound) : adInfo.autoSound != null)
            return false;
        if (webLink != null ? !webLink.equals(adInfo.webLink) : adInfo.webLink != null)
            return false;
        if (width != null ? !width.equals(adInfo.width) : adInfo.width != null)
            return false;
        // height is the last field checked, so reaching here means all others matched and the
        // result depends on height alone.
        return height != null ? height.equals(adInfo.height) : adInfo.height == null;
    }

    @Override
    public AdInfo clone() {

        // Starts null, and that null is returned only if super.clone throws, which cannot happen
        // while the class implements Cloneable.
        AdInfo adInfo = null;
        try{
            // Object.clone copies each field value: strings are shared, which is harmless since
            // they are immutable, but object is shared by reference, so changes inside it show in
            // both copies.
            adInfo = (AdInfo) super.clone();
        }catch(CloneNotSupportedException e)
        {
            e.printStackTrace();
        }
        return adInfo;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the Parcel, so no special contents flag is
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the fields in declaration order, skipping object; the Parcel constructor reads in
        // the same sequence, so adding, removing or reordering a field means changing both
        // together. A null string is written and read back as null.
        parcel.writeString(adtype);
        parcel.writeString(creative);
        parcel.writeString(VideoURL);
        parcel.writeString(adflag);
        parcel.writeString(internallink);
        parcel.writeString(adclick);
        parcel.writeString(videopd);
        parcel.writeString(click);
        parcel.writeString(Impression);
        parcel.writeString(adtitle);
        parcel.writeString(vertical);
        parcel.writeString(openInAppiOS);
        parcel.writeString(supportShare);
        parcel.writeString(shareImgUrl);
        parcel.writeString(shareTitle);
        parcel.writeString(shareSummary);
        parcel.writeString(linkType);
        parcel.writeString(exposureMonitor);
        parcel.writeString(clickMonitor);
        parcel.writeString(closeMonitor);
        parcel.writeString(newImgURL);
        // Booleans go out as one byte, 1 or 0, because the constructor rebuilds them with
        // readByte() != 0.
        parcel.writeByte((byte) (isImageDowned ? 1 : 0));
        parcel.writeString(shareClkUrl);
        parcel.writeString(gifUrl);
        parcel.writeString(isMoveable);
        parcel.writeString(clickImpression);
        parcel.writeString(ap);
        parcel.writeString(ad);
        parcel.writeString(originalUrl);
        // Must stay between originalUrl and creative1, the position from which the constructor
        // reads isShow.
        parcel.writeByte((byte) (isShow ? 1 : 0));
        parcel.writeString(creative1);
        parcel.writeString(creative2);
        parcel.writeString(creative3);
        parcel.writeString(creative4);
        parcel.writeString(creative5);
        parcel.writeString(creative6);
        parcel.writeString(creative7);
        parcel.writeString(creative8);
        parcel.writeString(adSize);
        parcel.writeString(supportApp);
        parcel.writeString(fullShow);
        parcel.writeString(autoSound);
        parcel.writeString(webLink);
        // isExposure sits after webLink and before feedColumn; moving it shifts all later fields
        // on the reading side.
        parcel.writeByte((byte) (isExposure ? 1 : 0));
        parcel.writeString(feedColumn);
        parcel.writeString(adDate);
        parcel.writeString(feedFlag);
        parcel.writeString(width);
        parcel.writeString(height);
        // adUse closes the layout; the constructor's last read matches this write.
        parcel.writeString(adUse);
    }
}
