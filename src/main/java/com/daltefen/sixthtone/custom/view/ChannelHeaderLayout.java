/*
 * Tracks how far the first item of the enclosing RecyclerView has scrolled, stores that offset for
 * a node, and shifts a bound title's side margins to match. On attach it finds the nearest
 * RecyclerView ancestor, registers a scroll listener and takes its LinearLayoutManager, and on
 * detach it removes the listener. Each scroll event reads the top of adapter position 0 and writes
 * the offset into ValueRegistry under the node id. Within the first 225 pixels of scroll it also
 * interpolates the title margins from 20 dp down to -5 dp. bindNodeAndTitle supplies the node and
 * title, and until then the listener only computes the offset.
 */
package com.daltefen.sixthtone.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.daltefen.sixthtone.bean.NodeObject;
import com.daltefen.sixthtone.ui.base.ValueRegistry;

public class ChannelHeaderLayout extends RelativeLayout {

    public static final String TAG = ChannelHeaderLayout.class.getSimpleName();

    /**
     * Pixels between the first parent item's decorated top and its top margin: 0 at rest, and
     * negative once the list has scrolled up.
     */
    private int scrollOffset = 0;

    private NodeObject node;

    private RecyclerView recyclerView;

    /**
     * Read from the parent RecyclerView on each attach, and the cast needs that list to use a
     * LinearLayoutManager.
     */
    protected LinearLayoutManager layoutManager;

    private TextView headerTextView;

    /**
     * 监听上一级RecyclerView的滑动
     */
    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Position 0 is the parent list's first item. Once it is recycled off screen this is
            // null and nothing updates, so the title keeps its last margins.
            View view = layoutManager.findViewByPosition(0);
            if (view != null) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                scrollOffset = layoutManager.getDecoratedTop(view) - layoutParams.topMargin;

                if (node != null) {
                    // Written on every scroll event, so the registry always holds the latest
                    // offset for this node id.
                    ValueRegistry.getInstance().setValue(node.getNodeId(), scrollOffset);
                }

                if (headerTextView != null) {
                    // Maps offsets 0..-225 linearly to margins 20..-5 dp. For example, -90 gives
                    // 135/225*25-5 = 10 dp. Positive offsets leave the margins as they are.
                    if (scrollOffset <= 0 && scrollOffset >= -225) {
                        float currentMargin = (float) (scrollOffset - (-225)) / 225 * 25 - 5;
                        ViewGroup.MarginLayoutParams titleLp = (ViewGroup.MarginLayoutParams) headerTextView.getLayoutParams();
                        // Only the left and right margins change. The top margin is kept and the
                        // bottom margin is forced to 0.
                        titleLp.setMargins(SizeUtils.dp2px(currentMargin), titleLp.topMargin, SizeUtils.dp2px(currentMargin), 0);
                        headerTextView.requestLayout();
                    } else if (scrollOffset < -225) {
                        ViewGroup.MarginLayoutParams titleLp = (ViewGroup.MarginLayoutParams) headerTextView.getLayoutParams();
                        titleLp.setMargins(SizeUtils.dp2px(-5), titleLp.topMargin, SizeUtils.dp2px(-5), 0);
                        headerTextView.requestLayout();
                    }
                }
            }
        }
    };

    public ChannelHeaderLayout(Context context) {
        super(context);
    }

    public ChannelHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChannelHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The ancestor is looked up once and cached, so a later reattach reuses the same
        // RecyclerView.
        if (recyclerView == null) {
            recyclerView = findParentRecyclerView(this);
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Keeps add and remove paired across attach cycles, so the listener is not registered
        // twice.
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Starts at the direct parent, not the view itself, and returns the closest RecyclerView
     * ancestor, or null if there is none.
     */
    public static RecyclerView findParentRecyclerView(View view) {
        ViewParent viewParent = view.getParent();
        while (viewParent != null) {
            if (viewParent instanceof RecyclerView) {
                return (RecyclerView) viewParent;
            }
            viewParent = viewParent.getParent();
        }
        return null;
    }

    /**
     * Either argument may be null. A null node skips the registry write, and a null title skips
     * the margin change.
     */
    public void bindNodeAndTitle(NodeObject node, TextView title) {
        this.headerTextView = title;
        this.node = node;
    }
}
