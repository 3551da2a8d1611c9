/*
 * Holds a title, a next URL and a list of NodeObject entries on top of BaseInfo's state, with
 * value equality and Parcel support. writeToParcel passes BaseInfo's data first, and the Parcel
 * constructor reads it back in the same order.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GovMatrixDetail extends BaseInfo {
    String title;

    String nextUrl;

    ArrayList<NodeObject> govMatrixList;

    public GovMatrixDetail() {
    }

    public String getTitle() {
        return title;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<NodeObject> getGovMatrixList() {
        return govMatrixList;
    }

    public void setGovMatrixList(ArrayList<NodeObject> govMatrixList) {
        this.govMatrixList = govMatrixList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used instead of instanceof, so an instance of a subclass never equals a
        // plain GovMatrixDetail even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        GovMatrixDetail that = (GovMatrixDetail) o;

        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (govMatrixList != null ? !govMatrixList.equals(that.govMatrixList) : that.govMatrixList != null)
            return false;
        // The last comparison is the result itself, reached only after title and the list have
        // matched.
        return nextUrl != null ? nextUrl.equals(that.nextUrl) : that.nextUrl == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (govMatrixList != null ? govMatrixList.hashCode() : 0);
        result = 31 * result + (nextUrl != null ? nextUrl.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        // The list is written between the two strings, so the constructor has to read title, then
        // the list, then nextUrl in that order.
        dest.writeTypedList(this.govMatrixList);
        dest.writeString(this.nextUrl);
    }

    protected GovMatrixDetail(Parcel in) {
        // BaseInfo reads its part before the fields here, matching the super.writeToParcel call
        // that writes first.
        super(in);
        this.title = in.readString();
        this.govMatrixList = in.createTypedArrayList(NodeObject.CREATOR);
        this.nextUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GovMatrixDetail> CREATOR = new Parcelable.Creator<GovMatrixDetail>() {
        @Override
        public GovMatrixDetail createFromParcel(Parcel source) {
            return new GovMatrixDetail(source);
        }

        @Override
        public GovMatrixDetail[] newArray(int size) {
            return new GovMatrixDetail[size];
        }
    };
}
