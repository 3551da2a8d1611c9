/*
 * OssInfo has no state. Its Parcel form is empty, CREATOR rebuilds an empty instance, and equality
 * depends only on the exact class.
 */
package com.daltefen.sixthtone.bean.leak;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * OSS bucket details.
 */
public class OssInfo implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public OssInfo() {
    }

    protected OssInfo(Parcel in) {
    }

    public static final Parcelable.Creator<OssInfo> CREATOR = new Parcelable.Creator<OssInfo>() {
        @Override
        public OssInfo createFromParcel(Parcel source) {
            return new OssInfo(source);
        }

        @Override
        public OssInfo[] newArray(int size) {
            return new OssInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() comparison means a subclass instance never equals an OssInfo.
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        // A fixed hash stays consistent with an equals that matches every instance.
        return 0;
    }
}
