/*
 * Pairs the screen callbacks that the welcome presenter drives (welcome page, single or listed
 * image and video ads, count-down text and the end of the splash) with a presenter interface that
 * adds nothing to Presenter.
 */
package com.daltefen.sixthtone.ui.splash.welcome;

import com.daltefen.sixthtone.base.Presenter;
import com.daltefen.sixthtone.base.ViewCallback;
import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.bean.WelcomeInfo;

public class WelcomeContract {

  interface WelcomeView extends ViewCallback {
    /**
     * The display time argument passes through the displayTime given to loadAd.
     */
    void showAdAndJump(AdInfo adInfo, String displayTime);

    void showImageAd(AdInfo adInfo);

    void showVideoAd(AdInfo adInfo);

    void showWelcome(WelcomeInfo welcomeInfo);

    void showCountDown(String time);

    void onSplashDone();
  }

  interface WelcomePresenterContract extends Presenter {
  }
}
