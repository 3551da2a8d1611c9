package com.daltefen.sixthtone.data.repository.network;

import retrofit2.http.GET;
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

import io.reactivex.Observable;

/**
 * Describe：请求入口定义
 */
public interface ApiService {

    /*启动页*/
    @GET("clt/jsp/v1/loading.jsp")
    Observable<WelcomeInfo> getWelcomeInfo();

    /*获取所有节点列表*/
    @GET("clt/jsp/v1/allNodes.jsp")
    Observable<AllNodes> getAllNodes();

    /*搜索页面节点列表*/
    @GET("clt/jsp/v1/searchNode.jsp")
    Observable<AllNodes> getSearchNodes();

    /*获取节点栏目列表*/
    @GET("clt/jsp/v1/channelContList.jsp")
    Observable<ChannelContList> getChannelList(@Query("n") String nodeId);

    /*获取节点栏目列表*/
    @GET
    Observable<ChannelContList> getChannelListByUrl(@Url String nodeId, @Query("n") String stamp);

    /*搜索节点内容*/
    @GET("/clt/jsp/v1/search.jsp")
    Observable<NodeContList> searchNodeContent(@Query("k") String keyword, @Query("nodeId") String nodeId);

    /*获取节点内容列表*/
    @GET
    Observable<NodeContList> getNodeContListByUrl(@Url String nodeContUrl);

    /*广告静态公共流*/
    @GET
    Observable<AdInfo> getAdInfo(@Url String url);

    /*绑定设备 包含IMEI的 http请求 */
    @GET
    Observable<BaseInfo> bindDevice(@Url String imeiUrl, @Query("IMEI") String imei);

    /*注册推送token*/
    @GET("/clt/v1/msgPushApn.msp")
    Observable<BaseInfo> registerPushToken(@Query("token") String imeiUrl, @Query("mac") String mac, @Query("operateType") String pushOptType);

    /*广告静态公共流 */
    @GET
    Observable<AdInfoList> getAdInfoList(@Url String url);

    /*获取用户内容列表*/
    @GET("/clt/jsp/v1/userContList.jsp")
    Observable<ChannelContList> getUserContList(@Query("userId") String userId);

    /*按地址获取内容列表*/
    @GET
    Observable<ChannelContList> getContListByUrl(@Url String userId);

    /*获取文章详情*/
    @GET("clt/jsp/v1/newDetail.jsp")
    Observable<ContDetailPage> getContDetail(@Query("c") String contId);

    /*获取每日Tones*/
    @GET("clt/jsp/v1/dailyTones.jsp")
    Observable<DataObject> getDailyTones(@Query("n") String channelId);

    /*获取每日Tones日历*/
    @GET("clt/jsp/v1/dailyTonesCalendar.jsp")
    Observable<NewCalendar> getDailyCalendar(@Query("dateStr") String date);
}
