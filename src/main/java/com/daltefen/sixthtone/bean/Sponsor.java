/*
 * Holds a sponsor's name, logo and link as three strings, which are compared by value and passed
 * between Android components as a Parcelable.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Sponsor implements Parcelable {
    String name;
    String logo;
    String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Sponsor() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings are written in the order name, logo, link, and the Parcel constructor must
        // read them in that same order; swapping either side would put, for example, the logo text
        // into name.
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeString(this.link);
    }

    protected Sponsor(Parcel in) {
        this.name = in.readString();
        this.logo = in.readString();
        this.link = in.readString();
    }

    public static final Creator<Sponsor> CREATOR = new Creator<Sponsor>() {
        @Override
        public Sponsor createFromParcel(Parcel source) {
            return new Sponsor(source);
        }

        @Override
        public Sponsor[] newArray(int size) {
            return new Sponsor[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null and, unlike a getClass check, lets a subclass instance
        // compare equal when its three strings match.
        if (!(o instanceof Sponsor)) return false;

        Sponsor sponsor = (Sponsor) o;

        // Fields are read through the getters, so a subclass that overrides a getter changes what
        // is compared.
        if (getName() != null ? !getName().equals(sponsor.getName()) : sponsor.getName() != null)
            return false;
        if (getLogo() != null ? !getLogo().equals(sponsor.getLogo()) : sponsor.getLogo() != null)
            return false;
        return getLink() != null ? getLink().equals(sponsor.getLink()) : sponsor.getLink() == null;
    }

    @Override
    public int hashCode() {
        // With all three fields null the hash is 0; equal sponsors give equal hashes because
        // equals and hashCode use the same three getters.
        int result = getName() != null ? getName().hashCode() : 0;
        result = 31 * result + (getLogo() != null ? getLogo().hashCode() : 0);
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        return result;
    }
}
