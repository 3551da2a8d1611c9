/*
 * Pairs the view and presenter interfaces of the search-history screen. The presenter loads,
 * deletes and clears stored keywords, and reports each outcome back through the matching view
 * callback.
 */
package com.daltefen.sixthtone.ui.search.history;

import com.daltefen.sixthtone.base.Presenter;
import com.daltefen.sixthtone.base.ViewCallback;
import com.daltefen.sixthtone.data.greendao.entity.HomeHistoryKeyword;

import java.util.List;

public class SearchHistoryContract {
    public interface SearchHistoryView extends ViewCallback {
        void showHistory(List<HomeHistoryKeyword> historyList);
        /**
         * Gets the removed row's adapter position together with the whole history re-queried after
         * deletion.
         */
        void onHistoryDeleted(int position, List<HomeHistoryKeyword> nextPageHistory);
        void clearHistoryView();
    }

    public interface SearchHistoryPresenter extends Presenter {
        void loadHistory();
        void deleteKeyword(HomeHistoryKeyword keywordEntity, int position);
        void clearHistory();
    }
}
