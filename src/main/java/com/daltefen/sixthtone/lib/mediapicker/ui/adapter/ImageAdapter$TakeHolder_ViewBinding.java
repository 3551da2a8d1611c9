/*
 * Routes taps on the take-photo cell's ipt_take view to TakeHolder.clickItem through a debouncing
 * listener wrapped in instrumentation enter and exit calls. The holder has no bound fields.
 */
package com.daltefen.sixthtone.lib.mediapicker.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.sixthtone.R;

public class ImageAdapter$TakeHolder_ViewBinding implements Unbinder {
  private ImageAdapter.TakeHolder target;

  private View takeView;

  public ImageAdapter$TakeHolder_ViewBinding(final ImageAdapter.TakeHolder target, View source) {
    this.target = target;

    View view;
    // The lookup is required, so the take cell layout must contain ipt_take.
    view = Utils.findRequiredView(source, R.id.ipt_take, "method 'clickItem'");
    takeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickItem();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
