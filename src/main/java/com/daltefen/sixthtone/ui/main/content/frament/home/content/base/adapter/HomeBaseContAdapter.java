/*
 * Turns a channel's card list into RecyclerView rows. Two lists are kept: items holds every card
 * received, and visibleItems, rebuilt from items by filterVisible, holds what is shown, so all
 * positions refer to visibleItems. Each card's string card mode maps to an integer view type,
 * which picks a holder and a layout and is cached on the card. setData replaces the lists,
 * appendData extends them, and notifyAdInserted re-filters them once ad data is set on ad cards;
 * each case sends its own change notification.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.bean.ChannelContList;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.bean.NodeObject;
import com.daltefen.sixthtone.bean.ScrollConf;
import com.daltefen.sixthtone.router.WatermarkUtils;
import com.daltefen.sixthtone.ui.advertise.holder.AdvertiseHolder;
import com.daltefen.sixthtone.ui.base.recycler.adapter.RecyclerAdapter;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.CommonTonesHeaderViewHolder;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.CommonViewHolder;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.HalfTonesViewHolder;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.SumiaoViewHolder;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.ToutuViewHolder;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.dailyTones.DailyTonesListViewHolder;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.halfTones.HalfTonesListViewHolder;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.mostRead.MostReadListViewHolder;

import java.util.ArrayList;

public class HomeBaseContAdapter extends RecyclerAdapter<ChannelContList> {

    /**
     * Every card received, including ad cards that are still waiting for their ad data.
     */
    protected ArrayList<ListContObject> items = new ArrayList<>();

    /**
     * The filtered list the RecyclerView sees; each rebuild replaces it instead of editing it, and
     * it may hold an end card that items lacks.
     */
    protected ArrayList<ListContObject> visibleItems = new ArrayList<>();

    protected ChannelContList contData;

    // 数据节点
    protected NodeObject nodeInfo;
    // 频道节点
    protected NodeObject channelNode;

    protected ScrollConf scrollConf;

    /**
     * onDataBound runs after both lists are filled, so subclasses can read them; the channel node
     * is then set on each card.
     */
    public HomeBaseContAdapter(Context context, ChannelContList data, NodeObject channelNode) {
        super(context);
        this.channelNode = channelNode;
        this.nodeInfo = data.getNodeInfo();
        contData = data;
        if (contData != null) {
            scrollConf = data.getScrollConf();
            if (data.getContList() != null && data.getContList().size() > 0) {
                items.addAll(data.getContList());
                visibleItems = filterVisible(items);
            }
        }
        onDataBound();
        assignChannelNode(data.getContList());
    }

    /**
     * Sets the channel node on each card and on the first level of its children; when the channel
     * node is null, the cards keep whatever node they already had.
     */
    protected void assignChannelNode(ArrayList<ListContObject> contList) {
        if (contList != null) {
            for (ListContObject object : contList) {
                if (channelNode != null) {
                    object.setChannelNodeObject(channelNode);
                }
                if (object.getChildList() != null && !object.getChildList().isEmpty()) {
                    for (ListContObject listContObject : object.getChildList()) {
                        if (channelNode != null) {
                            listContObject.setChannelNodeObject(channelNode);
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty hook that runs whenever the lists are set, before channel nodes are applied.
     */
    public void onDataBound() {

    }

    public void setData(ChannelContList data) {
        if (data != null) {
            contData = data;
            this.nodeInfo = data.getNodeInfo();
            scrollConf = data.getScrollConf();
            // A full reset: both lists are rebuilt and the whole view is refreshed, so nothing
            // from earlier pages is kept.
            items.clear();
            items.addAll(data.getContList());
            visibleItems = filterVisible(items);
            onDataBound();
            assignChannelNode(items);
            notifyDataSetChanged();
        }
    }

    public void appendData(ChannelContList data) {
        if (data != null) {
            items.addAll(data.getContList());
            // The channel node is set again on all items, including those that already have it.
            assignChannelNode(items);

            // Appended cards are expected at the end of the rebuilt list. Example: 10 cards are
            // visible and 5 are appended, one of them an ad without data; the rebuild gives 14, so
            // notifyItemRangeInserted(10, 4) announces rows 10 to 13.
            int previousSize = visibleItems.size();
            visibleItems = filterVisible(items);
            int changeSize = visibleItems.size() - previousSize;
            if (changeSize > 0) {
                notifyItemRangeInserted(previousSize, changeSize);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each view type has its own holder and layout; any other value, including 0 for an
        // unknown card mode, gets the empty UnknownViewHolder.
        switch (viewType) {
            case 1:
                holder = new ToutuViewHolder(inflater.inflate(R.layout.item_toutu_card_view, parent, false));
                break;
            case 2:
                holder = new CommonViewHolder(inflater.inflate(R.layout.item_common_card_view, parent, false));
                break;
            case 3:
                holder = new SumiaoViewHolder(inflater.inflate(R.layout.item_sumiao_card_view, parent, false));
                break;
            case 4:
                holder = new HalfTonesListViewHolder(inflater.inflate(R.layout.item_half_tones_list_view, parent, false));
                break;
            case 5:
                holder = new MostReadListViewHolder(inflater.inflate(R.layout.item_most_read_list_view, parent, false));
                break;
            case 6:
                holder = new HalfTonesViewHolder(inflater.inflate(R.layout.item_half_tones_view, parent, false));
                break;
            case 7:
                holder = new AdvertiseHolder(inflater.inflate(R.layout.item_advertise_card, parent, false));
                break;
            case 8:
                holder = new DailyTonesListViewHolder(inflater.inflate(R.layout.item_daily_tones_list_view, parent, false));
                break;
            case 10001:
                holder = new CommonTonesHeaderViewHolder(inflater.inflate(R.layout.item_common_tones_header_view, parent, false));
                break;
            case 10002:
                holder = new DefaultEndViewHolder(inflater.inflate(R.layout.item_common_end, parent, false));
                break;
            default:
                holder = new UnknownViewHolder(inflater.inflate(R.layout.item_default_unknown, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the type cached on the card by getItemViewType, which RecyclerView calls for a
        // position before binding it; types with no case fall to the default, and the row stays
        // unbound.
        int type = visibleItems.get(position).getItemType();
        switch (type) {
            case 1:
                ((ToutuViewHolder) holder).bind(context, visibleItems.get(position), channelNode);
                break;
            // Common cards are also told whether the next card can join their group.
            case 2:
                ((CommonViewHolder) holder).bind(context, visibleItems.get(position), isNextCardGroupable(position));
                break;
            case 3:
                ((SumiaoViewHolder) holder).bind(context, visibleItems.get(position));
                break;
            case 4:
                ((HalfTonesListViewHolder) holder).bind(context, visibleItems.get(position));
                break;
            case 5:
                ((MostReadListViewHolder) holder).bind(context, visibleItems.get(position));
                break;
            case 6:
                ((HalfTonesViewHolder) holder).bind(context, visibleItems.get(position));
                break;
            // Ad rows receive only the ad data, not the card.
            case 7:
                ((AdvertiseHolder) holder).bind(visibleItems.get(position).getAdInfo());
                break;
            case 8:
                ((DailyTonesListViewHolder) holder).bind(context, visibleItems.get(position));
                break;
            case 10001:
                ((CommonTonesHeaderViewHolder) holder).bind(context, visibleItems.get(position));
                break;
            case 10002:
                ((DefaultEndViewHolder) holder).bind(visibleItems.get(position));
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        ListContObject object = visibleItems.get(position);
        String cardMode = object.getCardMode();
        int itemViewType = object.getItemType();
        // A stored type is reused; 0 means nothing is stored, so a card with an unknown mode is
        // parsed again on every call.
        if (itemViewType != 0) {
            return itemViewType;
        }
        // A null card mode is switched on as an empty one, so it gets the placeholder.
        switch (cardMode == null ? "" : cardMode) {
            case "1":
                itemViewType = 1;
                break;
            case "2":
                itemViewType = 2;
                break;
            case "3":
                itemViewType = 3;
                break;
            case "4":
                itemViewType = 4;
                break;
            case "5":
                itemViewType = 5;
                break;
            case "6":
                itemViewType = 6;
                break;
            case "7":
                itemViewType = 7;
                break;
            case "8":
                itemViewType = 8;
                break;
            case "10001":
                itemViewType = 10001;
                break;
            case "10002":
                itemViewType = 10002;
                break;
            // Example: card mode "3" gives type 3 and a SumiaoViewHolder, while "9" gives 0 and
            // the unknown placeholder.
            default:
                itemViewType = 0;
        }
        object.setItemType(itemViewType);
        return itemViewType;
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public void onRefreshData(BaseInfo data) {
        refreshData((ChannelContList) data);
    }

    @Override
    public void onLoadMoreData(BaseInfo data) {
        loadMoreData((ChannelContList) data);
    }

    /**
     * Clears both lists; the end card goes too, since it lives only in visibleItems.
     */
    @Override
    public void clear() {
        items.clear();
        visibleItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public void addItem(ChannelContList data) {
        appendData(data);
    }

    @Override
    public void removeItem(ChannelContList data) {
        // Cards are removed by matching with equals; the visible list is then rebuilt and fully
        // refreshed.
        items.removeAll(data.getContList());
        visibleItems = filterVisible(items);
        notifyDataSetChanged();
    }

    public void refreshData(ChannelContList data) {
        setData(data);
    }

    public void loadMoreData(ChannelContList data) {
        appendData(data);
    }

    @Override
    public void appendEndCard() {
        // Nothing is added to an empty list. The end card is put only in visibleItems, so a later
        // rebuild from items leaves it out; it lands last, at index size minus one.
        if (visibleItems != null && !visibleItems.isEmpty()) {
            ListContObject object = new ListContObject();
            object.setCardMode("10002");
            object.setTitle(PaperApp.appContext.getString(R.string.item_end_title));
            visibleItems.add(object);
            notifyItemInserted(visibleItems.lastIndexOf(object));
        }
    }

    /**
     * Keeps the order of the cards and returns a new list; ad cards are left out until their ad
     * data is set.
     */
    protected ArrayList<ListContObject> filterVisible(ArrayList<ListContObject> in) {
        ArrayList<ListContObject> out = new ArrayList<>();
        for (ListContObject object : in) {
            if (WatermarkUtils.isAdCardMode(object.getCardMode()) && object.getAdInfo() == null) {
                continue;
            }
            out.add(object);
        }
        return out;
    }

    /**
     * Compares the rebuilt list with a snapshot of the old one and announces each ad card that was
     * not shown before, matching cards with equals. Example: [A, B, C] is shown and items is [A,
     * ad, B, C] with the ad now filled; the rebuild gives [A, ad, B, C] and sends
     * notifyItemInserted(1).
     */
    public void notifyAdInserted() {
        ArrayList<ListContObject> copy = new ArrayList<>(visibleItems);
        visibleItems = filterVisible(items);
        for (ListContObject object : visibleItems) {
            if (object.getAdInfo() != null && !copy.contains(object)) {
                int index = visibleItems.indexOf(object);
                notifyItemInserted(index);
            }
        }
    }

    /**
     * True when the next card's mode is 2, 4 or 5, and also for the last row, which has no next
     * card; with 5 rows, position 4 gives true.
     */
    protected boolean isNextCardGroupable(int position) {
        int next = position + 1;
        if (next <= visibleItems.size() - 1) {
            ListContObject nextCard = visibleItems.get(next);
            return TextUtils.equals(nextCard.getCardMode(), "2")
                    || TextUtils.equals(nextCard.getCardMode(), "4")
                    || TextUtils.equals(nextCard.getCardMode(), "5");
        } else {
            return true;
        }
    }

    /**
     * Hook called from the fragment's onDestroyView; it is empty here, and subclasses may override
     * it.
     */
    public void release() {

    }

    /**
     * Holder for the end card, showing only its title.
     */
    class DefaultEndViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.end_title)
        FontTextView endTitle;

        DefaultEndViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ListContObject listContObject) {
            endTitle.setText(listContObject.getTitle());
        }
    }

    /**
     * Placeholder holder for unmatched types; it is never bound.
     */
    class UnknownViewHolder extends RecyclerView.ViewHolder {
        UnknownViewHolder(View itemView) {
            super(itemView);
        }
    }
}
