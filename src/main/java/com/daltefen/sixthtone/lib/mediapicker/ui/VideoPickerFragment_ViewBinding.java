/*
 * Connects VideoPickerFragment's @BindView fields and @OnClick methods to views in the inflated
 * layout. Each field is looked up by id, and the confirm, cancel and empty-image views get click
 * listeners that call clickSure, clickCancel and clickEmpty. Lookups go through ButterKnife's
 * required-view helpers, so a missing id or a view of the wrong type fails at bind time rather
 * than later.
 */
package com.daltefen.sixthtone.lib.mediapicker.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.lib.mediapicker.ui.view.PreviewLayout;
import com.daltefen.sixthtone.lib.mediapicker.ui.view.PreviewVideoView;

public class VideoPickerFragment_ViewBinding implements Unbinder {
  private VideoPickerFragment target;

  private View sureView;
  private View cancelView;
  private View emptyView;

  public VideoPickerFragment_ViewBinding(final VideoPickerFragment target, View source) {
    this.target = target;

    target.fakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
    View view;
    // fip_ok is both the mSureCount field and the clickSure target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.fip_ok, "field 'mSureCount' and method 'clickSure'");
    target.mSureCount = Utils.castView(view, R.id.fip_ok, "field 'mSureCount'", TextView.class);
    sureView = view;
    // Each listener debounces repeat clicks and places the target call between the instrumentation
    // enter and exit calls, in that order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickSure();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fip_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fip_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.layout_image = Utils.findRequiredView(source, R.id.fip_layout_image, "field 'layout_image'");
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.fip_preview, "field 'mPreview'", PreviewLayout.class);
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.fip_preview_player, "field 'mPlayer'", PreviewVideoView.class);
    target.layout_empty = Utils.findRequiredView(source, R.id.fip_layout_empty, "field 'layout_empty'");
    target.tip_empty = Utils.findRequiredViewAsType(source, R.id.fip_tip_empty, "field 'tip_empty'", TextView.class);
    // fip_cancel and fip_image_empty only carry click handlers; no field in the fragment holds
    // them.
    view = Utils.findRequiredView(source, R.id.fip_cancel, "method 'clickCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickCancel();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.fip_image_empty, "method 'clickEmpty'");
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickEmpty();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
