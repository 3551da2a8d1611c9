/*
 * Binds SectionFragment's three view fields and its click handlers to an inflated layout, and
 * clears them again in unbind. Each listener wraps the fragment's handler between
 * NBSActionInstrumentation enter and exit calls. The settings view gets both a click listener and
 * a long-click listener. The binder keeps the target and the two clickable views so unbind can
 * detach every listener it set, and unbind may run only once.
 */
package com.daltefen.sixthtone.ui.main.section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.sixthtone.R;

public class SectionFragment_ViewBinding implements Unbinder {
    private SectionFragment target;

    private View viewSectionFeedback;

    private View viewSectionSettings;

    public SectionFragment_ViewBinding(final SectionFragment target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw if an id is missing from the layout or, for the typed ones,
        // belongs to another view class. The string names the field or method in that error.
        target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.section_recycler_view, "field 'mSectionRecyclerView'", RecyclerView.class);
        target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
        target.mFakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        view = Utils.findRequiredView(source, R.id.section_feedback, "method 'onFeedbackClick'");
        viewSectionFeedback = view;
        // DebouncingOnClickListener drops further clicks until its posted reset runs. This is in
        // addition to the CallThrottle check inside the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onFeedbackClick(v);
                NBSActionInstrumentation.onClickEventExit();

            }
        });
        view = Utils.findRequiredView(source, R.id.section_settings, "method 'onSectionSettingClick' and method 'onViewLongClicked'");
        viewSectionSettings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onSectionSettingClick(v);
                NBSActionInstrumentation.onClickEventExit();

            }
        });
        view.setOnLongClickListener(
            new View.OnLongClickListener(){
                @Override
                public boolean onLongClick(View v){
                    NBSActionInstrumentation.onLongClickEventEnter(v,this);
                    // The handler's result is returned unchanged, so false from onViewLongClicked
                    // leaves the long press unconsumed.
                    boolean res=target.onViewLongClicked(v);
                    NBSActionInstrumentation.onLongClickEventExit();
                    return res;
                }
            });
    }

    @Override
    public void unbind() {
        SectionFragment target = this.target;
        // A second unbind throws instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSectionRecyclerView = null;
        target.mStateSwitchLayout = null;
        target.mFakeStatuesBar = null;

        // Removing the listeners drops the anonymous classes that capture target, so these views
        // no longer reach the fragment.
        viewSectionFeedback.setOnClickListener(null);
        viewSectionFeedback = null;
        viewSectionSettings.setOnClickListener(null);
        viewSectionSettings.setOnLongClickListener(null);
        viewSectionSettings = null;
    }
}
