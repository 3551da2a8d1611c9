/*
 * UserTopicList has no fields, so it parcels to zero bytes and all instances compare equal with a
 * shared constant hash.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user's topic list.
 */
public class UserTopicList implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public UserTopicList() {
    }

    protected UserTopicList(Parcel in) {
    }

    public static final Parcelable.Creator<UserTopicList> CREATOR = new Parcelable.Creator<UserTopicList>() {
        @Override
        public UserTopicList createFromParcel(Parcel source) {
            return new UserTopicList(source);
        }

        @Override
        public UserTopicList[] newArray(int size) {
            return new UserTopicList[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact class matters for equality, because there is no state to compare.
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
