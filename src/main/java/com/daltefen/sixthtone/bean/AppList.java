/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so the two stay in step and any parcelled instance comes back as a fresh empty one.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A recommended app list.
 */
public class AppList implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public AppList() {
    }

    protected AppList(Parcel in) {
    }

    public static final Parcelable.Creator<AppList> CREATOR = new Parcelable.Creator<AppList>() {
        @Override
        public AppList createFromParcel(Parcel source) {
            return new AppList(source);
        }

        @Override
        public AppList[] newArray(int size) {
            return new AppList[size];
        }
    };

    /**
     * Any two instances of exactly this class are equal, which matches the constant hashCode of 0;
     * because getClass must match, a subclass instance is never equal to one.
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
