/*
 * RecTag holds no state: writeToParcel writes nothing, the Parcel constructor reads nothing, and
 * any two RecTags compare equal.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A recommendation tag of a content item.
 */
public class RecTag implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public RecTag() {
    }

    protected RecTag(Parcel in) {
    }

    public static final Parcelable.Creator<RecTag> CREATOR = new Parcelable.Creator<RecTag>() {
        @Override
        public RecTag createFromParcel(Parcel source) {
            return new RecTag(source);
        }

        @Override
        public RecTag[] newArray(int size) {
            return new RecTag[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        // Zero for every instance keeps hashCode consistent with equals.
        return 0;
    }
}
