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
     * Circle radius for the selected day, set in onPreviewHook().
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
        mSelectedPaint.setColor(getResources().getColor(R.color.C_FFFF5300));
        mSelectTextPaint.setColor(getResources().getColor(R.color.C_FFFFFFFF));
        mSelectTextPaint.setFakeBoldText(true);
        mSchemeTextPaint.setColor(getResources().getColor(R.color.C_80FFFFFF));
        mCurMonthTextPaint.setColor(getResources().getColor(R.color.C_FFFFFFFF));
        postInvalidate();
    }

    @Override
    protected void onPreviewHook() {
        // The integer division runs before the multiply, giving about 5/11 of the smaller of
        // mItemWidth and mItemHeight. For 110 this is 110 / 11 * 5 = 50; for 100 it is 9 * 5 = 45.
        radius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int left, int top, boolean hasScheme) {
        canvas.drawCircle(left + mItemWidth / 2, top + mItemHeight / 2, radius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int left, int top, boolean hasScheme, boolean isSelected) {
        int cx = left + mItemWidth / 2;
        // Selected days use mSelectTextPaint, days with a scheme use mSchemeTextPaint, and all
        // others use mCurMonthTextPaint. All three draw at the same spot.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSchemeTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mCurMonthTextPaint);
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
