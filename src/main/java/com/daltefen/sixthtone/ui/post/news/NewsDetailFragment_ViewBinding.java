/*
 * Connects NewsDetailFragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields, then attaches click listeners so the two back buttons call
 * topBackClick and the two share buttons call searchClick. Each click passes through a debouncing
 * listener and is wrapped in instrumentation enter and exit calls. unbind reverses this by
 * clearing the fragment's fields and the listeners, and it may run only once per binding.
 */
package com.daltefen.sixthtone.ui.post.news;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.ui.post.news.views.DetailRecyclerView;
import com.daltefen.sixthtone.ui.post.news.views.DetailScrollView;
import com.daltefen.sixthtone.ui.post.news.views.DetailWebView;
import com.daltefen.sixthtone.ui.post.news.views.media.MediaSuspendView;

public class NewsDetailFragment_ViewBinding implements Unbinder {
    /**
     * Keeps the fragment and the four clickable views so that unbind can detach them later.
     */
    private NewsDetailFragment target;

    private View topBackWhite;
    private View topBackBlack;
    private View topShareWhite;
    private View topShareBlack;

    public NewsDetailFragment_ViewBinding(final NewsDetailFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing, so every layout the fragment uses must
        // contain these ids; the string names the field in that error.
        target.topBarWhiteShadow = Utils.findRequiredView(source, R.id.top_bar_white_shadow, "field 'topBarWhiteShadow'");
        target.topBarShadow = Utils.findRequiredView(source, R.id.top_bar_shadow, "field 'topBarShadow'");
        target.topBarWhite = Utils.findRequiredView(source, R.id.top_bar_white, "field 'topBarWhite'");
        // The AsType lookups also check the view's class, so the webview id, for example, must be
        // a DetailWebView.
        target.topBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'topBarContainer'", FrameLayout.class);
        target.blackContent = Utils.findRequiredViewAsType(source, R.id.black_content, "field 'blackContent'", LinearLayout.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", DetailWebView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DetailRecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", DetailScrollView.class);
        target.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'stateSwitchLayout'", StateSwitchLayout.class);
        target.mediaSuspendView = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'mediaSuspendView'", MediaSuspendView.class);
        topBackWhite = Utils.findRequiredView(source, R.id.top_back_white, "method 'topBackClick'");
        // DebouncingOnClickListener filters rapid repeat clicks; the instrumentation calls bracket
        // the fragment callback.
        topBackWhite.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.topBackClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        topBackBlack = Utils.findRequiredView(source, R.id.top_back_black, "method 'topBackClick'");
        topBackBlack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.topBackClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Both share buttons call searchClick, which starts the article share.
        topShareWhite = Utils.findRequiredView(source, R.id.top_share_white, "method 'searchClick'");
        topShareWhite.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.searchClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        topShareBlack = Utils.findRequiredView(source, R.id.top_share_black, "method 'searchClick'");
        topShareBlack.setOnClickListener(new DebouncingOnClickListener() {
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
        NewsDetailFragment target = this.target;
        // Clearing target first makes a second unbind fail with this exception instead of touching
        // fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fragment's view fields so the fragment holds no views after unbind.
        target.topBarWhiteShadow = null;
        target.topBarShadow = null;
        target.topBarWhite = null;
        target.topBarContainer = null;
        target.blackContent = null;
        target.webview = null;
        target.recycler = null;
        target.scrollView = null;
        target.stateSwitchLayout = null;
        target.mediaSuspendView = null;

        // Each listener is removed before its field is cleared, so the views keep no reference
        // back to the fragment.
        topBackWhite.setOnClickListener(null);
        topBackWhite = null;
        topBackBlack.setOnClickListener(null);
        topBackBlack = null;
        topShareWhite.setOnClickListener(null);
        topShareWhite = null;
        topShareBlack.setOnClickListener(null);
        topShareBlack = null;
    }
}
