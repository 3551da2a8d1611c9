package com.daltefen.sixthtone.ui.web;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daltefen.sixthtone.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the in-app web page; the URL and title come from the route's extras.
 */
@Route(path = "/web/WebActivity")
public class WebActivity extends SingleFragmentActivity<WebFragment> {

    @Override
    protected Class<WebFragment> getFragmentClass() {
        return WebFragment.class;
    }

    @Override
    protected WebFragment createFragment() {
        // A missing URL or title is passed on as null.
        return WebFragment.newInstance(getIntent().getStringExtra("key_cont_url"),
                getIntent().getStringExtra("key_cont_title"));
    }
}
