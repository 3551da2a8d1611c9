/*
 * QaList has no fields, so it crosses a Parcel as zero bytes and CREATOR rebuilds it as an empty
 * instance.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A question/answer list of the "more" page.
 */
public class QaList implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public QaList() {
    }

    protected QaList(Parcel in) {
    }

    public static final Parcelable.Creator<QaList> CREATOR = new Parcelable.Creator<QaList>() {
        @Override
        public QaList createFromParcel(Parcel source) {
            return new QaList(source);
        }

        @Override
        public QaList[] newArray(int size) {
            return new QaList[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // With no state to compare, equality rests only on the exact runtime class, so a subclass
        // instance never matches.
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals, which treats all instances alike.
        return 0;
    }
}
