/*
 * Shows one article detail page. The presenter fetches the article, and showContent loads its HTML
 * into a WebView and hands the same detail object to a RecyclerView adapter below it; later ad
 * results trigger an adapter refresh. Page JavaScript calls back through a bridge named sixthtone
 * to open media, image galleries or other content, and to report the content height. Scrolling
 * fades the top bar in and flips the status bar font, except in halftone mode, where the bar is
 * opaque from the start. EventBus events drive the article-end share buttons and the rating
 * prompt's store link.
 */
package com.daltefen.sixthtone.ui.post.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.FocusForbidLinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.bratetia.player.util.PlayerHelper;
import com.daltefen.sharesdk.content.ArticleShare;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.event.CountHolder;
import com.daltefen.sixthtone.event.Dismiss;
import com.daltefen.sixthtone.base.BaseFragment;
import com.daltefen.sixthtone.bean.ContDetailPage;
import com.daltefen.sixthtone.bean.ImageObject;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.data.network.observer.ApiException;
import com.daltefen.sixthtone.lib.activity.ActivityStack;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;
import com.daltefen.sixthtone.lib.link.PaperLinkActivity;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.router.ParseUtils;
import com.daltefen.sixthtone.router.WatermarkUtils;
import com.daltefen.sixthtone.ui.dialog.guide.RatingPopupFragment;
import com.daltefen.sixthtone.ui.post.atlas.ImageAtlasActivity;
import com.daltefen.sixthtone.ui.post.news.adapter.NewsDetailAdapter;
import com.daltefen.sixthtone.ui.post.news.data.NewsClickedBean;
import com.daltefen.sixthtone.ui.post.news.views.DetailRecyclerView;
import com.daltefen.sixthtone.ui.post.news.views.DetailScrollView;
import com.daltefen.sixthtone.ui.post.news.views.DetailWebView;
import com.daltefen.sixthtone.ui.post.news.views.media.MediaSuspendView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract view for NewsDetailPresenter and as the scroll listener of its own
 * DetailScrollView, which feeds onScrollY.
 */
public class NewsDetailFragment extends BaseFragment implements NewsDetailContract.View, DetailScrollView.ScrollYListener {

    /**
     * Tag for the WebView error, console and alert logs.
     */
    private static final String logTag = NewsDetailFragment.class.getSimpleName();
    /**
     * The fields below are filled by NewsDetailFragment_ViewBinding from the layout chosen in
     * getLayoutId, so both layouts must contain every one of these ids.
     */
    @BindView(R.id.black_content)
    LinearLayout blackContent;
    @BindView(R.id.top_bar_white_shadow)
    View topBarWhiteShadow;
    @BindView(R.id.top_bar_shadow)
    View topBarShadow;
    @BindView(R.id.top_bar_white)
    View topBarWhite;
    @BindView(R.id.top_bar_container)
    FrameLayout topBarContainer;
    @BindView(R.id.webview)
    DetailWebView webview;
    @BindView(R.id.recycler)
    DetailRecyclerView recycler;
    @BindView(R.id.scroll_view)
    DetailScrollView scrollView;
    @BindView(R.id.state_switch_layout)
    StateSwitchLayout stateSwitchLayout;
    /**
     * Hosts the floating audio and video views that the bridge adds; it is given the scroll view
     * and receives every scroll offset.
     */
    @BindView(R.id.detail_layout)
    MediaSuspendView mediaSuspendView;

    /**
     * Created in onCreate with the article id, started in initViews and on retry clicks, and
     * destroyed in onDestroyView.
     */
    protected NewsDetailPresenter presenter;

    /**
     * Packs the article id and the halftone flag under the keys that onCreate reads back; without
     * these arguments getArguments returns null in onCreate.
     */
    public static NewsDetailFragment newInstance(String contId, boolean isHalfTone) {
        Bundle args = new Bundle();
        NewsDetailFragment fragment = new NewsDetailFragment();
        args.putString("key_cont_id", contId);
        args.putBoolean("key_is_half_tone", isHalfTone);
        fragment.setArguments(args);
        return fragment;
    }

