/*
 * View binding with a RelativeLayout root; getRoot hands back the stored rootView field without
 * any view lookup.
 */
package com.bratetia.player.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PpLayoutPlayerBinding implements ViewBinding {

  @NonNull
  private RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
