/*
 * A routed activity hosting one SettingFragment: getFragmentClass names the type and
 * createFragment builds it with newInstance, reading no extras from the launching intent.
 */
package com.daltefen.sixthtone.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daltefen.sixthtone.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the settings screen; opened by AppRouter.openSettings from the drawer.
 */
@Route(path = "/ui/setting/SettingActivity")
public class SettingActivity extends SingleFragmentActivity<SettingFragment> {

    @Override
    protected Class<SettingFragment> getFragmentClass() {
        return SettingFragment.class;
    }

    @Override
    protected SettingFragment createFragment() {
        return SettingFragment.newInstance();
    }
}
