/*
 * Contract between the paged-list presenter and its view. The view receives the first page, the
 * more-pages flag and later results; the presenter side adds nothing to Presenter.
 */
package com.daltefen.sixthtone.ui.base.recycler;

import com.daltefen.sixthtone.base.Presenter;
import com.daltefen.sixthtone.base.ViewCallback;
import com.daltefen.sixthtone.bean.BaseInfo;

public interface RecyclerContract {

    interface RecyclerViewContract<B extends BaseInfo> extends ViewCallback {
        void onDataLoaded(B data);
        /**
         * 是否存在有更多
         * @param hasMore 是否有更多
         */
        void onRefreshComplete(boolean hasMore);

        /**
         * @param isLoadMore true:加载更多,false:刷新
         * @param data BaseInfo
         */
        void onDataResult(boolean isLoadMore, B data);
    }

    interface RecyclerPresenterContract extends Presenter {

    }
}
