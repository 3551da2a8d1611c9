/*
 * Connects AuthorFragment's fields and click handlers to its inflated layout after the base
 * recycler views are bound by the superclass. Each required view is looked up by id and cast to
 * its field's type. The email, Facebook, Twitter, back and share views get debouncing click
 * listeners that call the fragment's method between NBSActionInstrumentation enter and exit calls.
 * The clickable views are kept in fields alongside the target.
 */
package com.daltefen.sixthtone.ui.post.author;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.ui.base.recycler.RecyclerFragment_ViewBinding;

public class AuthorFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    /**
     * The fragment whose fields this constructor fills.
     */
    private AuthorFragment target;

    /**
     * References to the five clickable views that carry listeners set here.
     */
    private View emailView;
    private View facebookView;
    private View twitterView;
    private View backView;
    private View shareView;

    public AuthorFragment_ViewBinding(AuthorFragment target, View source) {
        super(target, source);
        this.target = target;

        // The description string names the field or method in the error ButterKnife raises when
        // the id is missing from the layout.
        target.fakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
        target.icon = Utils.findRequiredViewAsType(source, R.id.lah_icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.lah_name, "field 'name'", FontTextView.class);
        target.name_top = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'name_top'", TextView.class);
        target.profession = Utils.findRequiredViewAsType(source, R.id.lah_profession, "field 'profession'", FontTextView.class);
        target.mAbstract = Utils.findRequiredViewAsType(source, R.id.lah_abstract, "field 'mAbstract'", FontTextView.class);
        // Looked up once and used both as the email field and as the click target.
        View email = Utils.findRequiredView(source, R.id.lah_email, "field 'email' and method 'clickEmail'");
        target.email = Utils.castView(email, R.id.lah_email, "field 'email'", ImageView.class);
        emailView = email;
        // Repeated clicks are debounced before the handler runs.
        email.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Enter and exit bracket the handler so the instrumentation records the click.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.clickEmail();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View facebook = Utils.findRequiredView(source, R.id.lah_facebook, "field 'facebook' and method 'clickFacebook'");
        target.facebook = Utils.castView(facebook, R.id.lah_facebook, "field 'facebook'", ImageView.class);
        facebookView = facebook;
        facebook.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                // Passes the clicked view so clickFacebook can throttle repeat taps on it.
                target.clickFacebook(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View twitter = Utils.findRequiredView(source, R.id.lah_twitter, "field 'twitter' and method 'clickTwitter'");
        target.twitter = Utils.castView(twitter, R.id.lah_twitter, "field 'twitter'", ImageView.class);
        twitterView = twitter;
        twitter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.clickTwitter(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.layout_contact = Utils.findRequiredViewAsType(source, R.id.layout_contact, "field 'layout_contact'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.top_shadow = Utils.findRequiredView(source, R.id.top_shadow, "field 'top_shadow'");
        target.top_shade = Utils.findRequiredView(source, R.id.top_shade, "field 'top_shade'");

        // The back and share views have no fragment fields; only their click handlers are bound,
        // and the references are kept here.
        backView = Utils.findRequiredView(source, R.id.top_back, "method 'clickBack'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.clickBack();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        shareView = Utils.findRequiredView(source, R.id.top_share, "method 'clickShare'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.clickShare();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
