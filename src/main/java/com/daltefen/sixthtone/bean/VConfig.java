/*
 * VConfig carries no state. Its Parcelable members write and read nothing, and every VConfig
 * equals every other.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Video configuration of a content list.
 */
public class VConfig implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public VConfig() {
    }

    protected VConfig(Parcel in) {
    }

    public static final Parcelable.Creator<VConfig> CREATOR = new Parcelable.Creator<VConfig>() {
        @Override
        public VConfig createFromParcel(Parcel source) {
            return new VConfig(source);
        }

        @Override
        public VConfig[] newArray(int size) {
            return new VConfig[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() equality makes subclass instances unequal to a plain VConfig.
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        // With all instances equal, a single constant is a valid hash.
        return 0;
    }
}
