/*
 * A WebView that loads an ad's click URL and routes any navigation out of the page. Plain http and
 * https links load in place. Links in the app's own scheme open PaperLinkActivity, and other
 * schemes open externally only when the ad's support flag allows it. Download links are handed to
 * an outside viewer. Each jump out notifies the OnJumpListener: null for navigation, or the
 * parameters parsed from page script's adClicked call, which also reports a click.
 */
package com.daltefen.sixthtone.ui.advertise.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.lib.link.PaperLinkActivity;
import com.daltefen.sixthtone.router.WatermarkUtils;
import com.daltefen.sixthtone.ui.advertise.monitor.AdReporter;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdvertiseWebView extends WebView {

    /**
     * When this is null, jumps still happen but nobody is told.
     */
    private OnJumpListener jumpListener;
    /**
     * Set by loadAd. The client reads its support flag for non-web links, so loadAd must come
     * before such navigation.
     */
    private AdInfo adInfo;

    public AdvertiseWebView(Context context) {
        super(context);
        init();
    }

    public AdvertiseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvertiseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        WebSettings ws = getSettings();
        ws.setDefaultTextEncodingName("utf-8");
        ws.setJavaScriptEnabled(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSaveFormData(true);
        ws.setSavePassword(true);
        ws.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        ws.setSupportZoom(true);
        ws.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // Adds a space, the app name, a slash and the version name after the default user agent.
        String oldAgent = ws.getUserAgentString();
        String st = getContext().getString(R.string.app_name) + "/" + AppUtils.getAppVersionName();
        String res = oldAgent + " " + st;
        ws.setUserAgentString(res);

        CookieManager.getInstance().setAcceptCookie(true);
        ws.setSupportMultipleWindows(true);
        setLongClickable(true);
        setScrollbarFadingEnabled(true);
        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
        setDrawingCacheEnabled(true);
        ws.setAppCacheEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setDomStorageEnabled(true);
        // Exposes this view's @JavascriptInterface methods, here adClicked, to page script under
        // the name "thepaper".
        addJavascriptInterface(this, "thepaper");

        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        setWebViewClient(webViewClient);
        // Downloads are not fetched here; the URL goes to an outside activity through ACTION_VIEW.
        // If startActivity throws, the error is printed and the jump listener is not called.
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                getContext().startActivity(intent);
                if (jumpListener != null) {
                    jumpListener.onJump(null);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

    }

    private WebViewClient webViewClient = new NBSWebViewClient() {

        // Set by any failed resource. It is read and reset only by an onPageFinished that finds a
        // load listener.
        boolean hasError;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels the load, so an empty URL goes nowhere.
            if (TextUtils.isEmpty(url)) {
                return true;
            } else if (url.startsWith("http:")
                    || url.startsWith("https:")
                    ) {
                // Returning false lets the WebView load http and https itself.
                return false;
            } else if (url.startsWith("app.newsportal.example:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url), getContext(), PaperLinkActivity.class);
                getContext().startActivity(intent);
                if (jumpListener != null) {
                    jumpListener.onJump(null);
                }
                return true;
            } else if (WatermarkUtils.isSupportedApp(adInfo.getSupportApp())) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                    if (jumpListener != null) {
                        jumpListener.onJump(null);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The listener hears one outcome and is then cleared, so later pages report nothing.
            if (loadListener != null) {
                if (hasError) {
                    hasError = false;
                    loadListener.onLoadError();
                } else {
                    loadListener.onLoadSuccess();
                }
                loadListener = null;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            hasError = true;
        }
    };

    @JavascriptInterface
    public void adClicked(String clickData) {
        // collects every '|'-prefixed segment, without its leading '|'
        String regex = "(\\|)[^|]+";
        // For example, "a|b|c" yields ["b", "c"]. Text before the first bar is dropped, and an
        // empty segment such as "||" adds nothing.
        Pattern rp = Pattern.compile(regex);
        Matcher m = rp.matcher(clickData);
        ArrayList<String> params = new ArrayList<>();
        while (m.find()) {
            params.add(m.group().substring(1));
        }
        if (jumpListener != null) {
            // Page script calls this on a WebView background thread, not the UI thread, so the
            // listener runs there too. The click is tracked even when no listener is set.
            jumpListener.onJump(params);
        }
        AdReporter.trackClick(adInfo);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every finger lift calls performClick before the WebView handles the event itself.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Asks parents not to intercept, and returns true so touches are routed to this view
        // rather than its children.
        requestDisallowInterceptTouchEvent(true);
        return true;
    }

    public void setJumpListener(OnJumpListener jumpListener) {
        this.jumpListener = jumpListener;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Reports horizontal scrollability in both directions whatever the page content.
        return true;
    }

    private LoadStateListener loadListener;

    public void loadAd(AdInfo adInfo) {
        this.adInfo = adInfo;
        // Only the ad's click URL is loaded; what follows is decided by the page and the client
        // above.
        loadUrl(adInfo.getClick());
    }

    public interface OnJumpListener {
        void onJump(ArrayList<String> params);
    }

    public interface LoadStateListener {

        void onLoadSuccess();

        void onLoadError();

    }
}
