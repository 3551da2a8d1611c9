/*
 * Loads one article for the detail view and then its ads. start requests the detail by id; on
 * success the HTML body is wrapped in a head template, ads are requested, and the page goes to the
 * view, while failures become action codes. Ad fetching stores each displayable ad on the same
 * page object the view already holds, then calls onAdsLoaded once all ad requests finish. Every
 * subscription goes into the shared composite disposable.
 */
package com.daltefen.sixthtone.ui.post.news;

import android.text.TextUtils;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.BasePresenter;
import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.bean.ContDetailPage;
import com.daltefen.sixthtone.data.network.observer.ApiException;
import com.daltefen.sixthtone.data.network.observer.ResultObserver;
import com.daltefen.sixthtone.router.CacheUtils2;
import com.daltefen.sixthtone.router.RxUtils;
import com.daltefen.sixthtone.router.WatermarkUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailPresenter extends BasePresenter<NewsDetailContract.View> implements NewsDetailContract.Presenter {

    private String contId;

    public NewsDetailPresenter(NewsDetailContract.View view, String contId) {
        super(view);
        this.contId = contId;
    }

    @Override
    public void start() {
        // Each call issues a new request; retries from the fragment come back here.
        remoteRepository.getContDetail(contId).subscribe(new ResultObserver() {
            @Override
            protected void onStart(Disposable disposable) {
                // Registering the disposable lets the presenter cancel the request later; action 1
                // is then sent.
                compositeDisposable.add(disposable);
                callView(view -> view.onAction(1));
            }

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                onContentReady((ContDetailPage) baseInfo);
            }

            protected void onContentReady(ContDetailPage contDetail) {
                // Formats the head template string resource with the body as its argument before
                // anything reads the content.
                contDetail.setContent(getStringRes(R.string.news_detail_html_head, contDetail.getContent()));
                // Ads start before the view gets the page, but their results are delivered
                // asynchronously through the main thread, so onAdsLoaded normally arrives after
                // showContent.
                loadAds(contDetail);
                callView(view -> bindContent(contDetail, view));
            }

            private void bindContent(ContDetailPage contDetail, NewsDetailContract.View view) {
                view.showContent(contDetail);
            }

            @Override
            protected void onFailure(Throwable e, boolean isServerException) {
                // A server error with an empty error code sends action 3; any other failure sends
                // 5 for a server error or 2 otherwise, carrying the error.
                if (isServerException && e instanceof ApiException && WatermarkUtils.isEmptyCode(((ApiException) e).getResultCode())) {
                    callView(view -> view.onAction(3));
                } else {
                    callView(view -> view.onActionWithData(isServerException ? 5 : 2, e));
                }
            }
        });
    }

    /**
     * Ignores the list contents, because bindFirstAd and bindSecondAd have already stored the ads
     * on the page.
     */
    private void onAdsFinished(List<AdInfo> adInfos) throws Exception {
        callView(NewsDetailContract.View::onAdsLoaded);
    }

    public void loadAds(ContDetailPage contDetailPage) {
        fetchAds(contDetailPage, this::onAdsFinished);
    }

    /**
     * Builds one request per non-empty ad URL, so zero, one or two. merge runs them together and
     * toList waits for all of them; with no URLs the list is empty and the callback still runs.
     * Ads that are filtered out are absent and leave the page unchanged.
     */
    private void fetchAds(ContDetailPage page, Consumer<List<AdInfo>> adFinishedAction) {
        List<Observable<AdInfo>> adObservables = new ArrayList<>();
        if (!TextUtils.isEmpty(page.getAdUrl())) adObservables.add(createAdObservable(page.getAdUrl(), adInfo -> bindFirstAd(page, adInfo)));
        if (!TextUtils.isEmpty(page.getAdUrl2())) adObservables.add(createAdObservable(page.getAdUrl2(), adInfo -> bindSecondAd(page, adInfo)));
        Disposable disposable = Observable.merge(adObservables).compose(RxUtils.ioMainTransformer())
                .toList().subscribe(adFinishedAction, throwable -> {
                    // Ads are optional; a failed ad request leaves the article as shown.
                });
        compositeDisposable.add(disposable);
    }

    private static void bindFirstAd(ContDetailPage page, AdInfo adInfo) throws Exception {
        // setObject records which URL produced this ad.
        adInfo.setObject(page.getAdUrl());
        page.setAdInfo(adInfo);
    }

    private static void bindSecondAd(ContDetailPage page, AdInfo adInfo) throws Exception {
        adInfo.setObject(page.getAdUrl2());
        page.setAdInfo2(adInfo);
    }

    private Observable<AdInfo> createAdObservable(String adUrl, Consumer<AdInfo> adFetchedAction) {
        // Each fetch caches the creative on an IO thread, keeps only displayable ads, stores each
        // kept ad on the page, then switches threads through ioMainTransformer.
        return remoteRepository.getAdInfo(adUrl)
                .observeOn(Schedulers.io())
                .map(CacheUtils2.cacheCreativeStep())
                .filter((Predicate<AdInfo>) NewsDetailPresenter::isAdDisplayable)
                .doOnNext(adFetchedAction)
                .compose(RxUtils.ioMainTransformer());
    }

    /**
     * An ad is displayable when its image is downloaded or its type is video or text, so a text ad
     * passes without an image.
     */
    private static boolean isAdDisplayable(AdInfo adInfo) throws Exception {
        return adInfo.isImageDowned() || WatermarkUtils.isVideoAdType(adInfo.getAdtype()) || WatermarkUtils.isTextAdType(adInfo.getAdtype());
    }

}
