/*
 * Ties a share target to a bottom share dialog and to a ShareManager session. share() finds a
 * FragmentActivity from the context, and show() opens the dialog, handing it this presenter so
 * that each platform button calls back into the matching share method here. The constructor builds
 * the ShareManager with a listener that shows a result toast and clears the manager's disposables
 * when a share finishes, fails, is cancelled or finds no app. Subclasses override the share
 * methods and onShown(); the defaults only dismiss the dialog.
 */
package com.daltefen.sharesdk.content.base;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.sharesdk.framework.Platform;

import com.blankj.utilcode.util.ToastUtils;
import com.daltefen.sharesdk.ShareManager;
import com.daltefen.sharesdk.listener.ShareActionListener;
import com.daltefen.sharesdk.listener.ShareCallback;
import com.daltefen.sharesdk.view.ShareDialogFragment;
import com.daltefen.sharesdk.view.base.IShareDialogFragment;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.lib.analytics.Analytics;
import com.daltefen.sixthtone.router.ActivityUtils;
import com.daltefen.sixthtone.router.WatermarkUtils;

import java.util.HashMap;

/**
 * Base class for all content sharing encapsulation classes.
 *
 * @param <B> The type of content to be shared.
 */
public abstract class SharePresenter<B> {

    /**
     * Content to be shared.
     */
    protected final B target;
    protected final Context context;
    /**
     * ShareSDK Session Manager.
     */
    protected final ShareManager shareManager;
    private ShareCallback shareClient;

    /**
     * Dialog from the last show() call; it stays null until then, so dismissDialog() does nothing
     * before the first show.
     */
    private IShareDialogFragment dialog;

    public SharePresenter(Context context, B target) {
        this.target = target;
        this.context = context;
        // The listener is an inner class that reads context and calls closeShareManager() when a
        // share ends, so the manager's results feed straight back into this presenter.
        shareManager = new ShareManager(createShareCallback());
    }

    public void show(FragmentManager fm) {
        dialog = ShareDialogFragment.newInstance();
        // show2 stores this presenter in the dialog before showing it, which is how button clicks
        // reach the share methods below.
        dialog.show2(fm, this);
        dialog.addOnShowListener(this::onShow);
        dialog.addOnDismissListener(this::onDismiss);
    }

    private void onShow(DialogInterface dialog) {
        onShown();
    }

    private void onDismiss(DialogInterface dialog) {
        notifyClientClosed();
    }

    public void share() {
        final FragmentActivity fa = ActivityUtils.getFragmentActivity(context);
        // With no FragmentActivity behind the context there is no FragmentManager, so share()
        // returns without showing anything.
        if (fa == null) return;
        show(fa.getSupportFragmentManager());
    }

    /**
     * Hook for subclasses, run from the dialog's show listener; empty by default.
     */
    protected void onShown() {

    }

    protected void notifyClientClosed() {
        if (shareClient != null) {
            shareClient.onStart();
        }
    }

    protected void dismissDialog() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Shared end step of each result callback below: releases the manager's disposables once a
     * share attempt is over.
     */
    private void closeShareManager() {
        if (shareManager != null) {
            shareManager.clearDisposables();
        }
    }

    /**
     * Build a ShareActionListener
     *
     * @return ShareActionListener
     */
    private ShareActionListener createShareCallback() {
        return new ShareActionListener() {
            @Override
            public void onAppMissing() {
                Toast.makeText(context, R.string.share_client_exit, Toast.LENGTH_SHORT).show();
                closeShareManager();
            }

            @Override
            public void onShareComplete() {
                closeShareManager();
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                // When the platform's app is installed, the toast uses the presenter's context;
                // otherwise it goes through ToastUtils. Both branches show the same message, and
                // onError and onCancel use the same split.
                if (WatermarkUtils.isAppInstalled(platform.getName())) {
                    Toast.makeText(context, R.string.share_tip_success, Toast.LENGTH_SHORT).show();
                }else {
                    ToastUtils.showShort( R.string.share_tip_success);
                }
                closeShareManager();
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                if (WatermarkUtils.isAppInstalled(platform.getName())) {
                    Toast.makeText(context, R.string.share_tip_error, Toast.LENGTH_SHORT).show();
                }else {
                    ToastUtils.showShort( R.string.share_tip_error);
                }
                closeShareManager();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                if (WatermarkUtils.isAppInstalled(platform.getName())) {
                    Toast.makeText(context, R.string.share_tip_cancel, Toast.LENGTH_SHORT).show();
                }else {
                    ToastUtils.showShort( R.string.share_tip_cancel);
                }
                closeShareManager();
            }
        };
    }

    /**
     * Sends one analytics event with the destination as "type" and the screen the share started
     * from as "position"; the event id is passed through as given.
     */
    public void reportShareEvent(String shareTo, String shareFrom) {
        Analytics.reportEventWithParams(
                "9",
                "type",
                shareTo,
                "position",
                shareFrom
        );
    }

    /**
     * The default actions only close the dialog; a subclass overrides each one it supports to do
     * the sharing.
     */
    public void shareFacebook() {
        dismissDialog();
    }

    public void shareTwitter() {
        dismissDialog();
    }

    public void shareLinkedIn() {
        dismissDialog();
    }

    public void shareWeChat() {
        dismissDialog();
    }

    public void shareMoments() {
        dismissDialog();
    }

    public void copyLink(Context context) {
        dismissDialog();
    }

    public void shareMore(Context context) {
        dismissDialog();
    }

}
