package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A topic with its name, description and cover image.
 */
public class TopicInfo implements Parcelable {

    String topicId;
    String name;
    String des;
    String firstChar;
    String bgImageUrl;
    String isHot;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.topicId);
        dest.writeString(this.name);
        dest.writeString(this.des);
        dest.writeString(this.firstChar);
        dest.writeString(this.bgImageUrl);
        dest.writeString(this.isHot);
    }

    public TopicInfo() {
    }

    protected TopicInfo(Parcel in) {
        this.topicId = in.readString();
        this.name = in.readString();
        this.des = in.readString();
        this.firstChar = in.readString();
        this.bgImageUrl = in.readString();
        this.isHot = in.readString();
    }

    public static final Parcelable.Creator<TopicInfo> CREATOR = new Parcelable.Creator<TopicInfo>() {
        @Override
        public TopicInfo createFromParcel(Parcel source) {
            return new TopicInfo(source);
        }

        @Override
        public TopicInfo[] newArray(int size) {
            return new TopicInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopicInfo)) return false;

        TopicInfo that = (TopicInfo) o;

        if (getTopicId() != null ? !getTopicId().equals(that.getTopicId()) : that.getTopicId() != null)
            return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
            return false;
        if (getDes() != null ? !getDes().equals(that.getDes()) : that.getDes() != null)
            return false;
        if (getFirstChar() != null ? !getFirstChar().equals(that.getFirstChar()) : that.getFirstChar() != null)
            return false;
        if (getBgImageUrl() != null ? !getBgImageUrl().equals(that.getBgImageUrl()) : that.getBgImageUrl() != null)
            return false;
        return getIsHot() != null ? getIsHot().equals(that.getIsHot()) : that.getIsHot() == null;
    }

    @Override
    public int hashCode() {
        int result = getTopicId() != null ? getTopicId().hashCode() : 0;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getDes() != null ? getDes().hashCode() : 0);
        result = 31 * result + (getFirstChar() != null ? getFirstChar().hashCode() : 0);
        result = 31 * result + (getBgImageUrl() != null ? getBgImageUrl().hashCode() : 0);
        result = 31 * result + (getIsHot() != null ? getIsHot().hashCode() : 0);
        return result;
    }
}
