/*
 * Abstract base for channel page adapters; it hands the superclass a null fragment manager.
 */
package com.daltefen.sixthtone.ui.main.base;

import androidx.fragment.app.SafeFragmentStatePagerAdapter;

public abstract class ChannelPagerAdapter<T> extends SafeFragmentStatePagerAdapter {

    protected ChannelPagerAdapter() {
        super(null);
    }

}
