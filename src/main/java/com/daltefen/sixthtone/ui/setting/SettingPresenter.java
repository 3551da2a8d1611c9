/*
 * Presenter for the settings view that fetches welcome info from the remote repository and the
 * privacy policy HTML through HtmlFileCache. Both subscriptions are added to the
 * compositeDisposable inherited from BasePresenter, so they are tracked with the presenter's other
 * work. Results reach the view only through callView.
 */
package com.daltefen.sixthtone.ui.setting;

import com.blankj.utilcode.util.LogUtils;
import com.daltefen.sixthtone.base.BasePresenter;
import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.bean.WelcomeInfo;
import com.daltefen.sixthtone.data.network.observer.ResultObserver;
import com.daltefen.sixthtone.router.HtmlFileCache;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class SettingPresenter extends BasePresenter<SettingContract.View2> implements SettingContract.Presenter {

    public SettingPresenter(SettingContract.View2 view) {
        super(view);
    }

    /**
     * Reads the welcome info from the remote repository and hands it to the view. A failure is only
     * logged, so the view is never told about it.
     */
    public void loadWelcomeInfo() {
        remoteRepository.getWelcomeInfo()
                .subscribe(new ResultObserver() {
                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        // The cast assumes getWelcomeInfo yields a WelcomeInfo; any other BaseInfo
                        // subtype would throw ClassCastException here.
                        handleWelcome((WelcomeInfo) baseInfo);
                    }

                    @Override
                    protected void onStart(Disposable disposable) {
                        // The subscription is registered as soon as it starts, so it sits in the
                        // shared compositeDisposable for the whole request.
                        compositeDisposable.add(disposable);
                    }

                    protected void handleWelcome(WelcomeInfo info) {
                        callView(view -> view.showWelcome(info));
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isServerException) {
                        LogUtils.w(e.getMessage());
                    }
                });
    }

    /**
     * Loads the policy HTML for the given address through HtmlFileCache; an error is only logged
     * and the view is not told.
     */
    public void downloadPolicy(final String privacyPolicy) {
        Disposable disposable = HtmlFileCache.loadHtmlFile(privacyPolicy).subscribe(file
                -> {
            onFileDownloaded(file);
        }, throwable -> LogUtils.w(throwable.getMessage()));
        // Kept in compositeDisposable so this load is tracked together with the welcome request.
        compositeDisposable.add(disposable);
    }

    private static void onFileDownloaded(File file) throws Exception {
    }
}
