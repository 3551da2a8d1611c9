/*
 * Models one entry of a live list: content identity and title, publish time and date, ordered
 * content blocks, image and video lists, a strongly related item, praise count and state, a
 * question property, and answer fields such as comment id, reply type, user, answer list and
 * question. writeToParcel and the Parcel constructor walk the same fields in one fixed sequence:
 * strings as strings, lists as typed lists, nested objects as parcelables and isPraised as a byte.
 * equals and hashCode cover that same set of fields. Any new field has to sit at the same position
 * on the write side and the read side.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 直播列表——直播_具体对象
 *
 */

public class LiveCont implements Parcelable {

    String contType;
    String contId;
    String name;
    String pubTime;
    // 内容块序列
    ArrayList<ContentItem> content;
    ArrayList<ImageObject> images;
    ArrayList<VideoObject> videos;
    // 强关联内容
    ListContObject strongRelateCont;
    String pubDate;
    ArrayList<ImageObject> textImages;
    /**
     * Held as a string; nothing in this class parses or increments it.
     */
    String praiseTimes; // 点赞数
    /**
     * Crosses the Parcel as one byte, 1 for true and 0 for false.
     */
    boolean isPraised;
    String closePraise;
    GovContObject quesProp;// 问答专属

    //回答专属属性
    String commentId; //评论id
    String type; //回复类型
    String contName; //内容标题
    UserInfo userInfo; //评论用户信息
    /**
     * Parceled as a typed list and rebuilt through TopicAnwObj.CREATOR.
     */
    ArrayList<TopicAnwObj> answerList;  //评论节点
    String question;   //问题

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    boolean isTop;
    boolean isTopCont;
    boolean isDate;

    public boolean isTopCont() {
        return isTopCont;
    }

    public void setTopCont(boolean topCont) {
        isTopCont = topCont;
    }

    public boolean isDate() {
        return isDate;
    }

