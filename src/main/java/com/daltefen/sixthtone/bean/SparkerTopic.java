/*
 * SparkerTopic has no state. It parcels to nothing, rebuilds as an empty object, and any two
 * instances are equal.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The sparker topic carried by the node list.
 */
public class SparkerTopic implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public SparkerTopic() {
    }

    protected SparkerTopic(Parcel in) {
    }

    public static final Parcelable.Creator<SparkerTopic> CREATOR = new Parcelable.Creator<SparkerTopic>() {
        @Override
        public SparkerTopic createFromParcel(Parcel source) {
            return new SparkerTopic(source);
        }

        @Override
        public SparkerTopic[] newArray(int size) {
            return new SparkerTopic[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        // A fixed hash agrees with an equals that holds for any two SparkerTopics.
        return 0;
    }
}
