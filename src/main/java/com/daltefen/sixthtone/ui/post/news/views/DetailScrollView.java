package com.daltefen.sixthtone.ui.post.news.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll container of the article: the WebView on top, the DetailRecyclerView below it. Each
 * scroll is reported to the listener with the new offset.
 */
public class DetailScrollView extends NestedScrollView {
    private ScrollYListener scrollYListener;

    public DetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One listener at a time. A new one replaces the old, and null stops reporting.
     */
    public void setOnScrollYListener(ScrollYListener scrollYListener) {
        this.scrollYListener = scrollYListener;
    }

    /**
     * The WebView is the first child at the top, so the page has moved up by the scroll offset.
     */
    public int getWebViewScrollY() {
        return getScrollY();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollYListener != null) {
            // t is the new vertical offset, reported after the superclass has handled the scroll.
            scrollYListener.onScrollY(t);
        }
    }

    public interface ScrollYListener {
        void onScrollY(int scrollY);
    }
}
