/*
 * Wires the settings fragment's views and click handlers by id when constructed, and undoes this
 * in unbind. Twelve view fields are filled with required lookups that fail when an id is missing
 * or has the wrong type. Five rows route to onViewClicked and top_back routes to onBackClick. Each
 * goes through a debouncing listener whose handler call sits between instrumentation enter and
 * exit calls. The fields c to h keep those six clicked views so unbind can detach their listeners.
 * clear_cache and top_back are kept only there, since the fragment has no field for them.
 */
package com.daltefen.sixthtone.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.sixthtone.R;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private SettingFragment b;
    /**
     * c to h hold, in order, the rate, about, terms, privacy, clear-cache and back views, so
     * unbind can remove their listeners.
     */
    private View c;
    private View d;
    private View e;
    private View f;
    private View g;
    private View h;

    public SettingFragment_ViewBinding(final SettingFragment settingFragment, View view) {
        this.b = settingFragment;
        // Found as a plain View because the field's type is View, so no type check is needed.
        settingFragment.mFakeStatuesBar = butterknife.internal.Utils.findRequiredView(view, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        settingFragment.mVersionLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.version_layout, "field 'mVersionLayout'", LinearLayout.class);
        settingFragment.mOptionsLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.options_layout, "field 'mOptionsLayout'", LinearLayout.class);
        settingFragment.mSettingLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.setting_layout, "field 'mSettingLayout'", LinearLayout.class);
        settingFragment.mVersion = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.current_version, "field 'mVersion'", TextView.class);
        settingFragment.mCache = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.cache, "field 'mCache'", TextView.class);
        settingFragment.mNotifications = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.notifications, "field 'mNotifications'", LinearLayout.class);
        settingFragment.mNotificationsSwitch = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.notifications_tiny_switch, "field 'mNotificationsSwitch'", SwitchCompat.class);
        // Looked up once and reused for both the field cast and the listener; the description
        // string names both uses for the failure message.
        View rateUsView = butterknife.internal.Utils.findRequiredView(view, R.id.rate_us, "field 'mRateUs' and method 'onViewClicked'");
        settingFragment.mRateUs = butterknife.internal.Utils.castView(rateUsView, R.id.rate_us, "field 'mRateUs'", LinearLayout.class);
        this.c = rateUsView;
        // The debouncing listener ignores a click that arrives before its re-enable post has run,
        // so repeats are filtered here as well as by CallThrottle inside onViewClicked.
        rateUsView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The enter and exit calls bracket the fragment handler, so the instrumentation
                // sees where the click starts and ends.
                NBSActionInstrumentation.onClickEventEnter(view, this);
                settingFragment.onViewClicked(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View aboutUsView = butterknife.internal.Utils.findRequiredView(view, R.id.about_us, "field 'mAboutUs' and method 'onViewClicked'");
        settingFragment.mAboutUs = butterknife.internal.Utils.castView(aboutUsView, R.id.about_us, "field 'mAboutUs'", LinearLayout.class);
        this.d = aboutUsView;
        aboutUsView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                settingFragment.onViewClicked(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View termsOfUseView = butterknife.internal.Utils.findRequiredView(view, R.id.terms_of_use, "field 'mTermsOfUse' and method 'onViewClicked'");
        settingFragment.mTermsOfUse = butterknife.internal.Utils.castView(termsOfUseView, R.id.terms_of_use, "field 'mTermsOfUse'", LinearLayout.class);
        this.e = termsOfUseView;
        termsOfUseView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                settingFragment.onViewClicked(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View privacyPolicyView = butterknife.internal.Utils.findRequiredView(view, R.id.privacy_policy, "field 'mPrivacyPolicy' and method 'onViewClicked'");
        settingFragment.mPrivacyPolicy = butterknife.internal.Utils.castView(privacyPolicyView, R.id.privacy_policy, "field 'mPrivacyPolicy'", LinearLayout.class);
        this.f = privacyPolicyView;
        privacyPolicyView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                settingFragment.onViewClicked(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // clear_cache has no fragment field, so its view is kept only in g, for unbinding.
        View clearCacheView = butterknife.internal.Utils.findRequiredView(view, R.id.clear_cache, "method 'onViewClicked'");
        this.g = clearCacheView;
        clearCacheView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                settingFragment.onViewClicked(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // This lookup is what routes top_back to onBackClick.
        View backView = butterknife.internal.Utils.findRequiredView(view, R.id.top_back, "method 'onBackClick'");
        this.h = backView;
        backView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                settingFragment.onBackClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Valid once per binding; a second call throws because b is already null.
     */
    public void unbind() {
        SettingFragment settingFragment = this.b;
        if (settingFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.b = null;
        // Nulling the fields drops the fragment's references to the views.
        settingFragment.mFakeStatuesBar = null;
        settingFragment.mVersionLayout = null;
        settingFragment.mOptionsLayout = null;
        settingFragment.mSettingLayout = null;
        settingFragment.mVersion = null;
        settingFragment.mCache = null;
        settingFragment.mNotifications = null;
        settingFragment.mNotificationsSwitch = null;
        settingFragment.mRateUs = null;
        settingFragment.mAboutUs = null;
        settingFragment.mTermsOfUse = null;
        settingFragment.mPrivacyPolicy = null;
        // Each stored view's listener is removed before its reference is dropped, so the views no
        // longer call into the fragment.
        this.c.setOnClickListener(null);
        this.c = null;
        this.d.setOnClickListener(null);
        this.d = null;
        this.e.setOnClickListener(null);
        this.e = null;
        this.f.setOnClickListener(null);
        this.f = null;
        this.g.setOnClickListener(null);
        this.g = null;
        this.h.setOnClickListener(null);
        this.h = null;
    }
}
