package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A calendar date split into text parts (year, month, day, week) plus the whole date.
 */
public class DateInfo implements Parcelable {

    String year;
    String month;
    String enMonth;
    String day;
    String week;
    String date;
    String yearMonthDay;
    String nodeId;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getEnMonth() {
        return enMonth;
    }

    public void setEnMonth(String enMonth) {
        this.enMonth = enMonth;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getYearMonthDay() {
        return yearMonthDay;
    }

    public void setYearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.year);
        dest.writeString(this.month);
        dest.writeString(this.enMonth);
        dest.writeString(this.day);
        dest.writeString(this.week);
        dest.writeString(this.date);
        dest.writeString(this.yearMonthDay);
        dest.writeString(this.nodeId);
    }

    public DateInfo() {
    }

    protected DateInfo(Parcel in) {
        this.year = in.readString();
        this.month = in.readString();
        this.enMonth = in.readString();
        this.day = in.readString();
        this.week = in.readString();
        this.date = in.readString();
        this.yearMonthDay = in.readString();
        this.nodeId = in.readString();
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
        if (getEnMonth() != null ? !getEnMonth().equals(that.getEnMonth()) : that.getEnMonth() != null)
            return false;
        if (getDay() != null ? !getDay().equals(that.getDay()) : that.getDay() != null)
            return false;
        if (getWeek() != null ? !getWeek().equals(that.getWeek()) : that.getWeek() != null)
            return false;
        if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null)
            return false;
        if (getYearMonthDay() != null ? !getYearMonthDay().equals(that.getYearMonthDay()) : that.getYearMonthDay() != null)
            return false;
        return getNodeId() != null ? getNodeId().equals(that.getNodeId()) : that.getNodeId() == null;
    }

    @Override
    public int hashCode() {
        int result = getYear() != null ? getYear().hashCode() : 0;
        result = 31 * result + (getMonth() != null ? getMonth().hashCode() : 0);
        result = 31 * result + (getEnMonth() != null ? getEnMonth().hashCode() : 0);
        result = 31 * result + (getDay() != null ? getDay().hashCode() : 0);
        result = 31 * result + (getWeek() != null ? getWeek().hashCode() : 0);
        result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
        result = 31 * result + (getYearMonthDay() != null ? getYearMonthDay().hashCode() : 0);
        result = 31 * result + (getNodeId() != null ? getNodeId().hashCode() : 0);
        return result;
    }
}
