package com.daltefen.sixthtone.ui.post.news.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * Article WebView. The page reports the band (top to bottom, in view pixels) of a component that
 * scrolls sideways; a touch that starts inside it is kept from the enclosing scroll view, so the
 * page gets the swipe.
 */
public class DetailWebView extends WebView {
    private int componentTop;
    private int componentBottom;

    public DetailWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * In view pixels, compared with MotionEvent.getY(). Both edges count as inside.
     */
    public void setHorizontalComponent(int top, int bottom) {
        componentTop = top;
        componentBottom = bottom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Decided once per gesture, on the down event. A touch outside the band lets the parent
        // intercept again.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            float y = event.getY();
            getParent().requestDisallowInterceptTouchEvent(y >= componentTop && y <= componentBottom);
        }
        return super.onTouchEvent(event);
    }
}
