/*
 * Splash screen that fetches welcome info through WelcomePresenter, shows a launch ad with a skip
 * countdown, then routes onward and closes. onCreate injects the routed extras, starts the
 * presenter and calls scheduleSkip(5); showWelcome stores the info in PaperApp, requests the
 * privacy policy file and loads ads. Every exit (onSplashDone, the skip button, an ad click event
 * and an H5 list event) goes through navigateNext, which destroys the presenter, then either
 * routes to the next screen or just finishes, and opens any pending link, push, ad or H5 target.
 * Events are received only between onStart and onStop.
 */
package com.daltefen.sixthtone.ui.splash.welcome;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.barlibrary.BarHide;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.event.Flag;
import com.daltefen.sixthtone.event.WrapperFactory;
import com.daltefen.sixthtone.base.BaseActivity;
import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.bean.LoadingInfo;
import com.daltefen.sixthtone.bean.ReqAddressInfo;
import com.daltefen.sixthtone.bean.WelcomeInfo;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.router.WatermarkUtils;
import com.daltefen.sixthtone.lib.link.LinkHelper;
import com.daltefen.sixthtone.lib.mob.MobCountHelper;
import com.daltefen.sixthtone.lib.push.PushHelper;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;
import com.daltefen.sixthtone.ui.advertise.monitor.AdReporter;
import com.daltefen.sixthtone.ui.advertise.view.WelcomeAdvertiseView;
import com.daltefen.sixthtone.ui.splash.guide.NewGuideActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动页
 */
@Route(path = "/splash/WelcomeActivity")
public class WelcomeActivity extends BaseActivity implements WelcomeContract.WelcomeView {

    private final static String TAG = WelcomeActivity.class.getSimpleName();

    @BindView(R.id.advertise_view)
    WelcomeAdvertiseView mWelcomeAdvertiseView;
    @BindView(R.id.count_down_layout)
    LinearLayout mCountDownLayout;
    @BindView(R.id.count_down)
    TextView mCountDown;
    @BindView(R.id.bottom_layout)
    ViewGroup mBottomLayout;
    @BindView(R.id.full_bottom_layout)
    ViewGroup mFullBottomLayout;
    @BindView(R.id.full_count_down_layout)
    LinearLayout mFullCountDownLayout;
    @BindView(R.id.full_count_down)
    TextView mFullCountDown;
    private WelcomePresenter presenter;
    private AdInfo adInfo;
    /**
     * Set by an ad click event and consumed in navigateNext, which opens the ad and then clears
     * the flag.
     */
    private boolean pendingAdJump = false;

    /**
     * Filled from the launching Intent by the ARouter injection in onCreate, or by setLinkData and
     * setPushData; the handle flags choose what navigateNext opens and whether the exit fade
     * plays.
     */
    LinkHelper.LinkData linkData;
    PushHelper.PushData pushData;
    boolean linkHandle;
    boolean pushHandle;
    /**
     * When true, navigateNext does not route to the next screen; it finishes and opens only
     * pending ad or H5 targets.
     */
    boolean showHandle;
    /**
     * Set together with h5Urls by an H5 list event and cleared once the list is opened.
     */
    private boolean pendingH5Jump = false;
    private ArrayList<String> h5Urls;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        super.initPage(savedInstanceState);
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate so the routed fields are set before they are
        // logged and before the presenter starts.
        ARouter.getInstance().inject(this);
        LogUtils.d(TAG, "showHandle = " + showHandle);
        LogUtils.d(TAG, "linkHandle = " + linkHandle + ", linkData = " + linkData);
        LogUtils.d(TAG, "pushHandle = " + pushHandle + ", pushData = " + pushData);
        presenter = new WelcomePresenter(this);
        PushHelper.init();
        presenter.start();
        presenter.scheduleSkip(5);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        // Registering in onStart and unregistering in onStop means ad click and H5 events are only
        // received while the screen is started.
        EventBus.getDefault().register(this);
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private String getNextRoute() {
        // When PaperApp.isDebug() is true the next screen is the guide; otherwise it is the main
        // screen.
        return PaperApp.isDebug()? "/splash/GuideActivity": "/main/MainActivity";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // navigateNext also calls presenter.destroy, so on that path this is a second call.
        presenter.destroy();
    }

