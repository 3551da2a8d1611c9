/*
 * Records searched keywords in local history. search wraps saveKeyword in an Rx producer and
 * applies the default transformer plus one that turns errors into an empty stream. It then ignores
 * the result and keeps the subscription in compositeDisposable.
 */
package com.daltefen.sixthtone.ui.search;

import com.daltefen.sixthtone.base.BasePresenter;
import com.daltefen.sixthtone.data.greendao.entity.HomeHistoryKeyword;
import com.daltefen.sixthtone.data.greendao.entity.HomeHistoryKeywordDao;
import com.daltefen.sixthtone.data.greendao.manager.KeywordDaoHelper;
import com.daltefen.sixthtone.router.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchContract.View2> implements SearchContract.Presenter {
    private KeywordDaoHelper historyDao;

    public SearchPresenter(SearchContract.View2 callback, KeywordDaoHelper historyDao) {
        super(callback);
        this.historyDao = historyDao;
    }

    @Override
    public void search(String keyword) {
        final Disposable disposable = RxUtils.fromProducer(() -> saveKeyword(keyword))
                .compose(RxUtils.defaultTransformer())
                .compose(RxUtils.errorToEmptyTransformer())
                .subscribe(SearchPresenter::ignoreResult);
        compositeDisposable.add(disposable);
    }

    /**
     * Upserts a keyword. An existing row only has its date refreshed. Otherwise a new row is
     * inserted and history is trimmed to the 10 newest by date. For example, with 12 rows after
     * the insert, the 2 oldest are deleted in one transaction. The refresh path never trims,
     * because the row count does not change.
     */
    private Boolean saveKeyword(String keyword) {
        List<HomeHistoryKeyword> list = historyDao.queryBuilder().where(HomeHistoryKeywordDao.Properties.keyword.eq(keyword)).list();
        if (list != null && !list.isEmpty()) {
            // If several rows share the keyword, only the first match gets the new date.
            HomeHistoryKeyword historyKeyword = list.get(0);
            historyKeyword.setDate(new Date());
            historyDao.update(historyKeyword);
        } else {
            HomeHistoryKeyword historyKeyword = new HomeHistoryKeyword();
            historyKeyword.setKeyword(keyword);
            historyKeyword.setDate(new Date());
            historyDao.insert(historyKeyword);

            List<HomeHistoryKeyword> keywords = historyDao.queryBuilder().orderAsc(HomeHistoryKeywordDao.Properties.date).list();
            if (keywords != null && keywords.size() > 10) {
                historyDao.deleteInTx(keywords.subList(0, keywords.size() - 10));
            }
        }
        return true;
    }

    private static void ignoreResult(Boolean s) throws Exception {}
}
