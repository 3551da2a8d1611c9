/*
 * Groups a mail address with two nested ContactBean entries and carries the whole group through
 * one Parcel. The nested beans are written and read through the Parcelable machinery, and equality
 * relies on ContactBean's own equals, so two infos match when every nested value matches.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An author's contact details: a mail address and the Facebook and Twitter entries.
 */
public class ContactInfo implements Parcelable {

    String mail;
    ContactBean faceBook;
    ContactBean twitter;

    public String getMail() {
        return mail;
    }

    public ContactBean getFaceBook() {
        return faceBook;
    }

    public ContactBean getTwitter() {
        return twitter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mail);
        // writeParcelable stores each nested bean together with its class name, so that
        // readParcelable can rebuild it; faceBook is written before twitter.
        dest.writeParcelable(this.faceBook, flags);
        dest.writeParcelable(this.twitter, flags);
    }

    public ContactInfo() {
    }

    protected ContactInfo(Parcel in) {
        this.mail = in.readString();
        // The ContactBean class loader lets readParcelable find that class while rebuilding; the
        // reads must follow the write order of mail, faceBook, twitter.
        this.faceBook = in.readParcelable(ContactBean.class.getClassLoader());
        this.twitter = in.readParcelable(ContactBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ContactInfo> CREATOR = new Parcelable.Creator<ContactInfo>() {
        @Override
        public ContactInfo createFromParcel(Parcel source) {
            return new ContactInfo(source);
        }

        @Override
        public ContactInfo[] newArray(int size) {
            return new ContactInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactInfo)) return false;

        ContactInfo that = (ContactInfo) o;

        if (getMail() != null ? !getMail().equals(that.getMail()) : that.getMail() != null)
            return false;
        // Nested entries are compared with ContactBean.equals, that is by id and link, not by
        // identity.
        if (getFaceBook() != null ? !getFaceBook().equals(that.getFaceBook()) : that.getFaceBook() != null)
            return false;
        return getTwitter() != null ? getTwitter().equals(that.getTwitter()) : that.getTwitter() == null;
    }

    @Override
    public int hashCode() {
        int result = getMail() != null ? getMail().hashCode() : 0;
        result = 31 * result + (getFaceBook() != null ? getFaceBook().hashCode() : 0);
        // Nested hashes come from ContactBean.hashCode, so this stays consistent with the
        // field-by-field equals.
        result = 31 * result + (getTwitter() != null ? getTwitter().hashCode() : 0);
        return result;
    }
}
