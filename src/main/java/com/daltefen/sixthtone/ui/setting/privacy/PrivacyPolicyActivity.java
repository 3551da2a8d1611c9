package com.daltefen.sixthtone.ui.setting.privacy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daltefen.sixthtone.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the privacy policy page; the URL and title come from the route's extras.
 */
@Route(path = "/web/PrivacyPolicyActivity")
public class PrivacyPolicyActivity extends SingleFragmentActivity<PrivacyPolicyFragment> {

    @Override
    protected Class<PrivacyPolicyFragment> getFragmentClass() {
        return PrivacyPolicyFragment.class;
    }

    @Override
    protected PrivacyPolicyFragment createFragment() {
        // A missing URL or title is passed on as null.
        return PrivacyPolicyFragment.newInstance(getIntent().getStringExtra("key_cont_url"),
                getIntent().getStringExtra("key_cont_title"));
    }
}
