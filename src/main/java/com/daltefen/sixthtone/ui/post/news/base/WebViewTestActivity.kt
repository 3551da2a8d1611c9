/*
 * Renders an HTML string from the intent extra "context" in a DetailWebView. onCreate configures
 * the settings, exposes a JsBridge to page script as "sixthtone" and installs PageClient before
 * loading, so the bridge and the client are already in place for the first page. When a page
 * finishes, PageClient runs the page's closeNewsletter() and then webOnload().
 */
package com.daltefen.sixthtone.ui.post.news.base

import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.LogUtils
import com.daltefen.sixthtone.R
import com.daltefen.sixthtone.ui.post.news.views.DetailWebView

class WebViewTestActivity : AppCompatActivity() {

    private lateinit var webView: DetailWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_test)
        webView = findViewById(R.id.web)
        // Static switch: it lets desktop DevTools inspect every WebView in the app process, not
        // just this one.
        WebView.setWebContentsDebuggingEnabled(true)

        //设置WebView的各种属性
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.setUseWideViewPort(true) //使用自适应屏幕大小
        settings.setLoadWithOverviewMode(true) //使用自适应屏幕大小
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.userAgentString = "User-Agent"
        settings.setLightTouchEnabled(true)
        settings.setBuiltInZoomControls(true)
        settings.setDomStorageEnabled(true)
        settings.setDatabaseEnabled(true)
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        settings.setSupportZoom(true)
        settings.setPluginState(WebSettings.PluginState.ON)
        settings.setAllowFileAccess(true)
        settings.setAllowContentAccess(true)
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.setAllowFileAccessFromFileURLs(false)


        // The extra carries raw HTML markup, not a URL, and is logged before it is loaded.
        val context = intent.getStringExtra("context") ?: ""
        LogUtils.d("WebViewTestActivity", context)
        webView.addJavascriptInterface(JsBridge(), "sixthtone")
        webView.webViewClient = PageClient()
        webView.webChromeClient = WebChromeClient()

        // Relative script and style paths in the markup resolve under the app's asset dist folder.
        webView.loadDataWithBaseURL("file:///android_asset/dist/", context, "text/html", "utf-8", null)
    }

    internal class JsBridge{

        @JavascriptInterface
        fun contHeight(height: String?) {

        }

        @JavascriptInterface
        fun initHorizontalComponent(json: String?, index: String?) {

        }

        @JavascriptInterface
        fun newsClicked(json: String?) {

        }
    }

    internal class PageClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // 延迟3毫秒执行
            view?.postDelayed({
                callWebOnload(view)
            }, 3)

            view?.loadUrl("javascript:closeNewsletter()")
        }

        private fun callWebOnload(view: WebView?) {
            view?.loadUrl("javascript:webOnload()")
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning true for every URL means the WebView never navigates by itself when a link
            // is followed.
            return true
        }
    }

}