    private NewsDetailAdapter adapter;
    /**
     * Whether the status bar uses dark font; initImmersionBar reads it, and onScrollY changes it
     * only when alpha crosses 0.5, so the bar is re-initialised once per crossing.
     */
    private boolean statusBarDark;
    /**
     * Set at creation; it picks the halftone layout, starts the top bar opaque and turns off the
     * scroll fade.
     */
    private boolean halftone;
    /**
     * Last page shown; null until showContent runs, and read by sharing and by the JavaScript
     * bridge to look up media and image lists.
     */
    private ContDetailPage contDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String contId = getArguments().getString("key_cont_id");
        halftone = getArguments().getBoolean("key_is_half_tone");
        // The presenter exists before initViews calls start, because onCreate runs before the view
        // is created.
        presenter = new NewsDetailPresenter(this, contId);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases playback through the player's back-press handling on stop. It skips this when
        // the current activity is the image atlas, which this page itself opens from the bridge,
        // so viewing images does not stop playback.
        if (shouldReleasePlayer()) {
            PlayerHelper.handleBackPress(ActivityStack.getCurrentActivity());
        }
    }

    private boolean shouldReleasePlayer() {
        Activity currentActivity = ActivityStack.getCurrentActivity();
        return currentActivity != null && !(currentActivity instanceof ImageAtlasActivity);
    }

    @Override
    protected int getLayoutId() {
        // Decided by the flag that onCreate reads, so getLayoutId depends on onCreate having run.
        return halftone ? R.layout.fragment_news_detail_halftone : R.layout.fragment_news_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Starts the article request; the presenter reports progress through onAction and
        // onActionWithData, and success through showContent.
        presenter.start();
        if (WatermarkUtils.shouldShowRating()) RatingPopupFragment.showRatingPopup(this);
        // Counts up to a ceiling: at 10 the count becomes 11, after which the condition fails and
        // the count stays put.
        if (PaperApp.getPlayCount() <= 10) PaperApp.incrementPlayCount();
        // The error view and the server-message view both retry by restarting the presenter's
        // request.
        stateSwitchLayout.setErrorClickListener(this::onErrorClick);
        stateSwitchLayout.setSvrMsgClickListener(view -> onSvrMsgClick(view));
        // The floating media view gets the scroll view here, and onScrollY also forwards every
        // offset to it.
        mediaSuspendView.setScrollView(scrollView);
        // Sets the starting top-bar state; in normal mode only the white shadow is hidden here,
        // and the other alphas are set on the first scroll.
        initTopBar();
    }

    private void onErrorClick(View view) {
        presenter.start();
    }

    private void onSvrMsgClick(View view) {
        presenter.start();
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        super.initListeners(savedInstanceState);
        scrollView.setOnScrollYListener(this);
        // Applies settings, clients and the JavaScript bridge to the bound WebView.
        setupWebView(webview);
    }

    @Override
    protected void initImmersionBar() {
        // Marks all three bars as title bars and sets the status bar font from statusBarDark; it
        // runs again whenever that flag changes.
        immersionBar.titleBar(topBarContainer)
                .titleBar(topBarShadow)
                .titleBar(topBarWhite).statusBarDarkFontOrAlpha(statusBarDark).init();
    }

    @Override
    public void onActionWithData(int action, Object data) {
        super.onActionWithData(action, data);
        // Switches the state layout to the action code. For code 5 with an ApiException it also
        // shows the server's message, and the second argument is true only when the result code is
        // not empty by WatermarkUtils.isEmptyCode.
        stateSwitchLayout.switchState(action);
        if (action == 5 && data instanceof ApiException) {
            stateSwitchLayout.showSvrMsg(((ApiException) data).getResultMsg(), !WatermarkUtils.isEmptyCode(((ApiException) data).getResultCode()));
        }

    }

    @Override
    public void showContent(ContDetailPage contDetail) {
        this.contDetail = contDetail;
        // Loads the HTML with no base URL. The presenter has already wrapped the body in the head
        // template, and onPageFinished later calls webOnload.
        webview.loadDataWithBaseURL(null, contDetail.getContent(), "text/html", "utf-8", null);
        // The adapter keeps this same detail object, which the presenter later fills with ad info
        // before it calls onAdsLoaded.
        adapter = new NewsDetailAdapter(getContext(), contDetail);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new FocusForbidLinearLayoutManager(getContext()));
    }

    @Override
    public void onDestroyView() {
        // Detaches the WebView from its parent, then stops loading, turns off JavaScript, clears
        // it and destroys it, all before super.onDestroyView.
        if (webview != null) {
            ViewParent parent = webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webview);
            }
            webview.stopLoading();
            webview.getSettings().setJavaScriptEnabled(false);
            webview.clearHistory();
            webview.clearView();
            webview.removeAllViews();
            webview.destroy();
        }
        super.onDestroyView();
        presenter.destroy();
    }

    @Override
    public void registerEventBus() {
        super.registerEventBus();
        // Subscribes this fragment to CountHolder share events and Dismiss events, which are both
        // delivered on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        super.unregisterEventBus();
        EventBus.getDefault().unregister(this);
    }

    @OnClick
    public void topBackClick(View view) {
        finishPage();
    }

    @OnClick
    public void searchClick(View view) {
        // Bound to both top-bar share buttons. It is ignored until content has loaded, and when
        // CallThrottle reports a rapid repeat tap on the same view id.
        if (contDetail == null) return;
        if (CallThrottle.isRapidCall(view.getId())) return;
        new ArticleShare(getContext(), contDetail, true).share();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CountHolder countHolder) {
        ArticleShare articleShare = new ArticleShare(getContext(), contDetail, false);
        switch (countHolder.count) {
            case 1:
                articleShare.shareFacebook();
                articleShare.reportShareEvent("Facebook", "文章详情页正文末");
                break;
            case 2:
                articleShare.shareTwitter();
                articleShare.reportShareEvent("Twitter", "文章详情页正文末");
                break;
            case 3:
                articleShare.shareLinkedIn();
                articleShare.reportShareEvent("LinkedIn", "文章详情页正文末");
                break;
            case 4:
                articleShare.shareWeChat();
                articleShare.reportShareEvent("WeChat", "文章详情页正文末");
                break;
            case 5:
                articleShare.shareMoments();
                articleShare.reportShareEvent("Moments", "文章详情页正文末");
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdsLoaded() {
        if (adapter != null) {
            adapter.refresh();
        }
    }

    @Override
    public void onScrollY(int scrollY) {
        if (!halftone) {
            float alpha = scrollY * 1f / (topBarContainer.getHeight() * 3);
            blackContent.setAlpha(alpha);
            topBarWhite.setAlpha(alpha);
            topBarWhiteShadow.setAlpha(alpha);
            if (alpha > 0.5 && !statusBarDark) {
                statusBarDark = true;
                initImmersionBar();
            } else if (alpha < 0.5 && statusBarDark) {
                statusBarDark = false;
                initImmersionBar();
            }
        }
        LogUtils.d("onScrolled(int dy) " + scrollY);
        // The floating media view is updated on every offset, in halftone mode or not.
        mediaSuspendView.onScrolled(scrollY);
    }

    /**
     * Halftone mode shows the white bar fully and uses dark status font at once, because onScrollY
     * skips the fade in that mode. Normal mode starts with only the white shadow hidden.
     */
    void initTopBar() {
        if (halftone) {
            blackContent.setAlpha(1f);
            topBarWhite.setAlpha(1f);
            topBarWhiteShadow.setAlpha(1f);
            statusBarDark = true;
            initImmersionBar();
        } else {
            topBarWhiteShadow.setAlpha(0f);
        }
    }

    private void setupWebView(WebView webView) {
        // Uses UTF-8 and a fixed 100% text zoom, turns on JavaScript and DOM storage for the page
        // scripts and the bridge, and fits wide pages to the screen width.
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setTextZoom(100);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        // 将正常比例的文章内容切换成手机适用的样式
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        // 开启DOM storage API 功能
        settings.setDomStorageEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, compatibility mode lets some insecure subresources load inside secure
            // pages.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        NBSWebViewClient webViewClient = new NBSWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Always returns true, so the WebView never navigates by itself. Only URLs with
                // the app's own link prefix are opened, through PaperLinkActivity; all other URLs
                // are dropped.
                if (!TextUtils.isEmpty(url) && url.startsWith("app.sixthtone.com:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url), getContext(), PaperLinkActivity.class);
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After a load finishes, action 4 is sent 100 ms later and the page's webOnload
                // function is invoked.
                postOnUiDelayed(() -> onAction(4), 100);
                runWebOnload(view);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // WebResourceError.getDescription needs API 23, so older devices skip this log.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    LogUtils.e(logTag, "onReceivedError " + error.getDescription());
                }
            }
        };
        if (webView instanceof WebView) {
            NBSWebLoadInstrument.setWebViewClient(webView, webViewClient);
        } else {
            webView.setWebViewClient(webViewClient);
        }
        // Console messages and alerts are only logged; returning the default result keeps the
        // platform's handling.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtils.e(logTag, "onConsoleMessage " + consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                LogUtils.e(logTag, "onJsAlert " + result);
                return super.onJsAlert(view, url, message, result);
            }
        });
        addJsBridge(webView);
    }

    protected void addJsBridge(WebView webView) {
        // Exposes the object below to page JavaScript as sixthtone. Its methods are called on a
        // WebView thread, not the main thread, so each posts its work to the UI before touching
        // views.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void newsClicked(String command) {
                postOnUi(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println(command);
                        Gson gson = new Gson();
                        NewsClickedBean newsClickedBean = (!(gson instanceof Gson)
                                ? gson.fromJson(command, NewsClickedBean.class)
                                : NBSGsonInstrumentation.fromJson(gson, command, NewsClickedBean.class));
                        if (newsClickedBean == null) return;
                        // Type 102 skips the throttle; any other type is dropped when the
                        // identical command string repeats too quickly.
                        if (newsClickedBean.getType() != 102 && CallThrottle.isRapidCall(command)) return;
                        switch (newsClickedBean.getType()) {
                            // 103 adds a video view and 102 adds an audio view, each given the
                            // article's matching media list.
                            case 103:
                                mediaSuspendView.addVideoView(newsClickedBean, contDetail.getVideoList());
                                break;
                            case 102:
                                mediaSuspendView.addAudioView(newsClickedBean, contDetail.getAudioList());
                                break;
                            case 104:
                                // 104 opens the flat image list at the index carried in id, so id
                                // "3" opens the fourth image; nothing opens if the list is null or
                                // empty.
                                int index = ParseUtils.parseIntOrZero(newsClickedBean.getId());
                                ArrayList<ImageObject> imageList = contDetail.getImageList();
                                if (imageList != null && !imageList.isEmpty()) {
                                    AppRouter.openImageAtlas(index, imageList);
                                }
                                break;
                            case 101:
                                // 101 picks an image group by id and opens it at the bean's index;
                                // with two groups, an id of 2 or higher breaks out without opening
                                // anything.
                                ArrayList<ArrayList<ImageObject>> imagesList = contDetail.getImagesList();
                                int id = ParseUtils.parseIntOrZero(newsClickedBean.getId());
                                if (imagesList == null || imagesList.isEmpty() || imagesList.size() <= id) {
                                    break;
                                }
                                ArrayList<ImageObject> imageObjects = imagesList.get(id);
                                AppRouter.openImageAtlas(newsClickedBean.getIndex(), imageObjects);
                                break;
                            default:
                                // Any other type is forwarded as a content link: the id becomes
                                // contId, the type becomes the forward type, and the article's
                                // out-forward flag is copied over.
                                ListContObject contObject = new ListContObject();
                                contObject.setContId(String.valueOf(newsClickedBean.getId()));
                                contObject.setForwordType(String.valueOf(newsClickedBean.getType()));
                                contObject.setIsOutForword(contDetail.getIsOutForword());
                                AppRouter.dispatchContent(contObject);
                                break;
                        }
                    }
                });
            }

            @JavascriptInterface
            public void contHeight(String command) {
                postOnUi(new Runnable() {
                    @Override
                    public void run() {
                        int newsHeight = (int) (ParseUtils.parseIntOrZero(command) * webView.getScale());
                        adjustWebViewHeight(newsHeight);
                    }
                });
            }

            @JavascriptInterface
            public void initHorizontalComponent(String top, String bottom) {
                postOnUi(new Runnable() {
                    @Override
                    public void run() {
                        int topPx = (int) (ParseUtils.parseIntOrZero(top) * webView.getScale());
                        int bottomPx = (int) (ParseUtils.parseIntOrZero(bottom) * webView.getScale());
                        applyHorizontalComponent(topPx, bottomPx);
                    }
                });
            }
        }, "sixthtone");
    }

    private void runWebOnload(WebView webView) {
        // Calls the webOnload function defined by the loaded HTML.
        webView.loadUrl("javascript:webOnload()");
    }

    private void adjustWebViewHeight(int height) {
        // Only shrinks the WebView: it takes the reported height when that is smaller than the
        // state layout, for example 1600 against a 2000 px layout. Taller reports leave the height
        // unchanged, and the scroll view then re-measures.
        if (height < stateSwitchLayout.getHeight()) {
            ViewGroup.LayoutParams params = webview.getLayoutParams();
            params.height = height;
            webview.setLayoutParams(params);
            scrollView.requestLayout();
        }
    }

    private void applyHorizontalComponent(int top, int bottom) {
        webview.setHorizontalComponent(top, bottom);
    }

    @Override
    public boolean onBackPressed() {
        // The player handles back first; only when it declines does the base fragment decide.
        return PlayerHelper.handleBackPress(context) || super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRateUsOnGooglePlay(Dismiss event) {
        String packageName = getString(R.string.app_package);
        openGooglePlay(getContext(), packageName);
    }

    public static void openGooglePlay(Context context, String packageName) {
        // Uses the market scheme restricted to the store app's package, and adds NEW_TASK so a
        // non-activity context can start it. Any failure, such as no store app being installed, is
        // caught and printed.
        try {
            if (TextUtils.isEmpty(packageName))
                return;
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.setPackage("com.android.vending");
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goToMarket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
