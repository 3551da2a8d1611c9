/*
 * Seashell has no fields, so its Parcel form is empty and all instances compare equal with one
 * shared hash.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's seashell (贝壳) balance.
 */
public class Seashell implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public Seashell() {
    }

    protected Seashell(Parcel in) {
    }

    public static final Parcelable.Creator<Seashell> CREATOR = new Parcelable.Creator<Seashell>() {
        @Override
        public Seashell createFromParcel(Parcel source) {
            return new Seashell(source);
        }

        @Override
        public Seashell[] newArray(int size) {
            return new Seashell[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with an equals that matches every Seashell.
        return 0;
    }
}
