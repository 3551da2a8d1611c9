/*
 * Carries the display data of one live node as strings plus a Boolean praise flag, and moves
 * between Android components as a Parcelable. Values come in through setters or the
 * package-private fields. writeToParcel writes all nineteen fields in a fixed order and the Parcel
 * constructor reads them back in that same order, so adding or moving a field means changing both
 * places together. equals and hashCode cover every field, so a difference in any one, including
 * the praise flag or praise times, makes two instances unequal.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveNodeInfo implements Parcelable {

    /**
     * Every field is package-private, so classes in the bean package can read or change it without
     * the accessors.
     */
    String contId;
    String link;
    String name;
    String cornerLabel;
    String cardMode;
    String forwordType;
    String forwordNodeId;
    String isOutForword;
    String pubTime;
    String liveType;
    String liveTypeStr;
    String pic;
    /**
     * interactionNum, replyedNum and praiseTimes are held as strings, so nothing here parses or
     * checks them as numbers.
     */
    String interactionNum;
    String replyedNum;
    String status;

    String closePraise;
    String cornerLabelDesc;

    /**
     * Starts as Boolean.FALSE rather than null, but setPraised or an incoming parcel can still
     * make it null, which equals, hashCode and writeValue all accept.
     */
    Boolean isPraised = false;
    String praiseTimes;

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCornerLabel() {
        return cornerLabel;
    }

    public void setCornerLabel(String cornerLabel) {
        this.cornerLabel = cornerLabel;
    }

    public String getCardMode() {
        return cardMode;
    }

    public void setCardMode(String cardMode) {
        this.cardMode = cardMode;
    }

    public String getForwordType() {
        return forwordType;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    public String getForwordNodeId() {
        return forwordNodeId;
    }

    public void setForwordNodeId(String forwordNodeId) {
        this.forwordNodeId = forwordNodeId;
    }

    public String getIsOutForword() {
        return isOutForword;
    }

    public void setIsOutForword(String isOutForword) {
        this.isOutForword = isOutForword;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public String getLiveTypeStr() {
        return liveTypeStr;
    }

    public void setLiveTypeStr(String liveTypeStr) {
        this.liveTypeStr = liveTypeStr;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getInteractionNum() {
        return interactionNum;
    }

    public void setInteractionNum(String interactionNum) {
        this.interactionNum = interactionNum;
    }

    public String getReplyedNum() {
        return replyedNum;
    }

    public void setReplyedNum(String replyedNum) {
        this.replyedNum = replyedNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCornerLabelDesc() {
        return cornerLabelDesc;
    }

    public void setCornerLabelDesc(String cornerLabelDesc) {
        this.cornerLabelDesc = cornerLabelDesc;
    }

    public String getClosePraise() {
        return closePraise;
    }

    public void setClosePraise(String closePraise) {
        this.closePraise = closePraise;
    }

    /**
     * Returns the wrapper, which may be null after setPraised(null); unboxing it into a boolean
     * would then throw NullPointerException.
     */
    public Boolean getPraised() {
        return isPraised;
    }

    public void setPraised(Boolean praised) {
        isPraised = praised;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    /**
     * Leaves every String field null and isPraised false.
     */
    public LiveNodeInfo() {
    }

    /**
     * Compares all nineteen fields, each counting as equal when both are null or equals agrees,
     * and returns false at the first mismatch. The check uses instanceof, so an instance of a
     * subclass passes it. isPraised is read straight from the field, which gives the same value as
     * the getter.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveNodeInfo)) return false;

        LiveNodeInfo that = (LiveNodeInfo) o;

        if (getContId() != null ? !getContId().equals(that.getContId()) : that.getContId() != null)
            return false;
        if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null)
            return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
            return false;
        if (getCornerLabel() != null ? !getCornerLabel().equals(that.getCornerLabel()) : that.getCornerLabel() != null)
            return false;
        if (getCardMode() != null ? !getCardMode().equals(that.getCardMode()) : that.getCardMode() != null)
            return false;
        if (getForwordType() != null ? !getForwordType().equals(that.getForwordType()) : that.getForwordType() != null)
            return false;
        if (getForwordNodeId() != null ? !getForwordNodeId().equals(that.getForwordNodeId()) : that.getForwordNodeId() != null)
            return false;
        if (getIsOutForword() != null ? !getIsOutForword().equals(that.getIsOutForword()) : that.getIsOutForword() != null)
            return false;
        if (getPubTime() != null ? !getPubTime().equals(that.getPubTime()) : that.getPubTime() != null)
            return false;
        if (getLiveType() != null ? !getLiveType().equals(that.getLiveType()) : that.getLiveType() != null)
            return false;
        if (getLiveTypeStr() != null ? !getLiveTypeStr().equals(that.getLiveTypeStr()) : that.getLiveTypeStr() != null)
            return false;
        if (getPic() != null ? !getPic().equals(that.getPic()) : that.getPic() != null)
            return false;
        if (getInteractionNum() != null ? !getInteractionNum().equals(that.getInteractionNum()) : that.getInteractionNum() != null)
            return false;
        if (getReplyedNum() != null ? !getReplyedNum().equals(that.getReplyedNum()) : that.getReplyedNum() != null)
            return false;
        if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null)
            return false;
        if (getCornerLabelDesc() != null ? !getCornerLabelDesc().equals(that.getCornerLabelDesc()) : that.getCornerLabelDesc() != null)
            return false;
        if (getClosePraise() != null ? !getClosePraise().equals(that.getClosePraise()) : that.getClosePraise() != null)
            return false;
        if (isPraised != null ? !isPraised.equals(that.isPraised) : that.isPraised != null)
            return false;
        return getPraiseTimes() != null ? getPraiseTimes().equals(that.getPraiseTimes()) : that.getPraiseTimes() == null;
    }

    /**
     * Folds the fields in the same order as equals, each step being 31 times the running value
     * plus the field's hash, or 0 for null. For a freshly constructed node every string is null
     * and isPraised is FALSE, whose hash is 1237, so the value stays 0 until isPraised makes it
     * 1237, and the final praiseTimes step gives 31 * 1237 = 38347.
     */
    @Override
    public int hashCode() {
        int result = getContId() != null ? getContId().hashCode() : 0;
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getCornerLabel() != null ? getCornerLabel().hashCode() : 0);
        result = 31 * result + (getCardMode() != null ? getCardMode().hashCode() : 0);
        result = 31 * result + (getForwordType() != null ? getForwordType().hashCode() : 0);
        result = 31 * result + (getForwordNodeId() != null ? getForwordNodeId().hashCode() : 0);
        result = 31 * result + (getIsOutForword() != null ? getIsOutForword().hashCode() : 0);
        result = 31 * result + (getPubTime() != null ? getPubTime().hashCode() : 0);
        result = 31 * result + (getLiveType() != null ? getLiveType().hashCode() : 0);
        result = 31 * result + (getLiveTypeStr() != null ? getLiveTypeStr().hashCode() : 0);
        result = 31 * result + (getPic() != null ? getPic().hashCode() : 0);
        result = 31 * result + (getInteractionNum() != null ? getInteractionNum().hashCode() : 0);
        result = 31 * result + (getReplyedNum() != null ? getReplyedNum().hashCode() : 0);
        result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
        result = 31 * result + (getCornerLabelDesc() != null ? getCornerLabelDesc().hashCode() : 0);
        result = 31 * result + (getClosePraise() != null ? getClosePraise().hashCode() : 0);
        result = 31 * result + (isPraised != null ? isPraised.hashCode() : 0);
        result = 31 * result + (getPraiseTimes() != null ? getPraiseTimes().hashCode() : 0);
        return result;
    }

    /**
     * 0 means none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contId);
        dest.writeString(this.link);
        dest.writeString(this.name);
        dest.writeString(this.cornerLabel);
        dest.writeString(this.cardMode);
        dest.writeString(this.forwordType);
        dest.writeString(this.forwordNodeId);
        dest.writeString(this.isOutForword);
        dest.writeString(this.pubTime);
        dest.writeString(this.liveType);
        dest.writeString(this.liveTypeStr);
        dest.writeString(this.pic);
        dest.writeString(this.interactionNum);
        dest.writeString(this.replyedNum);
        dest.writeString(this.status);
        dest.writeString(this.cornerLabelDesc);
        dest.writeString(this.closePraise);
        // writeValue tags the value with its type, so a null isPraised comes back as null rather
        // than false.
        dest.writeValue(this.isPraised);
        dest.writeString(this.praiseTimes);
    }

    /**
     * Must read in exactly writeToParcel's order; one skipped or swapped read would shift every
     * later field.
     */
    protected LiveNodeInfo(Parcel in) {
        this.contId = in.readString();
        this.link = in.readString();
        this.name = in.readString();
        this.cornerLabel = in.readString();
        this.cardMode = in.readString();
        this.forwordType = in.readString();
        this.forwordNodeId = in.readString();
        this.isOutForword = in.readString();
        this.pubTime = in.readString();
        this.liveType = in.readString();
        this.liveTypeStr = in.readString();
        this.pic = in.readString();
        this.interactionNum = in.readString();
        this.replyedNum = in.readString();
        this.status = in.readString();
        this.cornerLabelDesc = in.readString();
        this.closePraise = in.readString();
        // readValue returns Object, so the result is cast back to Boolean; it is null when null
        // was written.
        this.isPraised = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.praiseTimes = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name when unparcelling; newArray lets
     * typed-array reads allocate the right element type.
     */
    public static final Parcelable.Creator<LiveNodeInfo> CREATOR = new Parcelable.Creator<LiveNodeInfo>() {
        @Override
        public LiveNodeInfo createFromParcel(Parcel source) {
            return new LiveNodeInfo(source);
        }

        @Override
        public LiveNodeInfo[] newArray(int size) {
            return new LiveNodeInfo[size];
        }
    };
}
