package com.daltefen.sixthtone.data.repository.local;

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
import com.daltefen.sixthtone.router.CacheStore;
import com.daltefen.sixthtone.router.RxUtils;

import io.reactivex.g_2;

/** Describe：本地内容仓库 */
public class LocalContentRepository implements ContentRepository {

  private volatile static LocalContentRepository instance;

  private LocalContentRepository() {}

  /**
   * Double-checked locking; the volatile field keeps another thread from seeing a half-built
   * instance.
   */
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
  public g_2<WelcomeInfo> getWelcomeInfo() {
    // Local storage has no welcome page, so the stream is empty; callers must handle completion
    // without a value.
    return g_2.c();
  }

  private static AllNodes getLocalAllNodes() {
    return CacheStore.readAllNodes();
  }

  @Override
  public g_2<AllNodes> getAllNodes() {
    // Reads the cached node list from disk; per its name, errorToEmptyTransformer turns a read
    // failure into an empty result, not an error.
    return RxUtils.fromValidatedProducer(
            LocalContentRepository::getLocalAllNodes)
        .a(RxUtils.defaultTransformer())
        .a(RxUtils.errorToEmptyTransformer());
  }

  @Override
  public g_2<AllNodes> getSearchNodes() {
    return g_2.c();
  }

  private static ChannelContList getLocalChannelList(String channelId) {
    return CacheStore.readChannelContList(channelId);
  }

  @Override
  public g_2<ChannelContList> getChannelList(@t(a = "n") String channelId) {
    // The channel id is captured, so each subscription rereads the cache file for that id.
    return RxUtils.fromValidatedProducer(() -> getLocalChannelList(channelId))
        .a(RxUtils.defaultTransformer())
        .a(RxUtils.errorToEmptyTransformer());
  }

  @Override
  public g_2<ChannelContList> getChannelListByUrl(@x String url, @t(a = "n") String channelId) {
    // No local source for these calls; each returns an empty stream.
    return g_2.c();
  }

  @Override
  public g_2<NodeContList> searchNodeContent(@t(a = "k") String keyword, @t(a = "nodeId") String nodeId) {
    return g_2.c();
  }

  @Override
  public g_2<NodeContList> getNodeContListByUrl(@x String url) {
    return g_2.c();
  }

  @Override
  public g_2<AdInfo> getAdInfo(@x String url) {
    return g_2.c();
  }

  @Override
  public g_2<AdInfoList> getAdInfoList(String url) {
    return g_2.c();
  }

  @Override
  public g_2<BaseInfo> bindDevice(String url, String imei) {
    return g_2.c();
  }

  @Override
  public g_2<BaseInfo> registerPushToken(@t(a = "token") String token, @t(a = "mac") String mac, @t(a = "operateType") String operateType) {
    return g_2.c();
  }

  @Override
  public g_2<ChannelContList> getUserContList(String userId) {
    return g_2.c();
  }

  @Override
  public g_2<ChannelContList> getContListByUrl(String url) {
    return g_2.c();
  }

  private static ContDetailPage getLocalContDetail(String contId) {
    return CacheStore.readContDetail(contId);
  }

  @Override
  public g_2<ContDetailPage> getContDetail(@t(a = "c") String contId) {
    // Unlike the list methods, no defaultTransformer or errorToEmptyTransformer is applied, so a
    // cache read failure reaches the subscriber as an error.
    return RxUtils.fromValidatedProducer(() -> getLocalContDetail(contId));
  }

  @Override
  public g_2<DataObject> getDailyTones(String channelId) {
    return g_2.c();
  }

  @Override
  public g_2<NewCalendar> getDailyCalendar(String dateStr) {
    return g_2.c();
  }
}
