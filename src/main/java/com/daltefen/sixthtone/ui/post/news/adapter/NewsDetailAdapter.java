/*
 * Turns one ContDetailPage into an ordered list of marker objects and lets RecyclerView render
 * each marker with a matching holder. buildItems fixes the row order, getItemViewType maps each
 * marker class to an int view type, onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder dispatches on the holder class. The items list and detailPage are shared by
 * these calls, so a change to detailPage shows on screen only after refresh() rebuilds items and
 * notifies the view.
 */
package com.daltefen.sixthtone.ui.post.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.bean.ContDetailPage;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.ui.post.news.adapter.holder.DefaultEndViewHolder;
import com.daltefen.sixthtone.ui.post.news.adapter.holder.NewsDetailAdvertiseHolder;
import com.daltefen.sixthtone.ui.post.news.adapter.holder.NewsDetailShareViewHolder;
import com.daltefen.sixthtone.ui.post.news.adapter.holder.relate.NewsDetailRelateViewHolder;

import java.util.ArrayList;

public class NewsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes only need to be distinct: onCreateViewHolder compares viewType against each
     * one and sends anything else to the unknown layout.
     */
    private static final int RELATE_VIEW = 0x01;
    private static final int SHARE_VIEW = 0x02;
    private static final int ADVERTISE_VIEW = 0x03;
    private static final int DEFAULT_END = 0xFE;
    private static final int DEFAULT_UNKNOWN = 0xFF;
    private Context context;
    /**
     * Marker objects in display order; its size is the item count and its entries decide each
     * position's view type.
     */
    protected ArrayList<Object> items;
    /**
     * Kept so refresh() can rebuild items and so relate rows bind from the page's current related
     * list.
     */
    protected ContDetailPage detailPage;

    public NewsDetailAdapter(Context context, ContDetailPage detailPage) {
        this.context = context;
        this.detailPage = detailPage;
        items = buildItems(detailPage);
    }

    /**
     * Rebuilds from the same detailPage reference, so callers change that object first and then
     * call this; notifyDataSetChanged redraws every row because no per-item diff is computed.
     */
    public void refresh() {
        items = buildItems(detailPage);
        notifyDataSetChanged();
    }

    /**
     * A non-null page always gets a share row and a footer; a null page gives an empty list.
     * Example: adInfo set, three related items and no adInfo2 gives Share, Ad, Relate, Footer at
     * positions 0 to 3.
     */
    private ArrayList<Object> buildItems(ContDetailPage detailPageBean) {
        ArrayList<Object> objects = new ArrayList<>();
        if (detailPageBean != null) {
            objects.add(new ShareItem());
            AdInfo adInfo = detailPageBean.getAdInfo();
            if (adInfo != null) objects.add(new AdItem(adInfo));
            ArrayList<ListContObject> relateConts = detailPageBean.getRelateConts();
            // Null or empty related lists add no row, so the relate holder never appears with
            // nothing in it.
            if (relateConts != null && !relateConts.isEmpty()) objects.add(new RelateItem(relateConts));
            AdInfo adInfo2 = detailPageBean.getAdInfo2();
            // The second ad comes after the related block; both ads use the AdItem marker and so
            // the same view type and holder.
            if (adInfo2 != null) objects.add(new AdItem(adInfo2));
            objects.add(new FooterItem());
        }
        return objects;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it; RecyclerView attaches it itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == RELATE_VIEW) {
            View relateView = inflater.inflate(R.layout.item_news_detail_relate_cont, parent, false);
            return new NewsDetailRelateViewHolder(relateView);
        } else if (viewType == SHARE_VIEW) {
            View shareView = inflater.inflate(R.layout.item_news_detail_share_layout, parent, false);
            return new NewsDetailShareViewHolder(shareView);
        } else if (viewType == ADVERTISE_VIEW) {
            View advertiseView = inflater.inflate(R.layout.item_news_detail_advertise_card, parent, false);
            return new NewsDetailAdvertiseHolder(advertiseView);
        } else if (viewType == DEFAULT_END) {
            View defaultView = inflater.inflate(R.layout.item_news_detail_end, parent, false);
            return new DefaultEndViewHolder(defaultView);
        } else {
            View unknownView = inflater.inflate(R.layout.item_default_unknown, parent, false);
            return new UnknownViewHolder(unknownView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsDetailRelateViewHolder) {
            NewsDetailRelateViewHolder viewHolder = (NewsDetailRelateViewHolder) holder;
            // Related data is read from detailPage at bind time, not from the RelateItem in items.
            viewHolder.bindData(context, detailPage.getRelateConts());
        } else if (holder instanceof NewsDetailShareViewHolder) {
            NewsDetailShareViewHolder viewHolder = (NewsDetailShareViewHolder) holder;
            viewHolder.bind();
        } else if (holder instanceof NewsDetailAdvertiseHolder) {
            // The cast holds because ADVERTISE_VIEW is returned only for AdItem entries, and that
            // type created this holder for this position.
            AdItem adItem = (AdItem) items.get(position);
            NewsDetailAdvertiseHolder viewHolder = (NewsDetailAdvertiseHolder) holder;
            viewHolder.bindAd(adItem.adInfo);
        } else if (holder instanceof DefaultEndViewHolder) {
            DefaultEndViewHolder endViewHolder = (DefaultEndViewHolder) holder;
            endViewHolder.showTitle();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof RelateItem) {
            return RELATE_VIEW;
        } else if (item instanceof ShareItem) {
            return SHARE_VIEW;
        } else if (item instanceof AdItem) {
            return ADVERTISE_VIEW;
        } else if (item instanceof FooterItem) {
            return DEFAULT_END;
        } else {
            return DEFAULT_UNKNOWN;
        }
    }

    class UnknownViewHolder extends RecyclerView.ViewHolder {

        UnknownViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Markers carry only what their rows need: ShareItem and FooterItem are empty, and AdItem
     * keeps the ad for its own position.
     */
    private class ShareItem {
        ShareItem() {
        }
    }

    private class AdItem {
        public AdInfo adInfo;

        AdItem(AdInfo adInfo) {
            this.adInfo = adInfo;
        }
    }

    private class RelateItem {
        ArrayList<ListContObject> relateConts;

        RelateItem(ArrayList<ListContObject> relateConts) {
            this.relateConts = relateConts;
        }
    }

    private class FooterItem {
        FooterItem() {
        }
    }
}
