/*
 * Adds one nested SpecialObject under data to the reply fields of BaseInfo. In the parcel, the
 * base fields come first and data follows, both when writing and when reading, and equality and
 * hashing extend the base versions with the nested object.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply of dailyTones.jsp: one day's content wrapped under "data".
 */
public class DataObject extends BaseInfo {

    SpecialObject data;

    public SpecialObject getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the base fields first matches the constructor, which calls super(in) before it
        // reads data; the two methods must keep the same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public DataObject() {
    }

    protected DataObject(Parcel in) {
        super(in);
        // SpecialObject's class loader lets readParcelable rebuild the nested object, which was
        // written with its class name.
        this.data = in.readParcelable(SpecialObject.class.getClassLoader());
    }

    public static final Parcelable.Creator<DataObject> CREATOR = new Parcelable.Creator<DataObject>() {
        @Override
        public DataObject createFromParcel(Parcel source) {
            return new DataObject(source);
        }

        @Override
        public DataObject[] newArray(int size) {
            return new DataObject[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataObject)) return false;
        // The base code, message and cache flag must match before data is compared with
        // SpecialObject.equals; a reply read from the cache therefore never equals the same reply
        // fetched fresh.
        if (!super.equals(o)) return false;

        DataObject that = (DataObject) o;

        return getData() != null ? getData().equals(that.getData()) : that.getData() == null;
    }

    @Override
    public int hashCode() {
        // Starts from the BaseInfo hash and folds in data with the 31 multiplier, so objects that
        // are equal under equals hash the same.
        int result = super.hashCode();
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }
}
