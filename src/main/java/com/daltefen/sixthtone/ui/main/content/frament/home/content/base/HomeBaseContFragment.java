/*
 * Base screen for one home tab's scrolling list: it reads its node from the arguments, hands
 * loaded data to the presenter and keeps the status bar style. Fresh data goes to the presenter's
 * showList, which loads the list's ads and then calls onRefreshComplete here, so the adapter can
 * reveal the new ad cards. The status bar font follows a stored flag that FlagHolder events can
 * change.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base;

import android.os.Bundle;

import com.bratetia.player.util.PlayerHelper;
import com.daltefen.sixthtone.event.FlagHolder;
import com.daltefen.sixthtone.bean.ChannelContList;
import com.daltefen.sixthtone.bean.NodeObject;
import com.daltefen.sixthtone.ui.base.recycler.RecyclerFragment;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.HomeBaseContAdapter;

import org.greenrobot.eventbus.Subscribe;

abstract public class HomeBaseContFragment<HA extends HomeBaseContAdapter, HP extends HomeContPagePresenter> extends RecyclerFragment<ChannelContList, HA, HP> implements HomeContContract.ContView {

    protected NodeObject nodeObject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The node is required; without it the page fails at once with a RuntimeException instead
        // of showing an empty list.
        nodeObject = getArguments().getParcelable("key_node_object");
        if (nodeObject == null) {
            throw new RuntimeException("HomeBaseContFragment getArguments().getParcelable(BundleCommon.Key.KEY_NODE_OBJECT) == null");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            adapter.release();
        }
    }

    @Override
    public void onDataLoaded(ChannelContList data) {
        super.onDataLoaded(data);
        // Data from the cache only triggers the tab refresh; ads are loaded only for data that did
        // not come from the cache.
        if (data.isFromCache()) {
            handleTabRefresh();
        } else {
            presenter.showList(data);
        }
    }

    @Override
    public void onDataResult(boolean refresh, ChannelContList data) {
        super.onDataResult(refresh, data);
        // Every non-null refresh or load-more result goes through ad loading, whether cached or
        // not.
        if (data != null) {
            presenter.showList(data);
        }
    }

    @Override
    public boolean onBackPressed() {
        // The player gets the back press first; the default handling runs only if the player did
        // not consume it.
        return PlayerHelper.handleBackPress(context) || super.onBackPressed();
    }

    @Override
    public void onRefreshComplete() {
        if (adapter != null) {
            adapter.notifyAdInserted();
        }
    }

    /**
     * Stored so that every later initImmersionBar call reapplies the last chosen font colour.
     */
    private boolean statusBarDark;

    protected void setStatusBarDark(boolean dark) {
        statusBarDark = dark;
        initImmersionBar();
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarDarkFont(statusBarDark).init();
    }

    @Subscribe
    public void handleStatusBar(FlagHolder flagHolder) {
        setStatusBarDark(flagHolder.checked);
    }

    @Override
    protected boolean isAutoLoadMore() {
        return true;
    }
}
