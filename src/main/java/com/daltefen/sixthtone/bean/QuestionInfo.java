/*
 * Holds one question post's text, counts, times and share data, plus a nested UserInfo and a
 * nested GovAnwObj, and carries it across Android components as a Parcelable. writeToParcel and
 * the Parcel constructor handle the BaseInfo fields first and then this class's thirteen fields in
 * one fixed order, and CREATOR routes incoming parcels to that constructor. equals and hashCode
 * both start from the BaseInfo result and then fold in every field of this class, so the two stay
 * consistent with each other.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionInfo extends BaseInfo {


    /**
     * All ten text fields, including the counts and times, are kept as raw strings; nothing here
     * parses or checks them, so callers that need numbers must convert them themselves.
     */
    private String shareUrl;                  // 分享链接
    private String sharePic;                  // 分享图
    private String quesId;                    // 帖子 ID
    private String contType;                  // 加精类型
    private String content;                   // 问题帖子内容
    private String interactionNum;            // 跟帖量
    private String ansEndHour;                // 回答结束时间
    private String joinNums;                  // 参与人数
    private String joinLimit;                 // 是否允许跟帖
    private String pubTime;                   // 发帖时间

    private UserInfo userinfo;              // 用户
    private GovAnwObj anwObj;               // 官员相关信息

    /**
     * Defaults to false; it is the only primitive field and travels through the parcel as a single
     * byte.
     */
    private boolean isPraise = false;

    public boolean isPraise() {
        return isPraise;
    }

    public void setPraise(boolean praise) {
        isPraise = praise;
    }



    /**
     * getUserinfo/setUserinfo and getUserInfo/setUserInfo below read and write the same userinfo
     * field, so a value set through either pair is seen through both.
     */
    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    public UserInfo getUserInfo() {
        return userinfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userinfo = userInfo;
    }

    public GovAnwObj getAnwObj() {
        return anwObj;
    }

    public void setAnwObj(GovAnwObj anwObj) {
        this.anwObj = anwObj;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public String getQuesId() {
        return quesId;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }

    public String getContType() {
        return contType;
    }

    public void setContType(String contType) {
        this.contType = contType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getInteractionNum() {
        return interactionNum;
    }

    public void setInteractionNum(String interactionNum) {
        this.interactionNum = interactionNum;
    }

    public String getAnsEndHour() {
        return ansEndHour;
    }

    public void setAnsEndHour(String ansEndHour) {
        this.ansEndHour = ansEndHour;
    }

    public String getJoinNums() {
        return joinNums;
    }

    public void setJoinNums(String joinNums) {
        this.joinNums = joinNums;
    }

    public String getJoinLimit() {
        return joinLimit;
    }

    public void setJoinLimit(String joinLimit) {
        this.joinLimit = joinLimit;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseInfo fields go first and the Parcel constructor calls super(in) first as well; a
        // Parcel holds positions, not field names, so the two sequences must stay in step.
        super.writeToParcel(dest, flags);
        // Strings are written in this exact order and read back in the same order; adding,
        // removing or reordering a field on one side only shifts every later read onto the wrong
        // value.
        dest.writeString(this.shareUrl);
        dest.writeString(this.sharePic);
        dest.writeString(this.quesId);
        dest.writeString(this.contType);
        dest.writeString(this.content);
        dest.writeString(this.interactionNum);
        dest.writeString(this.ansEndHour);
        dest.writeString(this.joinNums);
        dest.writeString(this.joinLimit);
        dest.writeString(this.pubTime);
        // Nested objects are written together with their class name so the reader can find the
        // matching creator.
        dest.writeParcelable(this.userinfo,flags);
        dest.writeParcelable(this.anwObj,flags);
        // The boolean becomes 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.isPraise ? (byte) 1 : (byte)0);
    }

    /**
     * Leaves every reference field null and isPraise false, for building instances by hand.
     */
    public QuestionInfo() {
    }

    protected QuestionInfo(Parcel in) {
        super(in);
        this.shareUrl = in.readString();
        this.sharePic = in.readString();
        this.quesId = in.readString();
        this.contType = in.readString();
        this.content = in.readString();
        this.interactionNum = in.readString();
        this.ansEndHour = in.readString();
        this.joinNums = in.readString();
        this.joinLimit = in.readString();
        this.pubTime = in.readString();
        // Each nested read passes the class loader of the expected type so the framework can
        // resolve the class name that writeParcelable stored.
        this.userinfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.anwObj = in.readParcelable(GovAnwObj.class.getClassLoader());
        this.isPraise = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates and
     * fills no slots.
     */
    public static final Parcelable.Creator<QuestionInfo> CREATOR = new Parcelable.Creator<QuestionInfo>() {
        @Override
        public QuestionInfo createFromParcel(Parcel source) {
            return new QuestionInfo(source);
        }

        @Override
        public QuestionInfo[] newArray(int size) {
            return new QuestionInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuestionInfo)) return false;
        // Equality first requires the BaseInfo part to match, then compares isPraise and each
        // reference field, treating two nulls as equal and null against non-null as unequal.
        if (!super.equals(o)) return false;

        QuestionInfo that = (QuestionInfo) o;

        if (isPraise() != that.isPraise()) return false;
        if (getShareUrl() != null ? !getShareUrl().equals(that.getShareUrl()) : that.getShareUrl() != null)
            return false;
        if (getSharePic() != null ? !getSharePic().equals(that.getSharePic()) : that.getSharePic() != null)
            return false;
        if (getQuesId() != null ? !getQuesId().equals(that.getQuesId()) : that.getQuesId() != null)
            return false;
        if (getContType() != null ? !getContType().equals(that.getContType()) : that.getContType() != null)
            return false;
        if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null)
            return false;
        if (getInteractionNum() != null ? !getInteractionNum().equals(that.getInteractionNum()) : that.getInteractionNum() != null)
            return false;
        if (getAnsEndHour() != null ? !getAnsEndHour().equals(that.getAnsEndHour()) : that.getAnsEndHour() != null)
            return false;
        if (getJoinNums() != null ? !getJoinNums().equals(that.getJoinNums()) : that.getJoinNums() != null)
            return false;
        if (getJoinLimit() != null ? !getJoinLimit().equals(that.getJoinLimit()) : that.getJoinLimit() != null)
            return false;
        if (getPubTime() != null ? !getPubTime().equals(that.getPubTime()) : that.getPubTime() != null)
            return false;
        if (getUserinfo() != null ? !getUserinfo().equals(that.getUserinfo()) : that.getUserinfo() != null)
            return false;
        return getAnwObj() != null ? getAnwObj().equals(that.getAnwObj()) : that.getAnwObj() == null;

    }

    @Override
    public int hashCode() {
        // Starts from the BaseInfo hash and folds in each field as result = 31 * result +
        // fieldHash, with null contributing 0; for example, if the BaseInfo hash is 0 and every
        // field is null, the result is 1 when isPraise is true and 0 when it is false.
        int result = super.hashCode();
        result = 31 * result + (getShareUrl() != null ? getShareUrl().hashCode() : 0);
        result = 31 * result + (getSharePic() != null ? getSharePic().hashCode() : 0);
        result = 31 * result + (getQuesId() != null ? getQuesId().hashCode() : 0);
        result = 31 * result + (getContType() != null ? getContType().hashCode() : 0);
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        result = 31 * result + (getInteractionNum() != null ? getInteractionNum().hashCode() : 0);
        result = 31 * result + (getAnsEndHour() != null ? getAnsEndHour().hashCode() : 0);
        result = 31 * result + (getJoinNums() != null ? getJoinNums().hashCode() : 0);
        result = 31 * result + (getJoinLimit() != null ? getJoinLimit().hashCode() : 0);
        result = 31 * result + (getPubTime() != null ? getPubTime().hashCode() : 0);
        result = 31 * result + (getUserinfo() != null ? getUserinfo().hashCode() : 0);
        result = 31 * result + (getAnwObj() != null ? getAnwObj().hashCode() : 0);
        result = 31 * result + (isPraise() ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened data holds no file descriptors.
        return 0;
    }
}
