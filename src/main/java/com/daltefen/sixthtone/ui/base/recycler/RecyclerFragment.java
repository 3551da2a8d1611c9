/*
 * Base screen for a paged list that creates its presenter in onCreate and starts loading in
 * onInitialize or initViews, depending on shouldLoadEagerly. The first page arrives through
 * onDataLoaded, which builds the adapter and, by default, wraps it in an EmptyAdapter. Later
 * results arrive through onDataResult: isLoadMore true replaces the data and ends the pull-down,
 * and false appends and ends the pull-up. Numbered page states go through onActionWithData to the
 * StateSwitchLayout. Pulling down calls presenter.loadMore and pulling up calls presenter.refresh,
 * and inline tiny players are released whenever data is replaced.
 */
package com.daltefen.sixthtone.ui.base.recycler;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.FocusForbidLinearLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.util.PlayerHelper;
import com.bratetia.player.view.PPAutoTinyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.base.BaseFragment;
import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.router.RxUtils;
import com.daltefen.sixthtone.router.StatisticsInit;
import com.daltefen.sixthtone.ui.base.ViewMarker;
import com.daltefen.sixthtone.ui.base.recycler.adapter.EmptyAdapter;
import com.daltefen.sixthtone.ui.base.recycler.adapter.RecyclerAdapter;

