/*
 * Binder that ButterKnife.bind uses for NewsDetailShareViewHolder: it finds each share button,
 * stores it in the holder's field and attaches a debouncing listener that calls shareLayoutClick,
 * then binds the two container views. Each button is also kept in a private field here so unbind
 * can remove its listener after clearing the holder's fields. The constructor has to run before
 * unbind, and unbind works only once.
 */
package com.daltefen.sixthtone.ui.post.news.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.sixthtone.R;

public class NewsDetailShareViewHolder_ViewBinding implements Unbinder {
    private NewsDetailShareViewHolder target;

    /**
     * Kept so unbind can detach listeners without the holder, whose fields it clears first.
     */
    private View facebookView;
    private View twitterView;
    private View insView;
    private View wechatView;
    private View momentsView;

    public NewsDetailShareViewHolder_ViewBinding(NewsDetailShareViewHolder target, View source) {
        this.target = target;

        // Each button follows the same steps: find the view, which throws if the id is missing,
        // cast it with a type check, remember it and attach a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.share_facebook, "field 'shareFacebook' and method 'shareLayoutClick'");
        target.shareFacebook = Utils.castView(view, R.id.share_facebook, "field 'shareFacebook'", ImageView.class);
        facebookView = view;
        // DebouncingOnClickListener ignores a click that comes before the main thread has run the
        // re-enable it posts after the previous click, so a fast double tap posts one event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit hooks bracket the handler for the click instrumentation; exit
                // is reached only when shareLayoutClick returns normally.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.shareLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Same steps for the twitter button, which the handler maps to code 2.
        view = Utils.findRequiredView(source, R.id.share_twitter, "field 'shareTwitter' and method 'shareLayoutClick'");
        target.shareTwitter = Utils.castView(view, R.id.share_twitter, "field 'shareTwitter'", ImageView.class);
        twitterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.shareLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Same steps for share_ins, code 3 in the handler.
        view = Utils.findRequiredView(source, R.id.share_ins, "field 'shareIns' and method 'shareLayoutClick'");
        target.shareIns = Utils.castView(view, R.id.share_ins, "field 'shareIns'", ImageView.class);
        insView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.shareLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Same steps for the wechat button, code 4.
        view = Utils.findRequiredView(source, R.id.share_wechat, "field 'shareWechat' and method 'shareLayoutClick'");
        target.shareWechat = Utils.castView(view, R.id.share_wechat, "field 'shareWechat'", ImageView.class);
        wechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.shareLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Same steps for the moments button, code 5.
        view = Utils.findRequiredView(source, R.id.share_moments, "field 'shareMoments' and method 'shareLayoutClick'");
        target.shareMoments = Utils.castView(view, R.id.share_moments, "field 'shareMoments'", ImageView.class);
        momentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.shareLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The containers get no listener, so they need no saved reference for unbind.
        target.shareList = Utils.findRequiredViewAsType(source, R.id.share_list, "field 'shareList'", LinearLayout.class);
        target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        NewsDetailShareViewHolder target = this.target;
        // Target was nulled by the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Holder fields are cleared first so the holder no longer refers to these views.
        target.shareFacebook = null;
        target.shareTwitter = null;
        target.shareIns = null;
        target.shareWechat = null;
        target.shareMoments = null;
        target.shareList = null;
        target.cardLayout = null;

        // Listeners are removed through the saved views, and each reference is then nulled so this
        // binding keeps no view either.
        facebookView.setOnClickListener(null);
        facebookView = null;

        twitterView.setOnClickListener(null);
        twitterView = null;

        insView.setOnClickListener(null);
        insView = null;

        wechatView.setOnClickListener(null);
        wechatView = null;

        momentsView.setOnClickListener(null);
        momentsView = null;
    }
}
