package com.daltefen.sixthtone.data.repository;

import com.daltefen.sixthtone.bean.ChannelContList;
import com.daltefen.sixthtone.bean.DataObject;
import com.daltefen.sixthtone.bean.NewCalendar;
import com.daltefen.sixthtone.bean.NodeContList;
import com.daltefen.sixthtone.bean.WelcomeInfo;
import com.daltefen.sixthtone.data.repository.network.ApiService;

import io.reactivex.Observable;

/**
 * Describe：内容数据仓库 功能业务类的所有接口 ； {@link ApiService}. The screens call some of them
 * under the names below.
 */
public interface ContentRepository extends ApiService {

  default Observable<WelcomeInfo> requestWelcomeInfo() {
    return getWelcomeInfo();
  }

  default Observable<ChannelContList> getChannelContList(String nodeId) {
    return getChannelList(nodeId);
  }

  default Observable<ChannelContList> getNextChannelContList(String url, String nodeId) {
    return getChannelListByUrl(url, nodeId);
  }

  default Observable<NodeContList> searchContent(String keyword, String nodeId) {
    return searchNodeContent(keyword, nodeId);
  }

  default Observable<NodeContList> getNextPage(String url) {
    return getNodeContListByUrl(url);
  }

  default Observable<ChannelContList> loadAuthorContList(String userId) {
    return getUserContList(userId);
  }

  default Observable<ChannelContList> loadNextContList(String url) {
    return getContListByUrl(url);
  }

  /** The day is named by the id of its first card, as the daily screen passes it. */
  default Observable<DataObject> getDailyDetail(String dayId) {
    return getDailyTones(dayId);
  }

  default Observable<NewCalendar> getNewsCalendar(String yearMonth) {
    return getDailyCalendar(yearMonth);
  }
}
