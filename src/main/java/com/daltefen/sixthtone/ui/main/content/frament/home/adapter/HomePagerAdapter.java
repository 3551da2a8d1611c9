/*
 * Supplies the home screen's pages, one per node in the list it holds, and tracks which page is
 * currently shown. Each node becomes a HomeTonesFragment or a CommonTonesFragment, depending on
 * its node type, and the node's name is used as the tab title. After setNodes swaps the list, the
 * pager asks getItemPosition about every live page. That method finds each page's node by id in
 * the new list, so pages that are kept move to their new place instead of being rebuilt.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import com.daltefen.sixthtone.base.BaseFragment;
import com.daltefen.sixthtone.bean.NodeObject;
import com.daltefen.sixthtone.router.WatermarkUtils;
import com.daltefen.sixthtone.ui.base.ViewMarker;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.commonTones.CommonTonesFragment;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.homeTones.HomeTonesFragment;

import java.util.ArrayList;

public class HomePagerAdapter extends SafeFragmentStatePagerAdapter {

    /**
     * Last primary page that was a ViewMarker; a later primary page that is not one leaves this
     * unchanged.
     */
    protected ViewMarker primaryPage;

    private ArrayList<NodeObject> nodes;

    public void setNodes(ArrayList<NodeObject> nodes) {
        this.nodes = nodes;
        notifyDataSetChanged();
    }

    public HomePagerAdapter(FragmentManager fragmentManager, ArrayList<NodeObject> nodes) {
        super(fragmentManager);
        this.nodes = nodes;
    }

    @Override
    public Fragment getItem(int position) {
        NodeObject nodeObject = nodes.get(position);
        if (WatermarkUtils.isHomeTonesNode(nodeObject.getNodeType())) {
            return HomeTonesFragment.newInstance(nodeObject);
        } else {
            return CommonTonesFragment.newInstance(nodeObject);
        }
    }

    @Override
    public int getCount() {
        return nodes.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page must be a BaseFragment whose arguments hold its node under the same key
        // HomeBaseContFragment reads. Pages are matched by node id: when nodes change from [A, B,
        // C] to [C, A], A's page returns 1 and B's returns POSITION_NONE, so only B's page is
        // destroyed.
        BaseFragment fragment = (BaseFragment) object;
        NodeObject referenceNode = (NodeObject) fragment.getArguments().get("key_node_object");
        if (referenceNode != null) {
            for (NodeObject node : nodes) {
                if (TextUtils.equals(referenceNode.getNodeId(), node.getNodeId())) {
                    return nodes.indexOf(node);
                }
            }
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return nodes.get(position).getName();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof ViewMarker) {
            primaryPage = (ViewMarker) object;
        }
    }

    /**
     * The recorded page is cast here, so a primary page must be both a ViewMarker and a
     * BaseFragment; the result is null until such a page has been made primary.
     */
    public BaseFragment getPrimaryFragment() {
        return primaryPage != null ? (BaseFragment) primaryPage : null;
    }
}
