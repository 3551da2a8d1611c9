package com.daltefen.sixthtone.ui.setting.privacy;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.bean.ReqAddressInfo;
import com.daltefen.sixthtone.bean.WelcomeInfo;
import com.daltefen.sixthtone.router.HtmlFileCache;
import com.daltefen.sixthtone.ui.web.WebFragment;

import java.io.File;

public class PrivacyPolicyFragment extends WebFragment {

    public static PrivacyPolicyFragment newInstance(String url, String title) {
        PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_cont_url", url);
        bundle.putString("key_cont_title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean shouldShowTitle() {
        return false;
    }

    @Override
    protected void loadContent(WebView browser) {
        WelcomeInfo welcome = PaperApp.getWelcomeInfo();
        String cachedFileUrl = null;
        ReqAddressInfo addressInfo = welcome != null? welcome.getReqAddressInfo(): null;
        if (addressInfo != null) {
            cachedFileUrl = addressInfo.getPrivacyPolicy();
        }
        // With no welcome info, no address info or an empty policy address, nothing is loaded and
        // the WebView stays blank.
        if (cachedFileUrl == null || TextUtils.isEmpty(cachedFileUrl)) {
            return;
        }
        File file = HtmlFileCache.getCachedHtmlFile(cachedFileUrl);
        browser.loadUrl("file://" + file.getAbsolutePath());
    }
}
