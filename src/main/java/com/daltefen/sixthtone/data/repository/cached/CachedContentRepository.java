/*
 * Network-backed implementation of the content interface: every method forwards its arguments to
 * the ApiClient singleton and returns that Observable composed with RxUtils.ioMainTransformer.
 * Three calls add a cache transformer ahead of that step. The node list and a channel list use
 * fileCacheTransformer with a CacheStore file, and article detail uses cacheTransformer with the
 * article cache keyed by content id. The instance is made lazily with double-checked locking and
 * holds only the ApiClient reference fetched in its constructor.
 */
package com.daltefen.sixthtone.data.repository.cached;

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
import com.daltefen.sixthtone.data.repository.network.ApiClient;
import com.daltefen.sixthtone.router.CacheStore;
import com.daltefen.sixthtone.router.RxUtils;

import io.reactivex.Observable;

/** Describe：带缓存的内容仓库 */
public class CachedContentRepository implements ContentRepository {

  /**
   * volatile is needed for the double-checked locking below, so no thread sees a reference to a
   * half-built instance.
   */
  private volatile static CachedContentRepository instance;

  private ApiClient apiClient;

  private CachedContentRepository() {
    apiClient = ApiClient.getInstance();
  }

  public static CachedContentRepository getInstance() {
    if (instance == null) {
      synchronized (CachedContentRepository.class) {
        // Checked again under the lock, so two threads that both passed the first check still
        // create only one instance.
        if (instance == null) {
          instance = new CachedContentRepository();
        }
      }
    }
    return instance;
  }

  @Override
  public Observable<WelcomeInfo> getWelcomeInfo() {
    // No cache step here, unlike getAllNodes below.
    return apiClient.getWelcomeInfo()
            .compose(RxUtils.ioMainTransformer());
  }

  @Override
  public Observable<AllNodes> getAllNodes() {
    return apiClient.getAllNodes()
            .compose(RxUtils.fileCacheTransformer(CacheStore.getAllNodesFile(), true))
            .compose(RxUtils.ioMainTransformer());
  }

  @Override
  public Observable<AllNodes> getSearchNodes() {
    return apiClient.getSearchNodes()
            .compose(RxUtils.ioMainTransformer());
  }

  @Override
  public Observable<ChannelContList> getChannelList(@Query("n") String channelId) {
    return apiClient.getChannelList(channelId)
        .compose(RxUtils.fileCacheTransformer(CacheStore.getChannelContListFile(channelId), true))
        .compose(RxUtils.ioMainTransformer());
  }

  @Override
  public Observable<ChannelContList> getChannelListByUrl(@Url String url, @Query("n") String channelId) {
    // Same result type as getChannelList but with no cache step, even for the same channelId.
    return apiClient.getChannelListByUrl(url, channelId)
            .compose(RxUtils.ioMainTransformer());
  }

  @Override
  public Observable<NodeContList> searchNodeContent(@Query("k") String keyword, @Query("nodeId") String nodeId) {
    return apiClient.searchNodeContent(keyword, nodeId)
            .compose(RxUtils.ioMainTransformer());
  }

  @Override
  public Observable<NodeContList> getNodeContListByUrl(@Url String url) {
    return apiClient.getNodeContListByUrl(url)
            .compose(RxUtils.ioMainTransformer());
  }

  @Override
  public Observable<AdInfo> getAdInfo(@Url String url) {
    return apiClient.getAdInfo(url)
            .compose(RxUtils.ioMainTransformer());
  }

  @Override
  public Observable<AdInfoList> getAdInfoList(String url) {
    return apiClient.getAdInfoList(url)
            .compose(RxUtils.ioMainTransformer());
  }

  @Override
  public Observable<BaseInfo> bindDevice(String url, String imei) {
    return apiClient.bindDevice(url, imei)
            .compose(RxUtils.ioMainTransformer());
  }

  @Override
  public Observable<BaseInfo> registerPushToken(@Query("token") String token, @Query("mac") String mac, @Query("operateType") String operateType) {
    return apiClient.registerPushToken(token, mac, operateType)
            .compose(RxUtils.ioMainTransformer());
  }

  @Override
  public Observable<ChannelContList> getUserContList(String userId) {
    return apiClient.getUserContList(userId)
            .compose(RxUtils.ioMainTransformer());
  }

  @Override
  public Observable<ChannelContList> getContListByUrl(String url) {
    return apiClient.getContListByUrl(url)
            .compose(RxUtils.ioMainTransformer());
  }

  @Override
  public Observable<ContDetailPage> getContDetail(@Query("c") String contId) {
    return apiClient.getContDetail(contId)
            .compose(RxUtils.cacheTransformer(CacheStore.getArticleCache(), contId, true))
            .compose(RxUtils.ioMainTransformer());
  }

  @Override
  public Observable<DataObject> getDailyTones(String channelId) {
    return apiClient.getDailyTones(channelId)
            .compose(RxUtils.ioMainTransformer());
  }

  @Override
  public Observable<NewCalendar> getDailyCalendar(String dateStr) {
    return apiClient.getDailyCalendar(dateStr)
            .compose(RxUtils.ioMainTransformer());
  }
}
