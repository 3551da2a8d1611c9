/*
 * Pairs a DateInfo with a list of NewDay entries on top of BaseInfo, and supports parceling with
 * BaseInfo's data written and read first.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NewCalendar extends BaseInfo{

    DateInfo dateInfo;
    ArrayList<NewDay> calendar ;

    public DateInfo getDateInfo() {
        return dateInfo;
    }

    public void setDateInfo(DateInfo dateInfo) {
        this.dateInfo = dateInfo;
    }


    public ArrayList<NewDay> getCalendar() {
        return calendar;
    }

    public void setCalendar(ArrayList<NewDay> calendar) {
        this.calendar = calendar;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this compares getClass(), only objects of exactly NewCalendar can be equal. An
        // instanceof check would admit subclasses.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        NewCalendar newCalendar = (NewCalendar) o;
        if (dateInfo != null ? !dateInfo.equals(newCalendar.dateInfo) : newCalendar.dateInfo != null)
            return false;
        return calendar != null ? calendar.equals(newCalendar.calendar) : newCalendar.calendar == null;
    }

    @Override
    public int hashCode() {
        // Superclass hash first, then dateInfo, then calendar, multiplying by 31 at each step.
        // Null fields add 0.
        int result = super.hashCode();
        result = 31 * result + (dateInfo != null ? dateInfo.hashCode() : 0);
        result = 31 * result + (calendar != null ? calendar.hashCode() : 0);
        return result;
    }

    public NewCalendar() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // dateInfo carries its class name through writeParcelable, while the days use
        // writeTypedList. The constructor reads both in this order.
        dest.writeParcelable(this.dateInfo, flags);
        dest.writeTypedList(this.calendar);
    }

    protected NewCalendar(Parcel in) {
        super(in);
        this.dateInfo = in.readParcelable(DateInfo.class.getClassLoader());
        // Returns null if the calendar list was written as null. Otherwise NewDay.CREATOR rebuilds
        // each day.
        this.calendar = in.createTypedArrayList(NewDay.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NewCalendar> CREATOR = new Parcelable.Creator<NewCalendar>() {
        @Override
        public NewCalendar createFromParcel(Parcel source) {
            return new NewCalendar(source);
        }

        @Override
        public NewCalendar[] newArray(int size) {
            return new NewCalendar[size];
        }
    };
}
