/*
 * Presenter for an author's content list, built on the base recycler presenter. The load-more hook
 * fetches the list by the channel id, and the refresh hook fetches whatever URL it is given. The
 * next URL from each response is handed to the base class as its cursor.
 */
package com.daltefen.sixthtone.ui.post.author;

import com.daltefen.sixthtone.bean.ChannelContList;
import com.daltefen.sixthtone.ui.base.recycler.BaseRecyclerPresenter;
import com.daltefen.sixthtone.ui.base.recycler.RecyclerContract;

import io.reactivex.Observable;

class AuthorContentLoader extends BaseRecyclerPresenter<ChannelContList, RecyclerContract.RecyclerViewContract> {

    /**
     * Comes from the fragment's arguments and is used only for the load-more request.
     */
    private String channelId;

    AuthorContentLoader(RecyclerContract.RecyclerViewContract recyclerViewContract, String channelId) {
        super(recyclerViewContract);
        this.channelId = channelId;
    }

    @Override
    protected String extractCursor(ChannelContList info) {
        return info.getNextUrl();
    }

    @Override
    protected boolean isContentEmpty(ChannelContList content) {
        // Counts as empty only when the list is null; a non-null list with no items still counts
        // as content.
        return content.getContList() == null;
    }

    @Override
    protected Observable<ChannelContList> createLoadMoreObservable() {
        return remoteRepository.getUserContList(channelId);
    }

    @Override
    protected Observable<ChannelContList> createRefreshObservable(String nextUrl) {
        return remoteRepository.getContListByUrl(nextUrl);
    }
}
