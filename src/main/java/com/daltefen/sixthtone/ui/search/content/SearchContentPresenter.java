/*
 * Loads section lists and keyword results for the results view, each from the local repository
 * followed by the remote one. setSearchParams stores the key and nodeId, then calls start. start
 * chains the two search sources, passes each list that reaches onSuccess to dispatchResult, and
 * sets cursor through resolveCursor. Load-more repeats the remote search, and refresh fetches a
 * given URL. Every subscription goes into compositeDisposable, and view updates go through
 * callView.
 */
package com.daltefen.sixthtone.ui.search.content;

import com.daltefen.sixthtone.bean.AllNodes;
import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.bean.NodeContList;
import com.daltefen.sixthtone.data.network.observer.ResultObserver;
import com.daltefen.sixthtone.ui.base.recycler.BaseRecyclerPresenter;
import com.daltefen.sixthtone.router.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class SearchContentPresenter extends BaseRecyclerPresenter<NodeContList, SearchContentContract.View2> implements SearchContentContract.Presenter {
    /**
     * Both are set only by setSearchParams; start and load-more read them.
     */
    private String nodeId;
    private String searchKey;

    public SearchContentPresenter(SearchContentContract.View2 callback) {
        super(callback);
    }

    /**
     * Loads the section list from the local repository, then from the remote one.
     */
    public void loadNodes(){
        // concatWith subscribes to the remote source only after the local one completes, so
        // showNodes can run twice, local then remote. A local error here goes straight to
        // onFailure, which ends the chain before the remote call.
        repository.getAllNodes()
                .concatWith(remoteRepository.getAllNodes())
                .subscribe(new ResultObserver() {
                    @Override
                    protected void onSuccess(BaseInfo value) {
                        // The observer is typed to BaseInfo, so each value is cast to AllNodes.
                        handleNodes((AllNodes) value);
                    }

                    @Override
                    protected void onStart(Disposable disposable) {
                        compositeDisposable.add(disposable);
                        callView(view -> {
                            // State 1 is shown while loading, 4 on success; errors use 5 for a
                            // server error and 2 otherwise.
                            view.onAction(1);
                        });
                    }

                    protected void handleNodes(AllNodes value) {
                        callView(view -> {
                            view.onAction(4);
                            view.showNodes(value);
                        });
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isServerException) {
                        callView(view -> {
                            view.onActionWithData(isServerException ? 5 : 2, t);
                        });
                    }
                });
    }

    @Override
    public void start() {
        // Local errors are turned into an empty result so the remote search still follows.
        repository.searchNodeContent(searchKey, nodeId)
                .compose(RxUtils.errorToEmptyTransformer())
                .concatWith(remoteRepository.searchNodeContent(searchKey, nodeId))
                .subscribe(new ResultObserver() {
                    @Override
                    protected void onSuccess(BaseInfo value) {
                        handleList((NodeContList) value);
                    }

                    @Override
                    protected void onStart(Disposable disposable) {
                        compositeDisposable.add(disposable);
                        callView(view -> {
                            view.onAction(1);
                        });
                    }

                    protected void handleList(NodeContList value) {
                        callView(view -> {
                            dispatchResult(true, value, view);
                        });
                        // cursor is set after the view gets the list; when both sources emit, the
                        // remote emission's cursor is the one kept.
                        cursor = resolveCursor(value, false);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isServerException) {
                        // The result bar is hidden before the error state is shown.
                        callView(v -> {
                            v.hideResultBar();
                        });
                        callView(view -> {
                            view.onActionWithData(isServerException ? 5 : 2, t);
                        });
                    }
                });
    }

    @Override
    protected String extractCursor(NodeContList value) {
        return value.getNextUrl();
    }

    @Override
    protected boolean isContentEmpty(NodeContList list) {
        // A null list, a null content list and zero items all count as empty.
        return list == null || list.getContList() == null || list.getContList().size() == 0;
    }

    @Override
    protected Observable<NodeContList> createLoadMoreObservable() {
        // Load-more re-runs the remote search on the current key and node.
        return remoteRepository.searchNodeContent(searchKey, nodeId);
    }

    @Override
    protected Observable<NodeContList> createRefreshObservable(String url) {
        // Refresh loads the given URL from the remote repository only.
        return remoteRepository.getNodeContListByUrl(url);
    }

    /**
     * Both values must be set before start, because it reads them.
     */
    public void setSearchParams(String key, String newNodeId) {
        this.searchKey = key;
        this.nodeId = newNodeId;
        // Each call starts a new query immediately.
        start();
    }


}
