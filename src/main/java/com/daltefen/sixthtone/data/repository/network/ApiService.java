package com.daltefen.sixthtone.data.repository.network;

import b.c.f;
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

import io.reactivex.g_2;

/**
 * Describe：请求入口定义
 */
public interface ApiService {

    /*启动页*/
    @f(a = "clt/jsp/v1/loading.jsp")
    g_2<WelcomeInfo> getWelcomeInfo();

    /*获取所有节点列表*/
    @f(a = "clt/jsp/v1/allNodes.jsp")
    g_2<AllNodes> getAllNodes();

    /*搜索页面节点列表*/
    @f(a = "clt/jsp/v1/searchNode.jsp")
    g_2<AllNodes> getSearchNodes();

    /*获取节点栏目列表*/
    @f(a = "clt/jsp/v1/channelContList.jsp")
    g_2<ChannelContList> getChannelList(@t(a = "n") String nodeId);

    /*获取节点栏目列表*/
    @f
    g_2<ChannelContList> getChannelListByUrl(@x String nodeId, @t(a = "n") String stamp);

    /*搜索节点内容*/
    @f(a = "/clt/jsp/v1/search.jsp")
    g_2<NodeContList> searchNodeContent(@t(a = "k") String keyword, @t(a = "nodeId") String nodeId);

    /*获取节点内容列表*/
    @f
    g_2<NodeContList> getNodeContListByUrl(@x String nodeContUrl);

    /*广告静态公共流*/
    @f
    g_2<AdInfo> getAdInfo(@x String url);

    /*绑定设备 包含IMEI的 http请求 */
    @f
    g_2<BaseInfo> bindDevice(@x String imeiUrl, @t(a = "IMEI") String imei);

    /*注册推送token*/
    @f(a = "/clt/v1/msgPushApn.msp")
    g_2<BaseInfo> registerPushToken(@t(a = "token") String imeiUrl, @t(a = "mac") String mac, @t(a = "operateType") String pushOptType);

    /*广告静态公共流 */
    @f
    g_2<AdInfoList> getAdInfoList(@x String url);

    /*获取用户内容列表*/
    @f(a = "/clt/jsp/v1/userContList.jsp")
    g_2<ChannelContList> getUserContList(@t(a = "userId") String userId);

    /*按地址获取内容列表*/
    @f
    g_2<ChannelContList> getContListByUrl(@x String userId);

    /*获取文章详情*/
    @f(a = "clt/jsp/v1/newDetail.jsp")
    g_2<ContDetailPage> getContDetail(@t(a = "c") String contId);

    /*获取每日Tones*/
    @f(a = "clt/jsp/v1/dailyTones.jsp")
    g_2<DataObject> getDailyTones(@t(a = "n") String channelId);

    /*获取每日Tones日历*/
    @f(a = "clt/jsp/v1/dailyTonesCalendar.jsp")
    g_2<NewCalendar> getDailyCalendar(@t(a = "dateStr") String date);
}
