/*
 * A routed activity whose single fragment is an AuthorFragment built from the whole launching
 * intent, so every extra the caller put on the route reaches the fragment.
 */
package com.daltefen.sixthtone.ui.post.author;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daltefen.sixthtone.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the author page; the route's extras become the fragment's arguments.
 */
@Route(path = "/post/AuthorActivity")
public class AuthorActivity extends SingleFragmentActivity<AuthorFragment> {

    @Override
    protected Class<AuthorFragment> getFragmentClass() {
        return AuthorFragment.class;
    }

    @Override
    protected AuthorFragment createFragment() {
        return AuthorFragment.newInstance(getIntent());
    }
}
