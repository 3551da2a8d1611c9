/*
 * Parcelable holder for a single introduction string, compared and hashed by that string alone.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 关于
 *
 */

public class AboutInfo implements Parcelable  {
    /**
     * Purpose : This model is on the json data.
     */

    private String introduction;

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single string written here is the only value the parcel constructor reads back, so
        // any added field must be written and read in the same order.
        dest.writeString(this.introduction);
    }

    public AboutInfo() {
    }

    protected AboutInfo(Parcel in) {
        this.introduction = in.readString();
    }

    public static final Parcelable.Creator<AboutInfo> CREATOR = new Parcelable.Creator<AboutInfo>() {
        @Override
        public AboutInfo createFromParcel(Parcel source) {
            return new AboutInfo(source);
        }

        @Override
        public AboutInfo[] newArray(int size) {
            return new AboutInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AboutInfo)) {
            return false;
        }

        AboutInfo that = (AboutInfo) o;

        // Two instances are equal when both introductions are null or when the strings are equal,
        // and hashCode returns 0 for a null introduction to stay consistent with that.
        return getIntroduction() != null ? getIntroduction().equals(that.getIntroduction()) : that.getIntroduction() == null;

    }

    @Override
    public int hashCode() {
        return getIntroduction() != null ? getIntroduction().hashCode() : 0;
    }
}
