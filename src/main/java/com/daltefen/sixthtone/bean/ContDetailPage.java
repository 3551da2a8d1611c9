/*
 * Holds everything one content detail page carries: body text, related and recommended items,
 * comments, ad slots, reward data, watermark, cover and media lists. It travels between Android
 * components as a Parcelable. Plain getters and setters fill and read the fields. equals and
 * hashCode fold in the superclass result first and then the page fields. writeToParcel writes
 * superclass state and then the fields in a fixed order, and the protected Parcel constructor
 * reads them back in exactly that order, so any field added, removed or moved must change in both
 * places together, or every later read picks up the wrong bytes.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Inherits from BaseInfo, whose state is compared first in equals, hashed first in hashCode, and
 * written or read first in the parcel methods through the super calls.
 */
public class ContDetailPage extends BaseInfo implements Parcelable {

    /**
     * Main body of the page as a single string; written first after superclass state and read back
     * first by the Parcel constructor.
     */
    String content;
    /**
     * Rebuilt with ListContObject.CREATOR, the same creator used for strongRelateConts, but the
     * two are written as separate typed lists so their order in the parcel keeps them apart.
     */
    ArrayList<ListContObject> relateConts;
    /**
     * Rebuilt with CommentObject.CREATOR, the same element type as hotcomments.
     */
    ArrayList<CommentObject> qaList;
    ArrayList<ListContObject> strongRelateConts;
    /**
     * The four numbered ad URL strings are written and read back to back, so their relative order
     * in both parcel methods must match.
     */
    String adUrl;
    String adUrl2;
    String adUrl3;
    String adUrl4;
    String stickerAdUrl;
    String floatingAdUrl;
    String winAdUrl;
    /**
     * Exposed through getRewardObject and setRewardObject, not getRewardObj; parcelled as a single
     * Parcelable with its class name.
     */
    RewardObject rewardObj;
    ArrayList<TopicInfo> relateTopics;
    ArrayList<CommentObject> hotcomments;
    /**
     * Both WdRelation lists use WdRelation.CREATOR; wdRelationPos sits between wdRelationArr and
     * videoRecom in the parcel.
     */
    ArrayList<WdRelation> topicwdRelationArr;
    ArrayList<WdRelation> wdRelationArr;
    String wdRelationPos;
    ArrayList<VideoRecom> videoRecom;
    String responEditor;
    String imageEditor;
    String checkUser;
    String supportReward;
    /**
     * Single NodeObject written with writeParcelable, unlike contTags, which is a typed list of
     * the same type.
     */
    NodeObject govAffairsNum;
    String waterMarkPicUrl;//水印
    String cltWaterMarkFlag;
    /**
     * Three AdInfo slots, separate from the adUrl strings; each is written with writeParcelable
     * and read with AdInfo's class loader.
     */
    AdInfo adInfo;
    AdInfo adInfo2;
    AdInfo adInfo3;
    boolean isOffline;//是否是离线内容
    String coverPic;//头图
    String coverPraises;

    String rewardName;
    ArrayList<Amount> amountList;

    /**
     * Typed list rebuilt through NodeObject.CREATOR; a null list is written as a marker and comes
     * back null.
     */
    ArrayList<NodeObject> contTags;

    ArrayList<VideoObject> videoList;//视频列表
    ArrayList<AudioObject> audioList;
    ArrayList<ImageObject> imageList;
    /**
     * Nested list of image groups; because the outer elements are ArrayLists rather than
     * Parcelables it cannot use writeTypedList and goes through the generic writeList and readList
     * path instead.
     */
    ArrayList<ArrayList<ImageObject>> imagesList;

    public ArrayList<VideoObject> getVideoList() {
        return videoList;
    }

    /**
     * Like the other setters, this stores the caller's reference as is, so later changes the
     * caller makes to the list show up in this page.
     */
    public void setVideoList(ArrayList<VideoObject> videoList) {
        this.videoList = videoList;
    }

    public String getImageEditor() {
        return imageEditor;
    }

