/*
 * Carries one page of collected content entries, plus a link to the next page and a total count,
 * on top of whatever BaseInfo holds. It can be passed through a Parcel. Serialization writes the
 * BaseInfo part first, then the three own fields, and the Parcel constructor reads them back in
 * that order. equals and hashCode also fold in the BaseInfo result before the own fields.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyCollect extends BaseInfo implements Parcelable {

    private String nextUrl;
    private String recordTotal;
    private List<ListContObject> dataList;

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public String getRecordTotal() {
        return recordTotal;
    }

    public void setRecordTotal(String recordTotal) {
        this.recordTotal = recordTotal;
    }

    public List<ListContObject> getDataList() {
        return dataList;
    }

    public void setDataList(List<ListContObject> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first so that super(in) in the Parcel constructor finds its
        // data at the start of the Parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(this.nextUrl);
        dest.writeString(this.recordTotal);
        // writeTypedList writes a count and then each entry without class names, so the reader
        // must name ListContObject.CREATOR. A null list is recorded as null.
        dest.writeTypedList(this.dataList);
    }

    public MyCollect() {
    }

    protected MyCollect(Parcel in) {
        super(in);
        this.nextUrl = in.readString();
        this.recordTotal = in.readString();
        // createTypedArrayList returns null when a null list was written, so dataList may be null
        // after unparceling.
        this.dataList = in.createTypedArrayList(ListContObject.CREATOR);
    }

    public static final Parcelable.Creator<MyCollect> CREATOR = new Parcelable.Creator<MyCollect>() {
        @Override
        public MyCollect createFromParcel(Parcel source) {
            return new MyCollect(source);
        }

        @Override
        public MyCollect[] newArray(int size) {
            return new MyCollect[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MyCollect)) return false;
        // Two instances are equal only if BaseInfo also considers them equal.
        if (!super.equals(o)) return false;

        MyCollect myCollect = (MyCollect) o;

        if (getNextUrl() != null ? !getNextUrl().equals(myCollect.getNextUrl()) : myCollect.getNextUrl() != null)
            return false;
        if (getRecordTotal() != null ? !getRecordTotal().equals(myCollect.getRecordTotal()) : myCollect.getRecordTotal() != null)
            return false;
        return getDataList() != null ? getDataList().equals(myCollect.getDataList()) : myCollect.getDataList() == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
        result = 31 * result + (getDataList() != null ? getDataList().hashCode() : 0);
        return result;
    }
}
