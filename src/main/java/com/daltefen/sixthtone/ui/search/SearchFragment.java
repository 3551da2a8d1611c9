/*
 * Hosts the search screen: a text field above a frame that switches between a history child and a
 * results child. On create it builds both children, or after a restore looks them up. When the
 * field gains focus, history is shown and reloaded; when it loses focus, results are shown.
 * Submitting from the keyboard, or receiving a picked keyword over the event bus, runs
 * performSearch. performSearch hands the trimmed text to the results child and to the presenter
 * that records it as history. Event bus registration follows visibility, so hint and keyword
 * events are handled only while the screen is visible.
 */
package com.daltefen.sixthtone.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.BaseFragment;
import com.daltefen.sixthtone.bean.SearchHotInfo;
import com.daltefen.sixthtone.data.greendao.manager.KeywordDaoHelper;
import com.daltefen.sixthtone.event.KeywordHolder;
import com.daltefen.sixthtone.event.SearchHotHolder;
import com.daltefen.sixthtone.ui.search.content.SearchContentFragment;
import com.daltefen.sixthtone.ui.search.history.SearchHistoryFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment extends BaseFragment implements TextWatcher, View.OnFocusChangeListener,
        TextView.OnEditorActionListener, SearchContract.View2 {
    @BindView(R.id.linear_layout)
    LinearLayout mLinear;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.search_delete)
    ImageView mSearchDelete;

    /**
     * Latest hot-keyword payload from the event bus; it is only written, in updateSearchKey.
     */
    private SearchHotInfo hotInfo;

    private SearchHistoryFragment historyFragment;
    SearchContentFragment contentFragment;

    /**
     * First hot keyword, set only when a payload has keys; a later payload without keys leaves the
     * old value in place.
     */
    String keyword;

    SearchContract.Presenter presenter;

    public static SearchFragment create() {
        Bundle args = new Bundle();

        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SearchPresenter(this, KeywordDaoHelper.getInstance());
        // On a fresh start both children are created and added to the frame; after a restore they
        // are found by class rather than added a second time.
        if (savedInstanceState == null){
            historyFragment = SearchHistoryFragment.newInstance();
            contentFragment = SearchContentFragment.newInstance();
            addFragments(R.id.frame_layout, 0,
                    historyFragment, contentFragment);
        } else {
            historyFragment = findFragment(SearchHistoryFragment.class);
            contentFragment = findFragment(SearchContentFragment.class);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The clear icon starts hidden to match the empty field; onTextChanged toggles it from
        // then on.
        mSearchDelete.setVisibility(View.INVISIBLE);

        mEdit.setOnEditorActionListener(this);
        mEdit.addTextChangedListener(this);
        mEdit.setOnFocusChangeListener(this);
        mEdit.requestFocus();
        mEdit.setHint(R.string.tip_key);

        showKeyboard(mEdit);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen pauses.
        hideKeyboard();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(mLinear).statusBarDarkFontOrAlpha(true).init();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    /**
     * Moving focus from the field to the container triggers the field's focus-loss path, then
     * results are shown; blank text only switches to results and queries nothing.
     */
    public void performSearch() {
        // 隐藏键盘
        hideKeyboard();
        // 获取焦点
        mLinear.setFocusable(true);
        mLinear.setFocusableInTouchMode(true);
        mLinear.requestFocus();
        mLinear.requestFocusFromTouch();
        if (contentFragment != null) {
            showFragment(contentFragment);
            // The same trimmed text goes to the results child, which queries it, and to the
            // presenter, which stores it as history.
            if (!StringUtils.isEmpty(String.valueOf(mEdit.getText()).trim())) {
                contentFragment.search(String.valueOf(mEdit.getText()).trim());
                presenter.search(String.valueOf(mEdit.getText()).trim());
            }
        }
    }

    @OnClick(R.id.back_icon)
    public void clickBack() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.search_delete)
    public void clickClear() {
        // Emptying the field also hides the clear icon through onTextChanged before history is
        // shown again.
        mEdit.setText("");
        showFragment(historyFragment);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            mSearchDelete.setVisibility(View.VISIBLE);
        } else {
            mSearchDelete.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search action is consumed even when the text is blank, so the IME gets no default
        // handling for that key; other actions return false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!StringUtils.isEmpty(String.valueOf(mEdit.getText()).trim())) {
                performSearch();
            }
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeFragment(KeywordHolder holder) {
        // A keyword carried by a KeywordHolder event fills the field and is searched at once, on
        // the main thread.
        mEdit.setText(holder.keyword);
        performSearch();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSearchKey(SearchHotHolder holder) {
        hotInfo = holder.hotInfo;
        // The hint names the first hot key only when the payload, its govkeys and a non-empty keys
        // list are all present; for example, keys [a, b] give a hint built from a. Otherwise the
        // plain hint is restored.
        if (hotInfo != null && hotInfo.getGovkeys() != null && hotInfo.getKeys() != null && hotInfo.getKeys().size() > 0) {
            mEdit.setHint(getString(R.string.tip_search_key, hotInfo.getKeys().get(0)));
            keyword = hotInfo.getKeys().get(0);
        } else {
            mEdit.setHint(R.string.tip_key);
        }
        // The keyboard is asked to show again 500 ms later through postOnUiDelayed.
        postOnUiDelayed(this::showSearchKeyboard, 500L);
    }

    private void showSearchKeyboard() {
        showKeyboard(mEdit);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus changes while the fragment is not resumed are ignored, so neither child is
        // switched.
        if (!isResumed()) {
            return;
        }

        if (hasFocus) {
            showFragment(historyFragment);
            // History reloads on each focus gain; the checks cover a child or presenter that does
            // not exist yet.
            if (historyFragment != null && historyFragment.presenter != null){
                historyFragment.presenter.loadHistory();
            }
        } else {
            showFragment(contentFragment);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroy();
    }
}
