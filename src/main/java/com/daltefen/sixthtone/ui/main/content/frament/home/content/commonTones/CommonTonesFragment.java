/*
 * Shows one node's content list inside a state-switching layout. It wires a CommonTonesPresenter
 * and a CommonTonesAdapter, and both receive the inherited nodeObject. The node id is registered
 * in ValueRegistry for the life of the view and removed in onDestroyView. The EventBus
 * subscription and the PlayerHelper notifications follow visibility instead. After the layout
 * state changes for action 2, 3 or 5, a TextHolder carrying the node id is posted.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.commonTones;

import android.os.Bundle;
import android.view.View;

import com.bratetia.player.util.PlayerHelper;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.event.TextHolder;
import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.bean.ChannelContList;
import com.daltefen.sixthtone.bean.NodeObject;
import com.daltefen.sixthtone.ui.base.ValueRegistry;
import com.daltefen.sixthtone.ui.base.recycler.adapter.RecyclerAdapter;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.base.HomeBaseContFragment;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.commonTones.adapter.CommonTonesAdapter;

import org.greenrobot.eventbus.EventBus;

public class CommonTonesFragment extends HomeBaseContFragment<CommonTonesAdapter, CommonTonesPresenter>
        implements CommonTonesContract.View2 {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_tones_cont;
    }

    @Override
    protected boolean hasDataAdapter() {
        return true;
    }

    /**
     * Pass the node through this factory so it travels in the arguments bundle, which survives
     * fragment re-creation, rather than through a constructor.
     */
    public static CommonTonesFragment newInstance(NodeObject nodeObject) {
        Bundle args = new Bundle();
        args.putParcelable("key_node_object", nodeObject);
        CommonTonesFragment fragment = new CommonTonesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // nodeObject must be non-null by this point because getNodeId is called on it. The
        // matching remove is in onDestroyView, so each created view registers its id once.
        ValueRegistry.getInstance().register(nodeObject.getNodeId());
    }

    @Override
    public void onActionWithData(int action, Object data) {
        super.onActionWithData(action, data);
        // The layout state follows the raw action code. For action 5 with a Throwable, the state
        // is switched first and then the message is set, which may be null if getMessage returns
        // none.
        mStateSwitchLayout.switchState(action);
        if (action == 5 && data instanceof Throwable) {
            Throwable throwable = (Throwable) data;
            mStateSwitchLayout.setSvrMsgContent(throwable.getMessage());
        }
        // Only action codes 2, 3 and 5 announce this node's id; any other code posts nothing.
        if (action == 3
                || action == 2
                || action == 5) {
            EventBus.getDefault().post(new TextHolder(nodeObject.getNodeId()));
        }
    }

    @Override
    protected CommonTonesPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * A subclass can override this to supply its own presenter. It reads nodeObject, so that field
     * must already be set when the base calls createPresenter.
     */
    protected CommonTonesPresenter newPresenter() {
        return new CommonTonesPresenter(this, nodeObject);
    }

    /**
     * Takes the info as a ChannelContList, so the presenter must deliver that type here or a
     * ClassCastException follows.
     */
    @Override
    protected CommonTonesAdapter createAdapter(ChannelContList info) {
        return newAdapter(info);
    }

    /**
     * This is the adapter factory a subclass can override, and it also needs nodeObject and a
     * non-null context at call time.
     */
    protected CommonTonesAdapter newAdapter(ChannelContList channelContList) {
        return new CommonTonesAdapter(getContext(), channelContList, nodeObject);
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        // Subscribing only while visible means events posted while the page is hidden are not
        // delivered here. onInvisibleToUser undoes both calls in the same order.
        EventBus.getDefault().register(this);
        PlayerHelper.onFragmentShown(this);
    }

    @Override
    public void onInvisibleToUser() {
        super.onInvisibleToUser();
        EventBus.getDefault().unregister(this);
        PlayerHelper.onFragmentHidden(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ValueRegistry.getInstance().remove(nodeObject.getNodeId());
    }
}
