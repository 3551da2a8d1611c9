/*
 * Hosts the home screen in a container and relays tab-selection requests to it. On a fresh start
 * it creates a HomeFragment and loads it into the container. After a restore it looks up the one
 * the fragment manager kept, so contentFragment points at the live child. selectTab stores the
 * requested tag and forwards it only while this fragment is visible, and onResume retries, so a
 * request made while hidden is delivered once the fragment shows.
 */
package com.daltefen.sixthtone.ui.main.content;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.BaseFragment;
import com.daltefen.sixthtone.ui.main.content.frament.home.HomeFragment;

public class MainContFragment extends BaseFragment {

	private BaseFragment contentFragment;

	@BindView(R.id.fl_tab_container)
	FrameLayout mFContainer;

	/**
	 * @return the new instance
	 */
	public static MainContFragment newInstance() {
		Bundle args = new Bundle();
		MainContFragment fragment = new MainContFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_main;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		// A non-null state means the child was restored with the fragment manager, and loading
		// again would add a second copy.
		if (savedInstanceState == null) {
            contentFragment = HomeFragment.newInstance();
            loadRootFragment(R.id.fl_tab_container, contentFragment);
		} else {
			contentFragment = findFragment(HomeFragment.class);
		}
	}

	@Override
	protected boolean isImmersionEnabled() {
		return false;
	}

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Delivers a tab request that arrived while this fragment was not visible.
        dispatchPendingTab();
    }

    /**
     * Set by selectTab and cleared when the tag is passed on, so each request is forwarded at most
     * once.
     */
    protected boolean hasPendingTab;
    protected String pendingTabTag;

    public void selectTab(String tag) {
        this.pendingTabTag = tag;
        hasPendingTab = true;
        dispatchPendingTab();
    }

    protected void dispatchPendingTab() {
        if (!isVisible() || !hasPendingTab) return;
        hasPendingTab = false;
        // Only a child that implements TabSelectListener receives the tag; otherwise the request
        // is consumed without effect.
        if (contentFragment instanceof TabSelectListener) {
            ((TabSelectListener) contentFragment).selectTab(pendingTabTag);
        }
    }
}
