/*
 * Runs the splash screen. onCreate injects intent extras, starts a five-second countdown and asks
 * WelcomeHelper to load startup data. The loading result is cached, may show a privacy policy, and
 * triggers a launch-ad request, whose result is displayed after 500 ms. onAdComplete, both skip
 * controls, qualifying ad clicks and H5 click events all call gotoMain. gotoMain either opens the
 * main screen and then runs pending navigation, or, when showHandle is set, just finishes.
 * EventBus events are received only between onStart and onStop.
 */
package com.daltefen.sixthtone.ui.splash;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.barlibrary.BarHide;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.BaseSpApp;
import com.daltefen.sixthtone.base.BaseActivity;
import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.data.net.body.LoadingBody;
import com.daltefen.sixthtone.data.net.body.LoadingInfoBody;
import com.daltefen.sixthtone.lib.link.LinkHelper$LinkData;
import com.daltefen.sixthtone.lib.push.PushHelper;
import com.daltefen.sixthtone.ui.advertise.view.WelcomeAdvertiseView;

import java.util.ArrayList;

import common.ContentTypes;
import common.ContentNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.AdClickEvent;
import event.H5Events;
import launcher.Router;
import track.AdTracker;
import click.ClickGuard;
import callback.NavigationCallback;
import facade.Postcard;

public class WelcomeActivity extends BaseActivity implements WelcomeView {

    public WelcomeAdvertiseView advertiseView;
    public TextView fullCountDown;
    public LinearLayout fullCountDownLayout;
    public ViewGroup fullBottomLayout;
    public TextView countDown;
    public LinearLayout countDownLayout;
    public ViewGroup bottomLayout;
    /**
     * Set from intent extras by the injector, or by onLinkData and onPushData. They decide which
     * branch and follow-up navigation gotoMain takes.
     */
    boolean linkHandle;
    boolean pushHandle;
    boolean showHandle;
    LinkHelper$LinkData linkData;
    PushHelper.PushData pushData;
    private WelcomeHelper welcomeHelper;
    private AdInfo adInfo;
    /**
     * Pending ad and H5 navigation flags, each cleared right after its navigation runs.
     */
    private boolean clickJumped = false;
    private boolean h5Jumped = false;
    private ArrayList<String> h5Urls;

    /**
     * Returns silently when there is no cached loading body or no launch-ad URL. A missing loading
     * info passes an empty display time on.
     */
    private void loadLaunchAd() {
        LoadingBody body = BaseSpApp.getLoadingBody();
        if (body == null) {
            return;
        }
        if (body.getReqAddressInfo() == null || StringUtils.isEmpty(body.getReqAddressInfo().getLaunchAdUrl())) {
            return;
        }
        LoadingInfoBody loadingInfo = body.getLoadingInfo();
        String displayTime = "";
        if (loadingInfo != null) {
            displayTime = loadingInfo.getDisplayTime();
        }
        welcomeHelper.loadAd(body.getReqAddressInfo().getLaunchAdUrl(), BaseSpApp.getLaunchId(), displayTime);
    }

    private void onFullSkipClick(View ignored) {
        skipAd();
    }

    private void onSkipClick(View ignored) {
        skipAd();
    }

