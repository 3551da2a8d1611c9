/*
 * Shows search results for a keyword within a chosen section, with a count bar and a popup for
 * picking the section. search stores the key and passes key and nodeId to the presenter. Loaded
 * data returns through onDataLoaded to showResult, which fills the list and sets the count bar. A
 * NodeHolder event changes nodeId, reruns the current keyword and dismisses the popup. The section
 * list is requested at view setup and kept in allNodes for building the popup.
 */
package com.daltefen.sixthtone.ui.search.content;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.AllNodes;
import com.daltefen.sixthtone.bean.NodeContList;
import com.daltefen.sixthtone.event.NodeHolder;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;
import com.daltefen.sixthtone.ui.base.recycler.RecyclerFragment;
import com.daltefen.sixthtone.ui.base.recycler.adapter.EmptyAdapter;
import com.daltefen.sixthtone.ui.search.content.adapter.SearchContentAdapter;
import com.daltefen.sixthtone.ui.search.content.adapter.SearchSelectPopupAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchContentFragment extends RecyclerFragment<NodeContList, SearchContentAdapter, SearchContentPresenter>
        implements SearchContentContract.View2 {
    @BindView(R.id.screen_icon)
    ImageView mScreenIcon;
    @BindView(R.id.search_result)
    FontTextView mSearchResult;
    @BindView(R.id.screen_section_name)
    FontTextView mScreenSectionName;
    @BindView(R.id.search_result_bar)
    LinearLayout mSearchResultBar;
    @BindView(R.id.below_line)
    View mBelowLine;
    /**
     * Default section id, which showResult treats specially when the total is zero; a later search
     * keeps whatever section was last chosen.
     */
    protected String nodeId = "26164";
    /**
     * Last keyword searched, reused when the section changes.
     */
    protected String searchKey;
    private AllNodes allNodes;
    /**
     * Popup from the latest showSelectPopup; each opening replaces it.
     */
    private PopupWindow popupWindow;

    public static SearchContentFragment newInstance() {
        Bundle args = new Bundle();

        SearchContentFragment fragment = new SearchContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, not just while visible, so section events
        // arrive even while this child is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    protected boolean isImmersionEnabled() {
        return false;
    }

    @Override
    protected boolean isAutoLoadMore() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The section list is requested once views exist, so showNodes can then reveal the result
        // bar.
        presenter.loadNodes();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_content;
    }

    @Override
    protected SearchContentAdapter createAdapter(NodeContList info) {
        return newAdapter(info);
    }

    /**
     * Protected, so a subclass can return a different adapter; the third constructor argument is
     * null here.
     */
    protected SearchContentAdapter newAdapter(NodeContList list) {
        return new SearchContentAdapter(context, list, null);
    }

    @Override
    protected SearchContentPresenter createPresenter() {
        return new SearchContentPresenter(this);
    }

    /**
     * Hides the count bar until results arrive, re-enables load-more and starts the query. The
     * presenter keeps its own key, so saving searchKey after setSearchParams does not affect that
     * query.
     */
    public void search(String key) {
        mSearchResultBar.setVisibility(View.GONE);
        presenter.setSearchParams(key, nodeId);
        mRefreshLayout.setEnableLoadMore(true);
        searchKey = key;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSearchTypeEvent(NodeHolder holder) {
        // nodeId must change before search, so that the rerun uses the new section.
        nodeId = holder.node.getNodeId();
        search(searchKey);
        handleTabClick();
        mScreenSectionName.setText(holder.node.getName());
        popupWindow.dismiss();
    }

    @Override
    public void onDataLoaded(NodeContList info) {
        showResult(info);
    }

    @Override
    public void showNodes(AllNodes nodes) {
        this.allNodes = nodes;
        mSearchResultBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideResultBar() {
        mSearchResultBar.setVisibility(View.GONE);
    }

    @Override
    protected void startLoading() {
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        endRefresh();
    }

    public void showResult(NodeContList cont) {
        // The base handling fills the list before the bar logic below reads recordTotal.
        super.onDataLoaded(cont);
        if (adapter != null) {
            String recordTotal = cont.getRecordTotal();
            // An empty total hides the bar, and so does zero under the default nodeId. Otherwise
            // the bar shows: totals above 1 use the plural string, 0 in another section hides the
            // count text and line, and anything else, such as 1, uses the singular string. For
            // example, "5" shows the plural text, and "0" with a chosen section shows a bar
            // without a count.
            if (StringUtils.isEmpty(recordTotal)) {
                mSearchResultBar.setVisibility(View.GONE);
            } else if (StringUtils.equals(nodeId, "26164") && Integer.valueOf(recordTotal) == 0) {
                mSearchResultBar.setVisibility(View.GONE);
            } else {
                mSearchResultBar.setVisibility(View.VISIBLE);
                if (Integer.valueOf(recordTotal) > 1) {
                    mSearchResult.setVisibility(View.VISIBLE);
                    mBelowLine.setVisibility(View.VISIBLE);
                    mSearchResult.setText(getString(R.string.search_results, recordTotal));
                } else if (Integer.valueOf(recordTotal) == 0) {
                    mSearchResult.setVisibility(View.INVISIBLE);
                    mBelowLine.setVisibility(View.INVISIBLE);
                } else {
                    mSearchResult.setVisibility(View.VISIBLE);
                    mBelowLine.setVisibility(View.VISIBLE);
                    mSearchResult.setText(getString(R.string.search_result, recordTotal));
                }
            }
        }
        // After each load the arrow returns to its closed image.
        mScreenIcon.setImageResource(R.drawable.select_down);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(this.context, R.layout.fragment_search_cont_empty);
    }

    @OnClick(R.id.select_popup)
    void clickScreen(View view) {
        // Repeat clicks on the same view id that CallThrottle judges rapid are dropped, on top of
        // the listener's own debouncing.
        if (CallThrottle.isRapidCall(view.getId())) {
            return;
        }
        showSelectPopup(view);
        mScreenIcon.setImageResource(R.drawable.select_up);
    }

    /**
     * A new popup is built on each call, and it receives the current nodeId. Without a section
     * list the recycler gets no adapter, so the popup opens empty. It is placed 80 px left of and
     * 4 px below the anchor.
     */
    private void showSelectPopup(View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.search_select_popup_recycler, null, false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        RecyclerView popupRecycler = contentView.findViewById(R.id.search_select_recycler);
        popupRecycler.setLayoutManager(mLayoutManager);
        if (allNodes != null && allNodes.getNodeList() != null) {
            final SearchSelectPopupAdapter popupAdapter = new SearchSelectPopupAdapter(allNodes.getNodeList(), nodeId, context);
            popupRecycler.setAdapter(popupAdapter);
        }
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);

        popupWindow.showAsDropDown(view, -80, 4);
        // Any dismissal resets the arrow through resetSelectIcon.
        popupWindow.setOnDismissListener(this::resetSelectIcon);
    }

    private void resetSelectIcon() {
        mScreenIcon.setImageResource(R.drawable.select_down);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
