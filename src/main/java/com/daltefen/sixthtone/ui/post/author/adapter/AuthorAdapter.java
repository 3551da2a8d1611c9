/*
 * Feeds channel content lists to the home content adapter for an author page, first blanking the
 * name of each item's user info. Construction, refresh and load-more all go through that step, and
 * the generic BaseInfo callbacks cast to ChannelContList and reuse the typed overrides.
 */
package com.daltefen.sixthtone.ui.post.author.adapter;

import android.content.Context;

import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.bean.ChannelContList;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.bean.NodeObject;
import com.daltefen.sixthtone.bean.UserInfo;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.HomeBaseContAdapter;

import java.util.ArrayList;

public class AuthorAdapter extends HomeBaseContAdapter {
    @Override
    public void onRefreshData(BaseInfo baseInfo) {
        refreshData((ChannelContList) baseInfo);
    }

    @Override
    public void onLoadMoreData(BaseInfo baseInfo) {
        loadMoreData((ChannelContList) baseInfo);
    }

    public AuthorAdapter(final Context context, ChannelContList channelContList) {
        // Both helpers are static because they must run before the super constructor has finished.
        super(context, clearUserNames(channelContList), createTitleNode());
    }

    @Override
    public void refreshData(ChannelContList channelContList) {
        super.refreshData(clearUserNames(channelContList));
    }

    @Override
    public void loadMoreData(ChannelContList channelContList) {
        super.loadMoreData(clearUserNames(channelContList));
    }

    /**
     * Edits the list in place and returns the same object; a null contList or null user info is
     * skipped, but channelContList itself must be non-null.
     */
    private static ChannelContList clearUserNames(ChannelContList channelContList) {
        ArrayList<ListContObject> contList = channelContList.getContList();
        if (contList != null) {
            for (ListContObject contObject : contList) {
                UserInfo interactionInfo = contObject.getUserInfo();
                if (interactionInfo != null) {
                    interactionInfo.setName("");
                }
            }
        }
        return channelContList;
    }

    private static NodeObject createTitleNode() {
        NodeObject nodeObject = new NodeObject();
        nodeObject.setName("作者页");
        return nodeObject;
    }
}
