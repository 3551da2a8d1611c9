/*
 * Holds one contact's id and link, carries them through a Parcel, and compares contacts by the
 * values of both strings. ContactInfo nests two of these.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One social-platform contact: the account id and its web link.
 */
public class ContactBean implements Parcelable {

    String id;
    String link;

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The id is written before the link, and the constructor reads them in that order; reversing
     * only one side would swap the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.link);
    }

    public ContactBean() {
    }

    protected ContactBean(Parcel in) {
        this.id = in.readString();
        this.link = in.readString();
    }

    public static final Parcelable.Creator<ContactBean> CREATOR = new Parcelable.Creator<ContactBean>() {
        @Override
        public ContactBean createFromParcel(Parcel source) {
            return new ContactBean(source);
        }

        @Override
        public ContactBean[] newArray(int size) {
            return new ContactBean[size];
        }
    };

    /**
     * Uses instanceof and compares id and then link, treating two nulls as equal, so equal
     * contacts need not be the same object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactBean)) return false;

        ContactBean that = (ContactBean) o;

        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null)
            return false;
        return getLink() != null ? getLink().equals(that.getLink()) : that.getLink() == null;
    }

    /**
     * With both fields null the result is 0; the id is weighted by 31 before the link's hash is
     * added, so swapping the two values usually changes the hash.
     */
    @Override
    public int hashCode() {
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        return result;
    }
}
