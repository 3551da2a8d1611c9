/*
 * Feeds a horizontal list of content cards followed by one see-more card. The item count is one
 * more than the list size, and getItemViewType marks that extra last position as type 2.
 * onCreateViewHolder picks the layout from the type, and onBindViewHolder branches on the holder
 * class. As a result, a card holder only ever reads list positions that exist. Both holders read
 * the shared seeMoreObject, so it must be non-null.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.halfTones;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.event.Signal;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.lib.analytics.Analytics;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HalfTonesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<ListContObject> items;
    /**
     * Supplies the see-more card's title and time, and also the hidden title in every content
     * card.
     */
    private ListContObject seeMoreObject;

    public HalfTonesListAdapter(Context context, ArrayList<ListContObject> items, ListContObject seeMoreObject) {
        this.context = context;
        this.items = items;
        this.seeMoreObject = seeMoreObject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2:
                return new SeeMoreViewHolder(LayoutInflater.from(context).inflate(R.layout.item_see_more_card_view, parent, false));
            case 1:
                return new HalfTonesCardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_half_tones_card_view, parent, false));
            // Unknown view types fall back to the see-more layout.
            default:
                return new SeeMoreViewHolder(LayoutInflater.from(context).inflate(R.layout.item_see_more_card_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HalfTonesCardViewHolder) {
            HalfTonesCardViewHolder halfTonesCardViewHolder = (HalfTonesCardViewHolder) holder;
            halfTonesCardViewHolder.bindItem(items.get(position), position);
        } else if (holder instanceof SeeMoreViewHolder) {
            SeeMoreViewHolder seeMoreViewHolder = (SeeMoreViewHolder) holder;
            seeMoreViewHolder.bindData();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With three items, positions 0 to 2 give type 1 and position 3 gives type 2. An empty
        // list yields only the see-more card at position 0.
        if (position == items.size()) {
            return 2;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    class HalfTonesCardViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null until bindItem runs, and the click handler reads it.
         */
        ListContObject item;

        @BindView(R.id.cont_layout)
        ViewGroup mContLayout;
        @BindView(R.id.cont_container)
        ViewGroup mContContainer;
        @BindView(R.id.text_container)
        ViewGroup mTextContainer;
        @BindView(R.id.cont_title_fake)
        FontTextView mContTitleFake;
        @BindView(R.id.cont_title)
        FontTextView mContTitle;
        @BindView(R.id.time)
        FontTextView mTime;

        public HalfTonesCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        void contLayoutClick(View view) {
            if (CallThrottle.isRapidCall(view.getId())) return;
            // Card mode is set on the shared list object before reporting and dispatch so both see
            // it. It stays set on that object after the click.
            item.setCardMode("4");
            Analytics.reportChannelEvent(item);
            AppRouter.dispatchContent(item);
        }

        void bindItem(ListContObject item, int position) {
            this.item = item;
            // Every card puts the see-more object's name in its fake title, beside its own name,
            // whatever its own text is.
            mContTitleFake.setText(seeMoreObject.getName());
            mContTitle.setText(item.getName());
            mTime.setText(item.getPubTime());
        }
    }

    class SeeMoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cont_layout)
        ViewGroup mContLayout;
        @BindView(R.id.cont_title)
        FontTextView mContTitle;
        @BindView(R.id.time)
        FontTextView mTime;

        public SeeMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData() {
            mContTitle.setText(seeMoreObject.getName());
            mTime.setText(seeMoreObject.getPubTime());
        }

        @OnClick
        void contLayoutClick(View view) {
            // Repeat taps on the same view id are ignored while the throttle reports a rapid call.
            // Otherwise the click only posts a Signal for subscribers to act on.
            if (CallThrottle.isRapidCall(view.getId())) return;
            EventBus.getDefault().post(new Signal());
        }
    }
}
