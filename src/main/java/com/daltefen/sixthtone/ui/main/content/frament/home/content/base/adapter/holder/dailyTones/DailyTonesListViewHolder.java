/*
 * Shows one daily block: a title, a date line, and a horizontal RecyclerView of cards fed from the
 * item's child list. The first bind of a holder sets up a horizontal LinearLayoutManager and a new
 * DailyTonesListAdapter. Later binds of a recycled holder reuse that adapter and pass it the new
 * child list. On every bind, the card list is then handed to DailyTonesLayout.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.dailyTones;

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
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.custom.view.DailyTonesLayout;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;

public class DailyTonesListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.card_layout)
    public ViewGroup mCardLayout;
    @BindView(R.id.title)
    public FontTextView mTitle;
    @BindView(R.id.date)
    public FontTextView mData;
    @BindView(R.id.card_recycler_view)
    public HorizontalRecyclerView mCardRecyclerView;
    @BindView(R.id.daily_tones_layout)
    public DailyTonesLayout mDailyTonesLayout;
    /**
     * The item from the latest bind.
     */
    protected ListContObject contObject;

    public DailyTonesListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick
    void titleClick(View view) {
        if (CallThrottle.isRapidCall(view.getId())) return;
    }

    public void bind(Context context, ListContObject contObject) {
        this.contObject = contObject;
        mTitle.setText(contObject.getName());
        mData.setText(contObject.getCalendar());
        // An existing adapter means this holder was bound before, so only the data is swapped; the
        // layout manager and adapter are not rebuilt.
        RecyclerView.Adapter adapter = mCardRecyclerView.getAdapter();
        if (adapter == null) {
            mCardRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            mCardRecyclerView.setFocusableInTouchMode(false);
            // Nested scrolling is turned off on the inner horizontal list, so it does not dispatch
            // nested scroll events to its parents.
            mCardRecyclerView.setNestedScrollingEnabled(false);
            // The adapter holds the child list by reference; later setContList calls replace it
            // only when the new list is not equal to it.
            DailyTonesListAdapter dailyTonesListAdapter = new DailyTonesListAdapter(itemView.getContext(), contObject.getChildList());
            mCardRecyclerView.setAdapter(dailyTonesListAdapter);
        } else {
            if (adapter instanceof DailyTonesListAdapter) {
                ((DailyTonesListAdapter) adapter).setContList(contObject.getChildList());
            }
        }
        // This runs on every bind, including rebinds of a recycled holder, and always with this
        // holder's same RecyclerView.
        mDailyTonesLayout.attachContentRecyclerView(mCardRecyclerView);
    }
}
