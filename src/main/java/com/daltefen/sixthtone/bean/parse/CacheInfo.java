/*
 * Wraps a list of strings so it can cross an Android Parcel, and delegates equality and hashing to
 * the list itself.
 */
package com.daltefen.sixthtone.bean.parse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CacheInfo implements Parcelable {
    /**
     * Starts as an empty list for instances built with the no-arg constructor, though setCaches
     * can still replace it with null.
     */
    ArrayList<String> caches = new ArrayList<>();

    public CacheInfo() {
    }

    protected CacheInfo(Parcel in) {
        // Replaces the default empty list entirely. If a null list was written,
        // createStringArrayList returns null here.
        this.caches = in.createStringArrayList();
    }

    public ArrayList<String> getCaches() {
        return caches;
    }

    public void setCaches(ArrayList<String> caches) {
        this.caches = caches;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.caches);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheInfo)) return false;

        CacheInfo cacheInfo = (CacheInfo) o;

        // Two instances are equal when their lists hold equal strings in the same order, or when
        // both lists are null.
        return getCaches() != null ? getCaches().equals(cacheInfo.getCaches()) : cacheInfo.getCaches() == null;

    }

    @Override
    public int hashCode() {
        return getCaches() != null ? getCaches().hashCode() : 0;
    }

    public static final Creator<CacheInfo> CREATOR = new Creator<CacheInfo>() {
        @Override
        public CacheInfo createFromParcel(Parcel in) {
            return new CacheInfo(in);
        }

        @Override
        public CacheInfo[] newArray(int size) {
            return new CacheInfo[size];
        }
    };
}
