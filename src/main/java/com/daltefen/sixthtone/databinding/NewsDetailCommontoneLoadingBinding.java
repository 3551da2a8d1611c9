/*
 * Exposes the FrameLayout held in rootView as this binding's root view, as the ViewBinding
 * interface requires.
 */
package com.daltefen.sixthtone.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NewsDetailCommontoneLoadingBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
