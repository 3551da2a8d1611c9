/*
 * Feeds the search results held in one NodeContList into a RecyclerView, showing each entry as a
 * search card except a trailing end marker row. Callers use setData for the first page, appendData
 * for later pages, and appendEndCard once no pages follow. Every count, view type and bind reads
 * the search list at call time, so each change is followed by a notify call to keep the
 * RecyclerView in step.
 */
package com.daltefen.sixthtone.ui.search.content.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.bean.NodeContList;
import com.daltefen.sixthtone.bean.NodeObject;
import com.daltefen.sixthtone.ui.base.recycler.adapter.RecyclerAdapter;
import com.daltefen.sixthtone.ui.search.content.adapter.holder.SearchCommonViewHolder;

public class SearchContentAdapter extends RecyclerAdapter<NodeContList> {

    /**
     * Holds the current data; getItemCount, getItemViewType and onBindViewHolder all read its
     * search list, and appendData, appendEndCard, clear and removeItem change that list directly.
     */
    private NodeContList contList;

    public SearchContentAdapter(Context mContext, NodeContList contList, NodeObject nodeObject) {
        super(mContext);
        this.contList = contList;
    }

    @Override
    public void setData(NodeContList nodeContList) {
        this.contList = nodeContList;
        notifyDataSetChanged();
    }

    @Override
    public void appendData(NodeContList pageNodeContList) {
        // Appends into the current list in place. Call this before appendEndCard, because pages
        // added after the end marker would land below it.
        contList.getSearchList().addAll(pageNodeContList.getSearchList());
        notifyDataSetChanged();
    }

    @Override
    public void appendEndCard() {
        // Adds the marker only when there are results, so an empty search shows no end row. The
        // marker is a plain ListContObject whose cardMode 10002 makes getItemViewType choose the
        // end holder.
        if (null != contList.getSearchList() && !contList.getSearchList().isEmpty()) {
            ListContObject endObj = new ListContObject();
            endObj.setCardMode("10002");
            endObj.setTitle(PaperApp.appContext.getString(R.string.item_end_title));
            contList.getSearchList().add(endObj);
            // lastIndexOf finds the marker just added at the tail, for example index 20 after 20
            // results, so only that row is announced as inserted instead of refreshing the whole
            // list.
            notifyItemInserted(contList.getSearchList().lastIndexOf(endObj));
        }
    }

    @Override
    public void clear() {
        contList.getSearchList().clear();
        notifyDataSetChanged();
    }

    @Override
    public void addItem(NodeContList data) {
        appendData(data);
    }

    @Override
    public void removeItem(NodeContList data) {
        // Removes every entry that equals, by the entries' equals, one in the given page; the
        // whole list is then refreshed.
        contList.getSearchList().removeAll(data.getSearchList());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 10002 is the type getItemViewType returns for the end marker; every other type gets a
        // search card holder.
        if (viewType == 10002) {
            return new DefaultEndViewHolder(inflater.inflate(R.layout.item_common_end,
                    parent, false));
        }
        return new SearchCommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_common_card_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 10002) {
            ((DefaultEndViewHolder) holder).bindData(contList.getSearchList().get(position));
        } else {
            ((SearchCommonViewHolder) holder).bindData(context, contList.getSearchList().get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list or search list is set, so an adapter built with null data shows
        // no rows.
        return null != contList && null != contList.getSearchList() ? contList.getSearchList().size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        ListContObject object = contList.getSearchList().get(position);
        // TextUtils.equals accepts a null cardMode, which then falls through to the card type 1.
        if (TextUtils.equals("10002", object.getCardMode())) {
            return 10002;
        }
        return 1;
    }

    class DefaultEndViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.end_title)
        FontTextView endTitle;

        DefaultEndViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(ListContObject data) {
            endTitle.setText(data.getTitle());
        }
    }
}
