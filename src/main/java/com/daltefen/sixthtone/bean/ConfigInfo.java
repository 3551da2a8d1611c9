package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * App configuration from the loading reply: video upload limits, gray mode and detail resources.
 */
public class ConfigInfo implements Parcelable {

    String videoSize;
    ArrayList<String> videoTypes;
    String grayFlag;
    String androidNewsDetailResourcesUrl;
    String androidResourceMd5;
    String androidResSupportMinVersion;

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public ArrayList<String> getVideoTypes() {
        return videoTypes;
    }

    public void setVideoTypes(ArrayList<String> videoTypes) {
        this.videoTypes = videoTypes;
    }

    public String getGrayFlag() {
        return grayFlag;
    }

    public void setGrayFlag(String grayFlag) {
        this.grayFlag = grayFlag;
    }

    public String getAndroidNewsDetailResourcesUrl() {
        return androidNewsDetailResourcesUrl;
    }

    public void setAndroidNewsDetailResourcesUrl(String androidNewsDetailResourcesUrl) {
        this.androidNewsDetailResourcesUrl = androidNewsDetailResourcesUrl;
    }

    public String getAndroidResourceMd5() {
        return androidResourceMd5;
    }

    public void setAndroidResourceMd5(String androidResourceMd5) {
        this.androidResourceMd5 = androidResourceMd5;
    }

    public String getAndroidResSupportMinVersion() {
        return androidResSupportMinVersion;
    }

    public void setAndroidResSupportMinVersion(String androidResSupportMinVersion) {
        this.androidResSupportMinVersion = androidResSupportMinVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.videoSize);
        dest.writeStringList(this.videoTypes);
        dest.writeString(this.grayFlag);
        dest.writeString(this.androidNewsDetailResourcesUrl);
        dest.writeString(this.androidResourceMd5);
        dest.writeString(this.androidResSupportMinVersion);
    }

    public ConfigInfo() {
    }

    protected ConfigInfo(Parcel in) {
        this.videoSize = in.readString();
        this.videoTypes = in.createStringArrayList();
        this.grayFlag = in.readString();
        this.androidNewsDetailResourcesUrl = in.readString();
        this.androidResourceMd5 = in.readString();
        this.androidResSupportMinVersion = in.readString();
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
        if (getVideoTypes() != null ? !getVideoTypes().equals(that.getVideoTypes()) : that.getVideoTypes() != null)
            return false;
        if (getGrayFlag() != null ? !getGrayFlag().equals(that.getGrayFlag()) : that.getGrayFlag() != null)
            return false;
        if (getAndroidNewsDetailResourcesUrl() != null ? !getAndroidNewsDetailResourcesUrl().equals(that.getAndroidNewsDetailResourcesUrl()) : that.getAndroidNewsDetailResourcesUrl() != null)
            return false;
        if (getAndroidResourceMd5() != null ? !getAndroidResourceMd5().equals(that.getAndroidResourceMd5()) : that.getAndroidResourceMd5() != null)
            return false;
        return getAndroidResSupportMinVersion() != null ? getAndroidResSupportMinVersion().equals(that.getAndroidResSupportMinVersion()) : that.getAndroidResSupportMinVersion() == null;
    }

    @Override
    public int hashCode() {
        int result = getVideoSize() != null ? getVideoSize().hashCode() : 0;
        result = 31 * result + (getVideoTypes() != null ? getVideoTypes().hashCode() : 0);
        result = 31 * result + (getGrayFlag() != null ? getGrayFlag().hashCode() : 0);
        result = 31 * result + (getAndroidNewsDetailResourcesUrl() != null ? getAndroidNewsDetailResourcesUrl().hashCode() : 0);
        result = 31 * result + (getAndroidResourceMd5() != null ? getAndroidResourceMd5().hashCode() : 0);
        result = 31 * result + (getAndroidResSupportMinVersion() != null ? getAndroidResSupportMinVersion().hashCode() : 0);
        return result;
    }
}
