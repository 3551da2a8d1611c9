/*
 * Stores one message: identifiers, title, detail and summary text, link data, publish time, user
 * info, an image, child items and an unread count, on top of whatever BaseInfo holds.
 * writeToParcel lets the superclass write first and then appends the Letter fields, while the
 * Parcel constructor calls super(in) and reads the fields in that same order. equals and hashCode
 * start from the superclass result and then fold in the Letter fields, so two letters match only
 * when BaseInfo also considers them equal.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 站内信
 *
 */

public class Letter extends BaseInfo implements Parcelable{

    /**
     * Every message field is kept as a plain string; this class does no parsing of times, counts
     * or links.
     */
    String letterId;
    String title;
    String detail;
    String link;
    String linkType;
    String cid;
    String outOpen;
    String pubTime;

    public String getForwordType() {
        return forwordType;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    String forwordType;
    UserInfo userInfo;
    ImageObject image;
    String summary;
    /**
     * Sent through the Parcel as a typed list, so a null list comes back as null rather than as an
     * empty list.
     */
    List<PersonalChildList> childList;
     String unReadNum;


    public void setUnReadNum(String unReadNum) {
        this.unReadNum = unReadNum;
    }

    public String getUnReadNum() {
        return unReadNum;
    }

    public List<PersonalChildList> getChildList() {
        return childList;
    }

    public void setChildList(List<PersonalChildList> childList) {
        this.childList = childList;
    }


    public String getLetterId() {
        return letterId;
    }

    public void setLetterId(String letterId) {
        this.letterId = letterId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getOutOpen() {
        return outOpen;
    }

    public void setOutOpen(String outOpen) {
        this.outOpen = outOpen;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public ImageObject getImage() {
        return image;
    }

    public void setImage(ImageObject image) {
        this.image = image;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Letter() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Letter)) return false;
        // Runs after the type check so the BaseInfo part of both objects is compared first; when
        // it differs, no Letter field is examined.
        if (!super.equals(o)) return false;

        Letter letter = (Letter) o;

        // Each check below follows the same null-safe pattern: both null counts as equal, one null
        // as different, otherwise the field's own equals decides.
        if (getLetterId() != null ? !getLetterId().equals(letter.getLetterId()) : letter.getLetterId() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(letter.getTitle()) : letter.getTitle() != null)
            return false;
        if (getDetail() != null ? !getDetail().equals(letter.getDetail()) : letter.getDetail() != null)
            return false;
        if (getLink() != null ? !getLink().equals(letter.getLink()) : letter.getLink() != null)
            return false;
        if (getLinkType() != null ? !getLinkType().equals(letter.getLinkType()) : letter.getLinkType() != null)
            return false;
        if (getCid() != null ? !getCid().equals(letter.getCid()) : letter.getCid() != null)
            return false;
        if (getOutOpen() != null ? !getOutOpen().equals(letter.getOutOpen()) : letter.getOutOpen() != null)
            return false;
        if (getPubTime() != null ? !getPubTime().equals(letter.getPubTime()) : letter.getPubTime() != null)
            return false;
        if (getUserInfo() != null ? !getUserInfo().equals(letter.getUserInfo()) : letter.getUserInfo() != null)
            return false;
        if (getImage() != null ? !getImage().equals(letter.getImage()) : letter.getImage() != null)
            return false;
        if (getSummary() != null ? !getSummary().equals(letter.getSummary()) : letter.getSummary() != null)
            return false;
        if (getChildList() != null ? !getChildList().equals(letter.getChildList()) : letter.getChildList() != null)
            return false;
        return getUnReadNum() != null ? getUnReadNum().equals(letter.getUnReadNum()) : letter.getUnReadNum() == null;

    }

    @Override
    public int hashCode() {
        // Seeded with the superclass hash so the BaseInfo state that equals checks also shapes the
        // hash; each step multiplies by 31 and adds the next field's hash, or 0 for null, with int
        // overflow wrapping. With a super hash of 1 and letterId "a" (97) this step gives 31 * 1 +
        // 97 = 128.
        int result = super.hashCode();
        result = 31 * result + (getLetterId() != null ? getLetterId().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDetail() != null ? getDetail().hashCode() : 0);
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        result = 31 * result + (getLinkType() != null ? getLinkType().hashCode() : 0);
        result = 31 * result + (getCid() != null ? getCid().hashCode() : 0);
        result = 31 * result + (getOutOpen() != null ? getOutOpen().hashCode() : 0);
        result = 31 * result + (getPubTime() != null ? getPubTime().hashCode() : 0);
        result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
        result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
        result = 31 * result + (getSummary() != null ? getSummary().hashCode() : 0);
        result = 31 * result + (getChildList() != null ? getChildList().hashCode() : 0);
        result = 31 * result + (getUnReadNum() != null ? getUnReadNum().hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseInfo writes its fields first; the Parcel constructor calls super(in) first, so both
        // sides walk the same byte sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(this.letterId);
        dest.writeString(this.title);
        dest.writeString(this.detail);
        dest.writeString(this.link);
        dest.writeString(this.linkType);
        dest.writeString(this.cid);
        dest.writeString(this.outOpen);
        dest.writeString(this.pubTime);
        // writeParcelable stores the class name before the object's data, and a null userInfo or
        // image round-trips as null.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.summary);
        // writeTypedList stores a count and then each PersonalChildList; a null list is stored as
        // a count of -1.
        dest.writeTypedList(this.childList);
        dest.writeString(this.unReadNum);
        // Written last, so the Parcel constructor must read it last as well.
        dest.writeString(this.forwordType);
    }

    protected Letter(Parcel in) {
        // Must consume exactly what super.writeToParcel wrote before any Letter field is read.
        super(in);
        this.letterId = in.readString();
        this.title = in.readString();
        this.detail = in.readString();
        this.link = in.readString();
        this.linkType = in.readString();
        this.cid = in.readString();
        this.outOpen = in.readString();
        this.pubTime = in.readString();
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.image = in.readParcelable(ImageObject.class.getClassLoader());
        this.summary = in.readString();
        // Rebuilds each element with PersonalChildList.CREATOR into an ArrayList, or returns null
        // when the stored count is -1.
        this.childList = in.createTypedArrayList(PersonalChildList.CREATOR);
        this.unReadNum = in.readString();
        this.forwordType = in.readString();
    }

    /**
     * Used by Android to rebuild Letter instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Letter> CREATOR = new Parcelable.Creator<Letter>() {
        @Override
        public Letter createFromParcel(Parcel source) {
            return new Letter(source);
        }

        @Override
        public Letter[] newArray(int size) {
            return new Letter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
