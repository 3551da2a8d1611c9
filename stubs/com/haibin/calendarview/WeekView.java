// Stand-in for com.haibin.calendarview.WeekView (CalendarView, which no registry here serves): the
// drawing hooks of a one-week row. The stand-in CalendarView shows the whole month and has no week
// mode (nothing in the tree folds it to one week), so it never shows a WeekView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public abstract class WeekView extends View {

    public WeekView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