    private void showAd(AdInfo adInfo, String displayTime) {
        advertiseView.bindAdInfo(adInfo, "advertising_welcome_type");
        int time = 5;
        // An empty or absent displayTime also keeps the default of 5.
        if (!TextUtils.isEmpty(displayTime)) {
            // A non-numeric displayTime keeps the five-second default.
            try {
                time = Integer.valueOf(displayTime);
            } catch (NumberFormatException e) {
                time = 5;
            }
        }
        boolean fullShow;
        fullShow = ContentTypes.isFullShow(adInfo.getFullShow());
        // Full-show ads hide the normal bottom bar and show the full bottom bar unless
        // hideFullBottom says otherwise.
        if (fullShow) {
            bottomLayout.setVisibility(View.GONE);
            boolean hide = ContentTypes.hideFullBottom(adInfo);
            fullBottomLayout.setVisibility(hide ? View.GONE : View.VISIBLE);
        } else {
            // Example: displayTime "8" gives time 8, so the blue frame and C_FF00A5EB text are
            // used. "5", an empty value or an unparsable value gives the gray style.
            boolean showGreen = time > 5;
            countDown.setBackgroundResource(showGreen ? R.drawable.skip_ad_blue_frame : R.drawable.skip_ad_gray_frame);
            countDown.setTextColor(ContextCompat.getColor(WelcomeActivity.this, showGreen ? R.color.C_FF00A5EB : R.color.C_FF999999));
        }
        welcomeHelper.setCountDown(time);
    }

    @Override
    public void onAdComplete() {
        gotoMain();
    }

    @Override
    public void updateCountDown(String surplus) {
        // Ticks before an ad has loaded change nothing, so the skip labels stay hidden until then.
        if (adInfo == null) {
            return;
        }
        boolean isFullShow = ContentTypes.isFullShow(adInfo.getFullShow());
        if (isFullShow) {
            fullCountDownLayout.setVisibility(View.VISIBLE);
            // surplus must be a decimal integer string, because Integer.valueOf throws
            // NumberFormatException otherwise.
            fullCountDown.setText(String.format(getResources().getString(ContentTypes.isSkipShort(adInfo) ? R.string.skip_ : R.string.skip_the_ad), Integer.valueOf(surplus)));
            return;
        }
        countDownLayout.setVisibility(View.VISIBLE);
        countDown.setText(String.format(getResources().getString(ContentTypes.isSkipShort(adInfo) ? R.string.skip_ : R.string.skip_the_ad), Integer.valueOf(surplus)));
    }

