/*
 * Offline implementation of the content interface that only reads from CacheStore. getAllNodes,
 * getChannelList and getContDetail wrap a CacheStore read in RxUtils.fromValidatedProducer. Every
 * other method returns Observable.empty(), which emits nothing and completes at once. The two list
 * reads are also composed with defaultTransformer and then errorToEmptyTransformer, while
 * getContDetail returns the producer's Observable as is. The instance holds no state and is made
 * lazily with double-checked locking.
 */
package com.daltefen.sixthtone.data.repository.local;

import retrofit2.http.Query;
import retrofit2.http.Url;

import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.bean.AdInfoList;
import com.daltefen.sixthtone.bean.AllNodes;
import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.bean.ChannelContList;
import com.daltefen.sixthtone.bean.ContDetailPage;
import com.daltefen.sixthtone.bean.DataObject;
import com.daltefen.sixthtone.bean.NewCalendar;
import com.daltefen.sixthtone.bean.NodeContList;
import com.daltefen.sixthtone.bean.WelcomeInfo;
import com.daltefen.sixthtone.data.repository.ContentRepository;
import com.daltefen.sixthtone.router.CacheStore;
import com.daltefen.sixthtone.router.RxUtils;

import io.reactivex.Observable;

/** Describe：本地内容仓库 */
public class LocalContentRepository implements ContentRepository {

  /**
   * volatile lets the double-checked locking in getInstance publish only a fully built instance.
   */
  private volatile static LocalContentRepository instance;

  private LocalContentRepository() {}

  public static LocalContentRepository getInstance() {
    if (instance == null) {
      synchronized (LocalContentRepository.class) {
        if (instance == null) {
          instance = new LocalContentRepository();
        }
      }
    }
    return instance;
  }

  @Override
  public Observable<WelcomeInfo> getWelcomeInfo() {
    // Subscribers receive only onComplete, never an item or an error.
    return Observable.empty();
  }

  /**
   * Passed as a method reference and not called here, so the cache is read only when RxUtils
   * invokes the producer.
   */
  private static AllNodes getLocalAllNodes() {
    return CacheStore.readAllNodes();
  }

  @Override
  public Observable<AllNodes> getAllNodes() {
    // errorToEmptyTransformer is composed last, after defaultTransformer, so it applies to
    // whatever the earlier steps emit.
    return RxUtils.fromValidatedProducer(
            LocalContentRepository::getLocalAllNodes)
        .compose(RxUtils.defaultTransformer())
        .compose(RxUtils.errorToEmptyTransformer());
  }

  @Override
  public Observable<AllNodes> getSearchNodes() {
    return Observable.empty();
  }

  private static ChannelContList getLocalChannelList(String channelId) {
    return CacheStore.readChannelContList(channelId);
  }

  @Override
  public Observable<ChannelContList> getChannelList(@Query("n") String channelId) {
    // The lambda captures channelId, so the read uses the id given to this call.
    return RxUtils.fromValidatedProducer(() -> getLocalChannelList(channelId))
        .compose(RxUtils.defaultTransformer())
        .compose(RxUtils.errorToEmptyTransformer());
  }

  @Override
  public Observable<ChannelContList> getChannelListByUrl(@Url String url, @Query("n") String channelId) {
    // Returns nothing even when getChannelList has a cached list for the same channelId.
    return Observable.empty();
  }

  @Override
  public Observable<NodeContList> searchNodeContent(@Query("k") String keyword, @Query("nodeId") String nodeId) {
    return Observable.empty();
  }

  @Override
  public Observable<NodeContList> getNodeContListByUrl(@Url String url) {
    return Observable.empty();
  }

  @Override
  public Observable<AdInfo> getAdInfo(@Url String url) {
    return Observable.empty();
  }

  @Override
  public Observable<AdInfoList> getAdInfoList(String url) {
    return Observable.empty();
  }

  @Override
  public Observable<BaseInfo> bindDevice(String url, String imei) {
    return Observable.empty();
  }

  @Override
  public Observable<BaseInfo> registerPushToken(@Query("token") String token, @Query("mac") String mac, @Query("operateType") String operateType) {
    return Observable.empty();
  }

  @Override
  public Observable<ChannelContList> getUserContList(String userId) {
    return Observable.empty();
  }

  @Override
  public Observable<ChannelContList> getContListByUrl(String url) {
    return Observable.empty();
  }

  private static ContDetailPage getLocalContDetail(String contId) {
    return CacheStore.readContDetail(contId);
  }

  @Override
  public Observable<ContDetailPage> getContDetail(@Query("c") String contId) {
    // No transformers are composed here, unlike the two list reads, so the caller gets the
    // Observable exactly as fromValidatedProducer builds it.
    return RxUtils.fromValidatedProducer(() -> getLocalContDetail(contId));
  }

  @Override
  public Observable<DataObject> getDailyTones(String channelId) {
    return Observable.empty();
  }

  @Override
  public Observable<NewCalendar> getDailyCalendar(String dateStr) {
    return Observable.empty();
  }
}
