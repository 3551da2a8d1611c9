/*
 * Holds one comment record: integer ids, counts, flags and status codes, plus strings for text,
 * times and paths, all exposed through plain getters and setters. Instances move between Android
 * components as Parcels, with writeToParcel and the Parcel constructor both calling BaseInfo first
 * and then handling all 27 local fields in the same sequence. It declares no equals or hashCode,
 * so comparisons use whatever BaseInfo or Object provides. The int fields default to 0, so a value
 * of 0 cannot be told apart from a value never set.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Being a BaseInfo subclass, its parcel data always starts with BaseInfo's own fields.
 */
public class CommentInfo extends BaseInfo {
    /**
     * Kept separately from newChildNums; no code here relates the two counts.
     */
    private int childNums;
    private int commentId;
    private int commentType;
    private int contId;
    private String contName;
    /**
     * 用户评论内容
     */
    private String content;
    private String createTime;
    /**
     * 删除评论 path
     */
    private String delUrl;
    private int floor;
    /**
     * 积分说明
     */
    private String integralDoc;
    private String ip;
    /**
     * Stored as an int, not a boolean; the class passes on whatever number it is given without
     * checking it.
     */
    private int isGood;
    private int newChildNums;
    private int objectType;
    /**
     * 	主贴id
     */
    private int parentId;
    /**
     * 主贴派系
     */
    private String parentIds;
    private String pic;
    private int platform;
    /**
     * 点赞次数
     */
    private int praiseTimes;
    /**
     * 回复内容 htmlcode
     */
    private String quote;
    private int quoteId;
    /**
     * The accessors for this field are getsName and setsName, following the field name.
     */
    private String sName;
    /**
     * 评论状态
     */
    private int status;
    private String updateTime;
    private int userDel;
    /**
     * 评论人uid
     */
    private int userId;
    /**
     * 评论人姓名
     */
    private String userName;


    public int getChildNums() {
        return childNums;
    }

    public void setChildNums(int childNums) {
        this.childNums = childNums;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public int getContId() {
        return contId;
    }

    public void setContId(int contId) {
        this.contId = contId;
    }

    public String getContName() {
        return contName;
    }

    public void setContName(String contName) {
        this.contName = contName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDelUrl() {
        return delUrl;
    }

    public void setDelUrl(String delUrl) {
        this.delUrl = delUrl;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public String getIntegralDoc() {
        return integralDoc;
    }

    public void setIntegralDoc(String integralDoc) {
        this.integralDoc = integralDoc;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getIsGood() {
        return isGood;
    }

    public void setIsGood(int isGood) {
        this.isGood = isGood;
    }

    public int getNewChildNums() {
        return newChildNums;
    }

    public void setNewChildNums(int newChildNums) {
        this.newChildNums = newChildNums;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentIds() {
        return parentIds;
    }

    public void setParentIds(String parentIds) {
        this.parentIds = parentIds;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getPraiseTimes() {
        return praiseTimes;
    }

    public void setPraiseTimes(int praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public int getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserDel() {
        return userDel;
    }

    public void setUserDel(int userDel) {
        this.userDel = userDel;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseInfo is written first so that super(in) in the Parcel constructor reads its own data
        // before the comment fields.
        super.writeToParcel(dest, flags);
        // Ints and strings are interleaved in a fixed order; the constructor must read each slot
        // with the same type, or readInt and readString would consume the wrong data.
        dest.writeInt(this.childNums);
        dest.writeInt(this.commentId);
        dest.writeInt(this.commentType);
        dest.writeInt(this.contId);
        dest.writeString(this.contName);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeString(this.delUrl);
        dest.writeInt(this.floor);
        dest.writeString(this.integralDoc);
        dest.writeString(this.ip);
        dest.writeInt(this.isGood);
        dest.writeInt(this.newChildNums);
        dest.writeInt(this.objectType);
        dest.writeInt(this.parentId);
        // A string written right after the int parentId; the read side uses the same
        // int-then-string pair.
        dest.writeString(this.parentIds);
        dest.writeString(this.pic);
        dest.writeInt(this.platform);
        dest.writeInt(this.praiseTimes);
        dest.writeString(this.quote);
        dest.writeInt(this.quoteId);
        dest.writeString(this.sName);
        dest.writeInt(this.status);
        dest.writeString(this.updateTime);
        dest.writeInt(this.userDel);
        dest.writeInt(this.userId);
        // The last value written; a new field should be appended after it in both this method and
        // the Parcel constructor.
        dest.writeString(this.userName);
    }

    /**
     * Leaves every int at 0 and every string at null until setters run.
     */
    public CommentInfo() {
        super();
    }

    /**
     * Protected, so outside this package and its subclasses it is created through CREATOR, which
     * passes the Parcel in.
     */
    protected CommentInfo(Parcel in) {
        super(in);
        // These reads mirror writeToParcel one for one; changing the order in only one place
        // corrupts every field after it.
        this.childNums = in.readInt();
        this.commentId = in.readInt();
        this.commentType = in.readInt();
        this.contId = in.readInt();
        this.contName = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
        this.delUrl = in.readString();
        this.floor = in.readInt();
        this.integralDoc = in.readString();
        this.ip = in.readString();
        this.isGood = in.readInt();
        this.newChildNums = in.readInt();
        this.objectType = in.readInt();
        this.parentId = in.readInt();
        this.parentIds = in.readString();
        this.pic = in.readString();
        this.platform = in.readInt();
        this.praiseTimes = in.readInt();
        this.quote = in.readString();
        this.quoteId = in.readInt();
        this.sName = in.readString();
        this.status = in.readInt();
        this.updateTime = in.readString();
        this.userDel = in.readInt();
        this.userId = in.readInt();
        // Reads the last slot written; any unread trailing data would be left in the Parcel.
        this.userName = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled data holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR when it reads a CommentInfo
     * from a Parcel.
     */
    public static final Parcelable.Creator<CommentInfo> CREATOR = new Parcelable.Creator<CommentInfo>() {
        @Override
        public CommentInfo createFromParcel(Parcel source) {
            return new CommentInfo(source);
        }

        @Override
        public CommentInfo[] newArray(int size) {
            // Returns an array of nulls for Parcel code to fill.
            return new CommentInfo[size];
        }
    };
}
