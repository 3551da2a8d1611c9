/*
 * Base screen for a news detail page that shows the article in a WebView and lets the page's
 * JavaScript call into the app through a bridge named "sixthtone". onCreate builds the presenter
 * and the EventDispatcher, onViewBound looks up the views, onViewPrepared attaches the scroll
 * listener, and onFragmentCreated starts loading through the presenter. Bridge calls arrive off
 * the UI thread; they hop to the UI thread with runOnUi and go through companion helpers that
 * reach the fragment's private members. EventBus delivers share and news events only between
 * onStartFragment and onStopFragment, and onDestroyView tears down the WebView, presenter and
 * dispatcher.
 */
package com.daltefen.sixthtone.ui.post.news.base

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bribetec.stateswitchlayout.StateSwitchLayout
import com.daltefen.sixthtone.R
import com.daltefen.sixthtone.base.BaseFragment
import com.daltefen.sixthtone.data.net.body.ContentBody
import com.daltefen.sixthtone.data.net.body.ContentDetailBody
import com.daltefen.sixthtone.data.net.body.GsonUtil
import com.daltefen.sixthtone.data.net.body.ImageBody
import com.daltefen.sixthtone.data.net.body.NodeBody
import com.daltefen.sixthtone.lib.link.PaperLinkActivity
import com.daltefen.sixthtone.ui.dialog.guide.SubscribeSuccessFragment
import com.daltefen.sixthtone.ui.dialog.input.subscribe.SubscribeInputFragment
import com.daltefen.sixthtone.ui.post.news.NewsDetailFragment
import com.daltefen.sixthtone.ui.post.news.data.NewsClickedBean
import com.daltefen.sixthtone.ui.post.news.views.DetailScrollView
import com.daltefen.sixthtone.ui.post.news.views.DetailWebView
import com.daltefen.sixthtone.ui.post.news.views.umeng.UMengNewsLetterView
import k6.ContentNavigator
import k6.NewsUtils
import k6.NumberUtils
import m3.BasePresenter
import j3.ShareHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import t3.StateInfo
import u5.EventDispatcher
import u5.NewsletterListener
import w3.NewsEvent
import w3.ShareClickEvent
import a4.ClickGuard
import z3.ExposureReporter

/**
 * The base class of the news detail page.
 *
 * @param P The presenter class.
 */
