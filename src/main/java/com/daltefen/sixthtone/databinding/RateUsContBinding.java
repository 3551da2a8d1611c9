/*
 * Exposes the ConstraintLayout held in rootView as this binding's root view, as the ViewBinding
 * interface requires it.
 */
package com.daltefen.sixthtone.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RateUsContBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
