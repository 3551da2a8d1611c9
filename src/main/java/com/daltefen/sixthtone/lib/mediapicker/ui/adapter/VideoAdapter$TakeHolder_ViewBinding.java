/*
 * Connects the take cell of the video picker to its holder with ButterKnife: the constructor looks
 * up the required take view and sends its debounced clicks to clickItem, wrapped in
 * instrumentation enter and exit calls, and unbind removes that listener again.
 */
package com.daltefen.sixthtone.lib.mediapicker.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.sixthtone.R;

public class VideoAdapter$TakeHolder_ViewBinding implements Unbinder {
  private VideoAdapter.TakeHolder target;

  private View takeView;

  public VideoAdapter$TakeHolder_ViewBinding(VideoAdapter.TakeHolder target, View source) {
    this.target = target;

    View view;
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
  @CallSuper
  public void unbind() {
    VideoAdapter.TakeHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    takeView.setOnClickListener(null);
    takeView = null;
  }
}
