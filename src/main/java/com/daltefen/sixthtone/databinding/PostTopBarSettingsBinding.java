/*
 * Exposes the LinearLayout held in rootView as this binding's root view, as the ViewBinding
 * interface requires.
 */
package com.daltefen.sixthtone.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PostTopBarSettingsBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
