package com.daltefen.sixthtone.ui.post.dailydetail;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daltefen.sixthtone.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the daily detail page; the route's extras become the fragment's arguments.
 */
@Route(path = "/post/DailyDetailActivity")
public class DailyDetailActivity extends SingleFragmentActivity<DailyDetailFragment> {

    @Override
    protected Class<DailyDetailFragment> getFragmentClass() {
        return DailyDetailFragment.class;
    }

    @Override
    protected DailyDetailFragment createFragment() {
        // The whole intent is handed over, so the fragment reads its own extras.
        return DailyDetailFragment.newInstance(getIntent());
    }
}
