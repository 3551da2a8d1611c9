/*
 * Lists nodes in a popup as clickable names, highlighting the one whose id matches the id given at
 * construction. RecyclerView calls onCreateViewHolder and onBindViewHolder, which hand off to
 * createItemViewHolder and bindViewHolder. A tap on a name posts a NodeHolder event for that node
 * to the default EventBus, so subscribers react to the choice and the adapter keeps no click
 * state.
 */
package com.daltefen.sixthtone.ui.search.content.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.event.NodeHolder;
import com.daltefen.sixthtone.bean.NodeObject;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SearchSelectPopupAdapter extends RecyclerView.Adapter {
    private ArrayList<NodeObject> nodes;
    private Context context;
    /**
     * Set only by the constructor and changed by no method here, so a new selection is shown only
     * by a new adapter.
     */
    private String selectedNodeId;
    public SearchSelectPopupAdapter(ArrayList<NodeObject> nodes,String selectedNodeId, Context context) {
        this.nodes = nodes;
        this.selectedNodeId = selectedNodeId;
        this.context = context;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_select_popup_item, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindViewHolder(ViewHolder holder, int itemPosition) {
        NodeObject node = nodes.get(itemPosition);
        holder.mSectionsName.setText(node.getName());
        holder.mSectionsName.setOnClickListener(
                view -> onItemClick(node, view));
        // Only the selected node is recoloured. Other rows get the default colour back, since
        // a row view can be reused. This throws if a node has a null id.
        if(node.getNodeId().equals(selectedNodeId)){
            holder.mSectionsName.setTextColor(ContextCompat.getColor(this.context, R.color.C_FFFF5300));;
        } else {
            holder.mSectionsName.setTextColor(holder.defaultTextColors);
        }
    }

    private static void onItemClick(NodeObject object,View view) {
        EventBus.getDefault().post(new NodeHolder(object));
    }

    @Override
    public int getItemCount() {
        // nodes must not be null; an empty list shows no rows.
        return nodes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sections_name)
        FontTextView mSectionsName;
        ColorStateList defaultTextColors;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Captures the layout's own colours before any bind recolours the text, so
            // bindViewHolder can restore them when the holder is reused for an unselected node.
            defaultTextColors = mSectionsName.getTextColors();
        }
    }
}