    @Override
    protected void setEnterAnimation() {
        overridePendingTransition(R.anim.activity_fade_in, 0);
    }

    @Override
    protected void setExitAnimation() {
        // The fade-out plays only when the screen was opened for a link, push or show request;
        // otherwise no exit transition is set here.
        if (linkHandle || pushHandle || showHandle) {
            overridePendingTransition(0, R.anim.welcome_fade_out);
        }
    }

    @Override
    public void showWelcome(WelcomeInfo info) {
        // A null info is ignored, so neither the policy file nor any ad is requested.
        if (info != null) {
            // 存储到Application
            PaperApp.setWelcomeInfo(info);
            // 请求地址信息
            ReqAddressInfo address = info.getReqAddressInfo();
            if (address != null && !StringUtils.isEmpty(address.getPrivacyPolicy())) {
                presenter.downloadFile(address.getPrivacyPolicy());
            }
            loadAds();
        }
    }

    /**
     * In debug builds ads are skipped and the screen navigates at once, returning false. Otherwise
     * it requests the launch ad, with the last ad id and the loading display time (empty if there
     * is no loading info), and the cover list, each only when its address is set; it returns true
     * even if nothing was requested.
     */
    protected boolean loadAds() {
        if (PaperApp.isDebug()) {
            navigateNext();
            return false;
        }
        WelcomeInfo welcome = PaperApp.getWelcomeInfo();
        if (welcome != null) {
            ReqAddressInfo address = welcome.getReqAddressInfo();
            if (address != null) {
                if (!StringUtils.isEmpty(address.getLaunchAdUrl())) {
                    String displayTime = "";
                    LoadingInfo loadingInfo = welcome.getLoadingInfo();
                    if (loadingInfo != null) {
                        displayTime = loadingInfo.getDisplayTime();
                    }
                    presenter.loadAd(address.getLaunchAdUrl()
                                     , PaperApp.getLastAdId()
                                     , displayTime);
                }
                if (!StringUtils.isEmpty(address.getCoverReviewUrl())) {
                    presenter.loadAdList(address.getCoverReviewUrl());
                }
            }
        }
        return true;
    }

    @Override
    public void showAdAndJump(AdInfo adInfo, String time) {
        this.adInfo = adInfo;
        // adInfo is stored at once so the countdown, the skip button and click events can use it,
        // while the ad itself is shown after the presenter's postDelayed(500).
        presenter.postDelayed(500, () -> showAd(adInfo, time));
    }

    private void showAd(AdInfo adInfo, String time) {
        mWelcomeAdvertiseView.show(adInfo, "advertising_welcome_type");
        int skip = 5;
        if (!TextUtils.isEmpty(time)) {
            // A non-numeric time keeps the five-second default. For example "8" gives 8 seconds
            // and the blue frame, while "5" or less gives the gray one.
            try {
                skip = Integer.valueOf(time);
            } catch (NumberFormatException e) {
                skip = 5;
            }
        }

        // Full-screen ads hide the small bottom layout and show the full one unless
        // WatermarkUtils.isBottomHidden says otherwise, keeping its countdown style; other ads
        // restyle the small countdown by duration.
        if (WatermarkUtils.isFullShow(adInfo.getFullShow())) {
            mBottomLayout.setVisibility(View.GONE);
            mFullBottomLayout.setVisibility(WatermarkUtils.isBottomHidden(adInfo) ? View.GONE : View.VISIBLE);
        } else {
            mCountDown.setBackgroundResource(skip > 5 ?
                    R.drawable.skip_ad_blue_frame : R.drawable.skip_ad_gray_frame);
            mCountDown.setTextColor(ContextCompat.getColor(this, skip > 5 ?
                    R.color.C_FF00A5EB : R.color.C_FF999999));
        }
        presenter.startCountDown(skip);
    }

