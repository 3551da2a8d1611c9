/*
 * Drives a paged list. It builds request observables supplied by subclasses, composes them with
 * RxUtils.ioMainTransformer, and turns each outcome into view calls. Every request adds its
 * Disposable to compositeDisposable on start, so destroy can cancel it. After each success, the
 * cursor from the response is stored and the view learns through onRefreshComplete whether more
 * pages exist; hasCursor is false for a null or empty cursor. start loads the first page, refresh
 * passes the stored cursor to createRefreshObservable, and loadMore calls createLoadMoreObservable
 * without one.
 */
package com.daltefen.sixthtone.ui.base.recycler;

import android.text.TextUtils;

import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.data.network.observer.ApiException;
import com.daltefen.sixthtone.data.network.observer.ResultObserver;
import com.daltefen.sixthtone.router.RxUtils;
import com.daltefen.sixthtone.ui.advertise.presenter.AdvertisePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 *
 * @param <B> baseInfo
 * @param <V> viewCallback
 */
public abstract class BaseRecyclerPresenter<B extends BaseInfo,
        V extends RecyclerContract.RecyclerViewContract>
        extends AdvertisePresenter<B, V>
        implements RecyclerContract.RecyclerPresenterContract {

    protected static final String TAG = BaseRecyclerPresenter.class.getSimpleName();

    /**
     * Paging token from the last successful response; it is null until then, which hasCursor
     * treats as no more pages.
     */
    protected String cursor;

    public BaseRecyclerPresenter(V view) {
        super(view);
    }

    @Override
    public void start() {
        // Each start reloads the first page; the fragment calls start again to retry from error or
        // server-message states.
        loadFirstPage();
    }

    protected void loadFirstPage() {
        createFirstPageObservable()
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new ResultObserver<B>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                        compositeDisposable.add(disposable);
                        // Action 1 goes out as soon as the request is subscribed, before any
                        // result arrives.
                        callView(view -> notifyLoading(view));
                    }

                    private void notifyLoading(RecyclerContract.RecyclerViewContract view) {
                        view.onAction(1);
                    }

                    @Override
                    protected void onSuccess(B data) {
                        // The view gets the page before resolveCursor reports whether more pages
                        // exist.
                        callView(view -> onFirstPageLoaded(data, view));
                        cursor = resolveCursor(data, false);
                    }

                    private void onFirstPageLoaded(B data, RecyclerContract.RecyclerViewContract view) {
                        dispatchResult(true, data, view);
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean isApiException) {
                        // API exceptions map to action 5, which the fragment shows with the
                        // throwable's message; all other failures map to 2.
                        callView(view -> dispatchError(isApiException, throwable, view));
                    }

                    private void dispatchError(boolean isApiException,
                                               Throwable throwable, RecyclerContract.RecyclerViewContract view) {
                        view.onActionWithData(isApiException ? 5 : 2, throwable);
                    }
                });
    }

    @Override
    public void destroy() {
        // clear disposes pending requests but leaves the container usable, so start can still
        // register new requests after destroy.
        compositeDisposable.clear();
    }

    public void refresh() {
        // Results go to onDataResult(false, data), which the fragment appends; a failure sends
        // null there instead.
        createRefreshObservable(cursor)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new ResultObserver<B>() {

                    @Override
                    protected void onStart(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    protected void onSuccess(B data) {
                        callView(view -> onRefreshLoaded(data, view));
                        cursor = resolveCursor(data, true);
                    }

                    private void onRefreshLoaded(B data, RecyclerContract.RecyclerViewContract view) {
                        view.onDataResult(false, data);
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean isApiException) {
                        callView(view -> notifyRefreshFailed(view));
                    }

                    private void notifyRefreshFailed(RecyclerContract.RecyclerViewContract view) {
                        view.onDataResult(false, null);
                    }
                });
    }

    public void loadMore() {
        // Results pass through dispatchResult(false, …), that is onDataResult(true, …), which the
        // fragment uses to replace the adapter's data, followed by the empty or content state.
        createLoadMoreObservable()
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new ResultObserver<B>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    protected void onSuccess(B info) {
                        callView(view -> onLoadMoreLoaded(info, view));
                        cursor = resolveCursor(info, false);
                    }

                    private void onLoadMoreLoaded(B info, RecyclerContract.RecyclerViewContract view) {
                        dispatchResult(false, info, view);
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean isApiException) {
                        // isApiException guards the cast. A subclass can return true from
                        // handleApiException to keep the failure from the view; otherwise
                        // onDataResult(true, null) reports it.
                        if (!isApiException || !handleApiException((ApiException) throwable)) {
                            callView(view -> notifyMoreFailed(view));
                        }
                    }

                    private void notifyMoreFailed(RecyclerContract.RecyclerViewContract view) {
                        view.onDataResult(true, null);
                    }
                });
    }

    protected void dispatchResult(boolean refresh, B data, RecyclerContract.RecyclerViewContract view) {
        // Only the first page passes true, which reaches onDataLoaded and creates the adapter.
        // Example: an empty first page calls onDataLoaded and then sends action 3 with the data.
        if (refresh) {
            view.onDataLoaded(data);
        } else {
            view.onDataResult(true, data);
        }
        boolean isContentEmpty = isContentEmpty(data);
        if (isContentEmpty) {
            // 3 tells the view the page is empty; 4 shows the content.
            view.onActionWithData(3, data);
        } else {
            view.onAction(4);
        }
    }

    protected Observable<B> createFirstPageObservable() {
        // By default the first page comes from the same source as loadMore; subclasses override
        // this to differ.
        return createLoadMoreObservable();
    }

    protected String resolveCursor(B info, boolean viewed) {
        // Sets the field and also returns it, so the callers' assignment stores the same value;
        // notifyHasMore then reads the new cursor.
        cursor = extractCursor(info);
        callView(BaseRecyclerPresenter.this::notifyHasMore);
        return cursor;
    }

    private void notifyHasMore(RecyclerContract.RecyclerViewContract view) {
        view.onRefreshComplete(hasCursor());
    }

    protected abstract String extractCursor(B info);

    protected abstract Observable<B> createRefreshObservable(String cursor);

    public boolean hasCursor() {
        return !TextUtils.isEmpty(cursor);
    }

    protected abstract boolean isContentEmpty(B info);

    protected abstract Observable<B> createLoadMoreObservable();

    protected boolean handleApiException(ApiException e) {
        // The default false lets every API failure in loadMore reach the view.
        return false;
    }
}
