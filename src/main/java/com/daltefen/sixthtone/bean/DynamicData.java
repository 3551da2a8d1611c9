/*
 * A Parcelable with no fields, so writing and reading a Parcel carries no data, and all instances
 * of this class are equal to one another.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry of the user's dynamic list.
 */
public class DynamicData implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public DynamicData() {
    }

    protected DynamicData(Parcel in) {
    }

    public static final Parcelable.Creator<DynamicData> CREATOR = new Parcelable.Creator<DynamicData>() {
        @Override
        public DynamicData createFromParcel(Parcel source) {
            return new DynamicData(source);
        }

        @Override
        public DynamicData[] newArray(int size) {
            return new DynamicData[size];
        }
    };

    /**
     * Equal only to objects of exactly this runtime class, never to subclasses; this agrees with
     * hashCode always returning 0.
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
