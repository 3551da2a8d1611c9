/*
 * Holds a list of ListContObject entries together with a nextUrl string and a record total string,
 * on top of the BaseInfo fields. It is Parcelable, writing the superclass state first and then its
 * own three fields in the order the Parcel constructor reads them, and its equals and hashCode
 * combine the BaseInfo result with the same three fields.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReadHistory extends BaseInfo {

    private String nextUrl;
    /**
     * The total is kept as a string; nothing here converts it or checks it against the list size.
     */
    private String recordTotal;
    private List<ListContObject> dataList;


    public ReadHistory() {
    }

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
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nextUrl);
        dest.writeString(this.recordTotal);
        // writeTypedList stores each element's contents but not its class, so the reader must
        // supply ListContObject.CREATOR; every element has to be a ListContObject for the two
        // sides to line up.
        dest.writeTypedList(this.dataList);
    }


    protected ReadHistory(Parcel in) {
        super(in);
        this.nextUrl = in.readString();
        this.recordTotal = in.readString();
        // The list is rebuilt as a new ArrayList, so a restored instance does not share its list
        // with the one that was written.
        this.dataList = in.createTypedArrayList(ListContObject.CREATOR);
    }

    public static final Parcelable.Creator<ReadHistory> CREATOR = new Parcelable.Creator<ReadHistory>() {
        @Override
        public ReadHistory createFromParcel(Parcel source) {
            return new ReadHistory(source);
        }

        @Override
        public ReadHistory[] newArray(int size) {
            return new ReadHistory[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReadHistory)) return false;
        if (!super.equals(o)) return false;

        ReadHistory that = (ReadHistory) o;

        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        if (getRecordTotal() != null ? !getRecordTotal().equals(that.getRecordTotal()) : that.getRecordTotal() != null)
            return false;
        // List equality is element by element and order-sensitive, so the same entries in another
        // order are unequal.
        return getDataList() != null ? getDataList().equals(that.getDataList()) : that.getDataList() == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
        result = 31 * result + (getDataList() != null ? getDataList().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
