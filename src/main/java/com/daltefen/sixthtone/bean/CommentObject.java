/*
 * A Parcelable with no fields, so parcelling writes and reads nothing, and every instance of this
 * class has the same value.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A comment or a question/answer entry.
 */
public class CommentObject implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public CommentObject() {
    }

    protected CommentObject(Parcel in) {
    }

    public static final Parcelable.Creator<CommentObject> CREATOR = new Parcelable.Creator<CommentObject>() {
        @Override
        public CommentObject createFromParcel(Parcel source) {
            return new CommentObject(source);
        }

        @Override
        public CommentObject[] newArray(int size) {
            return new CommentObject[size];
        }
    };

    /**
     * Equal only to instances of exactly this class, never to subclasses; this matches hashCode
     * always returning 0.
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
