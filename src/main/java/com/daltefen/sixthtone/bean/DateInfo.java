/*
 * Holds a date as six strings (year, month, day, week, the whole date and yearMonthDay), carries
 * them through a Parcel and compares dates by all six values. Only date and yearMonthDay can be
 * set from outside; the other four come from the Parcel or from code in this package.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A calendar date split into text parts (year, month, day, week) plus the whole date.
 */
public class DateInfo implements Parcelable {

    String year;
    String month;
    String day;
    String week;
    String date;
    String yearMonthDay;

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getWeek() {
        return week;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * yearMonthDay has a setter but no getter; it is still parcelled, compared and hashed, so two
     * dates that differ only in this field are unequal.
     */
    public void setYearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Six strings are written in field order; the Parcel constructor reads them back in the same
     * order, so a new field must be added at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.year);
        dest.writeString(this.month);
        dest.writeString(this.day);
        dest.writeString(this.week);
        dest.writeString(this.date);
        dest.writeString(this.yearMonthDay);
    }

    public DateInfo() {
    }

    protected DateInfo(Parcel in) {
        this.year = in.readString();
        this.month = in.readString();
        this.day = in.readString();
        this.week = in.readString();
        this.date = in.readString();
        this.yearMonthDay = in.readString();
    }

    public static final Parcelable.Creator<DateInfo> CREATOR = new Parcelable.Creator<DateInfo>() {
        @Override
        public DateInfo createFromParcel(Parcel source) {
            return new DateInfo(source);
        }

        @Override
        public DateInfo[] newArray(int size) {
            return new DateInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DateInfo)) return false;

        DateInfo that = (DateInfo) o;

        if (getYear() != null ? !getYear().equals(that.getYear()) : that.getYear() != null)
            return false;
        if (getMonth() != null ? !getMonth().equals(that.getMonth()) : that.getMonth() != null)
            return false;
        if (getDay() != null ? !getDay().equals(that.getDay()) : that.getDay() != null)
            return false;
        if (getWeek() != null ? !getWeek().equals(that.getWeek()) : that.getWeek() != null)
            return false;
        if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null)
            return false;
        // Reads the field directly because it has no getter; as with the others, a null matches
        // only another null.
        return yearMonthDay != null ? yearMonthDay.equals(that.yearMonthDay) : that.yearMonthDay == null;
    }

    /**
     * Null fields count as 0; for example, with only yearMonthDay set to "7", every earlier step
     * stays 0 and the result is "7".hashCode() = 55.
     */
    @Override
    public int hashCode() {
        int result = getYear() != null ? getYear().hashCode() : 0;
        result = 31 * result + (getMonth() != null ? getMonth().hashCode() : 0);
        result = 31 * result + (getDay() != null ? getDay().hashCode() : 0);
        result = 31 * result + (getWeek() != null ? getWeek().hashCode() : 0);
        result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
        result = 31 * result + (yearMonthDay != null ? yearMonthDay.hashCode() : 0);
        return result;
    }
}
