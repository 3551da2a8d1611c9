/*
 * Exposes the RelativeLayout held in rootView as this binding's root view, as the ViewBinding
 * interface requires.
 */
package com.daltefen.sixthtone.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PaperViewLoadingBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
