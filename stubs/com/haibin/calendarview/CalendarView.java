// Stand-in for com.haibin.calendarview.CalendarView (CalendarView, which no registry here serves): a
// month calendar, the week bar above the month grid, whose classes the layout names in the attributes
// week_bar_view and month_view (res/values/attrs_calendarview.xml). It opens on today's month with
// today selected, moves by month or to a date, and reports month changes, selections and
// intercepted taps to the app's listeners. It scrolls without animation.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /** A date outside the calendar's range was tapped; this calendar has no range, so never. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        /** True keeps the day from being selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    /** Weeks begin on Sunday (as java.util.Calendar.SUNDAY). */
    static final int WEEK_START = 1;

    private final int curYear;
    private final int curMonth;
    int shownYear;
    int shownMonth;
    Calendar selected;
    Map<String, Calendar> schemes = new HashMap<>();
    private final WeekBar weekBar;
    private final MonthView monthView;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;
    private OnCalendarInterceptListener calendarInterceptListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        shownYear = curYear;
        shownMonth = curMonth;
        selected = day(curYear, curMonth, today.get(java.util.Calendar.DAY_OF_MONTH));

        weekBar = (WeekBar) newView(context, attrs, "week_bar_view");
        if (weekBar != null) {
            addView(weekBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            weekBar.onWeekStartChange(WEEK_START);
            weekBar.onDateSelected(selected, WEEK_START, false);
        }
        monthView = (MonthView) newView(context, attrs, "month_view");
        if (monthView != null) {
            monthView.calendarView = this;
            addView(monthView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }

    /** Builds the view whose class name the attribute gives, or null without it. */
    private static Object newView(Context context, AttributeSet attrs, String attribute) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attribute.equals(attrs.getAttributeName(i))) {
                try {
                    return Class.forName(attrs.getAttributeValue(i)).getConstructor(Context.class).newInstance(context);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        calendarInterceptListener = listener;
    }

    /** The days that have a scheme, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = new HashMap<>(schemeDates);
        refresh();
    }

    /** Today's year. */
    public int getCurYear() {
        return curYear;
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return curMonth;
    }

    /**
     * Shows the date's month and selects the date. The selection is reported before the month
     * change, while the listener still holds the days of the month it had loaded.
     */
    public void scrollToCalendar(int year, int month, int day) {
        boolean monthChanged = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        select(day(year, month, day), false);
        if (monthChanged) {
            onMonthChanged();
        }
    }

    /**
     * smoothScroll is ignored in this stub, unlike the library, which animates the page turn when
     * it is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        showMonth(-1);
    }

    public void scrollToNext(boolean smoothScroll) {
        showMonth(1);
    }

    private void showMonth(int offset) {
        int months = shownYear * 12 + shownMonth - 1 + offset;
        shownYear = months / 12;
        shownMonth = months % 12 + 1;
        onMonthChanged();
    }

    private void onMonthChanged() {
        refresh();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    /** A tapped day is selected unless the intercept listener keeps it. */
    void onDayClick(Calendar calendar) {
        if (calendarInterceptListener != null && calendarInterceptListener.onCalendarIntercept(calendar)) {
            calendarInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        select(calendar, true);
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        refresh();
        if (weekBar != null) {
            weekBar.onDateSelected(calendar, WEEK_START, isClick);
        }
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void refresh() {
        if (monthView != null) {
            monthView.requestLayout();
            monthView.invalidate();
        }
    }

    static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /** The column (0 to 6) of the day's weekday, for a week that begins on weekStart (1 Sunday). */
    static int weekColumn(int year, int month, int day, int weekStart) {
        int weekday = new GregorianCalendar(year, month - 1, day).get(java.util.Calendar.DAY_OF_WEEK) - 1;
        return (weekday + 8 - weekStart) % 7;
    }

    static int daysInMonth(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }
}