public abstract class RecyclerFragment<B extends BaseInfo, A extends RecyclerAdapter<B>,
        P extends BaseRecyclerPresenter> extends BaseFragment implements ViewMarker,
        RecyclerContract.RecyclerViewContract<B> {

    @BindView(R.id.recycler_view) protected RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout) protected SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.state_switch_layout) protected StateSwitchLayout mStateSwitchLayout;

    protected LinearLayoutManager layoutManager;

    /**
     * Created in onCreate, before either loading path can call startLoading, and kept across view
     * re-creation.
     */
    protected P presenter;
    protected A adapter;
    /**
     * Set only when hasDataAdapter is false; it wraps adapter and becomes the list's adapter.
     */
    protected EmptyAdapter emptyAdapter;

    /**
     * True between onPause and onResume; it gates the delayed tiny-player release.
     */
    private boolean paused;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advertise_recycler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    public void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        // With the default true, loading starts here; a subclass returning false loads from
        // initViews instead, never from both.
        if (shouldLoadEagerly()) {
            startLoading();
        }
    }

    protected abstract P createPresenter();

    protected void startLoading() {
        presenter.start();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        if (!shouldLoadEagerly()) {
            startLoading();
        }
        setupStateClicks();
        setupRefresh();
        setupRecycler();
        attachAutoTinyView();
    }

    protected void setupStateClicks() {
        // With a plain data adapter the empty page belongs to the state layout, so its click is
        // wired here; otherwise onDataLoaded gives the EmptyAdapter the same listener.
        if (hasDataAdapter()) {
            // A custom empty click covers the whole empty view; otherwise only the child with id
            // empty_click responds.
            if (hasCustomEmptyClick()) {
                mStateSwitchLayout.setEmptyClickListener(getEmptyClickListener());
            } else {
                mStateSwitchLayout.setChildClickListener(R.id.empty_click, getEmptyClickListener());
            }
        }

        mStateSwitchLayout.setErrorClickListener(getErrorClickListener());
        mStateSwitchLayout.setSvrMsgClickListener(getServerMsgClickListener());
    }

    protected void setupRefresh() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                // Pulling up calls presenter.refresh, whose results are appended. Without network
                // the pull ends at once as failed and a toast is shown.
                if (PaperApp.ensureNetworkChecked()) {
                    presenter.refresh();
                } else {
                    refreshLayout.finishLoadMore(false);
                    ToastUtils.showShort(R.string.network_interrupt);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling down calls presenter.loadMore, whose results replace the data and finish
                // this refresh.
                if (PaperApp.ensureNetworkChecked()) {
                    presenter.loadMore();
                } else {
                    refreshLayout.finishRefresh(false);
                    ToastUtils.showShort(R.string.network_interrupt);
                }
            }
        });
        mRefreshLayout.setEnableAutoLoadMore(isAutoLoadMore());
        mRefreshLayout.setReboundInterpolator(new DecelerateInterpolator());
        // Content moves at 0.8 times the finger's drag distance.
        mRefreshLayout.setDragRate(0.8f);
    }

    protected void setupRecycler() {
        layoutManager = new FocusForbidLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator ia = new DefaultItemAnimator();
        // A zero change duration makes item change updates instant instead of cross-fading.
        ia.setChangeDuration(0);
        mRecyclerView.setItemAnimator(ia);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels outstanding requests so no result reaches the destroyed views; the presenter
        // object itself survives.
        presenter.destroy();
    }

    /**
     * 加载完毕数据之后的初始加载处理
     *
     * @param action 动作
     * @param t      对象
     */
    @Override
    public void onActionWithData(int action, Object t) {
        super.onActionWithData(action, t);

        // Action 3 means empty; with no data adapter it becomes 4, shown through the empty
        // adapter.
        if (3 == action) {
            if (hasDataAdapter()) {
                // Points the layout's content at the recycler before switching to state 3.
                mStateSwitchLayout.setContentView(mRecyclerView);
            } else {
                action = 4;
            }
        }

        mStateSwitchLayout.switchState(action);
        // Message text is set only for state 5 with a Throwable, after the switch; other states
        // leave it unchanged.
        if (5 == action && t instanceof Throwable) {
            mStateSwitchLayout.setSvrMsgContent(((Throwable) t).getMessage());
        }
    }

    /**
     * 刷新加载完毕
     * @param hasMore 是否有更多
     */
    @Override
    public void onRefreshComplete(boolean hasMore) {
        // adapter is null before the first page arrives, so in that case only pull-up gets
        // disabled.
        if (!hasMore && adapter != null) {
            adapter.setNoMoreData();
        }
        mRefreshLayout.setEnableLoadMore(hasMore);
    }

    /**
     * 停止加载事件
     */
    public void endLoadMore() {
        // Ends a pull-up as failed.
        mRefreshLayout.finishLoadMore(false);
    }

    public void endRefresh() {
        // Disables pull-up without finishing any running refresh.
        mRefreshLayout.setEnableLoadMore(false);
    }

    protected abstract A createAdapter(B data);

    @Override
    public void onDataLoaded(B data) {
        // The adapter type is fixed by the first page; later first-page loads, such as a retry
        // through start, only replace data.
        if (adapter == null) {
            adapter = createAdapter(data);
            if (!hasDataAdapter()) {
                emptyAdapter = createEmptyAdapter(getContext());
                emptyAdapter.setRecyclerAdapter(adapter);
                emptyAdapter.setEmptyClickListener(hasCustomEmptyClick(), getEmptyClickListener());
            }
            mRecyclerView.setAdapter(hasDataAdapter() ? adapter : emptyAdapter);
        } else {
            adapter.setData(data);

            // Any tiny player playing inside the list is released once the data is replaced.
            releaseTinyPlayer();
        }
    }

    protected boolean hasDataAdapter() {
        // The default false routes content through EmptyAdapter and turns state 3 into 4.
        return false;
    }

    protected boolean hasCustomEmptyClick() {
        return false;
    }

    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(context);
    }

    protected View.OnClickListener getEmptyClickListener() {
        // Empty-state clicks rerun presenter.loadMore, which replaces the list data.
        return this::retryLoadMore;
    }

    private void retryLoadMore(View v) {
        presenter.loadMore();
    }

    // 错误页网络访问按钮点击
    protected View.OnClickListener getErrorClickListener() {
        // Error-state clicks restart from the first page.
        return this::retryRefresh;
    }

    private void retryRefresh(View v) {
        presenter.start();
    }

    // 服务器数据返回错误
    protected View.OnClickListener getServerMsgClickListener() {
        // Server-message clicks also restart from the first page.
        return this::retryInitial;
    }

    private void retryInitial(View v) {
        presenter.start();
    }

    @Override
    public void onDataResult(boolean isLoadMore, B data) {
        // true comes from presenter.loadMore and the first-page path's dispatchResult, false from
        // presenter.refresh.
        if (isLoadMore) {
            // load more
            if (data != null) {
                // Without an adapter the data is dropped, but the pull still finishes as
                // successful.
                if (adapter != null) {
                    adapter.setData(data);

                    releaseTinyPlayer();
                }
                mRefreshLayout.finishRefresh(true);
            } else {
                ToastUtils.showShort(R.string.network_error);
                mRefreshLayout.finishRefresh(false);
            }
        } else {
            // refresh
            if (data != null) {
                if (adapter != null) {
                    adapter.appendData(data);
                }
                mRefreshLayout.finishLoadMore(true);
            } else {
                // null means the request failed, so the pull ends as failed with a toast.
                ToastUtils.showShort(R.string.network_error);
                mRefreshLayout.finishLoadMore(false);
            }
        }
    }

    public void handleTabClick() {
        // A tab tap retries a failed screen; otherwise it only jumps to the top.
        if (mStateSwitchLayout != null && mStateSwitchLayout.isErrorState()) {
            presenter.start();
        } else {
            scrollToTop(false);
        }
    }

    public void handleTabRefresh() {
        // Same as handleTabClick, except that a pull-down refresh follows the jump.
        if (mStateSwitchLayout != null && mStateSwitchLayout.isErrorState()) {
            presenter.start();
        } else {
            scrollToTop(true);
        }
    }

    protected void scrollToTop(boolean auto) {
        scrollToPosition(0, auto);
    }

    protected void scrollToPosition(int position, boolean auto) {
        // Ensure adapter exists.
        if (adapter == null) {
            return;
        }

        // Skip while refreshing or loading.
        if (mRefreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing
            || mRefreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
            return;
        }

        if (mRecyclerView.isAnimating()) {
            return;
        }

        mRecyclerView.stopScroll();
        // Offset 0 puts the item's top edge at the list's top.
        layoutManager.scrollToPositionWithOffset(position, 0);
        if (auto) {
            // Starts the pull-down after 50 ms, which in turn calls presenter.loadMore.
            mRefreshLayout.autoRefresh(50);
        }
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        // Waits 100 ms, then releases tiny players only if the fragment has not paused in the
        // meantime.
        RxUtils.scheduleMillis(100L, this::releaseTinyPlayerIfResumed);
    }

    private void releaseTinyPlayerIfResumed() {
        if (!paused) {
            releaseTinyPlayer();
        }
    }

    @Override public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override public void onPause() {
        super.onPause();
        paused = true;
    }

    private void releaseTinyPlayer() {
        PlayerHelper.releaseTiny(mRecyclerView);
    }

    private void attachAutoTinyView() {
        // The tiny view is looked up from the recycler and attached under the recycler's parent.
        PPAutoTinyView tiny = PlayerHelper.findTinyView(mRecyclerView);
        if (tiny != null && mRecyclerView != null) {
            StatisticsInit.attachTinyView(mRecyclerView.getParent(), tiny);
        }
    }

    protected boolean isAutoLoadMore() {
        // The default false leaves pull-up as a manual gesture.
        return false;
    }

    /**
     * @return true：在 onInitialize() 中初始加载数据，false：在 initViews() 中初始加载数据
     */
    protected boolean shouldLoadEagerly() {
        return true;
    }
}
