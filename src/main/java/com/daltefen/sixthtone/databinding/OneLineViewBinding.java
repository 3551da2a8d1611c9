/*
 * Exposes the plain View held in rootView as this binding's root view, as ViewBinding requires.
 */
package com.daltefen.sixthtone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OneLineViewBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
