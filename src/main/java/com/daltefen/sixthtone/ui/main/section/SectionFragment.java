/*
 * Displays all nodes in a recycler list with a state-switching layout, and offers feedback and
 * settings actions. The presenter is built in onCreate and started in initViews. initViews also
 * registers for EventBus and points each retry listener back at presenter.start. onDestroyView
 * destroys the presenter and unregisters. showNodes can run more than once per load, so the first
 * call creates the adapter and later calls hand new nodes to it. WrapperFactory.StringWrapper
 * events mark the selected node in that adapter.
 */
package com.daltefen.sixthtone.ui.main.section;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.blankj.utilcode.util.AppUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.event.WrapperFactory;
import com.daltefen.sixthtone.base.BaseFragment;
import com.daltefen.sixthtone.bean.AllNodes;
import com.daltefen.sixthtone.lib.analytics.Analytics;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.router.DebugConfig;
import com.daltefen.sixthtone.ui.dialog.handover.AppHandoverFragment;
import com.daltefen.sixthtone.ui.main.section.adapter.SectionAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SectionFragment extends BaseFragment implements SectionContract.View2 {
    @BindView(R.id.fake_statues_bar)
    View mFakeStatuesBar;
    @BindView(R.id.section_recycler_view)
    RecyclerView mSectionRecyclerView;
    @BindView(R.id.state_switch_layout)
    StateSwitchLayout mStateSwitchLayout;

    /**
     * Stays null until the first showNodes creates it; onHomePagerSwitchEvent relies on that null
     * check.
     */
    SectionAdapter adapter;
    SectionPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_section;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it already exists when initViews calls start.
        presenter = new SectionPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so node-selection events reach the
        // adapter for as long as the view exists.
        EventBus.getDefault().register(this);
        presenter.start();
        // All three retry paths call start again, which reruns the full cache-then-network load.
        mStateSwitchLayout.setErrorClickListener(this::onErrorRetry);
        mStateSwitchLayout.setSvrMsgClickListener(this::onSvrMsgRetry);
        mStateSwitchLayout.setEmptyClickListener(this::onEmptyRetry);
    }

    private void onErrorRetry(View v) {
        // 获取数据失败
        presenter.start();
    }

    private void onSvrMsgRetry(View v) {
        // 获取数据失败
        presenter.start();
    }

    private void onEmptyRetry(View v) {
        // 无数据
        presenter.start();
    }

    @Override
    public void showNodes(AllNodes allNodes) {
        // The presenter can deliver nodes twice, first from cache and then from the network. An
        // adapter that is already set is therefore reused and only given the new nodes.
        RecyclerView.Adapter oldAdapter = mSectionRecyclerView.getAdapter();
        if (oldAdapter != null) {
            ((SectionAdapter)oldAdapter).setNodes(allNodes);
        } else {
            // First call only: set the layout manager once, and keep the adapter in the field for
            // the event handler.
            mSectionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new SectionAdapter(allNodes);
            mSectionRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void initImmersionBar() {
        immersionBar
                .statusBarView(mFakeStatuesBar)
                .statusBarDarkFontOrAlpha(true)
                .init();
    }

    @Override
    public void onActionWithData(int action, Object data) {
        super.onActionWithData(action, data);
        // action is passed straight to the layout. For 5 with a Throwable, the message text comes
        // from getMessage, which may be null.
        mStateSwitchLayout.switchState(action);
        if (action == 5 && data instanceof Throwable) {
            Throwable throwable = (Throwable) data;
            mStateSwitchLayout.setSvrMsgContent(throwable.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onHomePagerSwitchEvent(WrapperFactory.StringWrapper sw) {
        // Events that arrive before the first showNodes are dropped, and the selection is not kept
        // for an adapter created later.
        if (adapter != null) {
            adapter.setSelectedNodeId(sw.text);
        }
    }

    @OnClick(R.id.section_feedback)
    void onFeedbackClick(View v) {
        // A tap that CallThrottle reports as rapid for this view id returns early, so no extra
        // analytics event or chooser is started.
        if (CallThrottle.isRapidCall(v.getId())) {
            return;
        }
        Analytics.reportEventWithLabel("5", "Feedback");
        String mailAddress = getString(R.string.email_receiver);
        String[] receiver = {mailAddress};
        // The body template is filled with device brand, model, OS release and app version name,
        // in that order.
        String content = getString(R.string.email_content,
                Build.BRAND, Build.MODEL, Build.VERSION.RELEASE, AppUtils.getAppVersionName());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(getString(R.string.email_type));
        intent.putExtra(Intent.EXTRA_EMAIL, receiver);
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.section_feedback));
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // The mail intent's recipient, subject and type all come from string resources, and the
        // chooser lets the user pick the sending app.
        startActivity(Intent.createChooser(intent, getString(R.string.email_chooser)));
    }

    @OnClick(R.id.section_settings)
    void onSectionSettingClick(View v) {
        // Uses the same throttle check as feedback, so rapid repeat taps neither report nor open
        // settings twice.
        if (CallThrottle.isRapidCall(v.getId())) {
            return;
        }
        Analytics.reportEventWithLabel("5", "Settings");
        AppRouter.openSettings();
    }

    @OnLongClick(R.id.section_settings)
    public boolean onViewLongClicked(View v) {
        // When DebugConfig reports debug, the long press opens the handover dialog and consumes
        // the event. Otherwise returning false leaves it unconsumed.
        if (DebugConfig.isDebug()) {
            AppHandoverFragment fragment = new AppHandoverFragment();
            fragment.show(getChildFragmentManager(), AppHandoverFragment.class.getSimpleName());
            return true;
        }

        return false;
    }
}
