// Stand-in for com.haibin.calendarview.MonthView (CalendarView, which no registry here serves): lays the
// days of the month CalendarView shows out in a seven-column grid, hands each day's drawing to the
// subclass's hooks, and passes a tapped day to CalendarView.
package com.haibin.calendarview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

public abstract class MonthView extends View {

    private static final int ITEM_HEIGHT_DP = 48;
    private static final int TEXT_SIZE_SP = 14;

    /** Text of the days of the month. */
    protected final Paint mCurMonthTextPaint;
    /** Text of days that have a scheme. */
    protected final Paint mSchemeTextPaint;
    /** Text of the selected day. */
    protected final Paint mSelectTextPaint;
    /** Background of the selected day. */
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline of a day's text, from the top of its cell. */
    protected float mTextBaseLine;

    CalendarView calendarView;

    public MonthView(Context context) {
        super(context);
        mCurMonthTextPaint = textPaint();
        mSchemeTextPaint = textPaint();
        mSelectTextPaint = textPaint();
        mItemHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
                getResources().getDisplayMetrics()));
    }

    private Paint textPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                getResources().getDisplayMetrics()));
        return paint;
    }

    /** Called before each drawing, once the cell sizes are known. */
    protected void onPreviewHook() {
    }

    /** Returns true if this drawing also stands for the day's scheme, so onDrawScheme is skipped. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Empty cells before the 1st, in a week that begins on CalendarView.WEEK_START. */
    private int leadingCells() {
        return CalendarView.weekColumn(calendarView.shownYear, calendarView.shownMonth, 1, CalendarView.WEEK_START);
    }

    private int days() {
        return CalendarView.daysInMonth(calendarView.shownYear, calendarView.shownMonth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = (leadingCells() + days() + 6) / 7;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        onPreviewHook();

        Map<String, Calendar> schemes = calendarView.schemes;
        Calendar selected = calendarView.selected;
        int leading = leadingCells();
        // Only the shown month's days are drawn in this stub, unlike the library, which by default
        // also fills the grid with the neighbouring months' days.
        for (int day = 1, days = days(); day <= days; day++) {
            Calendar calendar = CalendarView.day(calendarView.shownYear, calendarView.shownMonth, day);
            int cell = leading + day - 1;
            int x = cell % 7 * mItemWidth;
            int y = cell / 7 * mItemHeight;
            boolean hasScheme = schemes.containsKey(calendar.toString());
            boolean isSelected = selected != null && selected.toString().equals(calendar.toString());
            boolean schemeDrawn = isSelected && onDrawSelected(canvas, calendar, x, y, hasScheme);
            if (hasScheme && !schemeDrawn) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int column = Math.min(6, (int) (event.getX() / mItemWidth));
            int day = (int) (event.getY() / mItemHeight) * 7 + column - leadingCells() + 1;
            if (day >= 1 && day <= days()) {
                calendarView.onDayClick(CalendarView.day(calendarView.shownYear, calendarView.shownMonth, day));
            }
        }
        return true;
    }
}
