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

import io.reactivex.c.d;
import io.reactivex.g_2;

import java.util.ArrayList;
import java.util.List;

public class AdvertisePresenter<B extends BaseInfo, V extends RecyclerContract.View> extends BasePresenter<V> {

    public AdvertisePresenter(V view) {
        super(view);
    }


    public void loadAds(ChannelContList list, d<List<AdInfo>> subscriber) {
        ArrayList<ListContObject> arrayList = new ArrayList<>();
        for (ListContObject object : list.getContList()) {
            if (WatermarkUtils.isAdCardMode(object.getCardMode())) {
                arrayList.add(object);
            }
        }
        ArrayList<g_2<AdInfo>> observables = new ArrayList<>();
        for (ListContObject object : arrayList) {
            g_2<AdInfo> advertise = requestAd(object.getAdUrl(), adInfo -> bindAdInfo(object, adInfo));
            observables.add(advertise);
        }
        zipAds(observables, subscriber);
    }

    private static void bindAdInfo(ListContObject object, AdInfo adInfo) throws Exception {
        object.setAdInfo(adInfo);
        adInfo.setObject(object);
    }

    protected g_2<AdInfo> requestAd(String url, d<AdInfo> subscriber) {
        return service.getAdInfo(url)
                .a(io.reactivex.g.a_2.b())
                .b(CacheUtils2.ioScheduler())
                .a(AdvertisePresenter::isAdReady)
                .a(subscriber)
                .a(RxUtils.ioMainTransformer())
                .a(RxUtils.errorToEmptyTransformer())
                ;
    }

    private static boolean isAdReady(AdInfo info) throws Exception {
        return info.isImageDowned()
                || WatermarkUtils.isWebType(info.getAdtype())
                || WatermarkUtils.isAppType(info.getAdtype());
    }

    protected void zipAds(ArrayList<g_2<AdInfo>> observables, d<List<AdInfo>> subscriber) {
        io.reactivex.a.b_2 disposable = g_2.b(observables)
                .a(RxUtils.ioMainTransformer())
                .a(RxUtils.errorToEmptyTransformer())
                .h()
                .a(AdvertisePresenter::hasAds)
                .a(subscriber);
        compositeDisposable.a(disposable);
    }

    private static boolean hasAds(List list) throws Exception {
        return list.size() > 0;
    }
}
