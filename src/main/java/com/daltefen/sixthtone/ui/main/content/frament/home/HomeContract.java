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

		/**
		 * Runs the task on the main thread after the delay; a task posted again under the same tag
		 * replaces the one still waiting.
		 */
		void postDelayedWithTag(String tag, long delayMillis, Runnable task);
	}
}
