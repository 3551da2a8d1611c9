/*
 * Looks up each required view in the source view, stores it in the matching WelcomeActivity field,
 * and wires both count-down layouts to call countDownClick. The two layout views are also kept in
 * fields here. That lets unbind, which must follow the constructor exactly once, detach their
 * click listeners before it drops every reference.
 */
package com.daltefen.sixthtone.ui.splash.welcome;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.ui.advertise.view.WelcomeAdvertiseView;

public class WelcomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the bindings were already released.
   */
  private WelcomeActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View viewFullCountDownLayout;

  private View viewCountDownLayout;

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.mWelcomeAdvertiseView = Utils.findRequiredViewAsType(source, R.id.advertise_view, "field 'mWelcomeAdvertiseView'", WelcomeAdvertiseView.class);
    target.mFullCountDown = Utils.findRequiredViewAsType(source, R.id.full_count_down, "field 'mFullCountDown'", TextView.class);
    // The view is looked up untyped first because the same instance is both cast into the field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.full_count_down_layout, "field 'mFullCountDownLayout' and method 'countDownClick'");
    target.mFullCountDownLayout = Utils.castView(view, R.id.full_count_down_layout, "field 'mFullCountDownLayout'", LinearLayout.class);
    viewFullCountDownLayout = view;
    // Butterknife's debouncing listener ignores clicks that arrive before the one just handled has
    // finished posting. The target call is wrapped in instrumentation enter and exit hooks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.countDownClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mFullBottomLayout = Utils.findRequiredViewAsType(source, R.id.full_bottom_layout, "field 'mFullBottomLayout'", ViewGroup.class);
    target.mCountDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'mCountDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.count_down_layout, "field 'mCountDownLayout' and method 'countDownClick'");
    target.mCountDownLayout = Utils.castView(view, R.id.count_down_layout, "field 'mCountDownLayout'", LinearLayout.class);
    viewCountDownLayout = view;
    // Uses the same handler as the full-screen layout, so either count-down layout triggers
    // countDownClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.countDownClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before clearing makes a second unbind throw instead
    // of running twice.
    WelcomeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mWelcomeAdvertiseView = null;
    target.mFullCountDown = null;
    target.mFullCountDownLayout = null;
    target.mFullBottomLayout = null;
    target.mCountDown = null;
    target.mCountDownLayout = null;
    target.mBottomLayout = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    viewFullCountDownLayout.setOnClickListener(null);
    viewFullCountDownLayout = null;
    viewCountDownLayout.setOnClickListener(null);
    viewCountDownLayout = null;
  }
}
