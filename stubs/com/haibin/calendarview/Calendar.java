// Stand-in for com.haibin.calendarview.Calendar (CalendarView, which no registry here serves): one day
// of the calendar. Its scheme (mark) is not held here: CalendarView's scheme map, keyed by toString(),
// tells which days have one.
package com.haibin.calendarview;

import java.util.Locale;

public class Calendar {

    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * Ignored in this stub, unlike the library's Calendar, which keeps it for getSchemeColor.
     */
    public void setSchemeColor(int schemeColor) {
    }

    public void setScheme(String scheme) {
    }

    /** The date as yyyyMMdd: the key of the scheme map that CalendarView.setSchemeDate takes. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
