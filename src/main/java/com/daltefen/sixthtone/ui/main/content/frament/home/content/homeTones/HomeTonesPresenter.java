/*
 * Binds a HomeTonesContract.View2 and its node to HomeContPagePresenter, which does the loading;
 * this subclass only fixes the view type.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.homeTones;

import com.daltefen.sixthtone.bean.NodeObject;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.base.HomeContPagePresenter;

public class HomeTonesPresenter extends HomeContPagePresenter<HomeTonesContract.View2> implements HomeTonesContract.Presenter {

    public HomeTonesPresenter(HomeTonesContract.View2 view, NodeObject nodeObject) {
        super(view, nodeObject);
    }
}
