/*
 * Hosts exactly one fragment in the fl_container of a shared single-fragment layout. On a first
 * create, the subclass builds the fragment and it is loaded as the root. After recreation, the
 * instance the framework restored is looked up by class instead, so no duplicate is added. Entry
 * has no animation, exit slides out to the right, and page events are switched on.
 */
package com.daltefen.sixthtone.ui.base.ui;

import android.os.Bundle;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.BaseActivity;
import com.daltefen.sixthtone.base.BaseFragment;

public abstract class SingleFragmentActivity<F extends BaseFragment> extends BaseActivity {

    protected F fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the fragment manager has already restored the fragment. Loading a
        // new one here would stack a second copy.
        if (savedInstanceState == null) {
            fragment = createFragment();
            loadRootFragment(R.id.fl_container, fragment);
        } else {
            fragment = findFragment(getFragmentClass());
        }
    }

    /**
     * Must match the class returned by createFragment, or the lookup after recreation will not
     * find the restored fragment.
     */
    protected abstract Class<F> getFragmentClass();

    protected abstract F createFragment();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_fragment;
    }

    @Override
    protected void setEnterAnimation() {
    }

    @Override
    protected void setExitAnimation() {
        // 0 keeps the incoming activity still. Only this activity animates out to the right.
        overridePendingTransition(0, R.anim.activity_out_right);
    }

    @Override
    protected boolean isPageEventEnabled() {
        return true;
    }
}
