/*
 * Holds the loading reply's upload size, allowed video types and gray flag, and carries them
 * through a Parcel. Two configs are equal when all three fields match. The field order in
 * writeToParcel and in the Parcel constructor must stay the same.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * App configuration from the loading reply: video upload limits and gray mode.
 */
public class ConfigInfo implements Parcelable {

    String videoSize;
    ArrayList<String> videoTypes;
    String grayFlag;

    public String getVideoSize() {
        return videoSize;
    }

    /**
     * Returns the stored list itself and not a copy, so a caller that changes it also changes this
     * config and its hashCode.
     */
    public ArrayList<String> getVideoTypes() {
        return videoTypes;
    }

    public String getGrayFlag() {
        return grayFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.videoSize);
        // The string list is written between the two plain strings and read back with
        // createStringArrayList, which must stay in the same position in the constructor.
        dest.writeStringList(this.videoTypes);
        dest.writeString(this.grayFlag);
    }

    public ConfigInfo() {
    }

    protected ConfigInfo(Parcel in) {
        this.videoSize = in.readString();
        this.videoTypes = in.createStringArrayList();
        this.grayFlag = in.readString();
    }

    public static final Parcelable.Creator<ConfigInfo> CREATOR = new Parcelable.Creator<ConfigInfo>() {
        @Override
        public ConfigInfo createFromParcel(Parcel source) {
            return new ConfigInfo(source);
        }

        @Override
        public ConfigInfo[] newArray(int size) {
            return new ConfigInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfigInfo)) return false;

        ConfigInfo that = (ConfigInfo) o;

        if (getVideoSize() != null ? !getVideoSize().equals(that.getVideoSize()) : that.getVideoSize() != null)
            return false;
        // ArrayList equality compares elements in order, so the same types listed in another order
        // make two configs unequal.
        if (getVideoTypes() != null ? !getVideoTypes().equals(that.getVideoTypes()) : that.getVideoTypes() != null)
            return false;
        return getGrayFlag() != null ? getGrayFlag().equals(that.getGrayFlag()) : that.getGrayFlag() == null;
    }

    @Override
    public int hashCode() {
        int result = getVideoSize() != null ? getVideoSize().hashCode() : 0;
        // The list's hash depends on its elements and their order, in line with the list
        // comparison in equals.
        result = 31 * result + (getVideoTypes() != null ? getVideoTypes().hashCode() : 0);
        result = 31 * result + (getGrayFlag() != null ? getGrayFlag().hashCode() : 0);
        return result;
    }
}
