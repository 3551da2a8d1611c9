/*
 * ScrollConf carries no state. Its Parcelable methods write and read nothing, and equality depends
 * only on the exact class.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Scrolling configuration of a channel list.
 */
public class ScrollConf implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public ScrollConf() {
    }

    protected ScrollConf(Parcel in) {
    }

    public static final Parcelable.Creator<ScrollConf> CREATOR = new Parcelable.Creator<ScrollConf>() {
        @Override
        public ScrollConf createFromParcel(Parcel source) {
            return new ScrollConf(source);
        }

        @Override
        public ScrollConf[] newArray(int size) {
            return new ScrollConf[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof means subclass instances never equal a ScrollConf.
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        // Equal instances need equal hashes, and with no fields a constant meets that.
        return 0;
    }
}
