/*
 * Declares the view and presenter roles for a home tab list, adding to the recycler view role a
 * callback for when the list's ads are ready.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base;

import com.daltefen.sixthtone.bean.ChannelContList;
import com.daltefen.sixthtone.ui.base.recycler.RecyclerContract;

public interface HomeContContract {
    interface ContView extends RecyclerContract.RecyclerViewContract<ChannelContList> {
        void onRefreshComplete();
    }

    interface ContPresenter extends RecyclerContract.RecyclerPresenterContract {

    }
}
