package com.daltefen.sixthtone.base;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daltefen.sixthtone.lib.analytics.Analytics;
import com.gyf.barlibrary.ImmersionBar;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * The screens' activity. onCreate sets the layout, binds its views, sets up the bars, then runs
 * initData and initPage (and the hooks of the same places that some screens use under other
 * names: initData(), initView).
 */
public abstract class BaseActivity extends SupportActivity implements ViewCallback {

    protected ImmersionBar immersionBar;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set.
        setEnterAnimation();
        setContentView(getLayoutId());
        // Binding needs the layout to be set first.
        unbinder = ButterKnife.bind(this);
        immersionBar = ImmersionBar.with(this);
        initImmersionBar();
        // Both initData forms run, then initPage and initView, all after the views are bound and
        // the bars set up.
        initData(savedInstanceState);
        initData();
        initPage(savedInstanceState);
        initView(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected void initImmersionBar() {
        immersionBar.init();
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void initPage(Bundle savedInstanceState) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void setEnterAnimation() {
    }

    protected void setExitAnimation() {
    }

    protected void exitWithAnimation() {
    }

    /** No swipe-back is built in; screens that say false keep it off. */
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    /** Whether the screen is reported to analytics as a page when it resumes and pauses. */
    protected boolean isPageEventEnabled() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish, the point where a finish transition can still be set.
        setExitAnimation();
        exitWithAnimation();
    }

    @Override
    public void onBackPressedSupport() {
        // Every back press goes through handleBackPressed, so screens override that one.
        handleBackPressed();
    }

    /** Back goes to the shown fragment first, then the back stack, then closes the screen. */
    public void handleBackPressed() {
        super.onBackPressedSupport();
    }

    public void goBack() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPageEventEnabled()) {
            Analytics.reportResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isPageEventEnabled()) {
            Analytics.reportPause(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both were set in onCreate, which runs before this.
        unbinder.unbind();
        immersionBar.destroy();
    }

    /** Hides the status and navigation bars, for a player going full screen. */
    public void enterFullScreen() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Shows the bars again, set up as the screen has them. */
    public void exitFullScreen() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears every system UI flag, so initImmersionBar has to set up the screen's bars again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        initImmersionBar();
    }

    public void updateView() {
    }

    @Override
    public boolean isActive() {
        // False as soon as finishing starts, not only after destroy.
        return !isFinishing() && !isDestroyed();
    }
}
