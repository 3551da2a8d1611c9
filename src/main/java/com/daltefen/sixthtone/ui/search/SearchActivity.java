/*
 * A routed activity whose only content is a SearchFragment. It reads nothing from the launching
 * intent; the fragment comes from SearchFragment.create().
 */
package com.daltefen.sixthtone.ui.search;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daltefen.sixthtone.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the search screen; opened by AppRouter.openSearch.
 */
@Route(path = "/ui/search/SearchActivity")
public class SearchActivity extends SingleFragmentActivity<SearchFragment> {

    @Override
    protected Class<SearchFragment> getFragmentClass() {
        return SearchFragment.class;
    }

    @Override
    protected SearchFragment createFragment() {
        return SearchFragment.create();
    }
}
