/*
 * Holds one related link as five values (a link id, a type, a title, a nested ListContObject card
 * and a forwordType string) and carries them across Android Parcel boundaries. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so a new field must
 * go at the same position in both. equals and hashCode cover all five fields, and two nulls count
 * as a match.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WdRelation implements Parcelable {
    String linkid;
    String type;
    String title;
    ListContObject contCard;
    String forwordType;

    public String getLinkid() {
        return linkid;
    }

    public void setLinkid(String linkid) {
        this.linkid = linkid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ListContObject getListContObject() {
        return contCard;
    }

    public void setListContObject(ListContObject contCard) {
        this.contCard = contCard;
    }

    public String getForwordType() {
        return forwordType;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    protected WdRelation(Parcel in) {
        linkid = in.readString();
        type = in.readString();
        title = in.readString();
        // The class loader of ListContObject lets readParcelable find the card's CREATOR, and a
        // card written as null by writeParcelable reads back as null.
        contCard = in.readParcelable(ListContObject.class.getClassLoader());
        forwordType = in.readString();
    }

    public static final Creator<WdRelation> CREATOR = new Creator<WdRelation>() {
        @Override
        public WdRelation createFromParcel(Parcel in) {
            return new WdRelation(in);
        }

        @Override
        public WdRelation[] newArray(int size) {
            return new WdRelation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(linkid);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeParcelable(contCard, flags);
        dest.writeString(forwordType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the test compares getClass, a subclass instance never equals a WdRelation, even
        // when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        WdRelation that = (WdRelation) o;

        if (linkid != null ? !linkid.equals(that.linkid) : that.linkid != null) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (contCard != null ? !contCard.equals(that.contCard) : that.contCard != null)
            return false;
        return forwordType != null ? forwordType.equals(that.forwordType) : that.forwordType == null;
    }

    @Override
    public int hashCode() {
        // Folds the same five fields equals checks with the usual 31 multiplier, and null counts
        // as 0. With only linkid set to "a" (hash 97), the result goes 97, 3007, 93217, 2889727
        // and ends at 89581537.
        int result = linkid != null ? linkid.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (contCard != null ? contCard.hashCode() : 0);
        result = 31 * result + (forwordType != null ? forwordType.hashCode() : 0);
        return result;
    }
}
