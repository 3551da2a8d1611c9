/*
 * Gathers the common request headers once, when the eagerly created singleton is constructed, and
 * keeps them in a concurrent map that getHeaders returns by reference. Values come from the stored
 * UUID, constants, the channel, the OS release, the screen size, the package name and the default
 * time zone. Only the network entry is rewritten later, by putNetworkType. The instance registers
 * itself with HeaderObserverHub as the last construction step.
 */
package com.daltefen.sixthtone.data.header;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.router.ChannelHelper;
import com.daltefen.sixthtone.router.NotchHelper;

import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Describe：全局请求公共标签管理
 */
public class RequestHeaders implements HeaderObserverHub.HeaderObserver {

  /**
   * Created at class initialization, so PaperApp.appContext must already be set when
   * RequestHeaders is first touched.
   */
  private static final RequestHeaders instance = new RequestHeaders();
  /**
   * ConcurrentHashMap rejects null values, so a null from any source read in fillHeaders throws
   * NullPointerException during construction.
   */
  private Map<String, String> headers = new ConcurrentHashMap<>();

  private volatile String uuid;
  private volatile String clientType;
  private volatile String appVersion;
  private volatile String userAgent;
  private volatile String channel;
  private volatile String systemVersion;
  private volatile String screenResolution;
  private volatile String packageName;
  private volatile String timeZoneId;

  private RequestHeaders() {
    // A random UUID is generated and stored only when the app has none or has an empty one.
    if (TextUtils.isEmpty(PaperApp.getUuid())) {
      PaperApp.setUuid(UUID.randomUUID().toString());
    }

    uuid = PaperApp.getUuid();
    clientType = "04";
    appVersion = "1.3.2";
    // Must come after appVersion is set, because buildUserAgent appends appVersion to the agent
    // string.
    userAgent = buildUserAgent();
    channel = ChannelHelper.getChannel();
    systemVersion = Build.VERSION.RELEASE;
    // The height includes the notch: width 1080, height 2160 and notch 80 give "1080*2240".
    screenResolution =
        ScreenUtils.getScreenWidth()
            + "*"
            + (ScreenUtils.getScreenHeight() + NotchHelper.getNotchHeight());
    packageName = PaperApp.appContext.getPackageName();
    timeZoneId = TimeZone.getDefault().getID();

    fillHeaders();

    HeaderObserverHub.register(this);
  }

  public static RequestHeaders getInstance() {
    return instance;
  }

  private void fillHeaders() {
    headers.put("ST-UUID", uuid);
    headers.put("ST-CLIENT-TYPE", clientType);
    headers.put("PAPER-CLIENT-TYPE", clientType);
    headers.put("ST-UA", userAgent);
    headers.put("ST-VERSION", appVersion);
    headers.put("ST-CHANNEL", channel);
    headers.put("ST-SYSTEM", systemVersion);
    headers.put("ST-RESOLUTION", screenResolution);
    headers.put("package_name", packageName);
    headers.put("ST-TIMEZONE", timeZoneId);
    initAnalytics();
    initPush();
    putNetworkType();
    initStats();
  }

  public synchronized Map<String, String> getHeaders() {
    return headers;
  }

  private synchronized void initAnalytics() {}

  public synchronized void initPush() {}

  public synchronized void initStats() {}

  /** 填充网络公共标签请求头 */
  public synchronized void putNetworkType() {
    // Replaces the earlier value, so a later call changes what the next requests carry.
    headers.put("network", readNetworkType());
  }

  /** 构建用户代理 */
  private String buildUserAgent() {
    return PaperApp.getUserAgent() + " SampleReader/" + appVersion;
  }

  private String readNetworkType() {
    NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
    // Every network type other than the four below falls through to "0".
    switch (networkType) {
      case NETWORK_WIFI:
        return "1";
      case NETWORK_2G:
        return "2";
      case NETWORK_3G:
        return "3";
      case NETWORK_4G:
        return "4";
    }
    return "0";
  }
}