    public void setImageEditor(String imageEditor) {
        this.imageEditor = imageEditor;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public void setCheckUser(String checkUser) {
        this.checkUser = checkUser;
    }

    public String getSupportReward() {
        return supportReward;
    }

    public void setSupportReward(String supportReward) {
        this.supportReward = supportReward;
    }

    public RewardObject getRewardObject() {
        return rewardObj;
    }

    /**
     * Writes the rewardObj field despite the differing method name.
     */
    public void setRewardObject(RewardObject rewardObject) {
        this.rewardObj = rewardObject;
    }

    public String getStickerAdUrl() {
        return stickerAdUrl;
    }

    public void setStickerAdUrl(String stickerAdUrl) {
        this.stickerAdUrl = stickerAdUrl;
    }

    public String getFloatingAdUrl() {
        return floatingAdUrl;
    }

    public void setFloatingAdUrl(String floatingAdUrl) {
        this.floatingAdUrl = floatingAdUrl;
    }

    public String getWinAdUrl() {
        return winAdUrl;
    }

    public void setWinAdUrl(String winAdUrl) {
        this.winAdUrl = winAdUrl;
    }

    public ArrayList<AudioObject> getAudioList() {
        return audioList;
    }

    public void setAudioList(ArrayList<AudioObject> audioList) {
        this.audioList = audioList;
    }

    public ArrayList<ImageObject> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<ImageObject> imageList) {
        this.imageList = imageList;
    }

    public ArrayList<ArrayList<ImageObject>> getImagesList() {
        return imagesList;
    }

