/*
 * Section page contract: the view adds showNodes for the loaded node list, and the presenter adds
 * nothing to the base Presenter.
 */
package com.daltefen.sixthtone.ui.main.section;

import com.daltefen.sixthtone.base.ViewCallback;
import com.daltefen.sixthtone.bean.AllNodes;

public class SectionContract {
    interface View2 extends ViewCallback {

        void showNodes(AllNodes allNodes);

    }

    interface Presenter extends com.daltefen.sixthtone.base.Presenter {

    }
}