    @Override
    public void showCountDown(String seconds) {
        // Ticks that arrive before an ad is set are ignored. The layout matching the ad's
        // full-show mode is revealed, and seconds is parsed with Integer.valueOf, so a non-numeric
        // value throws NumberFormatException.
        if (adInfo != null) {
            if (WatermarkUtils.isFullShow(adInfo.getFullShow())) {
                mFullCountDownLayout.setVisibility(View.VISIBLE);
                mFullCountDown.setText(String.format(
                        getResources().getString(WatermarkUtils.isShortSkip(adInfo) ? R.string.skip_
                                :  R.string.skip_the_ad),
                        Integer.valueOf(seconds)));
            } else {
                mCountDownLayout.setVisibility(View.VISIBLE);
                mCountDown.setText(String.format(
                        getResources().getString(WatermarkUtils.isShortSkip(adInfo) ? R.string.skip_
                                :  R.string.skip_the_ad),
                        Integer.valueOf(seconds)));
            }
        }
    }

    @Override
    public void onSplashDone() {
        // Completion reported by the presenter takes the same exit path as the skip button.
        navigateNext();
    }

    @Override
    public void showImageAd(AdInfo info) {
        presenter.downloadImage(info);
    }

    @Override
    public void showVideoAd(AdInfo info) {
        presenter.downloadVideo(info);
    }

    public void navigateNext() {
        presenter.destroy();
        // With showHandle false the next screen opens first, and link, push, ad and H5 targets are
        // opened only after arrival and a postDelayed(300). With showHandle true this screen
        // finishes at once and only pending ad and H5 targets are opened.
        if (!showHandle) {
            ARouter.getInstance()
                    .build(getNextRoute())
                    .navigation(this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            if (!PaperApp.isDebug()) {
                                MobCountHelper.count(NewGuideActivity.class);
                            }
                            // finishWelcome opens targets in the order link, push, ad, H5, clears
                            // the ad and H5 flags, then finishes this screen.
                            presenter.postDelayed(300, () -> finishWelcome());
                        }

                        private void finishWelcome() {
                            if (linkHandle) {
                                AppRouter.openLinkContent(linkData);
                            }
                            if (pushHandle) {
                                AppRouter.openPushContent(pushData);
                            }
                            if (pendingAdJump) {
                                AppRouter.openAd(adInfo);
                                pendingAdJump = false;
                            }
                            if (pendingH5Jump) {
                                AppRouter.openFromList(h5Urls);
                                pendingH5Jump = false;
                            }
                            finish();
                        }
                    });
        } else {
            finish();
            if (pendingAdJump) {
                AppRouter.openAd(adInfo);
                pendingAdJump = false;
            }
            if (pendingH5Jump) {
                AppRouter.openFromList(h5Urls);
                pendingH5Jump = false;
            }
        }
    }

    @OnClick({R.id.count_down_layout, R.id.full_count_down_layout})
    public void countDownClick() {
        // Rapid repeat taps are dropped; both countdown layouts share the throttle key of
        // mCountDownLayout's id.
        if (CallThrottle.isRapidCall(mCountDownLayout.getId())) {
            return;
        }
        if (adInfo != null) {
            // The close is reported only when an ad was set, before leaving.
            AdReporter.trackClose(adInfo);
        }
        navigateNext();
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.navigationBarColor(R.color.C_FFFFFFFF)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void advertiseClickJump(Flag eventType) {
        // Leaves only when the ad has a click target or a link type; otherwise the event is
        // ignored and the countdown goes on. adInfo is dereferenced here, so this event is
        // expected only after showAdAndJump.
        if (!StringUtils.isEmpty(adInfo.getClick()) || !StringUtils.isEmpty(adInfo.getLinkType())) {
            pendingAdJump = true;
            navigateNext();
        }
    }

    /**
     * With no thread mode given, EventBus delivers this on the posting thread, unlike
     * advertiseClickJump, which is forced to the main thread.
     */
    @Subscribe
    public void onH5ClickJumpEvent(WrapperFactory.ListWrapper wrapper) {
        this.h5Urls = wrapper.items;
        pendingH5Jump = true;
        navigateNext();
    }

    /**
     * Marks the link to be opened after routing and clears showHandle, so navigateNext routes to
     * the next screen instead of just finishing.
     */
    public void setLinkData(LinkHelper.LinkData linkData) {
        linkHandle = true;
        this.linkData = linkData;
        showHandle = false;
    }

    /**
     * Same as setLinkData, for push content.
     */
    public void setPushData(PushHelper.PushData pushData) {
        pushHandle = true;
        this.pushData = pushData;
        showHandle = false;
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
    public void updateView() {
    }
}
