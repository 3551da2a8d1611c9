/*
 * Holds a list of content items and a nextUrl string on top of BaseInfo's fields, and can be
 * written to and rebuilt from an Android Parcel in a fixed field order.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SubjectNodeList extends BaseInfo {
    String nextUrl;
    ArrayList<ListContObject> nodeList;

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public ArrayList<ListContObject> getNodeList() {
        return nodeList;
    }

    public void setNodeList(ArrayList<ListContObject> nodeList) {
        this.nodeList = nodeList;
    }

    public SubjectNodeList() {
    }

    protected SubjectNodeList(Parcel in) {
        // Reads parent fields first, then nextUrl, then the list, mirroring writeToParcel; a list
        // written as null, with length -1, reads back as null.
        super(in);
        this.nextUrl = in.readString();
        this.nodeList = in.createTypedArrayList(ListContObject.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nextUrl);
        dest.writeTypedList(this.nodeList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild a SubjectNodeList from a Parcel,
     * through the protected constructor above.
     */
    public static final Parcelable.Creator<SubjectNodeList> CREATOR = new Parcelable.Creator<SubjectNodeList>() {
        @Override
        public SubjectNodeList createFromParcel(Parcel source) {
            return new SubjectNodeList(source);
        }

        @Override
        public SubjectNodeList[] newArray(int size) {
            return new SubjectNodeList[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubjectNodeList)) return false;
        // instanceof admits subclasses and rejects null, and BaseInfo's equals must agree before
        // nextUrl and the list are compared, the list element by element in order.
        if (!super.equals(o)) return false;

        SubjectNodeList that = (SubjectNodeList) o;

        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        return getNodeList() != null ? getNodeList().equals(that.getNodeList()) : that.getNodeList() == null;
    }

    @Override
    public int hashCode() {
        // Seeded with BaseInfo's hash, then each field is folded in with a multiplier of 31, with
        // null counting as 0.
        int result = super.hashCode();
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getNodeList() != null ? getNodeList().hashCode() : 0);
        return result;
    }

}
