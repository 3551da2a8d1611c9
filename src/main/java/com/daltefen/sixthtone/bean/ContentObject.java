/*
 * A Parcelable with no fields, so parcelling transfers no data; every instance of this class
 * equals every other and hashes to 0.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A content block of an answer, an image set or a live item.
 */
public class ContentObject implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public ContentObject() {
    }

    protected ContentObject(Parcel in) {
    }

    public static final Parcelable.Creator<ContentObject> CREATOR = new Parcelable.Creator<ContentObject>() {
        @Override
        public ContentObject createFromParcel(Parcel source) {
            return new ContentObject(source);
        }

        @Override
        public ContentObject[] newArray(int size) {
            return new ContentObject[size];
        }
    };

    /**
     * getClass must match exactly, so subclasses are excluded; since there are no fields, any two
     * instances of this class compare equal.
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
