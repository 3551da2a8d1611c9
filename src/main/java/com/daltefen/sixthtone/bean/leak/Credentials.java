/*
 * Credentials declares no fields, so nothing is written to or read from a Parcel, and all
 * instances compare equal.
 */
package com.daltefen.sixthtone.bean.leak;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Temporary OSS credentials.
 */
public class Credentials implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public Credentials() {
    }

    protected Credentials(Parcel in) {
    }

    public static final Parcelable.Creator<Credentials> CREATOR = new Parcelable.Creator<Credentials>() {
        @Override
        public Credentials createFromParcel(Parcel source) {
            return new Credentials(source);
        }

        @Override
        public Credentials[] newArray(int size) {
            return new Credentials[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        // Equal objects need equal hashes, and with every instance equal a constant meets that.
        return 0;
    }
}
