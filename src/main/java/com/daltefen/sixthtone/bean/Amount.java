/*
 * Parcelable holder for a balance amount kept as a string, with value equality, a readable
 * toString, and parcel writing and reading of that single string.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 余额
 */
public class Amount implements Parcelable {
    String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass() instead of instanceof means an instance of a subclass never
        // equals a plain Amount.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Amount amount1 = (Amount) o;

        // Two amounts are equal when both strings are null or when they match exactly as text, so
        // "1.0" and "1.00" are not equal.
        return amount != null ? amount.equals(amount1.amount) : amount1.amount == null;

    }

    @Override
    public int hashCode() {
        return amount != null ? amount.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Amount{" +
                "amount='" + amount + '\'' +
                '}';
    }

    /**
     * This is the only constructor shown, so within this class instances are built from a parcel
     * through CREATOR.
     */
    protected Amount(Parcel in) {
        this.amount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Amount> CREATOR = new Creator<Amount>() {
        @Override
        public Amount createFromParcel(Parcel source) {
            return new Amount(source);
        }

        @Override
        public Amount[] newArray(int size) {
            return new Amount[size];
        }
    };
}
