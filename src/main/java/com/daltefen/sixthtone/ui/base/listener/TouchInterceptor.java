/*
 * Single-method hook that is given a MotionEvent and answers with a boolean.
 */
package com.daltefen.sixthtone.ui.base.listener;

import android.view.MotionEvent;

public interface TouchInterceptor {
    boolean intercept(MotionEvent event);
}
