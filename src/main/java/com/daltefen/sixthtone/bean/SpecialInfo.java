/*
 * SpecialInfo declares no fields. Parcelling writes and reads nothing, and equality checks only
 * that both objects are exactly SpecialInfo.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Special (feature) information of a node or channel.
 */
public class SpecialInfo implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public SpecialInfo() {
    }

    protected SpecialInfo(Parcel in) {
    }

    public static final Parcelable.Creator<SpecialInfo> CREATOR = new Parcelable.Creator<SpecialInfo>() {
        @Override
        public SpecialInfo createFromParcel(Parcel source) {
            return new SpecialInfo(source);
        }

        @Override
        public SpecialInfo[] newArray(int size) {
            return new SpecialInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass() is compared directly, an instance of a subclass is never equal to a
        // SpecialInfo.
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        // Every instance is equal, so every instance returns the same hash.
        return 0;
    }
}
