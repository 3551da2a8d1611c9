/*
 * Binds the container view by id to mFContainer and clears it on unbind. target is nulled on the
 * first unbind, so a second call throws IllegalStateException.
 */
package com.daltefen.sixthtone.ui.main.content;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltefen.sixthtone.R;

public class MainContFragment_ViewBinding implements Unbinder {
  private MainContFragment target;

  public MainContFragment_ViewBinding(MainContFragment target, View source) {
    this.target = target;

    target.mFContainer = Utils.findRequiredViewAsType(source, R.id.fl_tab_container, "field 'mFContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainContFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFContainer = null;
  }
}