    public void setDate(boolean date) {
        isDate = date;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public ArrayList<TopicAnwObj> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(ArrayList<TopicAnwObj> answerList) {
        this.answerList = answerList;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContName() {
        return contName;
    }

    public void setContName(String contName) {
        this.contName = contName;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isPraised() {
        return isPraised;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }


    public void setPraised(boolean praised) {
        isPraised = praised;
    }


    public GovContObject getQuesProp() {
        return quesProp;
    }

    public void setQuesProp(GovContObject quesProp) {
        this.quesProp = quesProp;
    }

    public String getContType() {
        return contType;
    }

    public void setContType(String contType) {
        this.contType = contType;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public ArrayList<ContentItem> getContent() {
        return content;
    }

    public void setContent(ArrayList<ContentItem> content) {
        this.content = content;
    }

    public ArrayList<ImageObject> getImages() {
        return images;
    }

    public void setImages(ArrayList<ImageObject> images) {
        this.images = images;
    }

    public ArrayList<VideoObject> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<VideoObject> videos) {
        this.videos = videos;
    }

    public ListContObject getStrongRelateCont() {
        return strongRelateCont;
    }

    public void setStrongRelateCont(ListContObject strongRelateCont) {
        this.strongRelateCont = strongRelateCont;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public ArrayList<ImageObject> getTextImages() {
        return textImages;
    }

    public void setTextImages(ArrayList<ImageObject> textImages) {
        this.textImages = textImages;
    }

    public String getClosePraise() {
        return closePraise;
    }

    public void setClosePraise(String closePraise) {
        this.closePraise = closePraise;
    }

    /**
     * Leaves every reference null and every boolean false, so callers fill the entry through the
     * setters.
     */
    public LiveCont() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is mirrored read for read by the Parcel constructor; the two must
        // change together.
        dest.writeString(this.contType);
        dest.writeString(this.contId);
        dest.writeString(this.name);
        dest.writeString(this.pubTime);
        // A null list is stored as a count of -1 and read back as null, so null and empty lists
        // stay distinct after parceling.
        dest.writeTypedList(this.content);
        dest.writeTypedList(this.images);
        dest.writeTypedList(this.videos);
        // writeParcelable stores the class name before the data, which is why the reader passes a
        // class loader; null is stored as a null name and read back as null.
        dest.writeParcelable(this.strongRelateCont, flags);
        dest.writeString(this.pubDate);
        dest.writeTypedList(this.textImages);
        dest.writeString(this.praiseTimes);
        dest.writeParcelable(this.quesProp, flags);
        // Encodes the boolean between quesProp and closePraise, matching the slot the constructor
        // reads it from.
        dest.writeByte(this.isPraised ? (byte) 1 : (byte) 0);
        dest.writeString(this.closePraise);
        dest.writeString(this.commentId);
        dest.writeString(this.type);
        dest.writeString(this.contName);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeTypedList(this.answerList);
        dest.writeString(this.question);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a mismatch shifts every
     * later value into the wrong field or type.
     */
    protected LiveCont(Parcel in) {
        this.contType = in.readString();
        this.contId = in.readString();
        this.name = in.readString();
        this.pubTime = in.readString();
        // Each element is rebuilt through its type's CREATOR, so ContentItem, ImageObject and
        // VideoObject must keep their own write and read orders aligned too.
        this.content = in.createTypedArrayList(ContentItem.CREATOR);
        this.images = in.createTypedArrayList(ImageObject.CREATOR);
        this.videos = in.createTypedArrayList(VideoObject.CREATOR);
        this.strongRelateCont = in.readParcelable(ListContObject.class.getClassLoader());
        this.pubDate = in.readString();
        this.textImages = in.createTypedArrayList(ImageObject.CREATOR);
        this.praiseTimes = in.readString();
        this.quesProp = in.readParcelable(GovContObject.class.getClassLoader());
        // Any nonzero byte reads as true, so only 0 yields false.
        this.isPraised = in.readByte() != 0;
        this.closePraise = in.readString();
        this.commentId = in.readString();
        this.type = in.readString();
        this.contName = in.readString();
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.answerList = in.createTypedArrayList(TopicAnwObj.CREATOR);
        this.question = in.readString();
    }

    /**
     * Lets Android rebuild LiveCont objects and arrays; LiveData uses it to rebuild its entry
     * list.
     */
    public static final Parcelable.Creator<LiveCont> CREATOR = new Parcelable.Creator<LiveCont>() {
        @Override
        public LiveCont createFromParcel(Parcel source) {
            return new LiveCont(source);
        }

        @Override
        public LiveCont[] newArray(int size) {
            return new LiveCont[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveCont)) return false;

        LiveCont liveCont = (LiveCont) o;

        // The primitive flag is compared first; each reference field after it uses the null-safe
        // pattern: both null is equal, one null is different.
        if (isPraised() != liveCont.isPraised()) return false;
        if (getContType() != null ? !getContType().equals(liveCont.getContType()) : liveCont.getContType() != null)
            return false;
        if (getContId() != null ? !getContId().equals(liveCont.getContId()) : liveCont.getContId() != null)
            return false;
        if (getName() != null ? !getName().equals(liveCont.getName()) : liveCont.getName() != null)
            return false;
        if (getPubTime() != null ? !getPubTime().equals(liveCont.getPubTime()) : liveCont.getPubTime() != null)
            return false;
        // ArrayList equality goes element by element in index order, so the same items in a
        // different order make two entries unequal.
        if (getContent() != null ? !getContent().equals(liveCont.getContent()) : liveCont.getContent() != null)
            return false;
        if (getImages() != null ? !getImages().equals(liveCont.getImages()) : liveCont.getImages() != null)
            return false;
        if (getVideos() != null ? !getVideos().equals(liveCont.getVideos()) : liveCont.getVideos() != null)
            return false;
        // Nested objects are compared by their own equals, so their definition decides whether two
        // entries match.
        if (getStrongRelateCont() != null ? !getStrongRelateCont().equals(liveCont.getStrongRelateCont()) : liveCont.getStrongRelateCont() != null)
            return false;
        if (getPubDate() != null ? !getPubDate().equals(liveCont.getPubDate()) : liveCont.getPubDate() != null)
            return false;
        if (getTextImages() != null ? !getTextImages().equals(liveCont.getTextImages()) : liveCont.getTextImages() != null)
            return false;
        if (getPraiseTimes() != null ? !getPraiseTimes().equals(liveCont.getPraiseTimes()) : liveCont.getPraiseTimes() != null)
            return false;
        if (getQuesProp() != null ? !getQuesProp().equals(liveCont.getQuesProp()) : liveCont.getQuesProp() != null)
            return false;
        if (getClosePraise() != null ? !getClosePraise().equals(liveCont.getClosePraise()) : liveCont.getClosePraise() != null)
            return false;
        if (getCommentId() != null ? !getCommentId().equals(liveCont.getCommentId()) : liveCont.getCommentId() != null)
            return false;
        if (getType() != null ? !getType().equals(liveCont.getType()) : liveCont.getType() != null)
            return false;
        if (getContName() != null ? !getContName().equals(liveCont.getContName()) : liveCont.getContName() != null)
            return false;
        if (getUserInfo() != null ? !getUserInfo().equals(liveCont.getUserInfo()) : liveCont.getUserInfo() != null)
            return false;
        if (getAnswerList() != null ? !getAnswerList().equals(liveCont.getAnswerList()) : liveCont.getAnswerList() != null)
            return false;
        return getQuestion() != null ? getQuestion().equals(liveCont.getQuestion()) : liveCont.getQuestion() == null;

    }

    @Override
    public int hashCode() {
        // Starts from the contType hash and, for each later field, multiplies by 31 and adds that
        // field's hash or 0 for null, letting int overflow wrap. With contType "a" (97) and contId
        // "b" (98), the next step yields 31 * 97 + 98 = 3105.
        int result = getContType() != null ? getContType().hashCode() : 0;
        result = 31 * result + (getContId() != null ? getContId().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getPubTime() != null ? getPubTime().hashCode() : 0);
        // List hashes depend on element order, matching the order-sensitive list comparison in
        // equals.
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        result = 31 * result + (getImages() != null ? getImages().hashCode() : 0);
        result = 31 * result + (getVideos() != null ? getVideos().hashCode() : 0);
        result = 31 * result + (getStrongRelateCont() != null ? getStrongRelateCont().hashCode() : 0);
        result = 31 * result + (getPubDate() != null ? getPubDate().hashCode() : 0);
        result = 31 * result + (getTextImages() != null ? getTextImages().hashCode() : 0);
        result = 31 * result + (getPraiseTimes() != null ? getPraiseTimes().hashCode() : 0);
        result = 31 * result + (getQuesProp() != null ? getQuesProp().hashCode() : 0);
        // The boolean contributes 1 for true and 0 for false.
        result = 31 * result + (isPraised() ? 1 : 0);
        result = 31 * result + (getClosePraise() != null ? getClosePraise().hashCode() : 0);
        result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getContName() != null ? getContName().hashCode() : 0);
        result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
        result = 31 * result + (getAnswerList() != null ? getAnswerList().hashCode() : 0);
        result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
        return result;
    }
}
