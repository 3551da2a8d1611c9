/*
 * View binding rooted in a LinearLayout; getRoot simply returns the rootView field as it is
 * stored.
 */
package com.bratetia.player.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PpLayoutAudioBinding implements ViewBinding {

  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
