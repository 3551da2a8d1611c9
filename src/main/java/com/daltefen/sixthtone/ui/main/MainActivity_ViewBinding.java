/*
 * Binds the drawer_layout view to mDrawerLayout as a BetterDrawerLayout, throwing if the id is
 * absent. unbind nulls it, after which MainActivity's drawer methods return false through their
 * null checks, and a second unbind throws.
 */
package com.daltefen.sixthtone.ui.main;

import android.view.View;

import androidx.viewpager.widget.BetterDrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltefen.sixthtone.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", BetterDrawerLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
  }
}
