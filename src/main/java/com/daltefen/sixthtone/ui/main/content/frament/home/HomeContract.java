package com.daltefen.sixthtone.ui.main.content.frament.home;

import com.daltefen.sixthtone.base.Presenter;
import com.daltefen.sixthtone.base.ViewCallback;
import com.daltefen.sixthtone.bean.AllNodes;

/**
 * Contract between the home screen and its presenter for loading the node list.
 */
public interface HomeContract {

	interface HomeView extends ViewCallback {

		void showNodes(AllNodes allNodes);
	}

	interface HomePresenter extends Presenter {

	}
}
