package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager for zoomable photos: a multi-touch gesture can leave ViewPager with a pointer index it
 * no longer holds, which throws IllegalArgumentException; that touch is dropped instead.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // The base class may throw IllegalArgumentException for a stale pointer index.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // False means this event is not intercepted; the gesture goes on with the next event.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // False leaves this event unconsumed instead of crashing the touch dispatch.
            return false;
        }
    }
}
