package com.daltefen.sixthtone.ui.post.dailydetail.calendar;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.daltefen.sixthtone.R;

/**
 * 自定义日历月视图
 */

public class CustomMonthView extends MonthView {

    /**
     * Circle radius for the selected day, set in d().
     */
    private int radius;

    public CustomMonthView(Context context) {
        super(context);
        initPaints();
    }

    /**
     * Runs at construction and again each time the window becomes visible, then requests a redraw.
     */
    private void initPaints() {
        o.setColor(getResources().getColor(R.color.C_FFFF5300));
        q.setColor(getResources().getColor(R.color.C_FFFFFFFF));
        q.setFakeBoldText(true);
        p.setColor(getResources().getColor(R.color.C_80FFFFFF));
        h.setColor(getResources().getColor(R.color.C_FFFFFFFF));
        postInvalidate();
    }

    @Override
    protected void d() {
        // The integer division runs before the multiply, giving about 5/11 of the smaller of w and
        // v. For 110 this is 110 / 11 * 5 = 50; for 100 it is 9 * 5 = 45.
        radius = Math.min(w, v) / 11 * 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int left, int top, boolean hasScheme) {
        canvas.drawCircle(left + w / 2, top + v / 2, radius, o);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int left, int top, boolean hasScheme, boolean isSelected) {
        int cx = left + w / 2;
        // Selected days use q, days with a scheme use p, and all others use h. All three draw at
        // the same spot.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.c()), cx, x + top, q);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.c()), cx, x + top, p);
        } else {
            canvas.drawText(String.valueOf(calendar.c()), cx, x + top, h);
        }
    }

    /**
     * Left empty, so a scheme shows only as the text color chosen in onDrawText.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int left, int top) {
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            initPaints();
        }
    }
}
