/*
 * SearchHotInfo holds two lists of strings, keys and govkeys, and moves them through a Parcel with
 * keys first. Equality and hashing compare both lists by content and order. The getters return the
 * stored lists themselves, so a caller that changes a returned list changes this object's equals
 * and hashCode results.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Hot search keywords: general keys and government-affairs keys.
 */
public class SearchHotInfo implements Parcelable {

    ArrayList<String> keys;
    ArrayList<String> govkeys;

    public ArrayList<String> getKeys() {
        return keys;
    }

    public ArrayList<String> getGovkeys() {
        return govkeys;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeStringList marks a null list apart from an empty one, and createStringArrayList
        // turns that mark back into null, so null and empty lists each survive the trip. The order
        // here, keys then govkeys, must match the constructor.
        dest.writeStringList(this.keys);
        dest.writeStringList(this.govkeys);
    }

    public SearchHotInfo() {
    }

    protected SearchHotInfo(Parcel in) {
        this.keys = in.createStringArrayList();
        this.govkeys = in.createStringArrayList();
    }

    public static final Parcelable.Creator<SearchHotInfo> CREATOR = new Parcelable.Creator<SearchHotInfo>() {
        @Override
        public SearchHotInfo createFromParcel(Parcel source) {
            return new SearchHotInfo(source);
        }

        @Override
        public SearchHotInfo[] newArray(int size) {
            return new SearchHotInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchHotInfo)) return false;

        SearchHotInfo that = (SearchHotInfo) o;

        // List equality goes element by element in order, so ["a","b"] does not equal ["b","a"].
        if (getKeys() != null ? !getKeys().equals(that.getKeys()) : that.getKeys() != null)
            return false;
        return getGovkeys() != null ? getGovkeys().equals(that.getGovkeys()) : that.getGovkeys() == null;
    }

    @Override
    public int hashCode() {
        // List hashes depend on order and content, and a null list adds 0.
        int result = getKeys() != null ? getKeys().hashCode() : 0;
        result = 31 * result + (getGovkeys() != null ? getGovkeys().hashCode() : 0);
        return result;
    }
}
