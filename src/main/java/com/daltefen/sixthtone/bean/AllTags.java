/*
 * Parcelable list of tags that adds a NodeObject list and a next-page URL to BaseInfo. Parcel
 * order, equals and hashCode all handle the BaseInfo part first and then these two fields.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 全部标签
 *
 */

public class AllTags extends BaseInfo implements Parcelable {

    /**
     * tagList : [{"fullName":"经济","name":"经济","nodeId":"A030001","status":"Y","verifyStatus":"Y"},{"fullName":"商贸","name":"商贸","nodeId":"110bb81b87884c53a0f91d19accaf461","status":"Y","verifyStatus":"Y"},{"fullName":"中美贸易战","name":"中美贸易战","nodeId":"cddb2f6fadf9689df35b6709d6d6f5fd","status":"Y","verifyStatus":"Y"},{"fullName":"中国经济","name":"中国经济","nodeId":"2da29d7f21111c8d786af2eb435ed7da","status":"Y","verifyStatus":"Y"},{"fullName":"IMF","name":"IMF","nodeId":"255e4fb87d574c3f8df3863d8a991d47","status":"Y","verifyStatus":"Y"},{"fullName":"中美","name":"中美","nodeId":"a28bbdbe9c38c1add087ce3250ad9613","status":"Y","verifyStatus":"Y"}]
     * nextUrl : /v1/interfaceNewF6?node=economy01&count=50&page=1&p=a14418c3c569e7dca94f50d770db8a9f
     */


    ArrayList<NodeObject> tagList;
    String nextUrl;

    public ArrayList<NodeObject> getTagList() {
        return tagList;
    }

    public void setTagList(ArrayList<NodeObject> tagList) {
        this.tagList = tagList;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The tag list is written before the URL, and the parcel constructor reads them back in
        // that same order after super(in).
        dest.writeTypedList(this.tagList);
        dest.writeString(this.nextUrl);
    }

    public AllTags() {
    }

    protected AllTags(Parcel in) {
        super(in);
        // The tags are rebuilt through NodeObject.CREATOR, and a list written as null is read back
        // as null.
        this.tagList =  in.createTypedArrayList(NodeObject.CREATOR);;
        this.nextUrl = in.readString();
    }

    public static final Parcelable.Creator<AllTags> CREATOR = new Parcelable.Creator<AllTags>() {
        @Override
        public AllTags createFromParcel(Parcel source) {
            return new AllTags(source);
        }

        @Override
        public AllTags[] newArray(int size) {
            return new AllTags[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AllTags)) {
            return false;
        }
        // The superclass equality is checked first, so two tag lists with equal contents still
        // differ when their BaseInfo fields differ.
        if (!super.equals(o)) {
            return false;
        }

        AllTags allTags = (AllTags) o;

        if (getNextUrl() != null ? !getNextUrl().equals(allTags.getNextUrl()) : allTags.getNextUrl() != null) {
            return false;
        }
        // List equality is element by element, so the same tags in a different order are not
        // equal.
        return getTagList() != null ? getTagList().equals(allTags.getTagList()) : allTags.getTagList() == null;
    }

    @Override
    public int hashCode() {
        // Starting from the super hash, each field is folded in with factor 31 and a null field
        // adds 0; with both fields null the result is 961 times the super hash.
        int result = super.hashCode();
        result = 31 * result + (getTagList() != null ? getTagList().hashCode() : 0);
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        return result;
    }
}
