/*
 * Home-tones list adapter that hands the context, channel content and node straight to
 * HomeBaseContAdapter. It adds no behaviour or overrides of its own.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.homeTones.adapter;

import android.content.Context;

import com.daltefen.sixthtone.bean.ChannelContList;
import com.daltefen.sixthtone.bean.NodeObject;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.HomeBaseContAdapter;

public class HomeContAdapter extends HomeBaseContAdapter {

    public HomeContAdapter(Context context, ChannelContList channelContList, NodeObject nodeObject) {
        super(context, channelContList, nodeObject);
    }
}
