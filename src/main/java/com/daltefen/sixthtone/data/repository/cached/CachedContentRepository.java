package com.daltefen.sixthtone.data.repository.cached;

import b.c.t;
import b.c.x;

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

import io.reactivex.g_2;

/** Describe：带缓存的内容仓库 */
public class CachedContentRepository implements ContentRepository {

  private volatile static CachedContentRepository instance;

  private ApiClient apiClient;

  /**
   * Shares the one ApiClient, so all requests use the same OkHttp clients and cookie jar.
   */
  private CachedContentRepository() {
    apiClient = ApiClient.getInstance();
  }

  /**
   * Double-checked locking over a volatile field, same as the local repository.
   */
  public static CachedContentRepository getInstance() {
    if (instance == null) {
      synchronized (CachedContentRepository.class) {
        if (instance == null) {
          instance = new CachedContentRepository();
        }
      }
    }
    return instance;
  }

  @Override
  public g_2<WelcomeInfo> getWelcomeInfo() {
    return apiClient.getWelcomeInfo()
            .a(RxUtils.ioMainTransformer());
  }

  @Override
  public g_2<AllNodes> getAllNodes() {
    // The network result goes through fileCacheTransformer for the all-nodes file before the
    // thread switch, so any file work sits ahead of ioMainTransformer in the chain.
    return apiClient.getAllNodes()
            .a(RxUtils.fileCacheTransformer(CacheStore.getAllNodesFile(), true))
            .a(RxUtils.ioMainTransformer());
  }

  @Override
  public g_2<AllNodes> getSearchNodes() {
    return apiClient.getSearchNodes()
            .a(RxUtils.ioMainTransformer());
  }

  @Override
  public g_2<ChannelContList> getChannelList(@t(a = "n") String channelId) {
    // Each channel id has its own cache file, so lists for different channels do not overwrite one
    // another.
    return apiClient.getChannelList(channelId)
        .a(RxUtils.fileCacheTransformer(CacheStore.getChannelContListFile(channelId), true))
        .a(RxUtils.ioMainTransformer());
  }

  @Override
  public g_2<ChannelContList> getChannelListByUrl(@x String url, @t(a = "n") String channelId) {
    // URL-based and search lists are not cached; only getAllNodes, getChannelList and
    // getContDetail add a cache step.
    return apiClient.getChannelListByUrl(url, channelId)
            .a(RxUtils.ioMainTransformer());
  }

  @Override
  public g_2<NodeContList> searchNodeContent(@t(a = "k") String keyword, @t(a = "nodeId") String nodeId) {
    return apiClient.searchNodeContent(keyword, nodeId)
            .a(RxUtils.ioMainTransformer());
  }

  @Override
  public g_2<NodeContList> getNodeContListByUrl(@x String url) {
    return apiClient.getNodeContListByUrl(url)
            .a(RxUtils.ioMainTransformer());
  }

  @Override
  public g_2<AdInfo> getAdInfo(@x String url) {
    return apiClient.getAdInfo(url)
            .a(RxUtils.ioMainTransformer());
  }

  @Override
  public g_2<AdInfoList> getAdInfoList(String url) {
    return apiClient.getAdInfoList(url)
            .a(RxUtils.ioMainTransformer());
  }

  @Override
  public g_2<BaseInfo> bindDevice(String url, String imei) {
    // Device binding and push registration go straight to the network with no cache, so a failed
    // call reaches the subscriber as an error.
    return apiClient.bindDevice(url, imei)
            .a(RxUtils.ioMainTransformer());
  }

  @Override
  public g_2<BaseInfo> registerPushToken(@t(a = "token") String token, @t(a = "mac") String mac, @t(a = "operateType") String operateType) {
    return apiClient.registerPushToken(token, mac, operateType)
            .a(RxUtils.ioMainTransformer());
  }

  @Override
  public g_2<ChannelContList> getUserContList(String userId) {
    return apiClient.getUserContList(userId)
            .a(RxUtils.ioMainTransformer());
  }

  @Override
  public g_2<ChannelContList> getContListByUrl(String url) {
    return apiClient.getContListByUrl(url)
            .a(RxUtils.ioMainTransformer());
  }

  @Override
  public g_2<ContDetailPage> getContDetail(@t(a = "c") String contId) {
    // Article details use the keyed article cache with contId as key instead of a per-item file.
    return apiClient.getContDetail(contId)
            .a(RxUtils.cacheTransformer(CacheStore.getArticleCache(), contId, true))
            .a(RxUtils.ioMainTransformer());
  }

  @Override
  public g_2<DataObject> getDailyTones(String channelId) {
    return apiClient.getDailyTones(channelId)
            .a(RxUtils.ioMainTransformer());
  }

  @Override
  public g_2<NewCalendar> getDailyCalendar(String dateStr) {
    return apiClient.getDailyCalendar(dateStr)
            .a(RxUtils.ioMainTransformer());
  }
}
