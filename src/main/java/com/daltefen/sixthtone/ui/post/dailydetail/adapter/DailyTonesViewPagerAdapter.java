/*
 * Builds one pager page per ListContObject for the daily detail pager. getItem picks a video
 * fragment when WatermarkUtils.isVideoCardType accepts the item's card type, and a plain content
 * fragment otherwise. getCount is the list size, so the list's order sets the page positions.
 */
package com.daltefen.sixthtone.ui.post.dailydetail.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.router.WatermarkUtils;
import com.daltefen.sixthtone.ui.post.dailydetail.content.norm.DailyTonesContFragment;
import com.daltefen.sixthtone.ui.post.dailydetail.content.video.DailyTonesVideoFragment;

import java.util.ArrayList;

/**
 * 会报详情 ViewPager 适配器
 */

public class DailyTonesViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference as passed in, not copied, so changes to the caller's list change what the
     * pager sees; getCount calls size() on it, so it must not be null.
     */
    private ArrayList<ListContObject> contObjects;
    private boolean autoPlay;

    public DailyTonesViewPagerAdapter(FragmentManager fm, ArrayList<ListContObject> objects, boolean autoPlay) {
        super(fm);
        contObjects = objects;
        this.autoPlay = autoPlay;
    }

    @Override
    public Fragment getItem(int position) {
        ListContObject item = contObjects.get(position);
        // Only video pages get the autoPlay flag; non-video pages ignore it.
        if (WatermarkUtils.isVideoCardType(item.getCardType())) {
            return DailyTonesVideoFragment.newInstance(item, autoPlay);
        }
        return DailyTonesContFragment.newInstance(item);
    }

    @Override
    public int getCount() {
        return contObjects.size();
    }
}
