/*
 * Wraps a single RedMark inside a BaseInfo so it can be parcelled together with the BaseInfo
 * fields, and defines equality as BaseInfo equality plus RedMark equality.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RedMarkData extends BaseInfo {

    private RedMark data;

    public RedMark getData() {
        return data;
    }

    public void setData(RedMark data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the BaseInfo fields with its class name; the Parcel constructor reads it
        // back in the same position with RedMark's class loader.
        dest.writeParcelable(this.data, flags);
    }

    public RedMarkData() {
    }

    protected RedMarkData(Parcel in) {
        super(in);
        this.data = in.readParcelable(RedMark.class.getClassLoader());
    }

    public static final Parcelable.Creator<RedMarkData> CREATOR = new Parcelable.Creator<RedMarkData>() {
        @Override
        public RedMarkData createFromParcel(Parcel source) {
            return new RedMarkData(source);
        }

        @Override
        public RedMarkData[] newArray(int size) {
            return new RedMarkData[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RedMarkData)) return false;
        if (!super.equals(o)) return false;

        RedMarkData that = (RedMarkData) o;

        // Delegates to RedMark.equals, which compares all of its fields, so a null data matches
        // only another null data.
        return getData() != null ? getData().equals(that.getData()) : that.getData() == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
