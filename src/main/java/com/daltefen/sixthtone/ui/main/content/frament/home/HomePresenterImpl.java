package com.daltefen.sixthtone.ui.main.content.frament.home;

import com.daltefen.sixthtone.base.BasePresenter;
import com.daltefen.sixthtone.bean.AllNodes;
import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.data.source.remote.rx.observer.ResultObserver;
import com.daltefen.sixthtone.ui.main.content.frament.home.HomeContract.HomePresenter;
import com.daltefen.sixthtone.ui.main.content.frament.home.HomeContract.HomeView;

import io.reactivex.c.d;
import io.reactivex.g_2;

/**
 * Loads nodes from the local repository first, then from the remote one.
 */
public class HomePresenterImpl extends BasePresenter<HomeView> implements HomePresenter {

	public HomePresenterImpl(HomeView callback) {
		super(callback);
	}

	@Override
	public void start() {
		loadNodes();
	}

	public void loadNodes() {
		// The local source is subscribed first and the remote one is chained after it. The loading
		// state is shown when the remote source is subscribed.
		localSource().c(remoteSource().b((d<io.reactivex.a.b_2>) d -> this.onSubscribe(d))).a(new ResultObserver() {
			protected void handleNodes(AllNodes allNodes) {
				// A cached result is shown at once while a fresh remote load runs in the
				// background.
				if (allNodes.isFromCache()) {
					refreshNodes();
				}
				callView(v -> renderNodes(allNodes, v));
			}

			private void renderNodes(AllNodes doc, HomeView home) {
				home.onAction(4);
				home.showNodes(doc);
			}

			private void renderError(boolean hasDoc, Throwable throwable, HomeView home) {
				// With data already on screen, a failure shows a server message (5); otherwise it
				// shows the full error state (2).
				home.onActionWithData(hasDoc ? 5 :
						2, throwable);
			}

			@Override
			protected void handleError(Throwable throwable, boolean hasDoc) {
				callView(v -> renderError(hasDoc, throwable, v));
			}

			@Override
			protected void handleResult(BaseInfo baseInfo) {
				handleNodes((AllNodes) baseInfo);
			}

			@Override
			protected void handleDisposable(io.reactivex.a.b_2 disposable) {
				compositeDisposable.a(disposable);
			}
		});
	}

	private void onSubscribe(io.reactivex.a.b_2 disposable) throws Exception {
		callView(this::showLoading);
	}

	private void showLoading(HomeView homeView) {
		homeView.onAction(1);
	}

	public void refreshNodes() {
		remoteSource().a(new ResultObserver() {
			@Override
			protected void handleResult(BaseInfo baseInfo) {
				handleNodes((AllNodes) baseInfo);
			}

			@Override
			protected void handleDisposable(io.reactivex.a.b_2 disposable) {
				compositeDisposable.a(disposable);
			}

			protected void handleNodes(AllNodes allNodes) {
				callView(v -> showNodes(allNodes, v));
			}

			private void showNodes(AllNodes allNodes, HomeView view) {
				view.showNodes(allNodes);
			}

			// Refresh failures are ignored, so the cached nodes stay visible.
			@Override
			protected void handleError(Throwable throwable, boolean hasDoc) {
			}
		});
	}

	private g_2<AllNodes> localSource() {
		return localRepository.getAllNodes();
	}

	private g_2<AllNodes> remoteSource() {
		return remoteRepository.getAllNodes();
	}
}
