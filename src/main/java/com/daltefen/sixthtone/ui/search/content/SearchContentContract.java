/*
 * Declares the results screen's view, which also receives the section list and can hide its result
 * bar, and a presenter that adds nothing to the recycler presenter.
 */
package com.daltefen.sixthtone.ui.search.content;

import com.daltefen.sixthtone.bean.AllNodes;
import com.daltefen.sixthtone.bean.NodeContList;
import com.daltefen.sixthtone.ui.base.recycler.RecyclerContract;

interface SearchContentContract {

    interface View2 extends RecyclerContract.RecyclerViewContract<NodeContList> {

        void showNodes(AllNodes nodeList);

        void hideResultBar();
    }

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {
    }
}
