/*
 * Week view for the calendar that draws nothing of its own: onDrawSelected returns false, and the
 * text and scheme hooks are empty, so days in week mode get no circle, number or mark from this
 * class.
 */
package com.daltefen.sixthtone.ui.post.dailydetail.calendar;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * 自定义日历周视图
 */

public class CustomWeekView extends WeekView {

    public CustomWeekView(Context context) {
        super(context);
    }
    
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
    }

}