    @Override
    protected void setupStatusBar() {
        statusBarInit.navigationBarColor(R.color.C_FFFFFFFF).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void advertiseClickJump(AdClickEvent adClickEvent) {
        // Expects adInfo to be set already. It leaves only when the ad has a click target or a
        // link type.
        if (!StringUtils.isEmpty(adInfo.getClick()) || !StringUtils.isEmpty(adInfo.getLinkType())) {
            clickJumped = true;
            gotoMain();
        }
    }

    @Override
    public void bindView(View contentView) {
        super.bindView(contentView);
        advertiseView = contentView.findViewById(R.id.advertise_view);
        fullCountDown = contentView.findViewById(R.id.full_count_down);
        fullCountDownLayout = contentView.findViewById(R.id.full_count_down_layout);
        fullBottomLayout = contentView.findViewById(R.id.full_bottom_layout);
        countDown = contentView.findViewById(R.id.count_down);
        countDownLayout = contentView.findViewById(R.id.count_down_layout);
        bottomLayout = contentView.findViewById(R.id.bottom_layout);

        // Both skip controls end in skipAd.
        fullCountDownLayout.setOnClickListener(this::onFullSkipClick);
        countDownLayout.setOnClickListener(this::onSkipClick);
    }

    @Override
    public void onLoadingResult(LoadingBody loadingBody) {
        if (loadingBody == null) {
            return;
        }
        BaseSpApp.saveLoadingBody(loadingBody);
        if (loadingBody.getReqAddressInfo() != null &&
                !StringUtils.isEmpty(loadingBody.getReqAddressInfo().getPrivacyPolicy())) {
            welcomeHelper.showPrivacyPolicy(loadingBody.getReqAddressInfo().getPrivacyPolicy());
        }
        loadLaunchAd();
    }

    @Override
    public void onAdLoaded(AdInfo adInfo, String displayTime) {
        this.adInfo = adInfo;
        // adInfo is stored at once, so updateCountDown starts filling labels even during the 500
        // ms before showAd styles them.
        welcomeHelper.postDelayed(500L, () -> showAd(adInfo, displayTime));
    }

    @Override
    public void onAdReady() {
    }
    public void skipAd() {
        // Both skip buttons are guarded with countDownLayout's id, so quick taps on either one
        // count as the same double click.
        if (ClickGuard.isDoubleClick(countDownLayout.getId())) {
            return;
        }
        if (adInfo != null) {
            // A skip is recorded as an ad click through AdTracker whenever an ad is loaded.
            AdTracker.trackClick(adInfo);
        }
        gotoMain();
    }

    public void gotoMain() {
        // Stops the countdown before leaving, whichever path called this.
        welcomeHelper.cancelTimer();
        if (!showHandle) {
            // Once the main screen arrives, the callback waits 300 ms and then runs pending
            // navigation in the order link, push, ad, H5, and finishes last.
            Router.getInstance().build("/main/MainActivity").navigation(WelcomeActivity.this, new NavigationCallback() {
                private void onJumpFinished() {
                    if (linkHandle) {
                        ContentNavigator.navigateToLink(linkData);
                    }
                    if (pushHandle) {
                        ContentNavigator.navigateToPush(pushData);
                    }
                    if (clickJumped) {
                        ContentNavigator.navigateToAd(adInfo);
                        clickJumped = false;
                    }
                    if (h5Jumped) {
                        ContentNavigator.navigateToH5(h5Urls);
                        h5Jumped = false;
                    }
                    finish();
                }

                @Override
                public void onArrival(Postcard postcard) {
                    welcomeHelper.postDelayed(300L, () -> onJumpFinished());
                }
            });
        } else {
            // In this branch the activity finishes before the ad or H5 navigation runs, and link
            // and push data are ignored.
            finish();
            if (clickJumped) {
                ContentNavigator.navigateToAd(adInfo);
                clickJumped = false;
            }
            if (h5Jumped) {
                ContentNavigator.navigateToH5(h5Urls);
                h5Jumped = false;
            }
        }

    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate and fills the handle flags and link and push data
        // before they are logged and used.
        Router.getInstance().inject(this);

        LogUtils.d("WelcomeActivity", "showHandle = " + showHandle);
        LogUtils.d("WelcomeActivity", "linkHandle = " + linkHandle + ", linkData = " + linkData);
        LogUtils.d("WelcomeActivity", "pushHandle = " + pushHandle + ", pushData = " + pushData);

        welcomeHelper = new WelcomeHelper(this);
        PushHelper.init();

        welcomeHelper.loadData();
        // Starts at five seconds before any ad is known. showAd later resets it through
        // setCountDown with the ad's display time.
        welcomeHelper.startCountDown(5);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown when the activity is destroyed.
        welcomeHelper.cancelTimer();
    }

    /**
     * With no threadMode, EventBus delivers this on the posting thread, unlike advertiseClickJump,
     * which runs on the main thread.
     */
    @Subscribe
    public void onH5ClickJumpEvent(H5Events.ClickJumpEvent event) {
        this.h5Urls = event.urls;
        h5Jumped = true;
        gotoMain();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while started, so events posted after onStop are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * onLinkData and onPushData mark data as pending and clear showHandle, so gotoMain takes the
     * branch that opens the main screen.
     */
    public void onLinkData(LinkHelper$LinkData data) {
        linkHandle = true;
        linkData = data;
        showHandle = false;
    }

    public void onPushData(PushHelper.PushData data) {
        pushHandle = true;
        pushData = data;
        showHandle = false;
    }

    @Override
    protected void applyEnterAnimation() {
        overridePendingTransition(R.anim.activity_fade_in, 0);
    }

    @Override
    protected void applyExitAnimation() {
        // The fade-out exit runs only when any of the three handle flags is set. Otherwise the
        // default transition is kept.
        if (linkHandle || pushHandle || showHandle) {
            overridePendingTransition(0, R.anim.welcome_fade_out);
        }
    }

    @Override
    protected boolean shouldControlFontScale() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }
}
