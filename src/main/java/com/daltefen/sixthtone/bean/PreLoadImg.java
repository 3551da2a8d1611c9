/*
 * A Parcelable with no fields: a Parcel round trip carries no data, and every instance of this
 * exact class equals every other.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image to preload, listed in the loading reply.
 */
public class PreLoadImg implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public PreLoadImg() {
    }

    protected PreLoadImg(Parcel in) {
    }

    public static final Parcelable.Creator<PreLoadImg> CREATOR = new Parcelable.Creator<PreLoadImg>() {
        @Override
        public PreLoadImg createFromParcel(Parcel source) {
            return new PreLoadImg(source);
        }

        @Override
        public PreLoadImg[] newArray(int size) {
            return new PreLoadImg[size];
        }
    };

    /**
     * getClass must match, so subclass instances are never equal; this agrees with hashCode
     * returning 0 for every instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
