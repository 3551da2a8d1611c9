/*
 * Holds a type string and a text string, sends them through a Parcel, and compares two tips by the
 * values of both strings.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 积分引导提示Bean
 *
 */
public class IntegralGuideTip implements Parcelable{

    String type;
    String txt;

    /**
     * Reads type before txt, the same order writeToParcel writes them; either may come back null
     * if it was written as null.
     */
    protected IntegralGuideTip(Parcel in) {
        type = in.readString();
        txt = in.readString();
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public static final Creator<IntegralGuideTip> CREATOR = new Creator<IntegralGuideTip>() {
        @Override
        public IntegralGuideTip createFromParcel(Parcel in) {
            return new IntegralGuideTip(in);
        }

        @Override
        public IntegralGuideTip[] newArray(int size) {
            return new IntegralGuideTip[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(txt);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntegralGuideTip)) return false;

        IntegralGuideTip tip = (IntegralGuideTip) o;

        // Null-safe comparison: two null types match, while a null and a non-null type do not; the
        // text is checked the same way on the next line.
        if (getType() != null ? !getType().equals(tip.getType()) : tip.getType() != null)
            return false;
        return getTxt() != null ? getTxt().equals(tip.getTxt()) : tip.getTxt() == null;

    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals uses, so equal tips hash alike; for type "a"
        // (hash 97) and a null txt the result is 31 * 97 + 0 = 3007.
        int result = getType() != null ? getType().hashCode() : 0;
        result = 31 * result + (getTxt() != null ? getTxt().hashCode() : 0);
        return result;
    }
}
