package com.daltefen.sixthtone.ui.main.section;

import com.daltefen.sixthtone.base.BasePresenter;
import com.daltefen.sixthtone.bean.AllNodes;
import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.data.remote.rx.observer.base.ResultObserver;

import io.reactivex.a.b_2;
import io.reactivex.g_2;

/**
 * Loads all nodes, trying the network first and falling back to the local cache.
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
     * Loading is shown when the cache source is subscribed. Errors map to action 5 when the
     * failure came from the cache and to action 2 otherwise.
     */
    public void loadNodes() {
        getNetworkSource()
                .c(getCacheSource().b(this::onSubscribed))
                .a(new ResultObserver() {
                    @Override
                    protected void handleResult(BaseInfo info) {
                        handleNodes((AllNodes) info);
                    }

                    @Override
                    protected void handleDisposable(b_2 disposable) {
                        compositeDisposable.a(disposable);
                    }

                    // When the result came from cache, the cache is read again through a second
                    // observer. Both results reach showNodes, so the adapter must accept repeated
                    // setNodes.
                    protected void handleNodes(AllNodes allNodes) {
                        if (allNodes.isFromCache()) {
                            loadCachedNodes();
                        }
                        callView(v -> applyNodes(allNodes, v));
                    }

                    private void applyNodes(AllNodes allNodes, SectionContract.View2 v) {
                        // The action-4 state is set before the nodes are shown.
                        v.onAction(4);
                        v.showNodes(allNodes);
                    }

                    private void applyError(boolean fromCache, Throwable e, SectionContract.View2 v) {
                        if (fromCache) {
                            v.onActionWithData(5, e);
                        } else {
                            v.onActionWithData(2, e);
                        }
                    }

                    @Override
                    protected void handleError(Throwable e, boolean fromCache) {
                        callView(v -> applyError(fromCache, e, v));
                    }
                });
    }

    private static void showLoading(SectionContract.View2 v) {
        v.onAction(1);
    }

    /**
     * Only shows loading. The disposable itself is tracked by the observer's handleDisposable.
     */
    private void onSubscribed(b_2 disposable) throws Exception {
        callView(SectionPresenter::showLoading);
    }

    /**
     * Cache-only read. Errors are ignored and no state action is sent, so a failure here leaves
     * the current view as it was.
     */
    public void loadCachedNodes() {
        getCacheSource().a(new ResultObserver() {

            @Override
            protected void handleResult(BaseInfo info) {
                handleNodes((AllNodes) info);
            }

            @Override
            protected void handleDisposable(b_2 disposable) {
                compositeDisposable.a(disposable);
            }

            @Override
            protected void handleError(Throwable e, boolean fromCache) {

            }

            private void applyNodes(AllNodes allNodes, SectionContract.View2 v) {
                v.showNodes(allNodes);
            }

            protected void handleNodes(AllNodes allNodes) {
                callView(v -> applyNodes(allNodes, v));
            }
        });
    }

    private g_2<AllNodes> getNetworkSource() {
        return repository.getAllNodes();
    }

    private g_2<AllNodes> getCacheSource() {
        return localRepository.getAllNodes();
    }
}
