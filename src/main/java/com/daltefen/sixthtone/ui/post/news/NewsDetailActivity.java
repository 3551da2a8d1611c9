/*
 * A routed activity showing one NewsDetailFragment, built from two intent extras: the content id
 * and a half-tone flag.
 */
package com.daltefen.sixthtone.ui.post.news;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daltefen.sixthtone.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the article page of the content id in the route's extras.
 */
@Route(path = "/ui/news/NewsDetailActivity")
public class NewsDetailActivity extends SingleFragmentActivity<NewsDetailFragment> {

    @Override
    protected Class<NewsDetailFragment> getFragmentClass() {
        return NewsDetailFragment.class;
    }

    @Override
    protected NewsDetailFragment createFragment() {
        // A missing key_cont_id gives null, and a missing key_is_half_tone defaults to false.
        return NewsDetailFragment.newInstance(getIntent().getStringExtra("key_cont_id"),
                getIntent().getBooleanExtra("key_is_half_tone", false));
    }
}
