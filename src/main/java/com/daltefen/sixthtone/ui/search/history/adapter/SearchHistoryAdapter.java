/*
 * Renders each stored keyword as one row of item_search_keyword and turns taps on its delete icon
 * into an EntityPosition event on the default EventBus. SearchHistoryFragment handles that event
 * while it is visible. Data comes in as a raw List and is cast to HomeHistoryKeyword row by row.
 */
package com.daltefen.sixthtone.ui.search.history.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.event.EntityPosition;
import com.daltefen.sixthtone.data.greendao.entity.HomeHistoryKeyword;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchHistoryAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindKeyword(baseViewHolder, (HomeHistoryKeyword) o);
    }

    public SearchHistoryAdapter(List data) {
        super(R.layout.item_search_keyword, data);
    }

    protected void bindKeyword(BaseViewHolder helper, HomeHistoryKeyword item) {
        helper.setText(R.id.keyword_tv, item.getKeyword());
        helper.getView(R.id.delete_iv).setOnClickListener(v ->
                postDelete(item, helper, v));
    }

    private static void postDelete(HomeHistoryKeyword item, BaseViewHolder helper, View v) {
        // getAdapterPosition is read at tap time, not bind time, so it reflects rows removed since
        // the row was bound.
        EventBus.getDefault().post(new EntityPosition(item, helper.getAdapterPosition()));
    }
}
