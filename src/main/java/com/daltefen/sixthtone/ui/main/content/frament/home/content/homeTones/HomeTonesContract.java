/*
 * Empty view and presenter contracts for the home-tones page; they narrow the shared
 * HomeContContract types without adding methods.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.homeTones;

import com.daltefen.sixthtone.ui.main.content.frament.home.content.base.HomeContContract;

public interface HomeTonesContract {
    interface View2 extends HomeContContract.ContView {

    }

    interface Presenter extends HomeContContract.ContPresenter {

    }
}
