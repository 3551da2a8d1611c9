/*
 * Holds the three color strings, one for text and two for the start and end of a gradient, and
 * carries them between components as a Parcelable. Writing and reading happen in the same order:
 * font, start, end. Two instances are equal when all three strings match.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GradationColor implements Parcelable {

    String fontColor;
    String startColor;
    String endColor;

    public GradationColor() {
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getStartColor() {
        return startColor;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    public String getEndColor() {
        return endColor;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance never equals a plain
        // GradationColor.
        if (o == null || getClass() != o.getClass()) return false;

        GradationColor that = (GradationColor) o;

        if (fontColor != null ? !fontColor.equals(that.fontColor) : that.fontColor != null)
            return false;
        if (startColor != null ? !startColor.equals(that.startColor) : that.startColor != null)
            return false;
        return endColor != null ? endColor.equals(that.endColor) : that.endColor == null;
    }

    @Override
    public int hashCode() {
        // With fontColor null, startColor "a" and endColor null, the result is 0, then 31*0+97 =
        // 97, then 31*97+0 = 3007.
        int result = fontColor != null ? fontColor.hashCode() : 0;
        result = 31 * result + (startColor != null ? startColor.hashCode() : 0);
        result = 31 * result + (endColor != null ? endColor.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written order is fontColor, startColor, endColor, and the Parcel constructor must read
        // them in that same order.
        dest.writeString(this.fontColor);
        dest.writeString(this.startColor);
        dest.writeString(this.endColor);
    }

    protected GradationColor(Parcel in) {
        this.fontColor = in.readString();
        this.startColor = in.readString();
        this.endColor = in.readString();
    }

    public static final Parcelable.Creator<GradationColor> CREATOR = new Parcelable.Creator<GradationColor>() {
        @Override
        public GradationColor createFromParcel(Parcel source) {
            return new GradationColor(source);
        }

        @Override
        public GradationColor[] newArray(int size) {
            return new GradationColor[size];
        }
    };
}
