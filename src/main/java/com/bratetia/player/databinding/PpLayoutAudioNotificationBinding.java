/*
 * View binding with a LinearLayout root; getRoot hands back the stored rootView field without any
 * view lookup.
 */
package com.bratetia.player.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PpLayoutAudioNotificationBinding implements ViewBinding {

  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
