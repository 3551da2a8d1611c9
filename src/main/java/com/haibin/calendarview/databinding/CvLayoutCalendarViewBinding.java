/*
 * View binding with a plain View as root; getRoot returns the rootView field exactly as it is
 * stored.
 */
package com.haibin.calendarview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CvLayoutCalendarViewBinding implements ViewBinding {

  @NonNull
  private View rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
