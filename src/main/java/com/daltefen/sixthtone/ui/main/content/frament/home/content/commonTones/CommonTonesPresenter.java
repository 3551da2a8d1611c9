/*
 * Binds a CommonTonesContract.View2 and its node to HomeContPagePresenter, which does the loading;
 * this subclass only fixes the view type.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.commonTones;

import com.daltefen.sixthtone.bean.NodeObject;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.base.HomeContPagePresenter;

public class CommonTonesPresenter extends HomeContPagePresenter<CommonTonesContract.View2>
        implements CommonTonesContract.Presenter {

    public CommonTonesPresenter(CommonTonesContract.View2 view, NodeObject nodeObject) {
        super(view, nodeObject);
    }
}
