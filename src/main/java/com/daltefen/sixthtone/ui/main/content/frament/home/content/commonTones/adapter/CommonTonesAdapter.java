/*
 * When data is bound to a non-empty list, this content adapter puts a header card built from the
 * node info at the top. It then rebuilds the visible list from the full list.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.commonTones.adapter;

import android.content.Context;

import com.daltefen.sixthtone.bean.ChannelContList;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.bean.NodeObject;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.HomeBaseContAdapter;

public class CommonTonesAdapter extends HomeBaseContAdapter {

    public CommonTonesAdapter(Context context, ChannelContList channelContList, NodeObject nodeObject) {
        super(context, channelContList, nodeObject);
    }

    @Override
    public void onDataBound() {
        // A null or empty list gets no header, so an empty node never shows a lone header card.
        if (null != items && !items.isEmpty()) {
            // 在列表顶部插入携带节点信息的头部卡片
            ListContObject header = new ListContObject();
            header.setCardMode("10001");
            header.setNodeInfo(nodeInfo);
            items.add(0, header);
            // visibleItems is derived from items, so it is rebuilt after the insert to include the
            // new header.
            visibleItems = filterVisible(items);
        }
    }
}
