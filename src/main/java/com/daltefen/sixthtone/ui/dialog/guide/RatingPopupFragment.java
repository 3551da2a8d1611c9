/*
 * Rating prompt built on the novice-guide dialog, with its own layout and the same once-only
 * guard, keyed by "guide_rating_cont". When it is set up, it asks the package manager which apps
 * can open this app's market details page. That list picks the hint text, and it later decides
 * what the rate button does. With only com.android.vending present, rate opens a confirm dialog.
 * Otherwise the market page is opened directly. Taps outside the buttons do not close the prompt.
 */
package com.daltefen.sixthtone.ui.dialog.guide;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.event.Dismiss;
import com.daltefen.sixthtone.base.BaseFragment;
import com.daltefen.sixthtone.lib.analytics.Analytics;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 评分弹窗
 */
public class RatingPopupFragment extends NoviceGuideFragment {

    @BindView(R.id.rate_app_hint)
    FontTextView mRateAppHint;

    /**
     * Filled in setupDialog and read again in onRateClick, so the rate button relies on
     * setupDialog having run first.
     */
    ArrayList<String> marketPackages;

    public static RatingPopupFragment newInstance() {
        Bundle args = new Bundle();
        RatingPopupFragment fragment = new RatingPopupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 评分弹窗只弹一次，并上报统计事件
     * @param fragment 父卡片
     */
    public static void showRatingPopup(BaseFragment fragment) {
        // Same two-level guard as showGuideOnce, but the analytics event below is reported on
        // every call, whether or not the prompt is shown.
        String guideKey = "guide_rating_cont";
        if(!shownGuideKeys.contains(guideKey)) {
            if (shouldShowGuide(guideKey)) {
                markGuideShown(guideKey);
                newInstance().show(fragment.getChildFragmentManager(), fragment.getClass().getSimpleName());
            }
            shownGuideKeys.add(guideKey);
        }
        Analytics.reportEvent("8");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rate_us_cont;
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        marketPackages = queryMarketPackages(getContext());
        // An empty list also takes the else branch, because the size must be exactly 1.
        if(marketPackages.size() == 1 && StringUtils.equals(marketPackages.get(0), "com.android.vending")) {
            mRateAppHint.setText(R.string.rate_us_on);
        } else {
            mRateAppHint.setText(R.string.rate_our_app);
        }
    }

    /**
     * 获取能打开本应用市场详情页的市场包名 (某些安卓系统上不止一个市场)
     * @param context 上下文
     * @return 市场包名 （如果没有市场 返回的list size 为0）
     */
    public static ArrayList<String> queryMarketPackages(Context context) {
        ArrayList<String> marketPkgName = new ArrayList<>();
        // A null context returns an empty list, and callers treat that as "no market available".
        if(context == null) {
            return marketPkgName;
        }

        // The package id comes from a string resource on the application context, not from the
        // context passed in.
        Uri uri = Uri.parse("market://details?id=" + PaperApp.appContext.getString(R.string.app_package));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> infos = pm.queryIntentActivities(intent, 0);
        if (infos != null && infos.size() != 0) {
            int length = infos.size();
            String pkgName;
            for (int i = 0; i < length; i++) {
                // An entry whose package name cannot be read becomes "", which the isEmpty check
                // below skips.
                try {
                    pkgName = infos.get(i).activityInfo.packageName;
                } catch (Exception e) {
                    pkgName = "";
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(pkgName)) {
                    marketPkgName.add(pkgName);
                }
            }
        }
        return marketPkgName;
    }

    @Override
    public void onClick(View view) {
        // Replaces the parent's dismiss-on-tap. Only the rate and later buttons close this prompt.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        //点击弹窗其他区域不关闭评分弹窗
        NBSActionInstrumentation.onClickEventExit();
    }

    @OnClick(R.id.rate)
    void onRateClick(View view) {
        // CallThrottle ignores a repeated tap on the same view that arrives too quickly.
        if (CallThrottle.isRapidCall(view)) {
            return;
        }
        if (marketPackages.size() == 1 && StringUtils.equals(marketPackages.get(0), "com.android.vending")) {
            showRateDialog(getContext());
        } else {
            openMarket(view.getContext(), getString(R.string.app_package));
        }
        // Runs on both branches, so the prompt closes even while the confirm dialog stays open.
        dismiss();
    }

    @OnClick(R.id.later)
    void onLaterClick(View view) {
        if (CallThrottle.isRapidCall(view)) {
            return;
        }
        dismiss();
    }

    protected void showRateDialog(Context context) {
        // show() returns the dialog, and only then do its buttons exist, so the cancel button is
        // recolored after showing. Cancel passes a null listener and just closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(R.string.rate_hint)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, RatingPopupFragment::onRateDialogConfirmed)
                .show()
                .getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(getResources().getColor(R.color.C_FF666666));
    }

    /**
     * Confirming only posts a new Dismiss object on the default EventBus. Nothing is opened here.
     */
    private static void onRateDialogConfirmed(DialogInterface dialog, int which) {
        EventBus.getDefault().post(new Dismiss());
    }

    public static void openMarket(Context context, String packageName) {
        try {
            // Nothing is launched for a null or empty package name.
            if(TextUtils.isEmpty(packageName)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK is added because the context may not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Exceptions, for example when no market app can handle the URI, are printed and
            // otherwise ignored.
            e.printStackTrace();
        }
    }


}
