/*
 * Week header for the calendar: the constructor inflates R.layout.custom_week_bar into this bar,
 * and the bar then treats each child as one weekday TextView. onWeekStartChange relabels every
 * child by rotating the week_string_array labels for the chosen first day. onDateSelected moves
 * the selected state from the child marked last time to the child for the new date.
 */
package com.daltefen.sixthtone.ui.post.dailydetail.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.daltefen.sixthtone.R;

/**
 * 自定义日历星期栏
 */
public class CustomWeekBar extends WeekBar {

    /**
     * Index of the child now marked selected; it starts at 0, so the first onDateSelected clears
     * child 0 before it marks the real one.
     */
    private int selectedPos;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        // 去除上个选中的
        getChildAt(selectedPos).setSelected(false);
        // 选中当前的
        int pos = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(pos).setSelected(true);
        selectedPos = pos;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView child = (TextView) getChildAt(i);
            child.setText(weekLabel(i, weekStart));
        }
    }

    /**
     * Maps a child index in 0..6 to a label. With weekStart 2, index 0 gets weekStr[1] and index 6
     * wraps to weekStr[0]. With any value other than 1 or 2, index 0 gets weekStr[6] and index 3
     * gets weekStr[2].
     */
    private String weekLabel(int index, int weekStart) {
        // The array is read from resources on every call, so onWeekStartChange loads it once per
        // child.
        String[] weekStr = getContext().getResources().getStringArray(R.array.week_string_array);
        // 1: 周日开始, 2: 周一开始, 其余: 周六开始
        if (weekStart == 1) {
            return weekStr[index];
        }
        if (weekStart == 2) {
            return weekStr[index == 6 ? 0 : index + 1];
        }
        return weekStr[index == 0 ? 6 : index - 1];
    }
}
