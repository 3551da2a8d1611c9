/*
 * RewardObject has no fields, so it crosses a Parcel as nothing and comes back as an empty
 * instance equal to every other RewardObject.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reward information of an article.
 */
public class RewardObject implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public RewardObject() {
    }

    protected RewardObject(Parcel in) {
    }

    public static final Parcelable.Creator<RewardObject> CREATOR = new Parcelable.Creator<RewardObject>() {
        @Override
        public RewardObject createFromParcel(Parcel source) {
            return new RewardObject(source);
        }

        @Override
        public RewardObject[] newArray(int size) {
            return new RewardObject[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        // A fixed hash is the only value consistent with equals when every instance is equal.
        return 0;
    }
}