abstract class BaseNewsFragment<P : BasePresenter<*>> : BaseFragment(),
  DetailScrollView.OnScrollYListener, NewsletterListener {

  /** The news detail data. */
  protected var contentDetail: ContentDetailBody? = null

  /** The default video id to set when [DetailWebView] loads url. */
  var videoId = -1

  /** The presenter instance. */
  protected var presenter: P? = null
    /**
     * The setter is private, so only this class assigns the presenter, from createPresenter() in
     * onCreate.
     */
    private set

  /** The [DetailWebView] reference. */
  var webView: DetailWebView? = null
    private set

  /** The [EventDispatcher] reference. */
  private var eventDispatcher: EventDispatcher? = null

  /** The [DetailScrollView] reference. */
  var scrollView: DetailScrollView? = null
    private set

  /** The [SubscribeInputFragment] reference. */
  private var subscribeInputFragment: SubscribeInputFragment? = null

  /** The [StateSwitchLayout] reference. */
  var stateSwitchLayout: StateSwitchLayout? = null
    private set

  /** The [UMengNewsLetterView] reference. */
  private var newsLetterView: UMengNewsLetterView? = null

  /**
   * Configure the [WebView].
   *
   * @param webView The [WebView] to be configured.
   */
  @SuppressLint("SetJavaScriptEnabled")
  protected fun configureWebView(webView: WebView) {
    val settings = webView.settings
    settings.defaultTextEncodingName = "utf-8" // 设置默认编码
    settings.setTextZoom(100)
    settings.javaScriptCanOpenWindowsAutomatically = true// 支持通过JS打开新窗口
    settings.javaScriptEnabled = true// 支持JavaScript
    settings.setSupportZoom(true)
    settings.useWideViewPort = true// 将图片调整到适合webView的大小
    settings.loadWithOverviewMode = true// 缩放至屏幕的大小
    settings.domStorageEnabled = true
    /// 允许https混合内容（https页面内加载http资源）
    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    settings.allowContentAccess = true
    settings.allowFileAccess = true
    webView.webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // The state switch waits 100 ms after the page finishes, and the page's webOnload() runs
        // right away through callWebOnload.
        postDelayed({ switchState(4) }, 100)
        callWebOnload(view)
      }

      override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // WebResourceError.getDescription() exists only from API 23, so older devices log nothing
        // here.
        if (Build.VERSION.SDK_INT >= 23) {
          LogUtils.e(TAG, "onReceivedError " + error.description)
        }
      }

      // This always returns true, so the WebView never follows a link itself. URLs containing the
      // app host marker open in PaperLinkActivity with the URL as data, and every other URL is
      // dropped.
      override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (!TextUtils.isEmpty(url) && url.contains("app.sixthtone.com:")) {
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url), requireContext(), PaperLinkActivity::class.java)
          startActivity(intent)
        }
        return true
      }
    }
    webView.webChromeClient = WebChromeClient()
    // The bridge is added last, after both clients are set, so the page can use it as soon as it
    // loads.
    addJavascriptBridge(webView)
  }

  /**
   * Add [JavascriptInterface]s to the [WebView].
   *
   * @param webView The [WebView] to be added.
   */
  protected fun addJavascriptBridge(webView: WebView) {
    // Methods marked @JavascriptInterface run on a WebView background thread. Every method here
    // that touches views or the fragment posts its work through runOnUi; showToast calls
    // ToastUtils directly.
    val bridge = object : Any() {
      @JavascriptInterface
      fun initHorizontalComponent(width: String, height: String) {
        runOnUi { layoutFromJs(width, height, webView, this@BaseNewsFragment) }
      }

      @JavascriptInterface
      fun showToast(toast: String) {
        ToastUtils.showShort(toast)
      }

      @JavascriptInterface
      fun newsClicked(param: String) {
        runOnUi { handleNewsClick(param, this@BaseNewsFragment, webView) }
      }

      @JavascriptInterface
      fun contHeight(param: String) {
        runOnUi { resizeFromHeight(param, webView, this@BaseNewsFragment) }
      }
    }
    // Page scripts reach these methods as window.sixthtone, for example
    // sixthtone.contHeight("1200").
    webView.addJavascriptInterface(bridge, "sixthtone")
  }

  /**
   * 执行js方法
   *
   * @param webView The [WebView]
   */
  protected fun callWebOnload(webView: WebView) {
    // Runs the page's global webOnload() function in the currently loaded document.
    webView.loadUrl("javascript:webOnload()")
  }

  /**
   * Called when enables the retry button or receives the retry click.
   * @param v The click source.
   */
  protected fun onRetry(v: View) {
    // The view argument is ignored, and every retry goes to loadData().
    loadData()
  }

  /**
   * Creates a [P] instance.
   */
  protected abstract fun createPresenter(): P

  /**
   * The presenter is created in onCreate, and the safe call means load() runs only if it already
   * exists at this point.
   */
  override fun onFragmentCreated(savedInstanceState: Bundle?) {
    super.onFragmentCreated(savedInstanceState)
    /// init events
    presenter?.load()
    // Both the error view and the server-message view retry the same way, by calling
    // presenter.load() again.
    stateSwitchLayout?.setErrorClickListener { v -> retryOnError(this, v) }
    stateSwitchLayout?.setSvrMsgClickListener { v -> retryOnServerMessage(this, v) }
    newsLetterView?.setScrollView(scrollView)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter = createPresenter()
    // initialize eventDispatcher
    eventDispatcher = EventDispatcher(this)
  }

  override fun onViewBound(bindSource: View) {
    super.onViewBound(bindSource)
    webView = bindSource.findViewById(R.id.webview)
    scrollView = bindSource.findViewById(R.id.scroll_view)
    stateSwitchLayout = bindSource.findViewById(R.id.state_switch_layout)
    newsLetterView = bindSource.findViewById(R.id.unmeng_news_letter_view)
  }

  override fun onViewPrepared(savedInstanceState: Bundle?) {
    super.onViewPrepared(savedInstanceState)
    // This fails with an exception if the bound layout had no view with R.id.scroll_view, because
    // onViewBound stores null in that case.
    scrollView!!.setOnScrollYListener(this)
  }

  override fun onNewsletterProgress(progress: Int) {
    // Forwards newsletter progress to the newsletter view; the view must have been found in
    // onViewBound.
    newsLetterView!!.onScrollChanged(progress)
  }

  override fun onStateChanged(state: Int, payload: Any?) {
    super.onStateChanged(state, payload)
    // showSvrMsg only gets the code, and whether the message is non-empty, for state 5 with a
    // StateInfo payload.
    stateSwitchLayout!!.switchState(state)
    if (state == 5 && payload is StateInfo) {
      stateSwitchLayout!!.showSvrMsg(payload.code, !NewsUtils.isEmpty(payload.message))
    }
  }

  override fun onStartFragment() {
    super.onStartFragment()
    // register event bus
    EventBus.getDefault().register(this)
  }

  override fun onStopFragment() {
    super.onStopFragment()
    // Paired with the register call in onStartFragment, so @Subscribe handlers receive nothing
    // while the fragment is stopped.
    EventBus.getDefault().unregister(this)
  }

  override fun onDestroyView() {
    // Copies the mutable property to a local so the null check smart-casts for the rest of the
    // block.
    val webView = webView
    if (webView != null) {
      val parent = webView.parent
      // Detaches the WebView from its parent before stopLoading, clearHistory and destroy run, so
      // the view hierarchy no longer holds it when it is destroyed.
      if (parent != null) {
        (parent as ViewGroup).removeView(webView)
      }
      webView.stopLoading()
      // JavaScript is turned off before clearing and destroying, so page scripts can no longer run
      // bridge calls during teardown.
      webView.settings.javaScriptEnabled = false
      webView.clearHistory()
      webView.clearView()
      webView.removeAllViews()
      webView.destroy()
    }
    // The presenter and the dispatcher are released before super.onDestroyView(); both stay
    // referenced but should not be used afterwards.
    if (presenter != null) {
      presenter!!.release()
    }
    if (eventDispatcher != null) {
      eventDispatcher!!.release()
    }
    super.onDestroyView()
  }

  /**
   * A subclass hook that handleNewsClick calls with the built ContentBody just before
   * ContentNavigator opens it.
   */
  open fun onContentInfoPrepared(contentBody: ContentBody) {}

  override fun onNewsletterClosed(item: Any) {
    // Closing the newsletter tells the page to run closeNewsletter() and then sends event "15"
    // with the article's type.
    closeNewsletterWeb()
    reportContentType()
  }

  //region: Event Handle
  /**
   * Handle [NewsEvent]s.
   *
   * @param event The event.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: NewsEvent) {
    // Delivered on the main thread, and only while registered between start and stop.
    if (eventDispatcher != null) {
      eventDispatcher!!.dispatch(event)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Request 1 with RESULT true shows the subscribe-success dialog and runs onlyCloseNewsletter()
    // in the page. Request 2 with RESULT true runs closeNewsletter(). Any other code, or a missing
    // or false RESULT, does nothing.
    if (requestCode == 1) {
      if (data?.getBooleanExtra("RESULT", false) == true) {
        SubscribeSuccessFragment.show(this)
        this.onlyCloseNewsletterWeb()
      }
    } else if (requestCode == 2) {
      if (data?.getBooleanExtra("RESULT", false) == true) {
        this.closeNewsletterWeb()
      }
    }
  }

  /**
   * Handle share click event.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessageEvent(event: ShareClickEvent) {
    // Share clicks are ignored until the article detail has loaded.
    contentDetail?: return
    // Video articles also send exposure event "17" naming the share bar as the clicked item.
    if (NewsUtils.isVideoType(contentDetail!!.forwardType)) {
      val map = HashMap<String, String>()
      map["click_item"] = "分享栏"
      map["news_id"] = contentDetail!!.contIdString
      ExposureReporter.report("17", map)
    }

    val shareHelper = ShareHelper(context, contentDetail?.videoList?.isNotEmpty() == true, contentDetail?.contIdString, contentDetail?.shareInfo, false)
    // The content-type label passed to the share helper depends on whether forwardType counts as a
    // video type.
    shareHelper.setContentType(if (NewsUtils.isVideoType(contentDetail!!.forwardType)) "视频稿件" else "普通稿件")
    // Types 1 to 5 each pick one network, share to it and report the share with the network name
    // and the end-of-article location label. Any other type builds the helper but shares nothing.
    when (event.type) {
      1 -> { //facebook
        shareHelper.shareFacebook()
        shareHelper.report("Facebook", contentDetail!!.contIdString, "文章详情页正文末")
      }
      2 -> { //twitter
        shareHelper.shareTwitter()
        shareHelper.report("Twitter", contentDetail!!.contIdString, "文章详情页正文末")
      }
      3 -> { //linkIn
        shareHelper.shareLinkedIn()
        shareHelper.report("LinkedIn", contentDetail!!.contIdString, "文章详情页正文末")
      }
      4 -> { //wechat
        shareHelper.shareWeChat()
        shareHelper.report("WeChat", contentDetail!!.contIdString, "文章详情页正文末")
      }
      5 -> { //moment
        shareHelper.shareMoments()
        shareHelper.report("Moments", contentDetail!!.contIdString, "文章详情页正文末")
      }
    }
  }
  //endregion

  /**
   * Called for clicks of type 102 reported by the page.
   * @param data The click data.
   */
  open fun onNewsClickedSpecial(data: NewsClickedBean) {}

  /**
   * Called for clicks of type 103 reported by the page.
   * @param data The click data.
   */
  open fun onNewsClickedOther(data: NewsClickedBean) {}

  /** Called when page loaded. */
  open fun onPageInit() {}

  /** Called when the error view of the [StateSwitchLayout] is clicked. */
  private fun retryOnError(fragment: BaseNewsFragment<*>, v: View) {
    // The clicked view is not used; the retry just reloads through the presenter.
    fragment.presenter?.load()
  }

  /** Called when the server message view of the [StateSwitchLayout] is clicked. */
  private fun retryOnServerMessage(fragment: BaseNewsFragment<*>, v: View) {
    fragment.presenter?.load()
  }

  /** Report content type. */
  private fun reportContentType() {
    // Only video or normal types send event "15". A type that passes the video check is reported
    // as video, and other types send nothing.
    contentDetail?.let {
      if (NewsUtils.isVideoType(it.forwardType)) {
        val map = HashMap<String, String>()
        map["type"] = "视频稿件"
        map["news_id"] = it.contIdString
        ExposureReporter.report("15", map)
      } else if (NewsUtils.isNormalType(it.forwardType)) {
        val map = HashMap<String, String>()
        map["type"] = "普通稿件"
        map["news_id"] = it.contIdString
        ExposureReporter.report("15", map)
      }
    }
  }

  /** Close the newsletter web view. */
  private fun closeNewsletterWeb() {
    webView?.loadUrl("javascript:closeNewsletter()")
  }

  /** Only close the newsletter web view. */
  private fun onlyCloseNewsletterWeb() {
    webView?.loadUrl("javascript:onlyCloseNewsletter()")
  }

  /**
   * 重置高度
   * @param height 重置高度
   */
  private fun resizeWebView(height: Int) {
    // The WebView only shrinks. For example, with a 2000 px state layout, a target of 1500 sets
    // the height to 1500, while 2500 leaves the layout as it is.
    if (height < stateSwitchLayout!!.height) {
      val layoutParams = webView!!.layoutParams
      layoutParams.height = height
      webView!!.layoutParams = layoutParams
      // The scroll view is asked to lay out again so its scroll range follows the new WebView
      // height.
      scrollView!!.requestLayout()
    }
  }

  /**
   * 设置组件
   * @param width 宽
   * @param height 高
   */
  private fun layoutHorizontalComponent(width: Int, height: Int) {
    // The width and height arrive already scaled to pixels by layoutFromJs.
    webView?.layoutHorizontalComponent(width, height)
  }

  /** 订阅内容入口 */
  private fun showSubscribeDialog() {
    // The dialog is created once and reused, and the isAdded check stops a second show() while it
    // is already on screen.
    if (subscribeInputFragment == null) {
      subscribeInputFragment = SubscribeInputFragment.newInstance()
    }
    if (!subscribeInputFragment!!.isAdded) {
      subscribeInputFragment!!.show(childFragmentManager, NewsDetailFragment::class.java.simpleName)
    }
  }

  /**
   * These static helpers are what the bridge's runOnUi blocks call; each takes the fragment
   * explicitly and forwards to its private members.
   */
  companion object {

    val TAG: String = BaseNewsFragment::class.java.simpleName

    private fun getNewsLetterView(fragment: BaseNewsFragment<*>): UMengNewsLetterView? {
      return fragment.newsLetterView
    }

    private fun postDelayed(fragment: BaseNewsFragment<*>, action: Runnable, delayMillis: Long) {
      fragment.postDelayed(action, delayMillis)
    }

    private fun resizeWebViewFromJs(fragment: BaseNewsFragment<*>, height: Int) {
      fragment.resizeWebView(height)
    }

    private fun onHorizontalComponentInit(fragment: BaseNewsFragment<*>, width: Int, height: Int) {
      fragment.layoutHorizontalComponent(width, height)
    }

    private fun onSubscribeClicked(fragment: BaseNewsFragment<*>) {
      fragment.showSubscribeDialog()
    }

    /**
     * Resizes the webview to the content height reported by the page.
     * @param param The content height.
     * @param webView The webview.
     * @param fragment The [BaseNewsFragment] instance.
     */
    private fun resizeFromHeight(param: String, webView: WebView, fragment: BaseNewsFragment<*>) {
      val height = NumberUtils.parseInt(param)
      // The page reports CSS pixels, so the height is multiplied by the WebView scale and 25 dp is
      // added. For example, "1000" at scale 1.5 with a density of 3 gives 1500 + 75 = 1575 px,
      // which resizeWebView applies only if it is below the state layout height.
      val target = (webView.scale * height).toInt() + SizeUtils.dp2px(25f)
      resizeWebViewFromJs(fragment, target)
    }

    /**
     * layoutFromJs
     * @param width The width reported by the page.
     * @param height The height reported by the page.
     * @param webView The webview.
     * @param fragment The [BaseNewsFragment] instance.
     */
    private fun layoutFromJs(width: String, height: String, webView: WebView, fragment: BaseNewsFragment<*>) {
      // Both sizes are converted from page units with the WebView scale; for example "320" and
      // "180" at scale 2.0 become 640 by 360.
      val finalWidth: Int = (NumberUtils.parseInt(width) * webView.scale).toInt()
      val finalHeight: Int = (NumberUtils.parseInt(height) * webView.scale).toInt()
      onHorizontalComponentInit(fragment, finalWidth, finalHeight)
    }

    /**
     * Handles a click reported by the page.
     *
     * @param param The click data as JSON.
     */
    private fun handleNewsClick(param: String, fragment: BaseNewsFragment<*>, webView: WebView) {
      val data = GsonUtil.toObject(param, NewsClickedBean::class.java)
      // && binds tighter than ||, so a null parse always returns, type 102 always skips
      // ClickGuard, and every other type returns when ClickGuard.isBlocked(param) is true for this
      // exact payload.
      if (data == null || data.type != 102 && ClickGuard.isBlocked(param)) {
        return
      }
      when (data.type) {
        101 -> {
          val images = fragment.contentDetail?.atlasList
          // For type 101, the id picks a group in atlasList, and data.index is passed as the
          // starting image. For example, with 3 groups, id "2" sends group 2, and id "3" sends
          // nothing.
          val index = NumberUtils.parseInt(data.id)
          if ((images?.size ?: 0) > index) {
            ContentNavigator.sendImageList(data.index, GsonUtil.toJson(images?.get(index) ?: ArrayList<ImageBody>()))
          }
        }
        104 -> {
          // For type 104, the id is the starting image, and the whole textImageList is sent; an
          // empty or missing list sends nothing.
          val imageIndex = NumberUtils.parseInt(data.id)
          val list = fragment.contentDetail?.textImageList
          list?.let {
            if (it.isNotEmpty()) {
              ContentNavigator.sendImageList(imageIndex, GsonUtil.toJson(it))
            }
          }
        }
        102 -> {
          fragment.onNewsClickedSpecial(data)
        }
        103 -> {
          fragment.onNewsClickedOther(data)
        }
        105 -> {
          onSubscribeClicked(fragment)
        }
        106 -> {
          // This fails with an exception if the layout had no newsletter view; contentDetail may
          // still be null when it is passed to bind.
          getNewsLetterView(fragment)!!.bind(fragment.contentDetail, data)
        }
        107 -> {
          // initPage runs 350 ms later, while exposure event "16" for video or normal articles is
          // sent right away.
          postDelayed(fragment, Runnable { initPage(fragment, webView) }, 350)
          if (fragment.contentDetail != null) {
            if (NewsUtils.isVideoType(fragment.contentDetail!!.forwardType)) {
              ExposureReporter.reportKeyValues("16", "type", "视频稿件", "news_id", fragment.contentDetail!!.contIdString)
            } else if (NewsUtils.isNormalType(fragment.contentDetail!!.forwardType)) {
              ExposureReporter.reportKeyValues("16", "type", "普通稿件", "news_id", fragment.contentDetail!!.contIdString)
            }
          }
        }
        else -> {
          // Any other type is treated as a link to another article: the id becomes the content id
          // and the click type becomes forwardType.
          val contentBody = ContentBody()
          contentBody.contId = data.id.toString()
          contentBody.forwardType = data.type
          // This needs contentDetail to be loaded; otherwise the !! throws on the UI thread.
          contentBody.isOutForward = fragment.contentDetail!!.isOutForward
          val nodeBody = NodeBody()
          nodeBody.name = "WAP跳转" //为了上报埋点
          contentBody.nodeInfo = nodeBody
          fragment.onContentInfoPrepared(contentBody)
          ContentNavigator.openContent(contentBody)
        }
      }
    }

    private fun initPage(fragment: BaseNewsFragment<*>, webView: WebView) {
      fragment.onPageInit()
      // Calls the page's LinkApp.initPage(); initVideoPage is also called only when videoId was
      // changed from its default of -1.
      webView.loadUrl("javascript:LinkApp.initPage()")
      if (fragment.videoId != -1) {
        webView.loadUrl("javascript:LinkApp.initVideoPage(" + fragment.videoId + ")")
      }
    }
  }
}
