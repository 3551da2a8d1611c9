/*
 * Shows the node list as cards with a picture, name and description, and marks the card whose node
 * id matches selectedNodeId as selected. Both setters replace their state and rebind every row
 * through notifyDataSetChanged. Tapping a card first checks the throttle and returns on a rapid
 * repeat. Otherwise it reports an analytics event with the node name and opens the main tab for
 * that node's id.
 */
package com.daltefen.sixthtone.ui.main.section.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.AllNodes;
import com.daltefen.sixthtone.bean.NodeObject;
import com.daltefen.sixthtone.lib.analytics.Analytics;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.router.AppRouter;

/**
 * 频道适配器
 */

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.MECalenderPaperViewHolder> {

    public class MECalenderPaperViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_node_img)
        ImageView itemNodeImg;
        @BindView(R.id.item_node_name)
        TextView itemNodeName;
        @BindView(R.id.item_node_msg)
        TextView itemNodeMsg;

        /**
         * Node last bound to this holder; the click handler reads its name and id, so a click acts
         * on the node currently shown in a recycled row.
         */
        NodeObject node;

        public MECalenderPaperViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(NodeObject node, String selectedNodeId) {
            this.node = node;
            itemNodeName.setText(node.getName());
            itemNodeMsg.setText(node.getDescription());
            // TextUtils.equals treats two null ids as equal, so a node without an id counts as
            // selected when selectedNodeId is also null.
            boolean isSelected = TextUtils.equals(node.getNodeId(), selectedNodeId);
            itemView.setSelected(isSelected);
            ImageLoader.getInstance().displayWithDefaults(node.getPic(), itemNodeImg);
        }

        @OnClick
        public void onCardLayoutClick(View view) {
            // The throttle is keyed on the view's string form, so quick repeat taps on the same
            // card view are dropped.
            if (CallThrottle.isRapidCall(view.toString())) return;

            Analytics.reportEventWithParams("1",
                    "name", node.getName(),
                    "source", "侧边栏"
            );

            AppRouter.openMainTab(node.getNodeId());
        }

    }

    private AllNodes nodes;

    /**
     * Marks the node whose id is "1" as selected until setSelectedNodeId is called.
     */
    private String selectedNodeId = "1";

    public SectionAdapter(AllNodes nodes) {
        this.nodes = nodes;
    }

    public void setNodes(AllNodes nodes) {
        this.nodes = nodes;
        notifyDataSetChanged();
    }

    public void setSelectedNodeId(String selectedNodeId) {
        this.selectedNodeId = selectedNodeId;
        notifyDataSetChanged();
    }

    @Override
    public MECalenderPaperViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MECalenderPaperViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_section_recycler_node_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MECalenderPaperViewHolder bindHolder, int position) {
        // Reached only for positions below getItemCount, which is nonzero only when nodes and its
        // list are both present.
        bindHolder.bind(nodes.getNodeList().get(position), selectedNodeId);
    }

    @Override
    public int getItemCount() {
        if (nodes != null && nodes.getNodeList() != null) {
            return nodes.getNodeList().size();
        } else {
            return 0;
        }
    }
}
