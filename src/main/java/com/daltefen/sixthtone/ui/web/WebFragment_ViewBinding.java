/*
 * Binds a WebFragment's views from a root view. Each required view is looked up by id and stored
 * in the fragment's fields, and the top-bar close button gets a debounced click listener that
 * forwards to the fragment's topBarClick. After construction, unbind may run only once: it clears
 * those fields and detaches the listener.
 */
package com.daltefen.sixthtone.ui.web;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment fragment;

  public WebFragment_ViewBinding(WebFragment fragment, View source) {
    this.fragment = fragment;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    fragment.mTopContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopContainer'", ViewGroup.class);
    fragment.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", FontTextView.class);
    fragment.mWebContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'mWebContainer'", ViewGroup.class);
    fragment.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    fragment.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // This lookup has no type argument, so the field receives a plain View.
    fragment.mFakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
    // The close view is kept in a field so unbind can remove its listener later.
    closeView = Utils.findRequiredView(source, R.id.top_close, "method 'topBarClick'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        fragment.topBarClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    WebFragment fragment = this.fragment;
    // A second unbind fails here, because the first call sets this.fragment to null just below.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mTopContainer = null;
    fragment.mTopTitle = null;
    fragment.mWebContainer = null;
    fragment.mStateSwitchLayout = null;
    fragment.mProgressBar = null;
    fragment.mFakeStatuesBar = null;

    // Clearing the listener drops the anonymous listener's hold on the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
  }

  private View closeView;
}
