package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.halfTones;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.HorizontalRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.event.Signal;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.custom.view.HalfTonesLayout;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;

import org.greenrobot.eventbus.EventBus;

/**
 * Row holding the section title and a horizontal list of its child cards.
 */
public class HalfTonesListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card_layout)
    public ViewGroup mCardLayout;
    @BindView(R.id.title)
    public FontTextView mTitle;
    @BindView(R.id.card_recycler_view)
    public HorizontalRecyclerView mCardRecyclerView;
    @BindView(R.id.half_tones_layout)
    public HalfTonesLayout mHalfTonesLayout;

    protected ListContObject item;

    public HalfTonesListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @OnClick
    void titleClick(View view) {
        // Rapid repeat taps on the title are ignored.
        if (CallThrottle.isRapidCall(view.getId())) return;
        EventBus.getDefault().post(new Signal());
    }


    public void bind(Context context, ListContObject object) {
        item = object;
        mTitle.setText(object.getName());

        // Clone of the child with the longest name, handed to the adapter for the see-more card
        ListContObject moreItem = new ListContObject();
        // Keeps a clone of the first child with the longest name. With no children, or only empty
        // names, it stays a blank new ListContObject. A null child name throws.
        int maxNameLength = 0;
        for (ListContObject item:object.getChildList()) {
            if (maxNameLength < item.getName().length()) {
                maxNameLength = item.getName().length();
                moreItem = item.clone();
            }
        }

        // The list is set up on the first bind of this holder. Later binds set a new adapter
        // with this section's children and see-more object.
        if (mCardRecyclerView.getAdapter() == null) {
            mCardRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Nested scrolling is turned off so the inner horizontal list does not take vertical
            // scroll from the outer list.
            mCardRecyclerView.setFocusableInTouchMode(false);
            mCardRecyclerView.setNestedScrollingEnabled(false);
        }
        mCardRecyclerView.setAdapter(new HalfTonesListAdapter(itemView.getContext(), object.getChildList(), moreItem));
        // Runs on every bind, including rebinds of a recycled holder.
        mHalfTonesLayout.attachContentRecyclerView(mCardRecyclerView);
    }
}
