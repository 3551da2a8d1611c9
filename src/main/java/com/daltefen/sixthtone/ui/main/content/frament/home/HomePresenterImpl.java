/*
 * Loads the home node list and pushes it to the HomeView, and runs tagged delayed tasks for it.
 * loadNodes emits the local copy and then the remote one; each result sets view state 4 and calls
 * showNodes. A failure sets state 5 for a server exception and 2 otherwise. A result marked as
 * from cache also starts refreshNodes, which updates the nodes without changing state and ignores
 * failures. Request subscriptions and delayed tasks all go into compositeDisposable.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home;

import com.daltefen.sixthtone.base.BasePresenter;
import com.daltefen.sixthtone.bean.AllNodes;
import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.data.network.observer.ResultObserver;
import com.daltefen.sixthtone.router.RxUtils;
import com.daltefen.sixthtone.ui.main.content.frament.home.HomeContract.HomePresenter;
import com.daltefen.sixthtone.ui.main.content.frament.home.HomeContract.HomeView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class HomePresenterImpl extends BasePresenter<HomeView> implements HomePresenter {

	public HomePresenterImpl(HomeView callback) {
		super(callback);
	}

	@Override
	public void start() {
		loadNodes();
	}

	public void loadNodes() {
		// concatWith subscribes to the remote source only after the local one completes, so state
		// 1 is set at that point, possibly after the cached list is already shown.
		localSource().concatWith(remoteSource().doOnSubscribe(d -> this.onSubscribe(d))).subscribe(new ResultObserver() {
			protected void handleNodes(AllNodes allNodes) {
				if (allNodes.isFromCache()) {
					refreshNodes();
				}
				callView(v -> renderNodes(allNodes, v));
			}

			private void renderNodes(AllNodes doc, HomeView home) {
				home.onAction(4);
				home.showNodes(doc);
			}

			private void renderError(boolean isServerException, Throwable throwable, HomeView home) {
				// A server error shows the server message (5); any other failure shows the full
				// error state (2).
				home.onActionWithData(isServerException ? 5 :
						2, throwable);
			}

			@Override
			protected void onFailure(Throwable throwable, boolean isServerException) {
				callView(v -> renderError(isServerException, throwable, v));
			}

			@Override
			protected void onSuccess(BaseInfo baseInfo) {
				handleNodes((AllNodes) baseInfo);
			}

			@Override
			protected void onStart(Disposable disposable) {
				compositeDisposable.add(disposable);
			}
		});
	}

	private void onSubscribe(Disposable disposable) throws Exception {
		callView(this::showLoading);
	}

	private void showLoading(HomeView homeView) {
		homeView.onAction(1);
	}

	/**
	 * Fetches only the remote list and hands any result straight to showNodes without changing the
	 * view state. Failures are dropped, so the list already on screen stays.
	 */
	public void refreshNodes() {
		remoteSource().subscribe(new ResultObserver() {
			@Override
			protected void onSuccess(BaseInfo baseInfo) {
				handleNodes((AllNodes) baseInfo);
			}

			@Override
			protected void onStart(Disposable disposable) {
				compositeDisposable.add(disposable);
			}

			protected void handleNodes(AllNodes allNodes) {
				callView(v -> showNodes(allNodes, v));
			}

			private void showNodes(AllNodes allNodes, HomeView view) {
				view.showNodes(allNodes);
			}

			@Override
			protected void onFailure(Throwable throwable, boolean isServerException) {
			}
		});
	}

	@Override
	public void postDelayedWithTag(String tag, long delayMillis, Runnable task) {
		// The task waiting under this tag is cancelled before the new one is scheduled, so
		// taggedDisposables maps each tag to its latest task.
		cancelTagged(tag);
		Disposable disposable = RxUtils.scheduleMillis(delayMillis, task);
		taggedDisposables.put(tag, disposable);
		compositeDisposable.add(disposable);
	}

	private Observable<AllNodes> localSource() {
		return repository.getAllNodes();
	}

	private Observable<AllNodes> remoteSource() {
		return remoteRepository.getAllNodes();
	}
}
