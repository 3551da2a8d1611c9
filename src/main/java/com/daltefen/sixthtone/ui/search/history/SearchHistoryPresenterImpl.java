/*
 * Runs keyword database work for the search-history screen as RxJava chains built by RxUtils, and
 * hands the results to the view via callView. Each public action wraps a DAO call in fromProducer
 * and applies the shared default and error-to-empty transformers. It then adds the subscription to
 * compositeDisposable so it can be disposed along with the presenter. Loading and the post-delete
 * refresh both query every stored keyword ordered by date descending, so the view receives the
 * complete list, newest first.
 */
package com.daltefen.sixthtone.ui.search.history;

import com.daltefen.sixthtone.base.BasePresenter;
import com.daltefen.sixthtone.data.greendao.entity.HomeHistoryKeywordDao;
import com.daltefen.sixthtone.data.greendao.entity.HomeHistoryKeyword;
import com.daltefen.sixthtone.data.greendao.manager.KeywordDaoHelper;
import com.daltefen.sixthtone.router.RxUtils;

import java.util.List;

public class SearchHistoryPresenterImpl extends BasePresenter<SearchHistoryContract.SearchHistoryView>
        implements SearchHistoryContract.SearchHistoryPresenter {

    private KeywordDaoHelper keywordDaoHelper;

    public SearchHistoryPresenterImpl(SearchHistoryContract.SearchHistoryView view, KeywordDaoHelper keywordHelper) {
        super(view);
        keywordDaoHelper = keywordHelper;
    }

    @Override
    public void loadHistory() {
        // The one-argument subscribe supplies no error handler, so failures are left to
        // errorToEmptyTransformer.
        io.reactivex.disposables.Disposable disposable = RxUtils.fromProducer(this::queryHistory)
                .compose(RxUtils.defaultTransformer())
                .compose(RxUtils.errorToEmptyTransformer())
                .subscribe(this::dispatchHistory);

        compositeDisposable.add(disposable);
    }

    /**
     * Returns a raw List, so the view receives unchecked HomeHistoryKeyword entries.
     */
    private List queryHistory() {
        return this.keywordDaoHelper.queryBuilder()
                .orderDesc(HomeHistoryKeywordDao.Properties.date)
                .list();
    }

    /**
     * The view is reached only through callView from BasePresenter, never through a field held
     * here.
     */
    private void dispatchHistory(List homeHistoryKeywords) throws Exception {
        callView(v -> {
            showHistory(homeHistoryKeywords, v);
        });
    }

    private static void showHistory(List homeHistoryKeywords, SearchHistoryContract.SearchHistoryView v) {
        v.showHistory(homeHistoryKeywords);
    }

    @Override
    public void deleteKeyword(HomeHistoryKeyword keywordEntity, int position) {
        io.reactivex.disposables.Disposable disposable = RxUtils.fromProducer(() -> removeKeyword(keywordEntity))
                .map(deleted -> {
                    return queryAfterDelete(deleted);
                })
                .compose(RxUtils.defaultTransformer())
                .compose(RxUtils.errorToEmptyTransformer())
                .subscribe(list -> {
                    // position is captured from the deleteKeyword call, i.e. the adapter position
                    // recorded when the delete icon was tapped.
                    dispatchDeleted(position, list);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 删除单个關鍵字
     */
    private Boolean removeKeyword(HomeHistoryKeyword keywordEntity) {
        return keywordDaoHelper.deleteKeyword(keywordEntity);
    }

    private List queryAfterDelete(Boolean aBoolean) throws Exception {
        return keywordDaoHelper.queryBuilder().orderDesc(HomeHistoryKeywordDao.Properties.date).list();
    }

    private void dispatchDeleted(int position, List list) throws Exception {
        callView(v -> {
            showDeleted(position, list, v);
        });
    }

    private static void showDeleted(int position, List list, SearchHistoryContract.SearchHistoryView v) {
        v.onHistoryDeleted(position, list);
    }

    @Override
    public void clearHistory() {
        // Clears every stored keyword. The returned Boolean is passed along, but the view is told
        // to clear without checking it.
        io.reactivex.disposables.Disposable disposable = RxUtils.fromProducer(this::clearKeywords)
                .compose(RxUtils.defaultTransformer())
                .compose(RxUtils.errorToEmptyTransformer())
                .subscribe(b -> {
                    dispatchCleared(b);
                });
        compositeDisposable.add(disposable);
    }

    private Boolean clearKeywords() {
        return keywordDaoHelper.clearAll();
    }

    private void dispatchCleared(Boolean aBoolean) throws Exception {
        callView(v -> {
            showCleared(v);
        });
    }

    private static void showCleared(SearchHistoryContract.SearchHistoryView v) {
        v.clearHistoryView();
    }
}
