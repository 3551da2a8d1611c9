/*
 * Fragment base that, when enabled, finishes the host activity on a second back press within two
 * seconds and shows a toast after the first press.
 */
package com.daltefen.sixthtone.base.main;

import com.blankj.utilcode.util.ToastUtils;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.BaseFragment;

/**
 * 两次按键退出{@link Activity}.
 *
 */

public abstract class DoubleBackFragment extends BaseFragment {
    private long lastBackPressTime = 0;

    @Override
    public boolean onBackPressed() {
        if (isDoubleBackExitEnabled()) {
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                activity.finish();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtils.showShort(R.string.press_again_exit);
            }
            // Returning true in both branches marks the press as handled, so the default back
            // handling never runs while double-back exit is on.
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    protected boolean isDoubleBackExitEnabled() {
        return true;
    }
}
