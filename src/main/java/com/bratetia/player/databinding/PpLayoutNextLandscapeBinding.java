/*
 * View binding whose root is a ConstraintLayout; getRoot returns the rootView field unchanged,
 * with no inflation or lookup done here.
 */
package com.bratetia.player.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PpLayoutNextLandscapeBinding implements ViewBinding {

  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
