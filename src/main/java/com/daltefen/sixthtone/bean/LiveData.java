/*
 * Pairs a date string with a list of LiveCont entries, moves both through a Parcel as a string
 * followed by a typed list, and compares and hashes by those two fields.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 直播列表——对象
 *
 */

public class LiveData implements Parcelable {

    String pubDate;
    ArrayList<LiveCont> contList;

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public ArrayList<LiveCont> getContList() {
        return contList;
    }

    public void setContList(ArrayList<LiveCont> contList) {
        this.contList = contList;
    }

    public LiveData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pubDate);
        // Each entry is written by LiveCont.writeToParcel; a null list is stored as a count of -1.
        dest.writeTypedList(this.contList);
    }

    protected LiveData(Parcel in) {
        this.pubDate = in.readString();
        // Read after pubDate to match the write order; entries come back in their original order,
        // or the list is null if it was written as null.
        this.contList = in.createTypedArrayList(LiveCont.CREATOR);
    }

    public static final Parcelable.Creator<LiveData> CREATOR = new Parcelable.Creator<LiveData>() {
        @Override
        public LiveData createFromParcel(Parcel source) {
            return new LiveData(source);
        }

        @Override
        public LiveData[] newArray(int size) {
            return new LiveData[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveData)) return false;

        LiveData liveData = (LiveData) o;

        if (getPubDate() != null ? !getPubDate().equals(liveData.getPubDate()) : liveData.getPubDate() != null)
            return false;
        // List equality checks each position with LiveCont.equals, so the order of entries
        // matters.
        return getContList() != null ? getContList().equals(liveData.getContList()) : liveData.getContList() == null;

    }

    @Override
    public int hashCode() {
        // For pubDate "a" (97) and a null list, the hash is 31 * 97 + 0 = 3007.
        int result = getPubDate() != null ? getPubDate().hashCode() : 0;
        result = 31 * result + (getContList() != null ? getContList().hashCode() : 0);
        return result;
    }
}
