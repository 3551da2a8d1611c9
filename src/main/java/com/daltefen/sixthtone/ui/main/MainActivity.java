/*
 * Main screen: the content fragment fills the container and the section fragment sits in the left
 * drawer. EventBus events open, close or lock the drawer, and the back key closes it first.
 * Opening or closing the drawer swaps the two fragments' visibility hints and resizes the drag
 * edge. A new intent re-reads childTabPos and raises pendingTabSelect, and the tab is selected
 * once the activity is resumed. The EventBus registration made in onCreate is undone in onDestroy.
 */
package com.daltefen.sixthtone.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.BetterDrawerLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.event.Empty;
import com.daltefen.sixthtone.event.IndexHolder;
import com.daltefen.sixthtone.event.WrapperFactory;
import com.daltefen.sixthtone.base.BaseActivity;
import com.daltefen.sixthtone.lib.activity.ActivityStack;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.lib.task.RunnableCache;
import com.daltefen.sixthtone.ui.main.content.MainContFragment;
import com.daltefen.sixthtone.ui.main.section.SectionFragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/MainActivity")
public class MainActivity extends BaseActivity {

    /**
     * Both sizes are computed once, when the class is first loaded.
     */
    private static int edgeSizePx = SizeUtils.dp2px(20);
    private static int screenWidth = ScreenUtils.getScreenWidth();

    protected MainContFragment contentFragment;
    protected SectionFragment sectionFragment;
    @BindView(R.id.drawer_layout)
    BetterDrawerLayout mDrawerLayout;

    /**
     * Written by ARouter injection from the intent and passed to contentFragment.selectTab; may be
     * null when the extra is missing.
     */
    String childTabPos;

    private boolean drawerOpen;

    /**
     * Raised by onNewIntent and cleared by applyPendingTab, so a new intent that arrives while the
     * activity is not resumed still selects its tab on the next onResume.
     */
    private boolean pendingTabSelect;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void setEnterAnimation() {
        overridePendingTransition(com.daltefen.sixthtone.R.anim.activity_fade_in, 0);
    }

    @Override
    protected void setExitAnimation() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // This fills childTabPos from the launching intent, but no tab is selected here, because
        // only onNewIntent raises pendingTabSelect.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Must come before inject, which reads getIntent; without it the extra from the first
        // intent would be read again.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        LogUtils.d("MainActivity onNewIntent {" + intent + "}");

        ActivityStack.finishActivitiesAbove(MainActivity.class, false);

        pendingTabSelect = true;
        // When the activity is not resumed this does nothing, and onResume applies the selection
        // later.
        applyPendingTab();
    }

    /**
     * Runs only when the activity is resumed and a selection is pending. The flag is cleared
     * first, so each new intent selects its tab once. The drawer closes without animation so the
     * chosen tab is visible straight away.
     */
    private void applyPendingTab() {
        if (isResumed() && pendingTabSelect) {
            pendingTabSelect = false;
            closeDrawerAnimated(false);
            contentFragment.selectTab(childTabPos);
        }
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // A null bundle means a fresh start, so the root fragment is created and loaded. After a
        // restore the fragment manager already holds it, so it is looked up to avoid adding a
        // second copy.
        if (bundle == null) {
            contentFragment = MainContFragment.newInstance();
            loadRootFragment(R.id.fl_container, contentFragment);
        } else {
            contentFragment = findFragment(MainContFragment.class);
        }
        // The drawer fragment is found by its container id in the layout rather than created here.
        sectionFragment = (SectionFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_drawer);
    }

    @Override
    protected void initPage(Bundle savedInstance) {
        super.initPage(savedInstance);
        // Visibility hints change only while the activity is resumed, but drawerOpen and the edge
        // size are updated on every open and close.
        mDrawerLayout.addDrawerListener(new BetterDrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                if (isResumed()) {
                    sectionFragment.setUserVisibleHint(false);
                    contentFragment.setUserVisibleHint(true);
                }
                drawerOpen = false;
                updateDrawerEdgeSize();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                if (isResumed()) {
                    sectionFragment.setUserVisibleHint(true);
                    contentFragment.setUserVisibleHint(false);
                }
                drawerOpen = true;
                updateDrawerEdgeSize();
            }
        });
        // drawerOpen starts false, so the edge begins at the full screen width.
        updateDrawerEdgeSize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageLoader.getInstance().clearCache();
        RunnableCache.clearCachedTask();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A closed drawer can be dragged open from anywhere across the screen width; an open one uses
     * a 20dp edge. For example, at density 3 that edge is 60px.
     */
    private void updateDrawerEdgeSize() {
        mDrawerLayout.getLeftDragger().setEdgeSize(
                !drawerOpen ? screenWidth : edgeSizePx
        );
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        applyPendingTab();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator createFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * Any non-zero index locks the drawer closed, and index 0 unlocks it; for example, index 2
     * locks it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IndexHolder indexHolder) {
        setDrawerLocked(indexHolder.index != 0);
    }

    /**
     * The wrapped value is not read; any IntWrapper event opens the drawer, and an Empty event
     * closes it with animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WrapperFactory.IntWrapper pos) {
        openDrawer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Empty pos) {
        closeDrawer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // Back first closes an open drawer and consumes the key; only when the drawer is already
        // closed does the default handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (closeDrawer()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    protected boolean closeDrawer() {
        return closeDrawerAnimated(true);
    }


    /**
     * Returns true only when the start drawer was open and a close was requested. It returns false
     * when the drawer is already closed or the layout is not bound.
     */
    protected boolean closeDrawerAnimated(boolean animated) {
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START, animated);
            return true;
        }
        return false;
    }

    /**
     * Mirrors closeDrawerAnimated: it returns true only when it asked a closed drawer to open.
     */
    protected boolean openDrawer() {
        if (mDrawerLayout != null && !mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.openDrawer(Gravity.START);
            return true;
        }
        return false;
    }

    /**
     * When the layout is unbound this is skipped and the lock mode is left as it was.
     */
    protected void setDrawerLocked(boolean locked) {
        if (mDrawerLayout != null) {
            // 1 keeps the drawer locked closed, 0 unlocks it
            mDrawerLayout.setDrawerLockMode(locked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
