/*
 * Feeds a list of related content items into a child RecyclerView, with one card per item. Every
 * position uses the same card layout and holder type. The adapter keeps the list it was given and
 * swaps it only when updateItems receives a list that differs by value. Each card is told whether
 * it is the last one, so it can hide its divider.
 */
package com.daltefen.sixthtone.ui.post.news.adapter.holder.relate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.ui.post.news.adapter.holder.relate.adapter.holder.RelateChildCommonViewHolder;

import java.util.ArrayList;

/**
 * @describe 新闻详情卡片类型子项 适配器
 */

public class RelateChildContAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<ListContObject> items;

    public RelateChildContAdapter(Context context, ArrayList<ListContObject> items) {
        this.context = context;
        this.items = items;
    }

    public void updateItems(ArrayList<ListContObject> items) {
        // ArrayList.equals compares element by element, so a new list with equal items triggers no
        // refresh. this.items must be non-null here, and the holder only builds the adapter with a
        // non-empty list.
        if (!this.items.equals(items)) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // createItemHolder ignores viewType and returns only this holder type, so the cast holds
        // for every position.
        bindItem((RelateChildCommonViewHolder) holder, position);
    }

    public RelateChildCommonViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new RelateChildCommonViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_child_relate_common_card_view, parent, false));
    }

    public void bindItem(RelateChildCommonViewHolder holder, int position) {
        // The flag is true only for the final position. With 3 items, position 2 (3 - 1) gets true
        // and positions 0 and 1 get false.
        holder.bind(context, items.get(position), position == getItemCount() - 1);
    }
}
