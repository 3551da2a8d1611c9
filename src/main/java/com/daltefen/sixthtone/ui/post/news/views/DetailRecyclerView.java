package com.daltefen.sixthtone.ui.post.news.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The rows below the article (share, ads, related, end) inside DetailScrollView.
 */
public class DetailRecyclerView extends RecyclerView {

    /**
     * Only the XML constructor exists, so this view is built from a layout.
     */
    public DetailRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
