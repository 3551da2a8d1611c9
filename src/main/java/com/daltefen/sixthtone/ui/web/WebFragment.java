/*
 * Hosts a WebView that loads the URL given to newInstance, keeps a progress bar, state switch
 * layout and title bar in step with it, and lets pages upload files, play fullscreen video and
 * call into the app. onViewCreated builds the WebView once, and configureWebView installs the
 * download listener, chrome client, page client and JS bridge before it starts loading. Page
 * events are passed to onAction as small action codes, and onActionWithData maps such codes onto
 * the progress bar and state layout. Uploads go from onShowFileChooser through FileChooser, which
 * gets permissions, starts a picker with request code 4 and answers the page when onActivityResult
 * arrives. While the fragment is paused the WebView is paused and transient audio focus is
 * requested; onDestroy answers any pending upload and then tears the WebView down.
 */
package com.daltefen.sixthtone.ui.web;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.bratetia.player.util.PlayerHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.base.BaseFragment;
import com.daltefen.sixthtone.lib.link.PaperLinkActivity;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;

import java.io.File;

public class WebFragment extends BaseFragment {
    @BindView(R.id.top_bar_container)
    ViewGroup mTopContainer;
    @BindView(R.id.top_title)
    FontTextView mTopTitle;
    @BindView(R.id.web_container)
    ViewGroup mWebContainer;
    @BindView(R.id.state_switch_layout)
    StateSwitchLayout mStateSwitchLayout;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.fake_statues_bar)
    View mFakeStatuesBar;

    private AudioManager audioManager;

    protected WebView webView;
    protected String url;
    protected String title;
    private FileChooser fileChooser;
    private AudioManager.OnAudioFocusChangeListener focusListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    /**
     * Puts the URL and title under the same two keys that onCreate reads back, so the fragment can
     * be recreated from its arguments alone.
     */
    public static WebFragment newInstance(String url, String title) {

        Bundle args = new Bundle();
        args.putString("key_cont_url", url);
        args.putString("key_cont_title", title);

        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getArguments().getString("key_cont_url");
        title = getArguments().getString("key_cont_title");
    }

    /**
     * Releases the transient audio focus that onPause requested once the page is visible again.
     */
    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
            if (audioManager != null) {
                audioManager.abandonAudioFocus(focusListener);
            }
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
            // The counter is pre-incremented, so the loop stops after the tenth refused request
            // even if focus is never granted.
            int tries = 0;
            // Request transient audio focus, up to 10 attempts
            while (audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED && ++tries < 10) {
            }
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The listener is built here and reused, so onResume, onPause and onDestroy all pass the
        // same instance to the audio manager when they request or abandon focus.
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.focusListener = focusChange -> onAudioFocusChanged(focusChange);
        if (shouldShowTitle()) mTopTitle.setText(title);
    }

    public boolean shouldShowTitle() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarView(mFakeStatuesBar)
                .statusBarDarkFontOrAlpha(!PaperApp.isPushNotification())
                .init();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Tapping the error view loads the current url again.
        mStateSwitchLayout.setErrorClickListener(view -> reload(view));
        // The WebView is created only once per fragment instance and fills the container;
        // configureWebView also starts the first load.
        if (webView == null) {
            webView = new WebView(getContext());
            final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(layoutParams);
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            mWebContainer.addView(webView);
            configureWebView(webView);
        }
    }

    /**
     * Loads this.url, which shouldOverrideUrl updates to the last http(s) link that was followed,
     * so a retry reloads the latest page and not necessarily the first one.
     */
    private void reload(View view) {
        webView.loadUrl(url);
    }

    @Override
    public boolean onBackPressed() {
        // Back steps through the WebView history first, and the fragment only passes the key on
        // once there is nothing to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // A page that opened a file picker is waiting on its callback, so a pending chooser is
        // answered with a cancel before the fragment goes away.
        if (fileChooser != null && !fileChooser.isResultDelivered()) {
            fileChooser.onResult(Activity.RESULT_CANCELED, null);
            fileChooser = null;
        }
        if (audioManager != null) {
            audioManager.abandonAudioFocus(focusListener);
            audioManager = null;
        }
        if (webView != null) {
            // The WebView is detached from its parent and stopped before destroy, so it is no
            // longer attached to any view when it is released.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Sets up the WebView's settings, cookies and user agent, attaches every listener and client,
     * and only then loads the content, so no page event is missed.
     */
    private void configureWebView(WebView webView) {
        // 开启H5(APPCACHE)缓存功能
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String userAgentString = webView.getSettings().getUserAgentString();
        // Appends the app name and version after the default user agent, giving for example the
        // default string followed by " Name/1.2.3", so pages can detect that they are running
        // inside this app.
        String userAgent = context.getString(R.string.app_name) + "/" + AppUtils.getAppVersionName();
        webView.getSettings().setUserAgentString(userAgentString + " " + userAgent);

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // 启动调用系统的浏览器下载
                try {
                    // The download URL is handed to whatever external activity can view it, with a
                    // new task flag; if no activity can take it, the exception is caught and only
                    // printed.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            // Hold the fullscreen view and its callback between onShowCustomView and
            // onHideCustomView.
            WebChromeClient.CustomViewCallback customViewCallback;
            View customView;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // On API 24 and above the video view takes the WebView's place in the container,
                // the screen turns landscape and the top bar is hidden; on older versions nothing
                // happens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (activity != null) {
                        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            PlayerHelper.enterFullscreen(activity);
                        }
                    }
                    // If a custom view was already shown, its callback is told to hide it before
                    // the new one takes its place.
                    if (this.customViewCallback != null) {
                        customViewCallback.onCustomViewHidden();
                        customViewCallback = null;
                    }
                    this.customView = view;
                    this.customViewCallback = callback;
                    mWebContainer.removeView(WebFragment.this.webView);
                    mWebContainer.addView(view);
                    mTopContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onHideCustomView() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (activity != null) {
                        // Undoes onShowCustomView: returns to portrait, answers the callback, and
                        // puts the WebView and top bar back only if a custom view was actually
                        // swapped in.
                        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            PlayerHelper.exitFullscreen(activity);
                        }
                    }
                    if (this.customViewCallback != null) {
                        customViewCallback.onCustomViewHidden();
                        customViewCallback = null;
                    }
                    if (customView != null) {
                        mWebContainer.removeView(customView);
                        mWebContainer.addView(webView);
                        mTopContainer.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                try {
                    // Uses the app logo as the poster for videos that have not started yet; if
                    // this fails, for example with no activity, the default poster is used.
                    return NBSBitmapFactoryInstrumentation.decodeResource(activity.getApplicationContext().getResources(),
                            R.drawable.logo);
                } catch (Exception e) {
                    return super.getDefaultVideoPoster();
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                }
            }

            // Opens a file chooser for the given accept type and capture mode
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                // Every request creates a new FileChooser, and the field keeps it so that
                // onActivityResult, onDestroy and withStoragePermission can reach it.
                fileChooser = new FileChooser(new ActivityLauncher());
                fileChooser.open(uploadFile, acceptType, capture);
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                String mimeTypes = "";
                for (int i = 0; i < acceptTypes.length; i++) {
                    if (acceptTypes[i] == null || acceptTypes[i].length() == 0) {
                        continue;
                    }
                    mimeTypes += acceptTypes[i] + ";";
                }
                if (mimeTypes.length() == 0) {
                    mimeTypes = "*/*";
                }
                // Adapts the single-Uri callback FileChooser uses to the array the page expects,
                // so a picked file becomes a one-element array and a cancel becomes null.
                ValueCallback<Uri> uploadFile = new ValueCallback<Uri>() {
                    @Override
                    public void onReceiveValue(Uri uri) {
                        onUriSelected(uri);
                    }

                    public void onUriSelected(Uri uri) {
                        Uri[] u = null;
                        if (uri != null) {
                            u = new Uri[]{uri};
                        }
                        filePathCallback.onReceiveValue(u);
                    }
                };

                openFileChooser(uploadFile, mimeTypes, "filesystem");
                // Returning true tells the WebView that filePathCallback will be answered later,
                // by FileChooser.onResult.
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String titles) {
            }
        });

        // The flag belongs to this client instance, so the lost-connection error is reported at
        // most once for the life of this WebView.
        NBSWebViewClient webViewLogClient = new NBSWebViewClient() {
            boolean errorReported = false;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return WebFragment.this.shouldOverrideUrl(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Action 1 is reported at page start and action 4 at page finish; onActionWithData
                // shows the progress bar only for action 1.
                WebFragment.this.onAction(1);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                WebFragment.this.onAction(4);
                final String pageTitle = view.getTitle();
                // The page's own title is shown only when no title was passed in through the
                // arguments.
                if (!TextUtils.isEmpty(pageTitle) && TextUtils.isEmpty(title)) {
                    mTopTitle.setText(pageTitle);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // getErrorCode and getDescription are read only on API 23 and above, and only an
                // error with code -2 and the disconnected description triggers action 2 and
                // onNetworkError.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 发生网络错误时 , 只上报一次
                    if (!errorReported && error.getErrorCode() == -2 &&
                            TextUtils.equals(error.getDescription(), "net::ERR_INTERNET_DISCONNECTED")) {
                        errorReported = true;
                        WebFragment.this.onAction(2);
                        WebFragment.this.onNetworkError(view);
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Every path, either button, dismissing the dialog, or having no context, calls
                // handler.cancel(), so the page with the certificate error is not loaded.
                if (getContext() != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                    builder.setMessage(R.string.notification_error_ssl_cert_invalid);
                    builder.setPositiveButton(R.string.error_continue, (dialog, which) -> {
                        handler.cancel();
                    });
                    builder.setNegativeButton(R.string.error_cancel, (dialog, which) -> {
                        handler.cancel();
                    });
                    builder.setOnCancelListener(dialog -> handler.cancel());
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    handler.cancel();
                }
            }
        };

        if (!(webView instanceof WebView)) {
            webView.setWebViewClient(webViewLogClient);
        } else {
            // The client is installed through the instrumentation helper when the view is a
            // WebView.
            NBSWebLoadInstrument.setWebViewClient(webView, webViewLogClient);
        }

        addJsBridge(webView);
        loadContent(webView);
    }

    /**
     * Subclasses can override this to load something other than the url argument; it runs after
     * the clients and bridge are installed.
     */
    protected void loadContent(WebView webView) {
        webView.loadUrl(url);
    }

    private void withStoragePermission(Runnable get) {
        // Camera and storage read access are both requested before any picker starts, and get runs
        // only when the user grants them.
        final RxPermissions instance = new RxPermissions(activity);
        instance.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        get.run();
                    } else {
                        ToastUtils.showShort(R.string.update_pic_permissions);
                        // the page's upload waits for an answer: it gets no file
                        fileChooser.onResult(Activity.RESULT_CANCELED, null);
                    }
                });
    }

    /**
     * Hook for subclasses; it is called at most once per WebView, after action 2 has been
     * reported.
     */
    protected void onNetworkError(WebView view) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 4 is the one FileChooser.startIntent uses, so only picker results are
        // passed to the chooser.
        if (requestCode == 4) {// 文件选择回调
            if (fileChooser != null) {
                fileChooser.onResult(resultCode, intent);
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }


    // 自定义标题栏
    @OnClick
    void topBarClick(View v) {
        activity.finish();
    }

    /**
     * Besides 1, 2 and 4 sent from the page client, action 5 with a Throwable shows the
     * throwable's message as the server error text.
     */
    @Override
    public void onActionWithData(int action, Object object) {
        super.onActionWithData(action, object);
        mProgressBar.setVisibility(action == 1 ? View.VISIBLE : View.INVISIBLE);
        mStateSwitchLayout.switchState(action);
        if (action == 5 && object instanceof Throwable) {
            mStateSwitchLayout.setSvrMsgContent(((Throwable) object).getMessage());
        }
    }

    /**
     * 链接跳转: http(s) 链接交给 WebView 加载，其它链接在此处理
     */
    protected boolean shouldOverrideUrl(WebView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http:") || url.startsWith("https:")) {// 自带http协议链接
                this.url = url;
                return false;
            } else if (url.startsWith("app.sixthtone.com:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url), getContext(), PaperLinkActivity.class);
                startActivity(intent);
            }
        }
        return true;
    }

    /**
     * 添加JsBridge
     */
    protected void addJsBridge(WebView webView) {
        webView.addJavascriptInterface(
                new Object() {
                    @JavascriptInterface
                    public void newsClicked(final String str) {
                        // Repeated calls with the same string that the throttle reports as rapid
                        // are dropped.
                        if (CallThrottle.isRapidCall(str)) {
                            return;
                        }
                        // Splits on "|", so "a|123|scheme" gives contId "123" and urlScheme
                        // "scheme"; missing parts become empty strings.
                        String[] strings = str.split("\\|");
                        String contId = strings.length > 1 ? strings[1] : "";
                        String urlScheme = strings.length > 2 ? strings[2] : "";
                        if (!TextUtils.isEmpty(contId)) {
                            TextUtils.isEmpty(urlScheme);
                        }
                    }
                }, "sixthtone");
    }

    /**
     * Routes picker launches through the fragment's startActivityForResult, so the result comes
     * back to this fragment's onActivityResult and not only to the activity.
     */
    class ActivityLauncher {
        Activity getActivity() {
            return WebFragment.this.getActivity();
        }

        private void startActivityInternal(Intent intent, int requestCode) {
            startActivityForResult(intent, requestCode);
        }
    }

    class FileChooser {
        private ActivityLauncher launcher;
        /**
         * Set by each createCameraIntent call; onResult reads it when the camera returns RESULT_OK
         * without a data intent.
         */
        private String cameraPhotoPath;
        private ValueCallback<Uri> filesCallback;
        /**
         * Becomes true after the page's callback has been answered, which onDestroy checks to
         * avoid answering it a second time.
         */
        private boolean resultDelivered;

        /**
         * True while the fallback picker started in startIntent is outstanding.
         */
        private boolean fallbackPending;

        public FileChooser(final ActivityLauncher launcher) {
            this.launcher = launcher;
        }

        boolean isResultDelivered() {
            return this.resultDelivered;
        }

        void onResult(final int resultCode, final Intent intent) {
            // While the fallback is pending, one cancel result is dropped and the flag is cleared,
            // so the callback is answered by a later result.
            if (resultCode == Activity.RESULT_CANCELED && fallbackPending) {
                // ignore one cancel while the fallback chooser is pending
                fallbackPending = false;
                return;
            }
            // A normal pick returns its Uri in the data intent; any result that is not OK, or has
            // no intent, starts out as null.
            Uri result = (intent != null && resultCode == Activity.RESULT_OK)
                    ? intent.getData()
                    : null;

            // A camera capture can finish OK with no intent because the photo was written to
            // cameraPhotoPath; that file is used only if it actually exists.
            if ((result == null) && (intent == null) && (resultCode == Activity.RESULT_OK)) {
                File cameraFile = new File(cameraPhotoPath);
                if (cameraFile.exists()) {
                    result = Uri.fromFile(cameraFile);
                    // Broadcast to the media scanner that we have a new photo
                    // so it will be added into the gallery for the user.
                    launcher.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }
            }
            // The page's callback receives the Uri or null, and both flags are updated so later
            // cancels are not dropped and onDestroy does not answer it again.
            filesCallback.onReceiveValue(result);
            resultDelivered = true;
            fallbackPending = false;
        }

        void open(ValueCallback<Uri> unsafeFilesCallback, String acceptType, String capture) {
            // A chooser serves only one request: once it holds a callback, further open calls are
            // ignored.
            if (this.filesCallback != null) return;
            this.filesCallback = unsafeFilesCallback;

            String[] acceptTypes = acceptType.split(";");

            String mType = acceptTypes[0];

            // With the default "filesystem" capture, a "capture=..." entry in the accept list can
            // override it; for the example above mCapture becomes "camera".
            String mCapture = capture.length() > 0 ? capture : "filesystem";

            if (capture.equals("filesystem")) {
                for (String type : acceptTypes) {
                    String[] split = type.split("=");
                    if (split.length == 2 && "capture".equals(split[0])) {
                        mCapture = split[1];
                    }
                }
            }
            // Cleared so that only a camera intent built for this request sets the photo path that
            // onResult reads.
            cameraPhotoPath = null;
            // For image, video or audio, the matching capture value launches the recorder
            // directly; otherwise a chooser offers the recorder plus a content picker for that
            // type; other types get the generic picker.
            if (mType.equals("image/*")) {
                if (mCapture.equals("camera")) {
                    startIntent(createCameraIntent());
                } else {
                    Intent i = createChooser(createCameraIntent());
                    i.putExtra(Intent.EXTRA_INTENT, createGetContentIntent("image/*"));
                    startIntent(i);
                }
            } else if (mType.equals("video/*")) {
                if (mCapture.equals("camcorder")) {
                    startIntent(createVideoIntent());
                } else {
                    Intent i = createChooser(createVideoIntent());
                    i.putExtra(Intent.EXTRA_INTENT, createGetContentIntent("video/*"));
                    startIntent(i);
                }
            } else if (mType.equals("audio/*")) {
                if (mCapture.equals("microphone")) {
                    startIntent(createAudioIntent());
                } else {
                    Intent i = createChooser(createAudioIntent());
                    i.putExtra(Intent.EXTRA_INTENT, createGetContentIntent("audio/*"));
                    startIntent(i);
                }
            } else {
                startIntent(createFileChooserIntent());
            }
        }

        private void startIntent(final Intent intent) {
            // Launching waits for the permission result; if no activity handles the intent, the
            // generic picker is tried once, and if that fails too a toast tells the user uploads
            // are unavailable.
            withStoragePermission(() -> {
                try {
                    launcher.startActivityInternal(intent, 4);
                } catch (ActivityNotFoundException e) {
                    // try new chooser if no file activity found
                    try {
                        fallbackPending = true;
                        launcher.startActivityInternal(createFileChooserIntent(), 4);
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(launcher.getActivity(), R.string.uploads_disabled, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        /**
         * A content picker for any type, offered alongside camera, video and audio capture;
         * building it also sets a fresh cameraPhotoPath.
         */
        private Intent createFileChooserIntent() {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");

            Intent chooser = createChooser(createCameraIntent(), createVideoIntent(), createAudioIntent());
            chooser.putExtra(Intent.EXTRA_INTENT, i);
            return chooser;
        }

        /**
         * The given intents become extra initial choices; callers put the main intent in
         * EXTRA_INTENT.
         */
        private Intent createChooser(Intent... intents) {
            Intent chooser = new Intent(Intent.ACTION_CHOOSER);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            chooser.putExtra(Intent.EXTRA_TITLE, launcher.getActivity().getResources().getString(R.string.choose_upload));
            return chooser;
        }

        private Intent createGetContentIntent(String mType) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType(mType);
            return i;
        }

        private Intent createCameraIntent() {
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Builds a timestamped jpg path under DCIM/browser-photos, creating the folder if
            // needed, and asks the camera to write its output there.
            File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File cameraDataDir = new File(externalDataDir.getAbsolutePath() + File.separator + "browser-photos");
            cameraDataDir.mkdirs();
            cameraPhotoPath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
            camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraPhotoPath)));
            return camera;
        }

        private Intent createVideoIntent() {
            return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        }

        private Intent createAudioIntent() {
            return new Intent("android.provider.MediaStore.RECORD_SOUND");
        }
    }

    // Audio focus changes are ignored
    private static void onAudioFocusChanged(int focusChange) {
    }
}
