/*
 * Builds two Retrofit implementations of ApiService that share one base URL and one persistent
 * cookie jar. A Gson-based one serves most methods, and a Simple XML one serves only getAdInfo and
 * getAdInfoList. Each has its own OkHttp client with a 30-second connect, write and read timeout,
 * its own dispatcher limit, and an interceptor that copies every RequestHeaders entry onto each
 * request. The base URL is fixed once in the constructor; the ApiService methods below only choose
 * the service and forward their arguments.
 */
package com.daltefen.sixthtone.data.repository.network;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import retrofit2.http.Query;
import retrofit2.http.Url;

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
import com.daltefen.sixthtone.data.header.RequestHeaders;
import com.daltefen.sixthtone.router.DebugConfig;
import com.daltefen.sixthtone.router.DebugTools;
import com.daltefen.sixthtone.ui.dialog.handover.AppHandoverFragment;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/** Describe：网络请求客户端 */
public class ApiClient implements ApiService {

  /**
   * Created at class initialization, so PaperApp.appContext must be set before ApiClient is first
   * used, because the cookie persistor needs it.
   */
  private static final ApiClient instance = new ApiClient();

  private String baseUrl;
  private PersistentCookieJar cookieJar;

  private ApiService publicApi;
  private ApiService adApi;

  private ApiClient() {
    baseUrl = "https://api.example/";
    // Release builds keep the first URL and debug builds take the second. With handover enabled,
    // isDebugToRelease() decides: true gives the second URL and false the first.
    if (DebugConfig.isDebugBuild()) {
      baseUrl = "http://staging.example/";
      if (DebugConfig.isHandoverEnabled()) {
        baseUrl =
            AppHandoverFragment.isDebugToRelease() ? "http://staging.example/" : "https://api.example/";
      }
    }
    // The system property sixthtone.baseUrl, where set, points the client at another host (the
    // local content server of the start command and the tests).
    baseUrl = System.getProperty("sixthtone.baseUrl", baseUrl);

    // Both services use this jar, so cookies stored from a response of either client can be sent
    // by the other, and they persist through SharedPreferences.
    cookieJar =
        new PersistentCookieJar(
            new SetCookieCache(), new SharedPrefsCookiePersistor(PaperApp.appContext));

    // baseUrl is read inside buildService, so it must be final before these calls. Retrofit
    // rejects a base URL that does not end in "/", and this holds for a value from the system
    // property too.
    publicApi = buildService(GsonConverterFactory.create(), 30, 10);
    adApi = buildService(SimpleXmlConverterFactory.create(), 30, 16);
  }

  public static ApiClient getInstance() {
    return instance;
  }

  /**
   * Each client gets a new Dispatcher, so maxRequests is counted separately per service: 10
   * concurrent requests for the JSON one and 16 for the XML one.
   */
  private ApiService buildService(Converter.Factory converterFactory, int timeOutSecond, int maxRequests) {
    // OkHttp
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

    OkHttpClient.Builder clientBuilder =
        new OkHttpClient.Builder()
            .dispatcher(new Dispatcher())
            .addInterceptor(ApiClient::addCommonHeaders)
            .addInterceptor(loggingInterceptor)
            .connectTimeout(timeOutSecond, TimeUnit.SECONDS)
            .writeTimeout(timeOutSecond, TimeUnit.SECONDS)
            .readTimeout(timeOutSecond, TimeUnit.SECONDS)
            .cookieJar(cookieJar);

    OkHttpClient.Builder debugBuilder = DebugTools.addDebugInterceptor(clientBuilder);
    OkHttpClient client;
    if (!(debugBuilder instanceof OkHttpClient.Builder)) client = debugBuilder.build();
    else client = NBSOkHttp3Instrumentation.builderInit(debugBuilder);

    // Set on the built client's dispatcher; without it, OkHttp's default of 64 concurrent requests
    // would apply.
    client.dispatcher().setMaxRequests(maxRequests);

    // ApiService paths without a leading slash resolve under the base URL's path, while those
    // starting with "/" (search, push token, user list) resolve at the host root. With a base URL
    // ending in app/, allNodes.jsp lands under app/ but search.jsp does not.
    return new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
            .create(ApiService.class);
  }

  /** Every request carries the common headers of {@link RequestHeaders}. */
  private static Response addCommonHeaders(Interceptor.Chain chain) throws IOException {
    // header() replaces any value already set under the same name, so a common header overrides a
    // per-request header with that name.
    Request.Builder request = chain.request().newBuilder();
    // The map is read on every request, so a network type updated by putNetworkType applies to the
    // next call. The first request also triggers construction of RequestHeaders if nothing did so
    // earlier.
    for (Map.Entry<String, String> header : RequestHeaders.getInstance().getHeaders().entrySet()) {
      request.header(header.getKey(), header.getValue());
    }
    return chain.proceed(request.build());
  }

  @Override
  public Observable<WelcomeInfo> getWelcomeInfo() {
    return publicApi.getWelcomeInfo();
  }

  @Override
  public Observable<AllNodes> getAllNodes() {
    return publicApi.getAllNodes();
  }

  @Override
  public Observable<AllNodes> getSearchNodes() {
    return publicApi.getSearchNodes();
  }

  @Override
  public Observable<ChannelContList> getChannelList(@Query("n") String channelId) {
    return publicApi.getChannelList(channelId);
  }

  @Override
  public Observable<ChannelContList> getChannelListByUrl(@Url String url, @Query("n") String channelId) {
    return publicApi.getChannelListByUrl(url, channelId);
  }

  @Override
  public Observable<NodeContList> searchNodeContent(
      @Query("k") String keyword, @Query("nodeId") String nodeId) {
    return publicApi.searchNodeContent(keyword, nodeId);
  }

  @Override
  public Observable<NodeContList> getNodeContListByUrl(@Url String url) {
    return publicApi.getNodeContListByUrl(url);
  }

  @Override
  public Observable<AdInfo> getAdInfo(@Url String url) {
    // Ad responses go through the XML-converting service.
    return adApi.getAdInfo(url);
  }

  @Override
  public Observable<AdInfoList> getAdInfoList(String url) {
    return adApi.getAdInfoList(url);
  }

  @Override
  public Observable<BaseInfo> bindDevice(String url, String imei) {
    return publicApi.bindDevice(url, imei);
  }

  @Override
  public Observable<BaseInfo> registerPushToken(@Query("token") String token, @Query("mac") String mac, @Query("operateType") String operateType) {
    return publicApi.registerPushToken(token, mac, operateType);
  }

  @Override
  public Observable<ChannelContList> getUserContList(String userId) {
    return publicApi.getUserContList(userId);
  }

  @Override
  public Observable<ChannelContList> getContListByUrl(String url) {
    return publicApi.getContListByUrl(url);
  }

  @Override
  public Observable<ContDetailPage> getContDetail(@Query("c") String contId) {
    return publicApi.getContDetail(contId);
  }

  @Override
  public Observable<DataObject> getDailyTones(String channelId) {
    return publicApi.getDailyTones(channelId);
  }

  @Override
  public Observable<NewCalendar> getDailyCalendar(String dateStr) {
    return publicApi.getDailyCalendar(dateStr);
  }
}
