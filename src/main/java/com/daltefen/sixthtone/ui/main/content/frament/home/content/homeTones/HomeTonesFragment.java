/*
 * Shows a node's content list using HomeTonesPresenter and HomeContAdapter, both built from the
 * inherited nodeObject. The node id is registered in ValueRegistry while the view exists. Actions
 * 2, 3 and 5 post a TextHolder with that id after the layout state is switched. While the page is
 * visible it subscribes to EventBus, and an ImageSelection event then triggers handleTabRefresh
 * once an adapter exists.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.homeTones;

import android.os.Bundle;
import android.view.View;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.event.ImageSelection;
import com.daltefen.sixthtone.event.TextHolder;
import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.bean.ChannelContList;
import com.daltefen.sixthtone.bean.NodeObject;
import com.daltefen.sixthtone.ui.base.ValueRegistry;
import com.daltefen.sixthtone.ui.base.recycler.adapter.RecyclerAdapter;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.base.HomeBaseContFragment;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.homeTones.adapter.HomeContAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeTonesFragment extends HomeBaseContFragment<HomeContAdapter, HomeTonesPresenter> implements HomeTonesContract.View2 {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_tones_cont;
    }

    @Override
    protected boolean hasDataAdapter() {
        return true;
    }

    /**
     * The node goes into the arguments bundle under key_node_object, so it is kept when the system
     * re-creates the fragment.
     */
    public static HomeTonesFragment newInstance(NodeObject nodeObject) {
        Bundle args = new Bundle();
        args.putParcelable("key_node_object", nodeObject);
        HomeTonesFragment fragment = new HomeTonesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires a non-null nodeObject. The id stays registered until onDestroyView removes it.
        ValueRegistry.getInstance().register(nodeObject.getNodeId());
    }

    @Override
    public void onActionWithData(int action, Object data) {
        super.onActionWithData(action, data);
        // For action 5 with a Throwable, the state is switched before its message, possibly null,
        // is set as the server-message text.
        mStateSwitchLayout.switchState(action);
        if (action == 5 && data instanceof Throwable) {
            Throwable throwable = (Throwable) data;
            mStateSwitchLayout.setSvrMsgContent(throwable.getMessage());
        }
        // Any action code other than 2, 3 or 5 posts no TextHolder.
        if (action == 3
                || action == 2
                || action == 5) {
            EventBus.getDefault().post(new TextHolder(nodeObject.getNodeId()));
        }
    }

    @Override
    protected HomeTonesPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * It uses nodeObject, so the base must have set that field before it calls createPresenter.
     */
    protected HomeTonesPresenter newPresenter() {
        return new HomeTonesPresenter(this, nodeObject);
    }

    @Override
    protected HomeContAdapter createAdapter(ChannelContList info) {
        return newAdapter(info);
    }

    protected HomeContAdapter newAdapter(ChannelContList channelContList) {
        return new HomeContAdapter(getContext(), channelContList, nodeObject);
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        // Paired with the unregister in onInvisibleToUser, so onHomeTonesReturnTopEvent only
        // receives events while the page is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onInvisibleToUser() {
        super.onInvisibleToUser();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ValueRegistry.getInstance().remove(nodeObject.getNodeId());
    }

    /**
     * Without a threadMode, EventBus calls this on the posting thread.
     */
    @Subscribe
    public void onHomeTonesReturnTopEvent(ImageSelection switchPagerEvent) {
        // adapter stays null until the base has built one, so an event arriving before any data
        // does nothing rather than refreshing an empty page.
        if (null != adapter) {
            handleTabRefresh();
        }
    }
}
