/*
 * Shows stored search keywords newest first in a non-scrolling list, capped at ten rows until the
 * user expands it. The presenter is created in onCreate and loads history once views are
 * initialised. It answers through showHistory, onHistoryDeleted or clearHistoryView. Row delete
 * taps arrive as EntityPosition events. These are received only while the fragment is visible,
 * because it registers with the default EventBus in onVisible and unregisters in onInvisible. Row
 * taps post a KeywordHolder carrying the chosen keyword. historyList keeps the complete last list,
 * so the expand footer can reveal rows beyond ten.
 */
package com.daltefen.sixthtone.ui.search.history;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.FeedRootRecyclerView;
import androidx.recyclerview.widget.ScrollVCtrlLinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.event.EntityPosition;
import com.daltefen.sixthtone.event.KeywordHolder;
import com.daltefen.sixthtone.event.SearchHotHolder;
import com.daltefen.sixthtone.base.BaseFragment;
import com.daltefen.sixthtone.data.greendao.manager.KeywordDaoHelper;
import com.daltefen.sixthtone.data.greendao.entity.HomeHistoryKeyword;
import com.daltefen.sixthtone.ui.search.history.adapter.SearchHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchHistoryFragment extends BaseFragment implements SearchHistoryContract.SearchHistoryView {

    public static SearchHistoryFragment newInstance() {
        Bundle args = new Bundle();
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected boolean isImmersionEnabled() {
        return false;
    }

    /**
     * Created in onCreate, so initViews and the event handler rely on it being set before they
     * run.
     */
    public SearchHistoryContract.SearchHistoryPresenter presenter;
    /**
     * Full, uncapped history last received from the presenter; the adapter may hold only its first
     * ten entries.
     */
    private List<HomeHistoryKeyword> historyList;
    @BindView(R.id.recycler_view)
    FeedRootRecyclerView mRecyclerView;
    private SearchHistoryAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SearchHistoryPresenterImpl(this, KeywordDaoHelper.getInstance());
    }

    @Override
    public void onVisible() {
        super.onVisible();
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new SearchHotHolder(null));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Loading starts only here, after views exist, because showHistory writes to
        // mRecyclerView.
        presenter.loadHistory();
    }

    @Override
    public void showHistory(List<HomeHistoryKeyword> historyList) {
        this.historyList = historyList;
        showHistoryList(historyList);
    }

    public void showHistoryList(List<HomeHistoryKeyword> historyList) {
        // With nothing to show, it returns before any adapter is built, leaving the adapter field
        // as it was.
        if (historyList == null || historyList.isEmpty()) {
            return;
        }
        ScrollVCtrlLinearLayoutManager layoutManager = new ScrollVCtrlLinearLayoutManager(context);
        // The custom layout manager has its own scrolling switched off.
        layoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new SearchHistoryAdapter(limitHistory(historyList));

        // With ten or fewer entries every row is already shown, so the clear footer is added.
        // With, say, 14 entries only the first ten are shown, and the expand footer takes the
        // footer slot until it is tapped.
        if (historyList.size() <= 10) {
            adapter.addFooterView(createClearHistoryView());
        } else {
            adapter.addFooterView(createExpandMoreView());
        }
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(SearchHistoryFragment::onHistoryItemClick);
    }

    /**
     * Static, so it keeps no fragment reference. It reads the tapped entity from the adapter's
     * current data, which after expanding can include items past the tenth.
     */
    private static void onHistoryItemClick(
            BaseQuickAdapter adapter, View view, int position) {
        HomeHistoryKeyword k = (HomeHistoryKeyword) adapter.getData().get(position);
        EventBus.getDefault().post(new KeywordHolder(k.getKeyword()));
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.keyboardEnable(true).init();
    }

    /**
     * Inflated against the recycler's parent only to get layout params; it is not attached because
     * the adapter adds it as a footer.
     */
    private View createExpandMoreView() {
        View view = activity.getLayoutInflater()
                .inflate(R.layout.item_search_expand_more, (ViewGroup) mRecyclerView.getParent(), false);
        view.setOnClickListener(v -> onExpandMoreClick(view, v));
        return view;
    }

    /**
     * Swaps the expand footer for the clear footer and replaces the capped rows with the full
     * historyList. view is the footer being removed; view1 is the clicked view.
     */
    private void onExpandMoreClick(View view, View view1) {
        if (!historyList.isEmpty()) {
            adapter.removeFooterView(view);
            adapter.addFooterView(createClearHistoryView());
            adapter.setNewData(historyList);
            hideKeyboard();
        }
    }

    private View createClearHistoryView() {
        View view = activity.getLayoutInflater()
                .inflate(R.layout.item_search_clear_history, (ViewGroup) mRecyclerView.getParent(), false);
        view.findViewById(R.id.clear_history)
                .setOnClickListener(v -> onClearClick(v));
        return view;
    }

    private void onClearClick(View view) {
        presenter.clearHistory();
    }

    @Override
    public void onHistoryDeleted(int position, List<HomeHistoryKeyword> nextPageHistory) {
        //删除后若列表不足10条，则按返回的集合重新填充
        adapter.remove(position);
        if (adapter.getData().size() < 10) {
            adapter.removeAllFooterView();
            if (nextPageHistory.size() <= 10) {
                if (nextPageHistory.isEmpty()) {
                    // When the store is empty, no footer is left and the rows from the removal
                    // stay as they are.
                    adapter.removeAllFooterView();
                } else {
                    adapter.addFooterView(createClearHistoryView());
                    adapter.setNewData(nextPageHistory);
                }
            } else {
                adapter.addFooterView(createExpandMoreView());
                adapter.setNewData(limitHistory(nextPageHistory));
            }
        } else {
            adapter.removeAllFooterView();
            adapter.addFooterView(createClearHistoryView());
            adapter.setNewData(nextPageHistory);
        }
        // Stored after rendering, so a later expand tap shows the post-delete list.
        historyList = nextPageHistory;
    }

    @Override
    public void clearHistoryView() {
        // Empties rows and footers; historyList is left unchanged.
        adapter.setNewData(null);
        adapter.removeAllFooterView();
    }

    /**
     * Handles delete taps posted by SearchHistoryAdapter, on the main thread. An EntityPosition
     * whose entity is null is treated as a request to clear all history.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistory(EntityPosition keywordEntity) {
        if (keywordEntity.entity != null) {
            presenter.deleteKeyword(keywordEntity.entity, keywordEntity.position);
        } else {
            presenter.clearHistory();
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Pairs with the register in onVisible, so delete events posted while hidden are not
        // handled here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hands teardown to the presenter once the view is gone; the presenter's subscriptions are
        // held in its compositeDisposable.
        presenter.destroy();
    }

    /**
     * Returns a new list of the first ten entries when there are more than ten, and otherwise the
     * argument itself, including null. For example, 14 entries give a 10-item copy, while 7
     * entries give back the same list object.
     */
    public List<HomeHistoryKeyword> limitHistory(List<HomeHistoryKeyword> nextPageHistory) {
        List<HomeHistoryKeyword> dataList = new ArrayList<>();
        if (nextPageHistory != null && nextPageHistory.size() > 10) {
            for (int i = 0; i < 10; i++) {
                dataList.add(nextPageHistory.get(i));
            }
            return dataList;
        } else {
            return nextPageHistory;
        }
    }
}
