/*
 * Loads the card list of one node for a home tab and reports each stage to the view through
 * callView. start streams the local list and then the network list into one observer, which
 * renders each list and records the next-page cursor. Refresh and load-more build their own
 * requests, either from the node id or from the stored cursor. showList loads the ads for a list
 * and then tells the view they are in.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base;

import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.bean.ChannelContList;
import com.daltefen.sixthtone.bean.NodeObject;
import com.daltefen.sixthtone.data.network.observer.ResultObserver;
import com.daltefen.sixthtone.ui.base.recycler.BaseRecyclerPresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomeContPagePresenter<HCV extends HomeContContract.ContView> extends BaseRecyclerPresenter<ChannelContList, HCV> implements HomeContContract.ContPresenter {

    /**
     * Taken from the node when the presenter is built; every request in this class is keyed by it.
     */
    protected String nodeId;

    public HomeContPagePresenter(HCV view, NodeObject nodeObject) {
        super(view);
        nodeId = nodeObject.getNodeId();
    }

    /**
     * Local list first, then the network list, both under one observer; loading is signalled as
     * soon as subscription happens.
     */
    @Override
    public void start() {
        repository.getChannelList(nodeId)
                .concatWith(remoteRepository.getChannelList(nodeId))
                .subscribe(new ResultObserver() {

                    @Override
                    protected void onSuccess(BaseInfo info) {
                        showFirstPage((ChannelContList) info);
                    }

                    @Override
                    protected void onStart(Disposable d) {
                        // The subscription joins compositeDisposable, so disposing that container
                        // stops both the local and the network load.
                        compositeDisposable.add(d);
                        callView(HomeContPagePresenter::sendLoadingAction);
                    }

                    protected void showFirstPage(ChannelContList info) {
                        callView(view -> renderList(info, view));
                        // The cursor is taken from the list that was just shown, so the last list
                        // shown decides where paging continues.
                        cursor = resolveCursor(info, false);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isServerException) {
                        callView(view -> renderError(isServerException, e, view));
                    }
                });
    }

    @Override
    protected String extractCursor(ChannelContList list) {
        // The next page's URL serves as the cursor.
        return list.getNextUrl();
    }

    @Override
    protected boolean isContentEmpty(ChannelContList data) {
        return data.getContList().isEmpty();
    }

    @Override
    protected Observable<ChannelContList> createLoadMoreObservable() {
        // Built from the node id alone; the cursor is not used.
        return remoteRepository.getChannelList(nodeId);
    }

    @Override
    protected Observable<ChannelContList> createRefreshObservable(String cursor) {
        // Follows the stored cursor URL, so it depends on a list having been shown first.
        return remoteRepository.getChannelListByUrl(cursor, nodeId);
    }

    private static void sendLoadingAction(HomeContContract.ContView contView) {
        contView.onAction(1);
    }

    private static void renderList(ChannelContList list, HomeContContract.ContView contView) {
        contView.onDataLoaded(list);
        contView.onAction(4);
    }

    private static void renderError(boolean isServerException, Throwable throwable, HomeContContract.ContView contView) {
        // Server exceptions and other failures send different action codes, each with the same
        // throwable.
        contView.onActionWithData(isServerException ? 5 : 2, throwable);
    }

    /**
     * The ad list itself is ignored; the view is only told the ads are done, and it then rebuilds
     * its visible items.
     */
    private void hasAds(List adInfo) throws Exception {
        callView(HomeContContract.ContView::onRefreshComplete);
    }

    // 加载列表中的广告，完成后通知页面
    public void showList(ChannelContList contList) {
        loadAds(contList, this::hasAds);
    }
}
