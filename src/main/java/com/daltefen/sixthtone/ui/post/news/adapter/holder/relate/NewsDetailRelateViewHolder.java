/*
 * Shows or hides the related-content section of a news detail page and fills its nested child
 * list. bindData hides the whole section for a null or empty list. The first non-empty bind builds
 * the child adapter and layout manager. Later binds of the same recycled holder reuse that adapter
 * and only pass it the new list.
 */
package com.daltefen.sixthtone.ui.post.news.adapter.holder.relate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ScrollVCtrlLinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.ui.post.news.adapter.holder.relate.adapter.RelateChildContAdapter;

import java.util.ArrayList;

/**
 * @describe 新闻详情页卡片类型
 */

public class NewsDetailRelateViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.relate_cont_layout)
    public ViewGroup mRelateContLayout;
    @BindView(R.id.relate_cont_recycler_view)
    public RecyclerView mRecyclerView;

    protected ArrayList<ListContObject> contList;

    public NewsDetailRelateViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Context context, ArrayList<ListContObject> items) {
        this.contList = items;

        // A null list counts as empty, so no method is called on it past this point.
        boolean empty = items == null || items.isEmpty();
        mRelateContLayout.setVisibility(empty ? View.GONE : View.VISIBLE);

        if (!empty) {
            // An existing adapter means this holder was set up by an earlier bind. In the empty
            // case the old adapter stays attached while the section is hidden.
            RecyclerView.Adapter cardAdapter = mRecyclerView.getAdapter();
            if (cardAdapter instanceof RelateChildContAdapter) {
                ((RelateChildContAdapter) cardAdapter).updateItems(items);
            } else {
                // The child list is not focusable and passes no nested scroll, so scrolling stays
                // with the outer page.
                mRecyclerView.setFocusable(false);
                mRecyclerView.setNestedScrollingEnabled(false);
                mRecyclerView.setAdapter(new RelateChildContAdapter(context, items));

                ScrollVCtrlLinearLayoutManager lm = new ScrollVCtrlLinearLayoutManager(itemView.getContext());
                // With scrolling off, the child list lays out every related item inside the parent
                // row instead of scrolling on its own.
                lm.setScrollEnabled(false);
                mRecyclerView.setLayoutManager(lm);
            }
        }
    }
}
