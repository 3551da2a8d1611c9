/*
 * VideoLivingRoomSrc has no fields. It parcels to nothing, CREATOR rebuilds an empty instance, and
 * any two instances are equal.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video source of a live room.
 */
public class VideoLivingRoomSrc implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public VideoLivingRoomSrc() {
    }

    protected VideoLivingRoomSrc(Parcel in) {
    }

    public static final Parcelable.Creator<VideoLivingRoomSrc> CREATOR = new Parcelable.Creator<VideoLivingRoomSrc>() {
        @Override
        public VideoLivingRoomSrc createFromParcel(Parcel source) {
            return new VideoLivingRoomSrc(source);
        }

        @Override
        public VideoLivingRoomSrc[] newArray(int size) {
            return new VideoLivingRoomSrc[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality compares only runtime classes, so a subclass instance is never equal.
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        // Since every instance is equal, every instance returns this same hash.
        return 0;
    }
}
