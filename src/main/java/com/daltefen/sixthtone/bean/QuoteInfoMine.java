/*
 * Pairs a user name with a piece of content text and carries the two across components as a
 * Parcelable, with value equality over both fields.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QuoteInfoMine implements Parcelable {

    private String userName;
    private String content;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // userName is written before content and the Parcel constructor reads them in that order;
        // swapping one side would swap the two values.
        dest.writeString(this.userName);
        dest.writeString(this.content);
    }

    public QuoteInfoMine() {
    }

    protected QuoteInfoMine(Parcel in) {
        this.userName = in.readString();
        this.content = in.readString();
    }

    public static final Creator<QuoteInfoMine> CREATOR = new Creator<QuoteInfoMine>() {
        @Override
        public QuoteInfoMine createFromParcel(Parcel source) {
            return new QuoteInfoMine(source);
        }

        @Override
        public QuoteInfoMine[] newArray(int size) {
            return new QuoteInfoMine[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // No superclass state takes part here; equality is just a null-safe comparison of the two
        // strings.
        if (!(o instanceof QuoteInfoMine)) return false;

        QuoteInfoMine that = (QuoteInfoMine) o;

        if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null)
            return false;
        return getContent() != null ? getContent().equals(that.getContent()) : that.getContent() == null;

    }

    @Override
    public int hashCode() {
        // With userName "a" and content null, the result is 31 * 97 + 0 = 3007.
        int result = getUserName() != null ? getUserName().hashCode() : 0;
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        return result;
    }
}
