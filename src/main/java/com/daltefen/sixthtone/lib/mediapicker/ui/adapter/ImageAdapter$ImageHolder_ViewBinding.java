/*
 * Binds ImageAdapter.ImageHolder's thumbnail, selection badge and shade fields from an image cell,
 * and routes its two click areas: the thumbnail to clickImage and the selection layout to
 * clickSelect. Each listener debounces repeat taps and wraps the call in instrumentation enter and
 * exit calls.
 */
package com.daltefen.sixthtone.lib.mediapicker.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.sixthtone.R;

public class ImageAdapter$ImageHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ImageHolder target;

  private View imageClickView;
  private View selectLayoutView;

  public ImageAdapter$ImageHolder_ViewBinding(final ImageAdapter.ImageHolder target, View source) {
    this.target = target;

    View view;
    // iip_image serves as both the image field and the clickImage target.
    view = Utils.findRequiredView(source, R.id.iip_image, "field 'image' and method 'clickImage'");
    target.image = Utils.castView(view, R.id.iip_image, "field 'image'", ImageView.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickImage();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tv_selected = Utils.findRequiredViewAsType(source, R.id.iip_selected, "field 'tv_selected'", TextView.class);
    target.image_shade = Utils.findRequiredView(source, R.id.iip_image_shade, "field 'image_shade'");
    // iip_selected_layout is looked up only for its click; the badge text is the separate
    // tv_selected field.
    view = Utils.findRequiredView(source, R.id.iip_selected_layout, "method 'clickSelect'");
    selectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickSelect();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
