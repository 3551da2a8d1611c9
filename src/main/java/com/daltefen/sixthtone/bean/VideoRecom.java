/*
 * VideoRecom holds no data. It parcels to nothing and comes back as an empty instance equal to
 * every other VideoRecom.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A recommended video of a content item.
 */
public class VideoRecom implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public VideoRecom() {
    }

    protected VideoRecom(Parcel in) {
    }

    public static final Parcelable.Creator<VideoRecom> CREATOR = new Parcelable.Creator<VideoRecom>() {
        @Override
        public VideoRecom createFromParcel(Parcel source) {
            return new VideoRecom(source);
        }

        @Override
        public VideoRecom[] newArray(int size) {
            return new VideoRecom[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        // A constant hash matches an equals that holds for all instances.
        return 0;
    }
}
