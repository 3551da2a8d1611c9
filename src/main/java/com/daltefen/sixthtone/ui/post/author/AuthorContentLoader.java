package com.daltefen.sixthtone.ui.post.author;

import com.daltefen.sixthtone.bean.ChannelContList;
import com.daltefen.sixthtone.ui.base.recycler.BaseRecyclerPresenter;
import com.daltefen.sixthtone.ui.base.recycler.RecyclerContract;

import io.reactivex.g_2;

/**
 * Loads one author's content list by channel id and follows the next-page URL from each response.
 */
class AuthorContentLoader extends BaseRecyclerPresenter<ChannelContList, RecyclerContract.RecyclerViewContract> {

    private String channelId;

    AuthorContentLoader(RecyclerContract.RecyclerViewContract recyclerViewContract, String channelId) {
        super(recyclerViewContract);
        this.channelId = channelId;
    }

    @Override
    protected String extractNextUrl(ChannelContList info) {
        return info.getNextUrl();
    }

    @Override
    protected boolean isContentEmpty(ChannelContList content) {
        // Only a null list counts as empty; an empty list is treated as content.
        return content.getContList() == null;
    }

    @Override
    protected g_2<ChannelContList> createLoadMoreObservable() {
        return dataSource.loadAuthorContList(channelId);
    }

    @Override
    protected g_2<ChannelContList> createRefreshObservable(String nextUrl) {
        return dataSource.loadNextContList(nextUrl);
    }
}
