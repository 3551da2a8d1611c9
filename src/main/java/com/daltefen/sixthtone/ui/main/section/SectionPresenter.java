package com.daltefen.sixthtone.ui.main.section;

import com.daltefen.sixthtone.base.BasePresenter;
import com.daltefen.sixthtone.bean.AllNodes;
import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.data.network.observer.ResultObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Loads all nodes, trying the local cache first and then the network.
 */
public class SectionPresenter extends BasePresenter<SectionContract.View2> implements SectionContract.Presenter {
    public SectionPresenter(SectionContract.View2 callback) {
        super(callback);
    }

    @Override
    public void start() {
        loadNodes();
    }

    /**
     * Loading is shown when the network source is subscribed. Errors map to action 5 for a server
     * error and to action 2 otherwise.
     */
    public void loadNodes() {
        getCacheSource()
                .concatWith(getNetworkSource().doOnSubscribe(this::onSubscribed))
                .subscribe(new ResultObserver() {
                    @Override
                    protected void onSuccess(BaseInfo info) {
                        handleNodes((AllNodes) info);
                    }

                    @Override
                    protected void onStart(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    // When the result came from cache, the network is read through a second
                    // observer. Both results reach showNodes, so the adapter must accept repeated
                    // setNodes.
                    protected void handleNodes(AllNodes allNodes) {
                        if (allNodes.isFromCache()) {
                            loadNetworkNodes();
                        }
                        callView(v -> applyNodes(allNodes, v));
                    }

                    private void applyNodes(AllNodes allNodes, SectionContract.View2 v) {
                        // The action-4 state is set before the nodes are shown.
                        v.onAction(4);
                        v.showNodes(allNodes);
                    }

                    private void applyError(boolean isServerException, Throwable e, SectionContract.View2 v) {
                        if (isServerException) {
                            v.onActionWithData(5, e);
                        } else {
                            v.onActionWithData(2, e);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isServerException) {
                        callView(v -> applyError(isServerException, e, v));
                    }
                });
    }

    private static void showLoading(SectionContract.View2 v) {
        v.onAction(1);
    }

    /**
     * Only shows loading. The disposable itself is tracked by the observer's onStart.
     */
    private void onSubscribed(Disposable disposable) throws Exception {
        callView(SectionPresenter::showLoading);
    }

    /**
     * Network-only read. Errors are ignored and no state action is sent, so a failure here leaves
     * the current view as it was.
     */
    public void loadNetworkNodes() {
        getNetworkSource().subscribe(new ResultObserver() {

            @Override
            protected void onSuccess(BaseInfo info) {
                handleNodes((AllNodes) info);
            }

            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onFailure(Throwable e, boolean isServerException) {

            }

            private void applyNodes(AllNodes allNodes, SectionContract.View2 v) {
                v.showNodes(allNodes);
            }

            protected void handleNodes(AllNodes allNodes) {
                callView(v -> applyNodes(allNodes, v));
            }
        });
    }

    private Observable<AllNodes> getCacheSource() {
        return repository.getAllNodes();
    }

    private Observable<AllNodes> getNetworkSource() {
        return remoteRepository.getAllNodes();
    }
}
