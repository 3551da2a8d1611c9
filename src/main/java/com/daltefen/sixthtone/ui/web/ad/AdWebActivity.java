package com.daltefen.sixthtone.ui.web.ad;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.ui.web.WebFragment;
import com.daltefen.sixthtone.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the web page of an ad: the ad's click URL, under the ad's title.
 */
@Route(path = "/web/ad/AdWebActivity")
public class AdWebActivity extends SingleFragmentActivity<WebFragment> {

    @Override
    protected Class<WebFragment> getFragmentClass() {
        return WebFragment.class;
    }

    @Override
    protected WebFragment createFragment() {
        // Requires the key_ad_info extra. Without it adInfo is null and the next line throws.
        AdInfo adInfo = getIntent().getParcelableExtra("key_ad_info");
        return WebFragment.newInstance(adInfo.getClick(), adInfo.getAdtitle());
    }
}
