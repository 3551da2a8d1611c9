/*
 * Drives the settings screen. It shows the app version and cache size, mirrors the
 * push-notification state on a switch, and routes taps to rating, about, terms, cache clearing and
 * the privacy policy. Clicks come through the generated binding, and CallThrottle drops rapid
 * repeats. Rating first asks the package manager which apps can open a market link for this app.
 * It prompts in-app only when the Play Store is the sole handler, and otherwise opens a store
 * directly. The privacy policy opens at once from cached WelcomeInfo; otherwise SettingPresenter
 * reloads that info and showWelcome finishes the job.
 */
package com.daltefen.sixthtone.ui.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.base.BaseFragment;
import com.daltefen.sixthtone.bean.ReqAddressInfo;
import com.daltefen.sixthtone.bean.WelcomeInfo;
import com.daltefen.sixthtone.router.AppDataCleaner;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.router.CacheStore;
import com.daltefen.sixthtone.router.DialogHelper;
import com.daltefen.sixthtone.lib.analytics.Analytics;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;
import com.daltefen.sixthtone.lib.push.PushHelper;

import java.util.ArrayList;
import java.util.List;

public class SettingFragment extends BaseFragment implements SettingContract.View2 {
    /**
     * Created in onCreate; the privacy-policy branch still checks it for null before reloading.
     */
    SettingPresenter presenter;

    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SettingPresenter(this);
    }

    @BindView(R.id.fake_statues_bar)
    View mFakeStatuesBar;
    @BindView(R.id.version_layout)
    LinearLayout mVersionLayout;
    @BindView(R.id.options_layout)
    LinearLayout mOptionsLayout;
    @BindView(R.id.setting_layout)
    LinearLayout mSettingLayout;
    @BindView(R.id.current_version)
    TextView mVersion;
    @BindView(R.id.cache)
    TextView mCache;
    @BindView(R.id.notifications)
    LinearLayout mNotifications;
    @BindView(R.id.notifications_tiny_switch)
    SwitchCompat mNotificationsSwitch;
    @BindView(R.id.rate_us)
    LinearLayout mRateUs;
    @BindView(R.id.about_us)
    LinearLayout mAboutUs;
    @BindView(R.id.terms_of_use)
    LinearLayout mTermsOfUse;
    @BindView(R.id.privacy_policy)
    LinearLayout mPrivacyPolicy;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The version comes from the installed package. The cache size is measured here once and
        // measured again after clearing.
        mVersion.setText(getString(R.string.version, AppUtils.getAppVersionName()));
        mCache.setText(AppDataCleaner.getTotalCacheSize(activity));

        TextUtils.isEmpty(PaperApp.getDeviceToken());
    }

    @Override
    public void onVisible() {
        super.onVisible();

        boolean pushEnabled = PushHelper.isNotificationEnabled();
        boolean systemEnabled = PushHelper.isPushEnabled();
        // The switch is on only when both PushHelper checks are true. The listener from
        // initListeners is already attached, so if this changes the state it also fires
        // onNotificationToggle. Running on each visibility change means the switch resyncs after
        // the user returns from elsewhere.
        mNotificationsSwitch.setChecked(pushEnabled && systemEnabled);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar
                .statusBarView(mFakeStatuesBar)
                .statusBarDarkFontOrAlpha(true)
                .init();
    }

    @OnClick({R.id.rate_us, R.id.about_us, R.id.terms_of_use, R.id.clear_cache, R.id.privacy_policy})
    public void onViewClicked(View view) {
        // Throttled per view id, so a quick second tap on the same row is ignored.
        if (CallThrottle.isRapidCall(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rate_us: {
                Analytics.reportEventWithLabel("6", "Rate Us");
                // 获取能打开url的app
                ArrayList<String> apps = getMarketPackages(getContext());
                // 只有 Google Play 能打开时弹出评分对话框
                if (apps.size() == 1 && StringUtils.equals(apps.get(0), "com.android.vending")) {
                    showRateDialog(activity);
                    break;
                }
                // Reached when no store, several stores, or a single store other than the Play
                // Store can open the link.
                openAppStore(activity, getString(R.string.app_package));
                break;
            }
            case R.id.about_us: {
                AppRouter.openAboutUs(getResources().getString(R.string.about_us));
                break;
            }
            case R.id.terms_of_use: {
                AppRouter.openTermsOfUse(getResources().getString(R.string.terms_of_use));
                break;
            }
            case R.id.clear_cache: {
                onClearClick();
                break;
            }
            case R.id.privacy_policy: {
                WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
                // Records whether the cached welcome info already named a privacy page. If it did
                // not, the presenter reloads the info, and the result arrives in showWelcome.
                boolean hasDownload = false;
                if (welcomeInfo != null) {
                    ReqAddressInfo reqAddressInfo = welcomeInfo.getReqAddressInfo();
                    if (reqAddressInfo != null && !TextUtils.isEmpty(reqAddressInfo.getPrivacyPolicyPage())) {
                        AppRouter.openPrivacyPolicy(getResources().getString(R.string.privacy_policy));
                        hasDownload = true;
                    }
                }
                if (!hasDownload && presenter != null) {
                    presenter.loadWelcomeInfo();
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * 获取主流应用商店
     */
    public static ArrayList<String> getMarketPackages(Context context) {
        // Collects the package name of each activity that can open a market details link for this
        // app's package. The list is empty when context is null or nothing matches.
        ArrayList<String> pkgs = new ArrayList<>();
        if (context != null) {
            // The package id is read from the app_package string through the application context;
            // the passed context only supplies the package manager.
            Uri uri = Uri.parse("market://details?id=".concat(PaperApp.appContext.getString(R.string.app_package)));
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> list = pm.queryIntentActivities(i, 0);
            if (list != null && list.size() != 0) {
                String packageName;
                int size = list.size();
                for (int j = 0; j < size; j++) {
                    // An entry whose package name cannot be read is logged and treated as empty,
                    // so it is skipped instead of ending the loop.
                    try {
                        packageName = list.get(j).activityInfo.packageName;
                    } catch (Exception e) {
                        e.printStackTrace();
                        packageName = "";
                    }
                    if (!TextUtils.isEmpty(packageName))
                        pkgs.add(packageName);
                }
            }
        }
        return pkgs;
    }

    /**
     * Cancel only dismisses the dialog; OK opens the Play Store page. The negative button is
     * recoloured after show(), once the dialog's buttons exist.
     */
    protected void showRateDialog(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.rate_hint)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog1, which) -> onRateConfirm(dialog1, which))
                .show();
        Button btn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        btn.setTextColor(getResources().getColor(R.color.C_FF666666));
    }

    private void onRateConfirm(DialogInterface dialog1, int which) {
        openMarket(activity, getString(R.string.app_package));
    }

    /**
     * 跳转GooglePlay应用主页
     */
    public static void openMarket(Context context, String pkgName) {
        try {
            if (TextUtils.isEmpty(pkgName))
                return;
            Uri uri = Uri.parse("market://details?id=".concat(pkgName));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Pinning the Play Store package avoids a chooser. If that app is absent,
            // startActivity throws, and the exception is caught and logged.
            intent.setPackage("com.android.vending");
            // NEW_TASK lets the intent start from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openAppStore(Context context, String pkgName) {
        try {
            if (TextUtils.isEmpty(pkgName))
                return;

            Intent intent;
            // When Build.BRAND matches the literal here and that vendor's store app is installed,
            // that store's main activity is targeted explicitly with a details link for pkgName.
            // Otherwise a generic market link lets any store handle it.
            if (StringUtils.equals(Build.BRAND, "samsung") && AppUtils.isAppInstalled("com.sec.android.app.samsungapps")) {
                Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=".concat(pkgName));
                intent = new Intent();
                intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
                intent.setData(uri);
            } else {
                Uri uri = Uri.parse("market://details?id=".concat(pkgName));
                intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The vendor branch adds no NEW_TASK flag; both callers pass the hosting activity.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        super.initListeners(savedInstanceState);
        mNotificationsSwitch.setOnCheckedChangeListener(this::onNotificationToggle);
    }

    /**
     * Turning on: if isNotificationEnabled is true, push is enabled and the switch is reverted on
     * failure. Otherwise the notification dialog is shown, the preference is stored and onVisible
     * resyncs the switch. Turning off disables push and re-checks the switch on failure. Each
     * revert fires this listener again with the opposite value.
     */
    private void onNotificationToggle(CompoundButton button, boolean enable) {
        Analytics.reportEventWithLabel("6", "Notifications");
        if (enable) {
            if (PushHelper.isNotificationEnabled()) {
                PushHelper.setPushEnabled(true, new PushHelper.PushCallback() {
                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        ToastUtils.showShort(R.string.network_error);
                        // The revert is queued with postOnUi rather than done inside the callback.
                        // Unchecking re-enters this method with enable false, which calls
                        // setPushEnabled(false).
                        postOnUi(() -> uncheckSwitch());
                    }

                    @Override
                    public void onSuccess() {

                    }

                    private void uncheckSwitch() {
                        mNotificationsSwitch.setChecked(false);
                    }
                });
            } else {
                DialogHelper.showNotificationDialog(activity);
                PaperApp.setPushNotification(true);
                // Re-reads both flags. If either is still off, the switch is set back to
                // unchecked.
                onVisible();
            }
        } else {
            PushHelper.setPushEnabled(false, new PushHelper.PushCallback() {
                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    ToastUtils.showShort(R.string.network_error);
                    postOnUi(this::checkSwitch);
                }

                @Override
                public void onSuccess() {

                }

                private void checkSwitch() {
                    mNotificationsSwitch.setChecked(true);
                }
            });
        }
    }

    /**
     * Clears through CacheStore and re-reads its size. The label first came from AppDataCleaner,
     * but from here on it shows CacheStore's figure. The toast appears only when the size string
     * is exactly "0.0M", so a partial clear just updates the label.
     */
    private void onClearClick() {
        Analytics.reportEventWithLabel("6", "Clear Cache");
        CacheStore.clearAppCache();
        String cacheSize = CacheStore.getTotalCacheSize();
        mCache.setText(cacheSize);
        if (cacheSize.equals("0.0M")) {
            ToastUtils.showShort(R.string.cleared);
        }
    }

    /**
     * The generated binding attaches this handler to top_back, since the annotation lists no id.
     */
    @OnClick
    void onBackClick(View v) {
        // Unlike onViewClicked, the throttle here is keyed on the view object rather than its id.
        if (CallThrottle.isRapidCall(v)) {
            return;
        }
        hideKeyboard();
        pressBack();
    }

    /**
     * Receives welcome info reloaded after a privacy tap found none cached; null info does
     * nothing. Otherwise it caches the info app-wide and opens the privacy page if one is listed.
     * Independently, it starts a policy download when a policy value is present.
     */
    @Override
    public void showWelcome(WelcomeInfo welcomeInfo) {
        if (welcomeInfo != null) {
            PaperApp.setWelcomeInfo(welcomeInfo);

            ReqAddressInfo reqAddressInfo = welcomeInfo.getReqAddressInfo();
            if (reqAddressInfo != null && !TextUtils.isEmpty(reqAddressInfo.getPrivacyPolicyPage())) {
                AppRouter.openPrivacyPolicy(getResources().getString(R.string.privacy_policy));
            }
            if (reqAddressInfo != null && !StringUtils.isEmpty(reqAddressInfo.getPrivacyPolicy())) {
                presenter.downloadPolicy(reqAddressInfo.getPrivacyPolicy());
            }

        }
    }
}
