/*
 * Hosts a single VideoDetailFragment, which it builds from the content id string in the launching
 * intent's "key_cont_id" extra.
 */
package com.daltefen.sixthtone.ui.post.news.video;

import com.daltefen.sixthtone.ui.base.ui.SingleFragmentActivity;

public class VideoDetailActivity extends SingleFragmentActivity<VideoDetailFragment> {

    @Override
    protected Class<VideoDetailFragment> getFragmentClass() {
        return VideoDetailFragment.class;
    }

    @Override
    protected VideoDetailFragment createFragment() {
        return VideoDetailFragment.newInstance(getIntent().getStringExtra("key_cont_id"));
    }

}
