/*
 * Holds the details of one live room as string fields, a list of video sources and a top image, so
 * the room can be filled through setters, compared, copied and sent between Android components.
 * writeToParcel and the Parcel constructor must visit all twenty-three fields in the same order,
 * because a Parcel carries no field names and one misplaced read shifts every later value. equals
 * and hashCode cover twenty of those fields and leave out topPic, liveType and showBulletComments,
 * so two rooms that differ only there compare equal. clone gives a shallow copy that shares its
 * source list and topPic with the original.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 直播详情类
 */
public class LivingRoomInfo implements Parcelable, Cloneable {

    /**
     * isTracked : 1
     * commentNum : 0
     * videoLivingRoomImage : 视频直播间图标路由
     * videoLivingRoomNewImage : 视频直播间角标
     * pic : 图片路由
     * contId : 2334180
     * nodeId : 4517
     * isFavorited : 0
     * shareUrl : 分享Url
     * interactionNum : 互动数
     * videoLivingRoomDes : 视频直播间描述
     * videoLivingRoomSrcs : [{"pic":"视频直播图片路由","title":"视频直播标题","desc":"视频直播描述","webPlayUrl":"H5视频播放链接","targetType","10302","nodeId":"10302","contId":"19930","playUrl":"视频加载链接","desUrl":"视频描述URL链接"}]
     * praiseTimes : 点赞总数
     * name : 视频直播间名称
     * sharePic : 分享专用方图
     * coverPic : 播放器封面图
     * closePraise : 是否屏蔽点赞
     */

    String isTracked;
    /**
     * Counts such as commentNum, interactionNum and praiseTimes are kept as strings, so any
     * arithmetic on them needs parsing by the caller; each is null until set.
     */
    String commentNum;
    /**
     * closeComment, like closePraise and hideVideoFlag below, is a flag held as a string rather
     * than a boolean; the field notes above show values such as 1 and 0 for isTracked and
     * isFavorited.
     */
    String closeComment;
    String videoLivingRoomImage;
    String videoLivingRoomNewImage;
    String pic;
    String contId;
    String nodeId;
    String isFavorited;
    String shareUrl;
    /**
     * qrCodeShareUrl is parceled straight after shareUrl and takes part in equals and hashCode.
     */
    String qrCodeShareUrl;
    String interactionNum;
    String videoLivingRoomDes;
    /**
     * The only list field: it is parceled as a typed list of VideoLivingRoomSrc and compared with
     * List.equals, so two rooms match only when their sources are equal element by element and in
     * the same order.
     */
    ArrayList<VideoLivingRoomSrc> videoLivingRoomSrcs;
    String praiseTimes;
    String name;
    String sharePic;
    String coverPic;
    String closePraise;
    String hideVideoFlag;
    /**
     * topPic is parceled with its class name by writeParcelable, but it is not part of equals or
     * hashCode, and clone shares the same ImageObject instance.
     */
    ImageObject topPic;
    /**
     * liveType and showBulletComments are parceled last, after topPic, and are also outside equals
     * and hashCode.
     */
    String liveType;
    String showBulletComments;

    public String getShowBulletComments() {
        return showBulletComments;
    }

    public void setShowBulletComments(String showBulletComments) {
        this.showBulletComments = showBulletComments;
    }

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public ImageObject getTopPic() {
        return topPic;
    }

    public void setTopPic(ImageObject topPic) {
        this.topPic = topPic;
    }

    public String getIsTracked() {
        return isTracked;
    }

