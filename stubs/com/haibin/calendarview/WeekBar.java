// Stand-in for com.haibin.calendarview.WeekBar (CalendarView, which no registry here serves): the row
// of weekday names above the month, told of the week start and of each selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** weekStart: 1 Sunday, 2 Monday, 7 Saturday. */
    protected void onWeekStartChange(int weekStart) {
    }

    /** The column (0 to 6) of the day's weekday, for a week that begins on weekStart. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        return CalendarView.weekColumn(calendar.getYear(), calendar.getMonth(), calendar.getDay(), weekStart);
    }
}
