/*
 * View binding rooted in a plain View; getRoot hands back the stored rootView field directly,
 * without any lookup.
 */
package com.haibin.calendarview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CvWeekBarBinding implements ViewBinding {

  @NonNull
  private View rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