    public void setIsTracked(String isTracked) {
        this.isTracked = isTracked;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getCloseComment() {
        return closeComment;
    }

    public void setCloseComment(String closeComment) {
        this.closeComment = closeComment;
    }

    public String getVideoLivingRoomImage() {
        return videoLivingRoomImage;
    }

    public void setVideoLivingRoomImage(String videoLivingRoomImage) {
        this.videoLivingRoomImage = videoLivingRoomImage;
    }

    public String getVideoLivingRoomNewImage() {
        return videoLivingRoomNewImage;
    }

    public void setVideoLivingRoomNewImage(String videoLivingRoomNewImage) {
        this.videoLivingRoomNewImage = videoLivingRoomNewImage;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getIsFavorited() {
        return isFavorited;
    }

    public void setIsFavorited(String isFavorited) {
        this.isFavorited = isFavorited;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getQrCodeShareUrl() {
        return qrCodeShareUrl;
    }

    public void setQrCodeShareUrl(String qrCodeShareUrl) {
        this.qrCodeShareUrl = qrCodeShareUrl;
    }

    public String getInteractionNum() {
        return interactionNum;
    }

    public void setInteractionNum(String interactionNum) {
        this.interactionNum = interactionNum;
    }

    public String getVideoLivingRoomDes() {
        return videoLivingRoomDes;
    }

    public void setVideoLivingRoomDes(String videoLivingRoomDes) {
        this.videoLivingRoomDes = videoLivingRoomDes;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show in this
     * object and in any clone that shares it.
     */
    public ArrayList<VideoLivingRoomSrc> getVideoLivingRoomSrcs() {
        return videoLivingRoomSrcs;
    }

    /**
     * Stores the given list by reference, so later changes the caller makes to it show up here.
     */
    public void setVideoLivingRoomSrcs(ArrayList<VideoLivingRoomSrc> videoLivingRoomSrcs) {
        this.videoLivingRoomSrcs = videoLivingRoomSrcs;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getClosePraise() {
        return closePraise;
    }

    public void setClosePraise(String closePraise) {
        this.closePraise = closePraise;
    }

    public String getHideVideoFlag() {
        return hideVideoFlag;
    }

    public void setHideVideoFlag(String hideVideoFlag) {
        this.hideVideoFlag = hideVideoFlag;
    }

    /**
     * Leaves every field null, for code that fills the object through setters.
     */
    public LivingRoomInfo() {
    }

    /**
     * Compares field by field with null-safe checks and returns false at the first difference; two
     * nulls count as equal. For example, isTracked "1" against null fails on the first check
     * without looking at the rest. The instanceof test lets a subclass instance equal a
     * LivingRoomInfo that has the same field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LivingRoomInfo)) return false;

        LivingRoomInfo that = (LivingRoomInfo) o;

        if (getIsTracked() != null ? !getIsTracked().equals(that.getIsTracked()) : that.getIsTracked() != null)
            return false;
        if (getCommentNum() != null ? !getCommentNum().equals(that.getCommentNum()) : that.getCommentNum() != null)
            return false;
        if (getCloseComment() != null ? !getCloseComment().equals(that.getCloseComment()) : that.getCloseComment() != null)
            return false;
        if (getVideoLivingRoomImage() != null ? !getVideoLivingRoomImage().equals(that.getVideoLivingRoomImage()) : that.getVideoLivingRoomImage() != null)
            return false;
        if (getVideoLivingRoomNewImage() != null ? !getVideoLivingRoomNewImage().equals(that.getVideoLivingRoomNewImage()) : that.getVideoLivingRoomNewImage() != null)
            return false;
        if (getPic() != null ? !getPic().equals(that.getPic()) : that.getPic() != null)
            return false;
        if (getContId() != null ? !getContId().equals(that.getContId()) : that.getContId() != null)
            return false;
        if (getNodeId() != null ? !getNodeId().equals(that.getNodeId()) : that.getNodeId() != null)
            return false;
        if (getIsFavorited() != null ? !getIsFavorited().equals(that.getIsFavorited()) : that.getIsFavorited() != null)
            return false;
        if (getShareUrl() != null ? !getShareUrl().equals(that.getShareUrl()) : that.getShareUrl() != null)
            return false;
        if (getQrCodeShareUrl() != null ? !getQrCodeShareUrl().equals(that.getQrCodeShareUrl()) : that.getQrCodeShareUrl() != null)
            return false;
        if (getInteractionNum() != null ? !getInteractionNum().equals(that.getInteractionNum()) : that.getInteractionNum() != null)
            return false;
        if (getVideoLivingRoomDes() != null ? !getVideoLivingRoomDes().equals(that.getVideoLivingRoomDes()) : that.getVideoLivingRoomDes() != null)
            return false;
        if (getVideoLivingRoomSrcs() != null ? !getVideoLivingRoomSrcs().equals(that.getVideoLivingRoomSrcs()) : that.getVideoLivingRoomSrcs() != null)
            return false;
        if (getPraiseTimes() != null ? !getPraiseTimes().equals(that.getPraiseTimes()) : that.getPraiseTimes() != null)
            return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
            return false;
        if (getSharePic() != null ? !getSharePic().equals(that.getSharePic()) : that.getSharePic() != null)
            return false;
        if (getCoverPic() != null ? !getCoverPic().equals(that.getCoverPic()) : that.getCoverPic() != null)
            return false;
        if (getHideVideoFlag() != null ? !getHideVideoFlag().equals(that.getHideVideoFlag()) : that.getHideVideoFlag() != null)
            return false;
        return getClosePraise() != null ? getClosePraise().equals(that.getClosePraise()) : that.getClosePraise() == null;

    }

    /**
     * Folds the same twenty fields that equals checks: each step multiplies by 31 and adds the
     * field's hash, or 0 for null, and int overflow wraps silently. With every field null the
     * result is 0. With only hideVideoFlag set to "1" the result is 49, because that field is
     * added last and "1".hashCode() is 49. The order differs from equals for closePraise and
     * hideVideoFlag, but both methods use the same set of fields.
     */
    @Override
    public int hashCode() {
        int result = getIsTracked() != null ? getIsTracked().hashCode() : 0;
        result = 31 * result + (getCommentNum() != null ? getCommentNum().hashCode() : 0);
        result = 31 * result + (getCloseComment() != null ? getCloseComment().hashCode() : 0);
        result = 31 * result + (getVideoLivingRoomImage() != null ? getVideoLivingRoomImage().hashCode() : 0);
        result = 31 * result + (getVideoLivingRoomNewImage() != null ? getVideoLivingRoomNewImage().hashCode() : 0);
        result = 31 * result + (getPic() != null ? getPic().hashCode() : 0);
        result = 31 * result + (getContId() != null ? getContId().hashCode() : 0);
        result = 31 * result + (getNodeId() != null ? getNodeId().hashCode() : 0);
        result = 31 * result + (getIsFavorited() != null ? getIsFavorited().hashCode() : 0);
        result = 31 * result + (getShareUrl() != null ? getShareUrl().hashCode() : 0);
        result = 31 * result + (getQrCodeShareUrl() != null ? getQrCodeShareUrl().hashCode() : 0);
        result = 31 * result + (getInteractionNum() != null ? getInteractionNum().hashCode() : 0);
        result = 31 * result + (getVideoLivingRoomDes() != null ? getVideoLivingRoomDes().hashCode() : 0);
        result = 31 * result + (getVideoLivingRoomSrcs() != null ? getVideoLivingRoomSrcs().hashCode() : 0);
        result = 31 * result + (getPraiseTimes() != null ? getPraiseTimes().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getSharePic() != null ? getSharePic().hashCode() : 0);
        result = 31 * result + (getCoverPic() != null ? getCoverPic().hashCode() : 0);
        result = 31 * result + (getClosePraise() != null ? getClosePraise().hashCode() : 0);
        result = 31 * result + (getHideVideoFlag() != null ? getHideVideoFlag().hashCode() : 0);
        return result;
    }

    /**
     * 浅拷贝, 列表和图片对象与原对象共享引用
     *
     * @return 拷贝结果, 失败时为 null
     */
    @Override
    public LivingRoomInfo clone() {
        // rs stays null only if super.clone throws; because this class implements Cloneable,
        // Object.clone does not throw here.
        LivingRoomInfo rs = null;
        try {
            // super.clone copies each field value, so the strings, the source list and topPic are
            // the same references in both objects. Replacing a field on the copy leaves the
            // original alone, but changing the contents of the shared list affects both.
            rs = (LivingRoomInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return rs;
    }

    /**
     * Reports no special contents to the parcel machinery.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one, so a new
     * field has to be added at the same position in both. writeString also carries null values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isTracked);
        dest.writeString(this.commentNum);
        dest.writeString(this.closeComment);
        dest.writeString(this.videoLivingRoomImage);
        dest.writeString(this.videoLivingRoomNewImage);
        dest.writeString(this.pic);
        dest.writeString(this.contId);
        dest.writeString(this.nodeId);
        dest.writeString(this.isFavorited);
        dest.writeString(this.shareUrl);
        dest.writeString(this.qrCodeShareUrl);
        dest.writeString(this.interactionNum);
        dest.writeString(this.videoLivingRoomDes);
        // writeTypedList writes the list length and then each VideoLivingRoomSrc's own parcel
        // data; the read side matches it with createTypedArrayList and VideoLivingRoomSrc.CREATOR.
        dest.writeTypedList(this.videoLivingRoomSrcs);
        dest.writeString(this.praiseTimes);
        dest.writeString(this.name);
        dest.writeString(this.sharePic);
        dest.writeString(this.coverPic);
        dest.writeString(this.closePraise);
        dest.writeString(this.hideVideoFlag);
        // writeParcelable records the concrete class name before the data so that readParcelable
        // can rebuild the object; flags are passed through unchanged.
        dest.writeParcelable(this.topPic, flags);
        dest.writeString(this.liveType);
        dest.writeString(this.showBulletComments);
    }

    /**
     * Rebuilds an instance by reading in exactly the order writeToParcel wrote; CREATOR reaches it
     * through createFromParcel.
     */
    protected LivingRoomInfo(Parcel in) {
        this.isTracked = in.readString();
        this.commentNum = in.readString();
        this.closeComment = in.readString();
        this.videoLivingRoomImage = in.readString();
        this.videoLivingRoomNewImage = in.readString();
        this.pic = in.readString();
        this.contId = in.readString();
        this.nodeId = in.readString();
        this.isFavorited = in.readString();
        this.shareUrl = in.readString();
        this.qrCodeShareUrl = in.readString();
        this.interactionNum = in.readString();
        this.videoLivingRoomDes = in.readString();
        // createTypedArrayList builds a fresh ArrayList, so a room read from a parcel never shares
        // its source list with the sender.
        this.videoLivingRoomSrcs = in.createTypedArrayList(VideoLivingRoomSrc.CREATOR);
        this.praiseTimes = in.readString();
        this.name = in.readString();
        this.sharePic = in.readString();
        this.coverPic = in.readString();
        this.closePraise = in.readString();
        this.hideVideoFlag = in.readString();
        // Passes ImageObject's class loader so that the class name recorded by writeParcelable can
        // be resolved.
        this.topPic = in.readParcelable(ImageObject.class.getClassLoader());
        this.liveType = in.readString();
        this.showBulletComments = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel the class; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates a null-filled array of the
     * requested size.
     */
    public static final Creator<LivingRoomInfo> CREATOR = new Creator<LivingRoomInfo>() {
        @Override
        public LivingRoomInfo createFromParcel(Parcel source) {
            return new LivingRoomInfo(source);
        }

        @Override
        public LivingRoomInfo[] newArray(int size) {
            return new LivingRoomInfo[size];
        }
    };
}
