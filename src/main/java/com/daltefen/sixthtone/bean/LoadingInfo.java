/*
 * Carries one loading-screen image with its name, welcome words and display and time-window
 * values, all as strings, and moves it between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor handle the six fields in the same order. equals and hashCode cover
 * all six, so every stored value takes part in comparison.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * loading 图片相关类
 */
public class LoadingInfo implements Parcelable {

    /**
     * pic : 图片路由
     * picName : 图片名称
     * welcomeWords : 欢迎文字
     * displayTime : 显示时间
     * startTime : 开始时间
     * endTime : 结束时间
     */

    String pic;
    String picName;
    String welcomeWords;
    /**
     * displayTime, startTime and endTime are stored as raw strings; nothing here parses or
     * range-checks them, so their format is up to the code that reads them.
     */
    String displayTime;
    String startTime;
    String endTime;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getWelcomeWords() {
        return welcomeWords;
    }

    public void setWelcomeWords(String welcomeWords) {
        this.welcomeWords = welcomeWords;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six strings in declaration order; the Parcel constructor must read them in that
     * same order, or each value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pic);
        dest.writeString(this.picName);
        dest.writeString(this.welcomeWords);
        dest.writeString(this.displayTime);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    /**
     * Leaves every field null until a setter fills it.
     */
    public LoadingInfo() {
    }

    protected LoadingInfo(Parcel in) {
        this.pic = in.readString();
        this.picName = in.readString();
        this.welcomeWords = in.readString();
        this.displayTime = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    /**
     * Lets Android rebuild a LoadingInfo from a parcel through the protected constructor; newArray
     * only allocates the array.
     */
    public static final Creator<LoadingInfo> CREATOR = new Creator<LoadingInfo>() {
        @Override
        public LoadingInfo createFromParcel(Parcel source) {
            return new LoadingInfo(source);
        }

        @Override
        public LoadingInfo[] newArray(int size) {
            return new LoadingInfo[size];
        }
    };

    /**
     * Null-safe comparison of each field that stops at the first mismatch; two nulls compare
     * equal, so two freshly constructed instances are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingInfo)) return false;

        LoadingInfo that = (LoadingInfo) o;

        if (getPic() != null ? !getPic().equals(that.getPic()) : that.getPic() != null)
            return false;
        if (getPicName() != null ? !getPicName().equals(that.getPicName()) : that.getPicName() != null)
            return false;
        if (getWelcomeWords() != null ? !getWelcomeWords().equals(that.getWelcomeWords()) : that.getWelcomeWords() != null)
            return false;
        if (getDisplayTime() != null ? !getDisplayTime().equals(that.getDisplayTime()) : that.getDisplayTime() != null)
            return false;
        if (getStartTime() != null ? !getStartTime().equals(that.getStartTime()) : that.getStartTime() != null)
            return false;
        return getEndTime() != null ? getEndTime().equals(that.getEndTime()) : that.getEndTime() == null;

    }

    /**
     * Folds the six fields by multiplying by 31 and adding each hash, or 0 for null. All-null
     * gives 0, and only endTime set to "1" gives 49, because endTime is added last.
     */
    @Override
    public int hashCode() {
        int result = getPic() != null ? getPic().hashCode() : 0;
        result = 31 * result + (getPicName() != null ? getPicName().hashCode() : 0);
        result = 31 * result + (getWelcomeWords() != null ? getWelcomeWords().hashCode() : 0);
        result = 31 * result + (getDisplayTime() != null ? getDisplayTime().hashCode() : 0);
        result = 31 * result + (getStartTime() != null ? getStartTime().hashCode() : 0);
        result = 31 * result + (getEndTime() != null ? getEndTime().hashCode() : 0);
        return result;
    }
}
