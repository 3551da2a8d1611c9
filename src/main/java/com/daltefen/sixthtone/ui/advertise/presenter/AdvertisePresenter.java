/*
 * Loads the ads for a channel's content list. It keeps the entries whose card mode marks an ad and
 * requests each one's ad data from its URL. Ads that are not ready are dropped, and each remaining
 * ad is cross-linked with the entry that asked for it. All results are gathered and delivered as
 * one list. The subscription goes into the presenter's composite disposable, so clearing that
 * stops delivery.
 */
package com.daltefen.sixthtone.ui.advertise.presenter;

import com.daltefen.sixthtone.base.BasePresenter;
import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.bean.ChannelContList;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.router.CacheUtils2;
import com.daltefen.sixthtone.router.RxUtils;
import com.daltefen.sixthtone.router.WatermarkUtils;
import com.daltefen.sixthtone.ui.base.recycler.RecyclerContract;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AdvertisePresenter<B extends BaseInfo, V extends RecyclerContract.RecyclerViewContract> extends BasePresenter<V> {

    public AdvertisePresenter(V view) {
        super(view);
    }


    public void loadAds(ChannelContList list, Consumer<List<AdInfo>> subscriber) {
        ArrayList<ListContObject> arrayList = new ArrayList<>();
        for (ListContObject object : list.getContList()) {
            if (WatermarkUtils.isAdCardMode(object.getCardMode())) {
                arrayList.add(object);
            }
        }
        ArrayList<Observable<AdInfo>> observables = new ArrayList<>();
        for (ListContObject object : arrayList) {
            // The lambda captures this loop's entry, so each arriving ad is linked to the entry
            // whose URL produced it, whatever order the replies come in.
            Observable<AdInfo> advertise = requestAd(object.getAdUrl(), adInfo -> bindAdInfo(object, adInfo));
            observables.add(advertise);
        }
        zipAds(observables, subscriber);
    }

    private static void bindAdInfo(ListContObject object, AdInfo adInfo) throws Exception {
        object.setAdInfo(adInfo);
        adInfo.setObject(object);
    }

    protected Observable<AdInfo> requestAd(String url, Consumer<AdInfo> subscriber) {
        // On the io scheduler the creative passes through the cache step. Ads that fail isAdReady
        // are filtered out, so the link to their entry never happens and they are absent from the
        // final list.
        return remoteRepository.getAdInfo(url)
                .observeOn(Schedulers.io())
                .map(CacheUtils2.cacheCreativeStep())
                .filter(AdvertisePresenter::isAdReady)
                .doOnNext(subscriber)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.errorToEmptyTransformer())
                ;
    }

    /**
     * An ad is ready once its image has been downloaded, or when its type is web or app, in which
     * case a downloaded image is not checked.
     */
    private static boolean isAdReady(AdInfo info) throws Exception {
        return info.isImageDowned()
                || WatermarkUtils.isWebType(info.getAdtype())
                || WatermarkUtils.isAppType(info.getAdtype());
    }

    protected void zipAds(ArrayList<Observable<AdInfo>> observables, Consumer<List<AdInfo>> subscriber) {
        // merge interleaves the ads in arrival order, not entry order. toList waits for every
        // request to finish and then emits a single list. The hasAds filter keeps the subscriber
        // from being called when that list is empty, including when no entry was an ad card.
        Disposable disposable = Observable.merge(observables)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.errorToEmptyTransformer())
                .toList()
                .filter(AdvertisePresenter::hasAds)
                .subscribe(subscriber);
        compositeDisposable.add(disposable);
    }

    private static boolean hasAds(List list) throws Exception {
        return list.size() > 0;
    }
}
