/*
 * Connects ImagePreviewFragment to its inflated layout. The constructor fills the three view
 * fields and attaches click handlers for the back and save buttons, and unbind reverses all of
 * this once. The two button views are kept as fields so that unbind can detach their listeners.
 */
package com.daltefen.sixthtone.ui.post.preview;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.HackyViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;

public class ImagePreviewFragment_ViewBinding implements Unbinder {
    private ImagePreviewFragment target;

    private View topBackView;
    private View topSaveView;

    public ImagePreviewFragment_ViewBinding(final ImagePreviewFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // contain all three views.
        target.mTopIndicator = Utils.findRequiredViewAsType(source, R.id.top_indicator, "field 'mTopIndicator'", FontTextView.class);
        target.mTopBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopBarContainer'", LinearLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", HackyViewPager.class);

        View view;
        view = Utils.findRequiredView(source, R.id.top_back, "method 'topBackClick'");
        topBackView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending; the instrumentation enter and exit calls bracket the fragment's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.topBackClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view = Utils.findRequiredView(source, R.id.top_save, "method 'topSaveClick'");
        topSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.topSaveClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        ImagePreviewFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopIndicator = null;
        target.mTopBarContainer = null;
        target.mViewPager = null;


        // Removing the listeners drops their references to the fragment.
        this.topBackView.setOnClickListener(null);
        this.topBackView = null;

        this.topSaveView.setOnClickListener(null);
        this.topSaveView = null;

    }
}
