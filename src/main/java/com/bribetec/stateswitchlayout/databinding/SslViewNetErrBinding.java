/*
 * View binding with a RelativeLayout root; getRoot hands back the stored rootView field directly,
 * without inflation or lookup.
 */
package com.bribetec.stateswitchlayout.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SslViewNetErrBinding implements ViewBinding {

  @NonNull
  private RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
