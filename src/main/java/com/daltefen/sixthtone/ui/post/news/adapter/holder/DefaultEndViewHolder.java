/*
 * Footer row holder: ButterKnife binds the end_title text view in the constructor, and showTitle
 * sets it to the fixed end-of-article string on every bind.
 */
package com.daltefen.sixthtone.ui.post.news.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;

public class DefaultEndViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.end_title)
    FontTextView endTitle;

    public DefaultEndViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void showTitle() {
        endTitle.setText(R.string.item_end_title);
    }
}
