/*
 * Binds a video row's views to VideoAdapter.VideoHolder: the constructor fills the holder's image,
 * shade, duration and selection fields from the row and routes debounced clicks on the image and
 * on the selection layout to clickImage and clickSelect. The two clicked views are kept in fields
 * only so unbind can remove their listeners; unbind also nulls the holder's fields and throws if
 * called a second time.
 */
package com.daltefen.sixthtone.lib.mediapicker.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.sixthtone.R;

public class VideoAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoAdapter.VideoHolder target;

  private View imageView;

  private View selectLayoutView;

  public VideoAdapter$VideoHolder_ViewBinding(final VideoAdapter.VideoHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the row, so the layout must contain every
    // id bound here; the same image view serves as both field and click target.
    view = Utils.findRequiredView(source, R.id.iip_image, "field 'image' and method 'clickImage'");
    target.image = Utils.castView(view, R.id.iip_image, "field 'image'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickImage();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.image_shade = Utils.findRequiredView(source, R.id.iip_image_shade, "field 'image_shade'");
    target.duration = Utils.findRequiredViewAsType(source, R.id.ivp_duration, "field 'duration'", TextView.class);
    target.tv_selected = Utils.findRequiredViewAsType(source, R.id.iip_selected, "field 'tv_selected'", TextView.class);
    // The selection layout gets no holder field and is kept here only so its listener can be
    // removed.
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
  @CallSuper
  public void unbind() {
    VideoAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.image_shade = null;
    target.duration = null;
    target.tv_selected = null;

    imageView.setOnClickListener(null);
    imageView = null;
    selectLayoutView.setOnClickListener(null);
    selectLayoutView = null;
  }
}
