package com.daltefen.sixthtone.ui.dialog.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;

/**
 * Connects a RatingPopupFragment to its inflated view. It fills mRateAppHint, and it wires the
 * rate and later buttons to onRateClick and onLaterClick. Both buttons use ButterKnife's
 * debouncing listener, wrapped in the same enter/exit instrumentation calls. The two button views
 * are kept so unbind() can detach their listeners.
 */
public class RatingPopupFragment_ViewBinding implements Unbinder {

    private RatingPopupFragment target;

    private View rateButton;
    private View laterButton;

    public RatingPopupFragment_ViewBinding(RatingPopupFragment target, View source) {
        this.target = target;

        target.mRateAppHint = Utils.findRequiredViewAsType(source, R.id.rate_app_hint, "field 'mRateAppHint'",
                FontTextView.class);

        // The quoted method name only appears in the error raised when R.id.rate is missing from
        // the layout.
        rateButton = Utils.findRequiredView(source, R.id.rate, "method 'onRateClick'");
        rateButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Debouncing here is on top of the CallThrottle check inside onRateClick.
                target.onRateClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        laterButton = Utils.findRequiredView(source, R.id.later, "method 'onLaterClick'");
        laterButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onLaterClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        RatingPopupFragment target = this.target;
        if (target == null) {
            return;
        }
        // Clearing the target first makes a repeated unbind() return early.
        this.target = null;

        target.mRateAppHint = null;

        // Removing the listeners stops the views from keeping the fragment reachable through the
        // anonymous listeners.
        rateButton.setOnClickListener(null);
        rateButton = null;
        laterButton.setOnClickListener(null);
        laterButton = null;
    }
}