    public void setImagesList(ArrayList<ArrayList<ImageObject>> imagesList) {
        this.imagesList = imagesList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<ListContObject> getRelateConts() {
        return relateConts;
    }

    public void setRelateConts(ArrayList<ListContObject> relateConts) {
        this.relateConts = relateConts;
    }

    public ArrayList<CommentObject> getQaList() {
        return qaList;
    }

    public void setQaList(ArrayList<CommentObject> qaList) {
        this.qaList = qaList;
    }

    public ArrayList<ListContObject> getStrongRelateConts() {
        return strongRelateConts;
    }

    public void setStrongRelateConts(
            ArrayList<ListContObject> strongRelateConts) {
        this.strongRelateConts = strongRelateConts;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }


    public String getAdUrl2() {
        return adUrl2;
    }

    public void setAdUrl2(String adUrl2) {
        this.adUrl2 = adUrl2;
    }

    public String getAdUrl3() {
        return adUrl3;
    }

    public void setAdUrl3(String adUrl3) {
        this.adUrl3 = adUrl3;
    }

    public String getAdUrl4() {
        return adUrl4;
    }

    public void setAdUrl4(String adUrl4) {
        this.adUrl4 = adUrl4;
    }

    public ArrayList<TopicInfo> getRelateTopics() {
        return relateTopics;
    }

    public void setRelateTopics(ArrayList<TopicInfo> relateTopics) {
        this.relateTopics = relateTopics;
    }

    public ArrayList<CommentObject> getHotcomments() {
        return hotcomments;
    }

    public void setHotcomments(ArrayList<CommentObject> hotcomments) {
        this.hotcomments = hotcomments;
    }

    public ArrayList<WdRelation> getTopicwdRelationArr() {
        return topicwdRelationArr;
    }

    public void setTopicwdRelationArr(ArrayList<WdRelation> topicwdRelationArr) {
        this.topicwdRelationArr = topicwdRelationArr;
    }

    public ArrayList<WdRelation> getWdRelationArr() {
        return wdRelationArr;
    }

    public void setWdRelationArr(ArrayList<WdRelation> wdRelationArr) {
        this.wdRelationArr = wdRelationArr;
    }

    public String getWdRelationPos() {
        return wdRelationPos;
    }

    public void setWdRelationPos(String wdRelationPos) {
        this.wdRelationPos = wdRelationPos;
    }

    public ArrayList<VideoRecom> getVideoRecom() {
        return videoRecom;
    }

    public void setVideoRecom(ArrayList<VideoRecom> videoRecom) {
        this.videoRecom = videoRecom;
    }

    public String getResponEditor() {
        return responEditor;
    }

    public void setResponEditor(String responEditor) {
        this.responEditor = responEditor;
    }

    public NodeObject getGovAffairsNum() {
        return govAffairsNum;
    }

    public void setGovAffairsNum(NodeObject govAffairsNum) {
        this.govAffairsNum = govAffairsNum;
    }

    public String getWaterMarkPicUrl() {
        return waterMarkPicUrl;
    }

    public void setWaterMarkPicUrl(String waterMarkPicUrl) {
        this.waterMarkPicUrl = waterMarkPicUrl;
    }

    public String getCltWaterMarkFlag() {
        return cltWaterMarkFlag;
    }

    public void setCltWaterMarkFlag(String cltWaterMarkFlag) {
        this.cltWaterMarkFlag = cltWaterMarkFlag;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public AdInfo getAdInfo2() {
        return adInfo2;
    }

    public void setAdInfo2(AdInfo adInfo2) {
        this.adInfo2 = adInfo2;
    }

    public AdInfo getAdInfo3() {
        return adInfo3;
    }

    public void setAdInfo3(AdInfo adInfo3) {
        this.adInfo3 = adInfo3;
    }

    public boolean isOffline() {
        return isOffline;
    }

    /**
     * Writes the primitive isOffline field; the boolean getter keeps the field name isOffline.
     */
    public void setOffline(boolean aOffline) {
        isOffline = aOffline;
    }


    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getCoverPraises() {
        return coverPraises;
    }

    public void setCoverPraises(String coverPraises) {
        this.coverPraises = coverPraises;
    }

    /**
     * Boxed Boolean that starts as false, but the setter accepts null; equals, hashCode and the
     * parcel code all handle the null case separately from false.
     */
    Boolean coverPraised=false;

    public Boolean getCoverPraised() {
        return coverPraised;
    }

    public void setCoverPraised(Boolean coverPraised) {
        this.coverPraised = coverPraised;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public ArrayList<Amount> getAmountList() {
        return amountList;
    }

    public void setAmountList(ArrayList<Amount> amountList) {
        this.amountList = amountList;
    }

    public ArrayList<NodeObject> getContTags() {
        return contTags;
    }

    public void setContTags(ArrayList<NodeObject> contTags) {
        this.contTags = contTags;
    }

    ShareInfo shareInfo;

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    String isOutForword;
    public String getIsOutForword() {
        return isOutForword;
    }

    public void setIsOutForword(String isOutForword) {
        this.isOutForword = isOutForword;
    }

    /**
     * Leaves every reference field null apart from coverPraised, which is false, and isOffline,
     * which is false by default.
     */
    public ContDetailPage() {

    }

    /**
     * getClass equality means an instance of a subclass is never equal to a plain ContDetailPage,
     * and the superclass check runs before any field here is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ContDetailPage that = (ContDetailPage) o;

        // The primitive flag is compared first; each reference field after it treats two nulls as
        // equal and a null against a non-null as unequal.
        if (isOffline != that.isOffline) return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        // ArrayList.equals compares element by element in order, so the same items in a different
        // order make two pages unequal.
        if (relateConts != null ? !relateConts.equals(that.relateConts) : that.relateConts != null)
            return false;
        if (qaList != null ? !qaList.equals(that.qaList) : that.qaList != null) return false;
        if (strongRelateConts != null ? !strongRelateConts.equals(that.strongRelateConts) : that.strongRelateConts != null)
            return false;
        if (adUrl != null ? !adUrl.equals(that.adUrl) : that.adUrl != null) return false;
        if (adUrl2 != null ? !adUrl2.equals(that.adUrl2) : that.adUrl2 != null) return false;
        if (adUrl3 != null ? !adUrl3.equals(that.adUrl3) : that.adUrl3 != null) return false;
        if (adUrl4 != null ? !adUrl4.equals(that.adUrl4) : that.adUrl4 != null) return false;
        if (rewardObj != null ? !rewardObj.equals(that.rewardObj) : that.rewardObj != null)
            return false;
        if (relateTopics != null ? !relateTopics.equals(that.relateTopics) : that.relateTopics != null)
            return false;
        if (hotcomments != null ? !hotcomments.equals(that.hotcomments) : that.hotcomments != null)
            return false;
        if (topicwdRelationArr != null ? !topicwdRelationArr.equals(that.topicwdRelationArr) : that.topicwdRelationArr != null)
            return false;
        if (wdRelationArr != null ? !wdRelationArr.equals(that.wdRelationArr) : that.wdRelationArr != null)
            return false;
        if (wdRelationPos != null ? !wdRelationPos.equals(that.wdRelationPos) : that.wdRelationPos != null)
            return false;
        if (videoRecom != null ? !videoRecom.equals(that.videoRecom) : that.videoRecom != null)
            return false;
        if (responEditor != null ? !responEditor.equals(that.responEditor) : that.responEditor != null)
            return false;
        if (imageEditor != null ? !imageEditor.equals(that.imageEditor) : that.imageEditor != null)
            return false;
        if (checkUser != null ? !checkUser.equals(that.checkUser) : that.checkUser != null)
            return false;
        if (govAffairsNum != null ? !govAffairsNum.equals(that.govAffairsNum) : that.govAffairsNum != null)
            return false;
        if (waterMarkPicUrl != null ? !waterMarkPicUrl.equals(that.waterMarkPicUrl) : that.waterMarkPicUrl != null)
            return false;
        if (cltWaterMarkFlag != null ? !cltWaterMarkFlag.equals(that.cltWaterMarkFlag) : that.cltWaterMarkFlag != null)
            return false;
        if (adInfo != null ? !adInfo.equals(that.adInfo) : that.adInfo != null) return false;
        if (adInfo2 != null ? !adInfo2.equals(that.adInfo2) : that.adInfo2 != null) return false;
        if (adInfo3 != null ? !adInfo3.equals(that.adInfo3) : that.adInfo3 != null) return false;
        if (coverPic != null ? !coverPic.equals(that.coverPic) : that.coverPic != null)
            return false;
        if (coverPraises != null ? !coverPraises.equals(that.coverPraises) : that.coverPraises != null)
            return false;
        // Null and false count as different here, so a page whose coverPraised was set to null
        // does not equal a freshly built one.
        if (coverPraised != null ? !coverPraised.equals(that.coverPraised) : that.coverPraised != null)
            return false;
        if (stickerAdUrl != null ? !stickerAdUrl.equals(that.stickerAdUrl) : that.stickerAdUrl != null)
            return false;
        if (floatingAdUrl != null ? !floatingAdUrl.equals(that.floatingAdUrl) : that.floatingAdUrl != null)
            return false;
        if (winAdUrl != null ? !winAdUrl.equals(that.winAdUrl) : that.winAdUrl != null)
            return false;
        if (rewardName != null ? !rewardName.equals(that.rewardName) : that.rewardName != null)
            return false;
        if (supportReward != null ? !supportReward.equals(that.supportReward) : that.supportReward != null)
            return false;
        if (amountList != null ? !amountList.equals(that.amountList) : that.amountList != null)
            return false;
        if (contTags != null ? !contTags.equals(that.contTags) : that.contTags != null)
            return false;
        if (shareInfo != null ? !shareInfo.equals(that.shareInfo) : that.shareInfo != null)
            return false;
        if (videoList != null ? !videoList.equals(that.videoList) : that.videoList != null)
            return false;
        if (audioList != null ? !audioList.equals(that.audioList) : that.audioList != null)
            return false;
        if (imageList != null ? !imageList.equals(that.imageList) : that.imageList != null)
            return false;
        // The last field's comparison is the result; for the nested list each inner list is
        // compared element by element too.
        return imagesList != null ? imagesList.equals(that.imagesList) : that.imagesList == null;

    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, so field
        // order matters; for example, with a superclass hash of 0 and content "a" (hash 97), the
        // value after this step is 97. Null fields add 0. Any field that equals compares should be
        // folded in here so equal pages keep equal hashes.
        int result = super.hashCode();
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (relateConts != null ? relateConts.hashCode() : 0);
        result = 31 * result + (qaList != null ? qaList.hashCode() : 0);
        result = 31 * result + (strongRelateConts != null ? strongRelateConts.hashCode() : 0);
        result = 31 * result + (adUrl != null ? adUrl.hashCode() : 0);
        result = 31 * result + (adUrl2 != null ? adUrl2.hashCode() : 0);
        result = 31 * result + (adUrl3 != null ? adUrl3.hashCode() : 0);
        result = 31 * result + (adUrl4 != null ? adUrl4.hashCode() : 0);
        result = 31 * result + (rewardObj != null ? rewardObj.hashCode() : 0);
        result = 31 * result + (relateTopics != null ? relateTopics.hashCode() : 0);
        result = 31 * result + (hotcomments != null ? hotcomments.hashCode() : 0);
        result = 31 * result + (topicwdRelationArr != null ? topicwdRelationArr.hashCode() : 0);
        result = 31 * result + (wdRelationArr != null ? wdRelationArr.hashCode() : 0);
        result = 31 * result + (wdRelationPos != null ? wdRelationPos.hashCode() : 0);
        result = 31 * result + (videoRecom != null ? videoRecom.hashCode() : 0);
        result = 31 * result + (responEditor != null ? responEditor.hashCode() : 0);
        result = 31 * result + (imageEditor != null ? imageEditor.hashCode() : 0);
        result = 31 * result + (checkUser != null ? checkUser.hashCode() : 0);
        result = 31 * result + (govAffairsNum != null ? govAffairsNum.hashCode() : 0);
        result = 31 * result + (waterMarkPicUrl != null ? waterMarkPicUrl.hashCode() : 0);
        result = 31 * result + (cltWaterMarkFlag != null ? cltWaterMarkFlag.hashCode() : 0);
        result = 31 * result + (adInfo != null ? adInfo.hashCode() : 0);
        result = 31 * result + (adInfo2 != null ? adInfo2.hashCode() : 0);
        result = 31 * result + (adInfo3 != null ? adInfo3.hashCode() : 0);
        // The primitive flag adds 1 or 0, while the boxed coverPraised below adds
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        result = 31 * result + (isOffline ? 1 : 0);
        result = 31 * result + (coverPic != null ? coverPic.hashCode() : 0);
        result = 31 * result + (coverPraises != null ? coverPraises.hashCode() : 0);
        result = 31 * result + (coverPraised != null ? coverPraised.hashCode() : 0);
        result = 31 * result + (stickerAdUrl != null ? stickerAdUrl.hashCode() : 0);
        result = 31 * result + (floatingAdUrl != null ? floatingAdUrl.hashCode() : 0);
        result = 31 * result + (winAdUrl != null ? winAdUrl.hashCode() : 0);
        result = 31 * result + (rewardName != null ? rewardName.hashCode() : 0);
        result = 31 * result + (supportReward != null ? supportReward.hashCode() : 0);
        result = 31 * result + (amountList != null ? amountList.hashCode() : 0);
        result = 31 * result + (contTags != null ? contTags.hashCode() : 0);
        result = 31 * result + (shareInfo != null ? shareInfo.hashCode() : 0);
        result = 31 * result + (videoList != null ? videoList.hashCode() : 0);
        result = 31 * result + (audioList != null ? audioList.hashCode() : 0);
        result = 31 * result + (imageList != null ? imageList.hashCode() : 0);
        result = 31 * result + (imagesList != null ? imagesList.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first, matching the super(in) call that opens the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        // writeTypedList writes the length (or -1 for null) followed by each element's own parcel
        // output without a class name; createTypedArrayList reads it back with the matching
        // CREATOR and returns null for the -1 marker.
        dest.writeTypedList(this.relateConts);
        dest.writeTypedList(this.qaList);
        dest.writeTypedList(this.strongRelateConts);
        dest.writeString(this.adUrl);
        dest.writeString(this.adUrl2);
        dest.writeString(this.adUrl3);
        dest.writeString(this.adUrl4);
        // writeParcelable writes the class name before the object, so the reader must pass a class
        // loader that can find that class; null is written as a null name and read back as null.
        dest.writeParcelable(this.rewardObj, flags);
        dest.writeTypedList(this.relateTopics);
        dest.writeTypedList(this.hotcomments);
        dest.writeTypedList(this.topicwdRelationArr);
        dest.writeTypedList(this.wdRelationArr);
        dest.writeString(this.wdRelationPos);
        dest.writeTypedList(this.videoRecom);
        dest.writeString(this.responEditor);
        dest.writeString(this.imageEditor);
        dest.writeString(this.checkUser);
        dest.writeParcelable(this.govAffairsNum, flags);
        dest.writeString(this.waterMarkPicUrl);
        dest.writeString(this.cltWaterMarkFlag);
        dest.writeParcelable(this.adInfo, flags);
        dest.writeParcelable(this.adInfo2, flags);
        dest.writeParcelable(this.adInfo3, flags);
        // The primitive boolean is stored as one byte, 1 or 0, and read back as nonzero meaning
        // true.
        dest.writeByte(this.isOffline ? (byte) 1 : (byte) 0);
        dest.writeString(this.coverPic);
        dest.writeString(this.coverPraises);
        // writeValue records a type tag with the value, so a null coverPraised stays null after
        // the round trip instead of becoming false.
        dest.writeValue(this.coverPraised);
        dest.writeString(this.stickerAdUrl);
        dest.writeString(this.floatingAdUrl);
        dest.writeString(this.winAdUrl);
        dest.writeString(this.rewardName);
        dest.writeString(this.supportReward);
        dest.writeTypedList(this.amountList);
        dest.writeTypedList(this.contTags);
        // shareInfo is written between contTags and videoList, the same position the constructor
        // reads it from.
        dest.writeParcelable(this.shareInfo, flags);
        dest.writeTypedList(this.videoList);
        dest.writeTypedList(this.audioList);
        dest.writeTypedList(this.imageList);
        // Each inner list is written as a generic value with its own type tag, and each
        // ImageObject inside it is written with its class name.
        dest.writeList(this.imagesList);
    }

    /**
     * Reads each field in the same order writeToParcel wrote it; reading one field with the wrong
     * call or out of order shifts every later field.
     */
    protected ContDetailPage(Parcel in) {
        super(in);
        this.content = in.readString();
        // Each CREATOR passed here must be for the same element type that writeToParcel wrote at
        // this position.
        this.relateConts = in.createTypedArrayList(ListContObject.CREATOR);
        this.qaList = in.createTypedArrayList(CommentObject.CREATOR);
        this.strongRelateConts = in.createTypedArrayList(ListContObject.CREATOR);
        this.adUrl = in.readString();
        this.adUrl2 = in.readString();
        this.adUrl3 = in.readString();
        this.adUrl4 = in.readString();
        this.rewardObj = in.readParcelable(RewardObject.class.getClassLoader());
        this.relateTopics = in.createTypedArrayList(TopicInfo.CREATOR);
        this.hotcomments = in.createTypedArrayList(CommentObject.CREATOR);
        this.topicwdRelationArr = in.createTypedArrayList(WdRelation.CREATOR);
        this.wdRelationArr = in.createTypedArrayList(WdRelation.CREATOR);
        this.wdRelationPos = in.readString();
        this.videoRecom = in.createTypedArrayList(VideoRecom.CREATOR);
        this.responEditor = in.readString();
        this.imageEditor = in.readString();
        this.checkUser = in.readString();
        this.govAffairsNum = in.readParcelable(NodeObject.class.getClassLoader());
        this.waterMarkPicUrl = in.readString();
        this.cltWaterMarkFlag = in.readString();
        this.adInfo = in.readParcelable(AdInfo.class.getClassLoader());
        this.adInfo2 = in.readParcelable(AdInfo.class.getClassLoader());
        this.adInfo3 = in.readParcelable(AdInfo.class.getClassLoader());
        // Any nonzero byte means true, so the 1 written for true maps back to true.
        this.isOffline = in.readByte() != 0;
        this.coverPic = in.readString();
        this.coverPraises = in.readString();
        // readValue returns an Object built from the stored type tag, which is why the cast is
        // needed; a null written earlier comes back as null.
        this.coverPraised = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.stickerAdUrl = in.readString();
        this.floatingAdUrl = in.readString();
        this.winAdUrl = in.readString();
        this.rewardName = in.readString();
        this.supportReward = in.readString();
        this.amountList = in.createTypedArrayList(Amount.CREATOR);
        this.contTags = in.createTypedArrayList(NodeObject.CREATOR);
        // Read with ShareInfo's class loader, which must be able to find the class name that
        // writeParcelable recorded.
        this.shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
        this.videoList = in.createTypedArrayList(VideoObject.CREATOR);
        this.audioList = in.createTypedArrayList(AudioObject.CREATOR);
        this.imageList = in.createTypedArrayList(ImageObject.CREATOR);
        // readList adds into an existing list rather than creating one, so the outer list must
        // exist first; as a result a null imagesList written by writeList comes back as an empty
        // list, not null.
        this.imagesList = new ArrayList<ArrayList<ImageObject>>();
        // ImageObject's class loader is passed here; the inner elements are resolved through the
        // generic value reader, not through ImageObject.CREATOR.
        in.readList(this.imagesList, ImageObject.class.getClassLoader());
    }

    /**
     * The platform finds this object by its exact name through reflection when rebuilding a
     * ContDetailPage from a parcel, so it has to stay public, static and named CREATOR.
     */
    public static final Creator<ContDetailPage> CREATOR = new Creator<ContDetailPage>() {

        @Override
        public ContDetailPage createFromParcel(Parcel source) {
            // Hands the parcel to the protected constructor, which reads superclass state and then
            // every field in write order.
            return new ContDetailPage(source);
        }

        @Override
        public ContDetailPage[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the platform fills it
            // as it reads elements.
            return new ContDetailPage[size];
        }
    };

}
