/*
 * Extends the recycler base binding to wire SearchContentFragment's result-bar views and its
 * section-picker click. The superclass constructor runs first. Each required view is then looked
 * up by id, failing with a message naming the field if it is missing or of the wrong type. A
 * debouncing listener on the picker passes the clicked view to clickScreen, between
 * instrumentation enter and exit calls.
 */
package com.daltefen.sixthtone.ui.search.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.ui.base.recycler.RecyclerFragment_ViewBinding;

public class SearchContentFragment_ViewBinding extends RecyclerFragment_ViewBinding {
  private SearchContentFragment target;

  private View selectPopupView;

  public SearchContentFragment_ViewBinding(final SearchContentFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchResult = Utils.findRequiredViewAsType(source, R.id.search_result, "field 'mSearchResult'", FontTextView.class);
    // mBelowLine is kept as a plain View, so no type cast is checked for it.
    target.mBelowLine = Utils.findRequiredView(source, R.id.below_line, "field 'mBelowLine'");
    target.mScreenSectionName = Utils.findRequiredViewAsType(source, R.id.screen_section_name, "field 'mScreenSectionName'", FontTextView.class);
    target.mScreenIcon = Utils.findRequiredViewAsType(source, R.id.screen_icon, "field 'mScreenIcon'", ImageView.class);
    target.mSearchResultBar = Utils.findRequiredViewAsType(source, R.id.search_result_bar, "field 'mSearchResultBar'", LinearLayout.class);
    View view;
    // The picker view is bound only for its click handler; no field holds it.
    view = Utils.findRequiredView(source, R.id.select_popup, "method 'clickScreen'");
    selectPopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickScreen(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }
}
