/*
 * Wraps a list of related ListContObject entries in a BaseInfo-based Parcelable, with equality and
 * hashing that add that list to the BaseInfo result.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RecContList extends BaseInfo {


    /**
     * Declared as ArrayList rather than List, so setRelateConts accepts only that type, which
     * matches what createTypedArrayList rebuilds in the Parcel constructor.
     */
    private ArrayList<ListContObject> relateConts;

    public ArrayList<ListContObject> getRelateConts() {
        return relateConts;
    }

    public void setRelateConts(ArrayList<ListContObject> relateConts) {
        this.relateConts = relateConts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The typed list omits class names, so reading depends on ListContObject.CREATOR and on
        // super(in) having consumed the BaseInfo fields first.
        dest.writeTypedList(this.relateConts);
    }

    public RecContList() {
    }

    protected RecContList(Parcel in) {
        super(in);
        this.relateConts = in.createTypedArrayList(ListContObject.CREATOR);
    }

    public static final Parcelable.Creator<RecContList> CREATOR = new Parcelable.Creator<RecContList>() {
        @Override
        public RecContList createFromParcel(Parcel source) {
            return new RecContList(source);
        }

        @Override
        public RecContList[] newArray(int size) {
            return new RecContList[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecContList)) return false;
        if (!super.equals(o)) return false;

        RecContList that = (RecContList) o;

        // Two instances are equal when BaseInfo says so and both lists are null or hold equal
        // entries in the same order.
        return getRelateConts() != null ? getRelateConts().equals(that.getRelateConts()) : that.getRelateConts() == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getRelateConts() != null ? getRelateConts().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
