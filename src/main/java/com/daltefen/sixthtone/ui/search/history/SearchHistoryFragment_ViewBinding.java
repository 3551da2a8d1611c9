/*
 * Binds the history fragment's recycler view by id when constructed and clears it on unbind. A
 * second unbind throws IllegalStateException, because the first one nulls the fragment reference.
 */
package com.daltefen.sixthtone.ui.search.history;

import android.view.View;

import androidx.recyclerview.widget.FeedRootRecyclerView;

import butterknife.Unbinder;

import com.daltefen.sixthtone.R;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
    private SearchHistoryFragment b;

    public SearchHistoryFragment_ViewBinding(SearchHistoryFragment searchHistoryFragment, View view) {
        this.b = searchHistoryFragment;
        // Fails at once if the layout lacks recycler_view or the view there is not a
        // FeedRootRecyclerView.
        searchHistoryFragment.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", FeedRootRecyclerView.class);
    }

    public void unbind() {
        SearchHistoryFragment searchHistoryFragment = this.b;
        if (searchHistoryFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.b = null;
        searchHistoryFragment.mRecyclerView = null;
    }
}
