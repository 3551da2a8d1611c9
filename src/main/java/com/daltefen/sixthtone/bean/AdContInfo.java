/*
 * Parcelable wrapper around one ListContObject ad content, whose equality and hash code come only
 * from that content.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 广告内容信息
 */
public class AdContInfo implements Parcelable {

    ListContObject adContent;

    public ListContObject getAdContent() {
        return adContent;
    }

    public void setAdContent(ListContObject adContent) {
        this.adContent = adContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The content is written with its class name and read back using ListContObject's class
        // loader, and a null content survives the round trip as null.
        dest.writeParcelable(this.adContent, flags);
    }

    public AdContInfo() {
    }

    protected AdContInfo(Parcel in) {
        this.adContent = in.readParcelable(ListContObject.class.getClassLoader());
    }

    public static final Creator<AdContInfo> CREATOR = new Creator<AdContInfo>() {
        @Override
        public AdContInfo createFromParcel(Parcel source) {
            return new AdContInfo(source);
        }

        @Override
        public AdContInfo[] newArray(int size) {
            return new AdContInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AdContInfo)) {
            return false;
        }

        AdContInfo that = (AdContInfo) o;

        // Equality depends on ListContObject.equals, and a null content equals only another null
        // content.
        return getAdContent() != null ? getAdContent().equals(that.getAdContent()) : that.getAdContent() == null;

    }

    @Override
    public int hashCode() {
        return getAdContent() != null ? getAdContent().hashCode() : 0;
    }
}
