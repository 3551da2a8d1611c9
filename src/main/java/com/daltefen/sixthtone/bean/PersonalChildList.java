/*
 * A Parcelable with no fields, so parcelling writes and reads nothing, and any two instances of
 * this class are equal.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A child list of a personal letter.
 */
public class PersonalChildList implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public PersonalChildList() {
    }

    protected PersonalChildList(Parcel in) {
    }

    public static final Parcelable.Creator<PersonalChildList> CREATOR = new Parcelable.Creator<PersonalChildList>() {
        @Override
        public PersonalChildList createFromParcel(Parcel source) {
            return new PersonalChildList(source);
        }

        @Override
        public PersonalChildList[] newArray(int size) {
            return new PersonalChildList[size];
        }
    };

    /**
     * Accepts only the exact same runtime class, so a subclass instance is never equal; with no
     * fields to compare, this matches the constant hashCode of 0.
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
