package com.daltefen.sixthtone.data.repository.network;

import b.a.a.h;
import b.c.t;
import b.c.x;
import b.f;
import b.s;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.daltefen.sixthtone.app.PaperApp;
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
import com.daltefen.sixthtone.router.DebugConfig;
import com.daltefen.sixthtone.router.DebugTools;
import com.daltefen.sixthtone.ui.dialog.handover.AppHandoverFragment;

import io.reactivex.g_2;

import java.util.concurrent.TimeUnit;

import okhttp3.p;
import okhttp3.y;

/** Describe：网络请求客户端 */
public class ApiClient implements ApiService {

  private static final ApiClient instance = new ApiClient();

  private String baseUrl;
  private PersistentCookieJar cookieJar;

  private ApiService publicApi;
  private ApiService adApi;

  private ApiClient() {
    // Debug builds default to staging; with handover enabled the choice follows
    // AppHandoverFragment.isDebugToRelease, true picking staging and false the release host.
    baseUrl = "https://api.example/";
    if (DebugConfig.isDebugBuild()) {
      baseUrl = "http://staging.example/";
      if (DebugConfig.isHandoverEnabled()) {
        baseUrl =
            AppHandoverFragment.isDebugToRelease() ? "http://staging.example/" : "https://api.example/";
      }
    }

    // Cookies persist in shared preferences and are shared by both services, since both clients
    // get this same jar.
    cookieJar =
        new PersistentCookieJar(
            new SetCookieCache(), new SharedPrefsCookiePersistor(PaperApp.appContext));

    // Must run after baseUrl and cookieJar are set, as buildService reads both. Ads get a separate
    // converter and a higher dispatcher limit (16 against 10); both use a 30 second timeout.
    publicApi = buildService(b.b.a.a_2.a(), 30, 10);
    adApi = buildService(b.b.b.a_2.a(), 30, 16);
  }

  public static ApiClient getInstance() {
    return instance;
  }

  private ApiService buildService(f.a_2 converterFactory, int timeOutSecond, int maxRequests) {
    // OkHttp
    okhttp3.a.a_2 loggingInterceptor = new okhttp3.a.a_2();
    // BASIC logging records request and response lines only, not headers or bodies.
    loggingInterceptor.a(okhttp3.a.a_2.a_3.BASIC);

    y.a_2 clientBuilder =
        new y.a_2()
            .a(new p())
            .a(loggingInterceptor)
            .a(timeOutSecond, TimeUnit.SECONDS)
            .c(timeOutSecond, TimeUnit.SECONDS)
            .b(timeOutSecond, TimeUnit.SECONDS)
            .a(cookieJar);

    // DebugTools may return a different builder; only when it is still this builder type is the
    // client built through the NBS instrumentation wrapper.
    y.a_2 debugBuilder = DebugTools.addDebugInterceptor(clientBuilder);
    y client;
    if (!(debugBuilder instanceof y.a_2)) client = debugBuilder.c();
    else client = NBSOkHttp3Instrumentation.builderInit((y.a_2) debugBuilder);

    // Sets the dispatcher limit on concurrent requests for this client, 10 for publicApi and 16
    // for adApi.
    client.u().a(maxRequests);

    // Endpoint paths in ApiService resolve against baseUrl; methods taking a full URL argument
    // bypass it.
    return new s.a_2()
            .a(baseUrl)
            .a(converterFactory)
            .a(h.a())
            .a(client)
            .a()
            .a(ApiService.class);
  }

  @Override
  public g_2<WelcomeInfo> getWelcomeInfo() {
    return publicApi.getWelcomeInfo();
  }

  @Override
  public g_2<AllNodes> getAllNodes() {
    return publicApi.getAllNodes();
  }

  @Override
  public g_2<AllNodes> getSearchNodes() {
    return publicApi.getSearchNodes();
  }

  @Override
  public g_2<ChannelContList> getChannelList(@t(a = "n") String channelId) {
    return publicApi.getChannelList(channelId);
  }

  @Override
  public g_2<ChannelContList> getChannelListByUrl(@x String url, @t(a = "n") String channelId) {
    return publicApi.getChannelListByUrl(url, channelId);
  }

  @Override
  public g_2<NodeContList> searchNodeContent(
      @t(a = "k") String keyword, @t(a = "nodeId") String nodeId) {
    return publicApi.searchNodeContent(keyword, nodeId);
  }

  @Override
  public g_2<NodeContList> getNodeContListByUrl(@x String url) {
    return publicApi.getNodeContListByUrl(url);
  }

  @Override
  public g_2<AdInfo> getAdInfo(@x String url) {
    // Ad endpoints go through adApi, so they use its converter and request limit; everything else
    // uses publicApi.
    return adApi.getAdInfo(url);
  }

  @Override
  public g_2<AdInfoList> getAdInfoList(String url) {
    return adApi.getAdInfoList(url);
  }

  @Override
  public g_2<BaseInfo> bindDevice(String url, String imei) {
    return publicApi.bindDevice(url, imei);
  }

  @Override
  public g_2<BaseInfo> registerPushToken(@t(a = "token") String token, @t(a = "mac") String mac, @t(a = "operateType") String operateType) {
    return publicApi.registerPushToken(token, mac, operateType);
  }

  @Override
  public g_2<ChannelContList> getUserContList(String userId) {
    return publicApi.getUserContList(userId);
  }

  @Override
  public g_2<ChannelContList> getContListByUrl(String url) {
    return publicApi.getContListByUrl(url);
  }

  @Override
  public g_2<ContDetailPage> getContDetail(@t(a = "c") String contId) {
    return publicApi.getContDetail(contId);
  }

  @Override
  public g_2<DataObject> getDailyTones(String channelId) {
    return publicApi.getDailyTones(channelId);
  }

  @Override
  public g_2<NewCalendar> getDailyCalendar(String dateStr) {
    return publicApi.getDailyCalendar(dateStr);
  }
}
