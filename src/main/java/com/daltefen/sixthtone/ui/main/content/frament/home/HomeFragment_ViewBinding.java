/*
 * Connects HomeFragment's annotated view fields and click handlers to the inflated layout, and
 * undoes both on unbind. Each view is looked up by id in the source view, and Utils throws if a
 * required view is missing or has the wrong type. The four clickable views are kept in private
 * fields so that unbind can detach their listeners. target is nulled at the start of unbind, so
 * calling it a second time throws IllegalStateException.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View titleImgView;

  private View topBarContainerView;

  private View homeMenuView;

  private View homeSearchView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mHomeViewPager = Utils.findRequiredViewAsType(source, R.id.home_pager, "field 'mHomeViewPager'", ViewPager.class);
    target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    // top_bar_container is both a field and a click target, so it is looked up once as a View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.top_bar_container, "field 'mTopBarContainer' and method 'topBarContainerClick'");
    target.mTopBarContainer = Utils.castView(view, R.id.top_bar_container, "field 'mTopBarContainer'", ViewGroup.class);
    topBarContainerView = view;
    // DebouncingOnClickListener drops repeated clicks in quick succession, and each forwarded
    // click is bracketed by NBSActionInstrumentation enter and exit calls around the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.topBarContainerClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_img, "field 'mTitleImg' and method 'titleImgClick'");
    target.mTitleImg = Utils.castView(view, R.id.title_img, "field 'mTitleImg'", ImageView.class);
    titleImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.titleImgClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", FontTextView.class);
    target.mTopBarShadow = Utils.findRequiredView(source, R.id.top_bar_shadow, "field 'mTopBarShadow'");
    target.mTopBarWhiteShadow = Utils.findRequiredView(source, R.id.top_bar_white_shadow, "field 'mTopBarWhiteShadow'");
    // home_menu and home_search have only click handlers and no fields, so only these private
    // references hold them.
    view = Utils.findRequiredView(source, R.id.home_menu, "method 'menuClick'");
    homeMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.menuClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search, "method 'searchClick'");
    homeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.searchClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields so the fragment keeps no views once its layout is gone.
    target.mHomeViewPager = null;
    target.mStateSwitchLayout = null;
    target.mTopBarContainer = null;
    target.mTitleImg = null;
    target.mTitleText = null;
    target.mTopBarShadow = null;
    target.mTopBarWhiteShadow = null;

    // The listeners capture target, so they are removed from the views before the references are
    // dropped.
    topBarContainerView.setOnClickListener(null);
    topBarContainerView = null;
    titleImgView.setOnClickListener(null);
    titleImgView = null;
    homeMenuView.setOnClickListener(null);
    homeMenuView = null;
    homeSearchView.setOnClickListener(null);
    homeSearchView = null;
  }
}
