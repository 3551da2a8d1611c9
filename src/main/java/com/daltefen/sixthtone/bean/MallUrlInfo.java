/*
 * Adds one url string to BaseInfo and chains to BaseInfo for parceling, equality and hashing, so
 * the base fields are always handled first and url after them.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 自营商城链接类
 */
public class MallUrlInfo extends BaseInfo {

    /**
     * url : 自营商城链接
     */

    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The base class writes its fields before url, which matches the Parcel constructor: super(in)
     * consumes those fields before url is read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
    }

    public MallUrlInfo() {
    }

    protected MallUrlInfo(Parcel in) {
        super(in);
        this.url = in.readString();
    }

    public static final Parcelable.Creator<MallUrlInfo> CREATOR = new Parcelable.Creator<MallUrlInfo>() {
        @Override
        public MallUrlInfo createFromParcel(Parcel source) {
            return new MallUrlInfo(source);
        }

        @Override
        public MallUrlInfo[] newArray(int size) {
            return new MallUrlInfo[size];
        }
    };

    /**
     * Requires BaseInfo.equals to pass before comparing url, so the base fields must match too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MallUrlInfo)) return false;
        if (!super.equals(o)) return false;

        MallUrlInfo that = (MallUrlInfo) o;

        return getUrl() != null ? getUrl().equals(that.getUrl()) : that.getUrl() == null;

    }

    /**
     * Starts from BaseInfo's hash and folds in url; a null url adds 0, leaving 31 times the base
     * hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        return result;
    }
}
