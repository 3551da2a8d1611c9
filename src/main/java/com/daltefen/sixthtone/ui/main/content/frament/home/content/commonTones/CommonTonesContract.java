/*
 * Empty view and presenter contracts for the common-tones page; they narrow the shared
 * HomeContContract types without adding methods.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.commonTones;

import com.daltefen.sixthtone.ui.main.content.frament.home.content.base.HomeContContract;

public interface CommonTonesContract {
    interface View2 extends HomeContContract.ContView {

    }

    interface Presenter extends HomeContContract.ContPresenter {

    }
}
