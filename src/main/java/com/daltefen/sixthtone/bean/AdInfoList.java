/*
 * Parcelable list of AdInfo entries, mapped by Simple XML from a links root whose link elements
 * appear inline without a wrapper; with strict set to false, unknown elements and attributes are
 * skipped.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 广告素材列表
 *
 */
@Root(name = "links", strict = false)
public class AdInfoList implements Parcelable {
    @ElementList(entry = "link", inline = true)
    private List<AdInfo> adList;

    public List<AdInfo> getAdList() {
        return adList;
    }

    public void setAdList(List<AdInfo> adList) {
        this.adList = adList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a count of -1, which makes createTypedArrayList return null,
        // so null survives the round trip; entries are rebuilt through AdInfo.CREATOR.
        dest.writeTypedList(this.adList);
    }

    public AdInfoList() {
    }

    protected AdInfoList(Parcel in) {
        this.adList = in.createTypedArrayList(AdInfo.CREATOR);
    }

    public static final Parcelable.Creator<AdInfoList> CREATOR = new Parcelable.Creator<AdInfoList>() {
        @Override
        public AdInfoList createFromParcel(Parcel source) {
            return new AdInfoList(source);
        }

        @Override
        public AdInfoList[] newArray(int size) {
            return new AdInfoList[size];
        }
    };

}
