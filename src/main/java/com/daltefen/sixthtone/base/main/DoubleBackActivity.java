/*
 * Activity base that, when enabled, shows a toast on the first back press and finishes only on a
 * second press less than two seconds later; otherwise it falls back to BaseActivity's back
 * handling.
 */
package com.daltefen.sixthtone.base.main;

import com.blankj.utilcode.util.ToastUtils;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.BaseActivity;

/**
 * 两次按键退出{@link Activity}.
 *
 */

public abstract class DoubleBackActivity extends BaseActivity {
    private long lastBackPressTime = 0;

    @Override
    public void handleBackPressed() {
        if (isDoubleBackEnabled()) {
            // Example: presses at 10000 ms and 11500 ms are 1500 ms apart, under 2000, so the
            // activity finishes; a gap of 2000 or more shows the toast again and restarts the
            // window.
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                finish();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtils.showShort(R.string.press_again_exit);
            }
        } else {
            super.handleBackPressed();
        }
    }

    protected boolean isDoubleBackEnabled() {
        return true;
    }
}
