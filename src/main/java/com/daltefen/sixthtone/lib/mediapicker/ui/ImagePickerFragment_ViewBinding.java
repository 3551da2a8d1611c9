/*
 * Binds ImagePickerFragment's fields to views found by id under the given root, and attaches click
 * listeners that forward to its clickSure, clickCancel, clickFolder and clickEmpty methods. Each
 * required lookup throws a message naming the field or method when the id is missing or the view
 * has the wrong type. Every listener is a DebouncingOnClickListener, and each forwarded call sits
 * between the instrumentation enter and exit calls. The views that carry listeners are kept in
 * fields next to the target.
 */
package com.daltefen.sixthtone.lib.mediapicker.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.custom.view.ExpandLayout;
import com.daltefen.sixthtone.lib.mediapicker.ui.view.PreviewLayout;

public class ImagePickerFragment_ViewBinding implements Unbinder {
  private ImagePickerFragment target;

  private View sureView;
  private View cancelView;
  private View folderLayoutView;
  private View imageEmptyView;

  public ImagePickerFragment_ViewBinding(final ImagePickerFragment target, View source) {
    this.target = target;

    target.fakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
    target.folderName = Utils.findRequiredViewAsType(source, R.id.fip_folder_name, "field 'folderName'", TextView.class);
    target.folderIndicate = Utils.findRequiredViewAsType(source, R.id.fip_folder_indicate, "field 'folderIndicate'", ImageView.class);
    // fip_ok is looked up once and serves both as the mSureCount field and as the clickSure view,
    // so the cast and the listener apply to the same view.
    View view = Utils.findRequiredView(source, R.id.fip_ok, "field 'mSureCount' and method 'clickSure'");
    target.mSureCount = Utils.castView(view, R.id.fip_ok, "field 'mSureCount'", TextView.class);
    sureView = view;
    // DebouncingOnClickListener drops a click that follows another too closely. This is separate
    // from the CallThrottle check inside clickEmpty.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls wrap the handler so the instrumentation records the click. Exit
        // is reached only when the handler returns normally.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickSure();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fip_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fip_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.layout_image = Utils.findRequiredView(source, R.id.fip_layout_image, "field 'layout_image'");
    target.mRecyclerViewFolder = Utils.findRequiredViewAsType(source, R.id.fip_recycler_folder, "field 'mRecyclerViewFolder'", RecyclerView.class);
    target.mSmartRefreshLayoutFolder = Utils.findRequiredViewAsType(source, R.id.fip_refresh_folder, "field 'mSmartRefreshLayoutFolder'", SmartRefreshLayout.class);
    target.mExpandFolder = Utils.findRequiredViewAsType(source, R.id.fip_expand_layout, "field 'mExpandFolder'", ExpandLayout.class);
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.fip_preview, "field 'mPreview'", PreviewLayout.class);
    target.mPreviewImage = Utils.findRequiredViewAsType(source, R.id.fip_preview_image, "field 'mPreviewImage'", ImageView.class);
    target.layout_empty = Utils.findRequiredView(source, R.id.fip_layout_empty, "field 'layout_empty'");
    target.tip_empty = Utils.findRequiredViewAsType(source, R.id.fip_tip_empty, "field 'tip_empty'", TextView.class);
    // The cancel, folder-layout and empty-image views are bound only for their click handlers, and
    // the fragment has no fields for them.
    View view2 = Utils.findRequiredView(source, R.id.fip_cancel, "method 'clickCancel'");
    cancelView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickCancel();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.fip_folder_layout, "method 'clickFolder'");
    folderLayoutView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickFolder();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // fip_image_empty is also the id that clickEmpty passes to CallThrottle as its throttle key.
    View view4 = Utils.findRequiredView(source, R.id.fip_image_empty, "method 'clickEmpty'");
    imageEmptyView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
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
