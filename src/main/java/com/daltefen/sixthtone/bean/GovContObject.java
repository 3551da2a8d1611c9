/*
 * A Parcelable with no fields: parcelling moves no data and rebuilds an empty instance, and all
 * instances of this exact class compare equal.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A government-affairs content entry.
 */
public class GovContObject implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public GovContObject() {
    }

    protected GovContObject(Parcel in) {
    }

    public static final Parcelable.Creator<GovContObject> CREATOR = new Parcelable.Creator<GovContObject>() {
        @Override
        public GovContObject createFromParcel(Parcel source) {
            return new GovContObject(source);
        }

        @Override
        public GovContObject[] newArray(int size) {
            return new GovContObject[size];
        }
    };

    /**
     * getClass must match, so subclasses never compare equal; having no fields, any two instances
     * of this class do.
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
