/*
 * Guide screen at the router path /splash/GuideActivity, with a pager of three plain colored pages
 * and a button that opens the main screen. initPage sets up the pager, records version 2 in
 * PaperApp and wires the button. The button routes to /main/MainActivity and closes this screen
 * only once navigation arrives. The lifecycle and key overrides wrap the superclass calls with NBS
 * instrumentation calls, begin calls before super and end calls after it, and swipe-back is turned
 * off.
 */
package com.daltefen.sixthtone.ui.splash.guide;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.GuideViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.BarHide;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.base.main.DoubleBackActivity;
import com.daltefen.sixthtone.ui.splash.guide.adapter.NewGuidePagerAdapter;

@Route(path = "/splash/GuideActivity")
public class NewGuideActivity extends DoubleBackActivity implements GuideViewPager.OnPageChangeListener {

    /**
     * One color resource per guide page. NewGuidePagerAdapter indexes this array by page position,
     * so it needs at least as many entries as the adapter's fixed count of three.
     */
    private static final int[] guideColors = new int[]{
            R.color.C_00000000,
            R.color.C_00000000,
            R.color.C_00000000
    };

    @BindView(R.id.guide_view_pager)
    GuideViewPager mGuideViewPager;
    @BindView(R.id.guide_linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.guide_click)
    TextView mGuideClick;
    @BindView(R.id.animation_hover)
    ImageView mAnimationSwitch, mAnimationHover;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_guide;
    }

    @Override
    protected void setEnterAnimation() {
        overridePendingTransition(R.anim.activity_fade_in, 0);
    }

    @Override
    protected void setExitAnimation() {

    }

    @Override
    protected void initImmersionBar() {
        immersionBar.navigationBarColor(R.color.C_FFFFFFFF)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        super.initPage(savedInstanceState);
        setUpPager();
        PaperApp.setVersion(2);
        mGuideClick.setOnClickListener(this::onGuideClick);
    }

    private void onGuideClick(View view) {
        openMain();
    }

    private void setUpPager() {
        mGuideViewPager.setAdapter(new NewGuidePagerAdapter(guideColors));
        // A limit of three with only three pages keeps every page alive, so no page is destroyed
        // and rebuilt while swiping.
        mGuideViewPager.setOffscreenPageLimit(3);
        mGuideViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only reports the selection to the NBS instrumentation; a page change has no other effect
        // on this screen.
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void openMain() {
        ARouter.getInstance()
                .build("/main/MainActivity")
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        // finish runs only in onArrival, after the router has reached the main
                        // screen, so this screen stays open if navigation never arrives.
                        finish();
                    }
                });
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the superclass setup is covered, and the
        // create-end mark is recorded only after it returns.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // onStart and onStop report the activity to the NBS state monitor before calling super.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
