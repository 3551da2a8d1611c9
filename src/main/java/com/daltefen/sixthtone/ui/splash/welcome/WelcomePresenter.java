/*
 * Turns network and timer results into calls on the welcome view for the splash screen. start
 * fetches the welcome info, while loadAd, loadAdList, the count-down and the download methods are
 * called from outside. Each of them adds its subscription to compositeDisposable, so destroy
 * cancels them together. The skip timer is kept apart in its own field, which only cancelCountDown
 * disposes. The splash can end through onSplashDone in three ways: a finished count-down, the skip
 * timer, or an ad lookup that completes with no ad.
 */
package com.daltefen.sixthtone.ui.splash.welcome;

import com.blankj.utilcode.util.LogUtils;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.base.BasePresenter;
import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.bean.AdInfoList;
import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.bean.WelcomeInfo;
import com.daltefen.sixthtone.data.local.prefs.PaperPrefs;
import com.daltefen.sixthtone.data.network.observer.ResultObserver;
import com.daltefen.sixthtone.router.CacheUtils2;
import com.daltefen.sixthtone.router.HtmlFileCache;
import com.daltefen.sixthtone.router.RxUtils;
import com.daltefen.sixthtone.router.WatermarkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class WelcomePresenter extends BasePresenter<WelcomeContract.WelcomeView>
    implements WelcomeContract.WelcomePresenterContract {
  /**
   * Holds only the timer from scheduleSkip. Count-down and network subscriptions go to
   * compositeDisposable instead.
   */
  private Disposable disposable;

  public WelcomePresenter(WelcomeContract.WelcomeView view) {
    super(view);
  }

  @Override
  public void start() {
    loadWelcome();
  }

  protected void loadWelcome() {
    // The success result is cast to WelcomeInfo. A failure is only logged, and the view receives
    // no call.
    remoteRepository.getWelcomeInfo().subscribe(new ResultObserver() {
      @Override
      protected void onSuccess(BaseInfo before) {
        handleWelcomeInfo((WelcomeInfo) before);
      }

      @Override
      protected void onStart(Disposable d) {
        compositeDisposable.add(d);
      }

      protected void handleWelcomeInfo(final WelcomeInfo result) {
        callView(view -> view.showWelcome(result));
      }

      @Override
      protected void onFailure(Throwable e, boolean isServerException) {
        LogUtils.w(e.getMessage());
      }
    });
  }

  @Override
  public void destroy() {
    compositeDisposable.clear();
    cancelCountDown();
  }

  public void loadAd(String sourceUrl, String sourceId, String displayTime) {
    // The id is appended as a query-style parameter, so a sourceUrl of "u" and a sourceId of "7"
    // give the key "u&ad=7".
    String key = sourceUrl + "&ad=" + sourceId;
    remoteRepository.getAdInfo(key)
        .compose(RxUtils.ioMainTransformer())
        .subscribe(new Observer<AdInfo>() {
          // Records, per subscription, whether any ad arrived, so that onComplete can tell an
          // empty result from a delivered one.
          boolean success = false;

          @Override
          public void onNext(AdInfo o) {
            success = true;
            PaperApp.setLastAdId(o.getAd());
            callView(view -> view.showAdAndJump(o, displayTime));
          }

          @Override
          public void onSubscribe(Disposable d) {
            compositeDisposable.add(d);
          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onComplete() {
            // Completing with no ad stores the no-ad flag and ends the splash at once.
            if (!success) {
              PaperPrefs.markNoAd();
              callView(WelcomeContract.WelcomeView::onSplashDone);
            }
          }
        });
  }

  /**
   * Passes skipToMain and the given seconds to RxUtils.scheduleSeconds, and keeps the returned
   * Disposable so cancelCountDown can stop it.
   */
  public void scheduleSkip(int time) {
    disposable = RxUtils.scheduleSeconds(time, this::skipToMain);
  }

  private void skipToMain() {
    callView(WelcomeContract.WelcomeView::onSplashDone);
  }

  public void cancelCountDown() {
    // Does nothing when scheduleSkip was never called or its timer is already disposed.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  /**
   * Any pending skip timer is cancelled first, so it cannot end the splash while the count-down is
   * still ticking.
   */
  public void startCountDown(int count) {
    cancelCountDown();
    // Emits count+1 ticks mapped to count down to 0; with count 3 the view shows 3, 2, 1, 0 one
    // second apart and then onSplashDone runs.
    Observable.interval(0L, 1L, TimeUnit.SECONDS)
        .take((long) (count + 1))
        .map(aLong -> (long) count - aLong)
        .compose(RxUtils.ioMainTransformer())
        .subscribe(new Observer<Long>() {
          @Override
          public void onNext(Long aLong) {
            callView(view -> view.showCountDown(String.valueOf(aLong)));
          }

          @Override
          public void onSubscribe(Disposable d) {
            compositeDisposable.add(d);
          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onComplete() {
            // Runs after the zero tick, because take stops the stream after count+1 items and then
            // completes.
            callView(WelcomeContract.WelcomeView::onSplashDone);
          }
        });
  }

  /**
   * An error on the list fetch is only logged, and handleAdList is not called.
   */
  public void loadAdList(String sourceUrl) {
    Disposable disposable = remoteRepository.getAdInfoList(sourceUrl)
        .compose(RxUtils.ioMainTransformer())
        .subscribe(this::handleAdList, e -> LogUtils.w(e.getMessage()));
    compositeDisposable.add(disposable);
  }

  public void handleAdList(final AdInfoList adInfoList) {
    // Each ad goes to showImageAd or showVideoAd according to its type, and an ad of neither type
    // is skipped.
    Observable.fromIterable(adInfoList.getAdList())
        .compose(RxUtils.ioMainTransformer())
        .subscribe(new Observer<AdInfo>() {
          @Override
          public void onNext(AdInfo o) {
            callView(view -> {
              if (WatermarkUtils.isImageAd(o.getAdtype())) {

                view.showImageAd(o);
              } else if (WatermarkUtils.isVideoAd(o.getAdtype())) {

                view.showVideoAd(o);
              }
            });
          }

          @Override
          public void onSubscribe(Disposable d) {
            compositeDisposable.add(d);
          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onComplete() {
            // The whole list is stored in PaperApp only after every ad has been passed to the
            // view.
            PaperApp.setAdInfo(adInfoList);
          }
        });
  }

  public void downloadImage(AdInfo adInfo) {
    // The subscription exists only to run the caching. The cached file is ignored, and a failure
    // is logged.
    Disposable disposable = CacheUtils2.cacheImage(adInfo)
        .subscribe(WelcomePresenter::onImageCached, e -> LogUtils.w(e.getMessage()));
    compositeDisposable.add(disposable);
  }

  private static void onImageCached(File file) throws Exception {
    // Nothing to do once the file is cached.
  }

  public void downloadVideo(AdInfo adInfo) {
    Disposable disposable = CacheUtils2.cacheVideo(adInfo)
        .subscribe(WelcomePresenter::onVideoCached, e -> LogUtils.w(e.getMessage()));
    compositeDisposable.add(disposable);
  }

  private static void onVideoCached(File file) throws Exception {
    // Nothing to do once the file is cached.
  }

  public void downloadFile(String sourceUrl) {
    // Caches the HTML file for sourceUrl in the same way, discarding the resulting file.
    Disposable disposable = HtmlFileCache.loadHtmlFile(sourceUrl)
        .subscribe(WelcomePresenter::onFileCached, e -> LogUtils.w(e.getMessage()));
    compositeDisposable.add(disposable);
  }

  private static void onFileCached(File file) throws Exception {
    // Nothing to do once the file is cached.
  }
}
