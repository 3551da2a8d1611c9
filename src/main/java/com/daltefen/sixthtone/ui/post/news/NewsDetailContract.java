/*
 * Declares the view callbacks and the presenter type that connect the article detail fragment with
 * its presenter.
 */
package com.daltefen.sixthtone.ui.post.news;

import com.daltefen.sixthtone.base.ViewCallback;
import com.daltefen.sixthtone.bean.ContDetailPage;

public class NewsDetailContract {

    public interface View extends ViewCallback {

        void showContent(ContDetailPage contDetail);

        void onAdsLoaded();

    }

    public interface Presenter extends com.daltefen.sixthtone.base.Presenter {
    }
}
