/*
 * Shows the device's videos in a four-column grid for picking, with a preview player above it, and
 * returns the picked list to the calling activity. Arguments from newInstance seed the adapter
 * with earlier picks and a limit. Once the storage permission is granted, MediaDataSource loads
 * the videos and calls back onVideosLoaded, which fills the grid or shows an empty tip. EventBus
 * subscriptions, registered in registerBus, feed selection changes into the confirm button and
 * preview requests into the player. clickSure checks each picked video against the app's welcome
 * config before setting RESULT_OK.
 */
package com.daltefen.sixthtone.lib.mediapicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratetia.player.video.PPVideoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.base.BaseFragment;
import com.daltefen.sixthtone.bean.ConfigInfo;
import com.daltefen.sixthtone.bean.WelcomeInfo;
import com.daltefen.sixthtone.router.ParseUtils;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;
import com.daltefen.sixthtone.lib.mediapicker.bean.VideoItem;
import com.daltefen.sixthtone.lib.mediapicker.data.MediaDataSource;
import com.daltefen.sixthtone.lib.mediapicker.ui.adapter.VideoAdapter;
import com.daltefen.sixthtone.lib.mediapicker.ui.view.PreviewLayout;
import com.daltefen.sixthtone.lib.mediapicker.ui.view.PreviewVideoView;
import com.daltefen.sixthtone.event.WrapperFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoPickerFragment extends BaseFragment implements MediaDataSource.OnVideosLoadedListener {

    @BindView(R.id.fake_statues_bar)
    View fakeStatuesBar;
    @BindView(R.id.fip_ok)
    TextView mSureCount;
    @BindView(R.id.fip_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.fip_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.fip_layout_image)
    View layout_image;
    @BindView(R.id.fip_preview)
    PreviewLayout mPreview;
    @BindView(R.id.fip_preview_player)
    PreviewVideoView mPlayer;
    @BindView(R.id.fip_layout_empty)
    View layout_empty;
    @BindView(R.id.fip_tip_empty)
    TextView tip_empty;


    private VideoAdapter adapter;

    /**
     * The intent's extras become the arguments, so the intent should carry
     * KEY_VIDEO_PICKER_ALREADY (a parcelable list of earlier picks) and KEY_VIDEO_PICKER_LIMIT,
     * which initViews reads; a missing limit reads as 0.
     */
    public static VideoPickerFragment newInstance(Intent intent) {
        VideoPickerFragment fragment = new VideoPickerFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_video_picker;
    }

    @Override
    protected void initImmersionBar() {
        // The dark-font flag follows the theme: dark status-bar icons on the light theme and light
        // ones on the dark theme.
        immersionBar.statusBarView(fakeStatuesBar)
                .statusBarDarkFontOrAlpha(!PaperApp.isDarkTheme()).init();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        mSmartRefreshLayout.setReboundInterpolator(interpolator);
        // The adapter starts with the already-picked videos and the pick limit taken from the
        // arguments.
        adapter = new VideoAdapter(getArguments().getParcelableArrayList("KEY_VIDEO_PICKER_ALREADY"), getArguments().getInt("KEY_VIDEO_PICKER_LIMIT"));
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        mRecyclerView.setAdapter(adapter);

        // Videos load only after the storage permission result arrives, and loadVideos receives
        // whether it was granted.
        new RxPermissions(activity)
                .request(new String[]{"android.permission.READ_EXTERNAL_STORAGE"})
                .subscribe(this::loadVideos);
        mPlayer.addListener(new PPVideoView.PlayerListenerAdapter() {
            @Override
            public void onStateError(PPVideoView view) {
                // The player reports a playback error through onStateError.
                adapter.clearCurrent();
                onVideoSelectEvent(null);
                ToastUtils.showShort(R.string.pp_analysis_error);
            }
        });
        // When the player finishes preparing, the confirm button is refreshed again.
        mPlayer.setPrepareEndListener(this::onPlayerPrepareEnd);
        // Shrinking the preview toggles the player only when it is playing or preparing, so an
        // idle player is left untouched.
        mPreview.setOnShrinkListener(this::pausePlayer);
        // Sets the confirm button's first text, color and margin from any already-picked videos
        // before loading starts.
        onVideoSelectEvent(null);
    }

    /**
     * Runs as the permission subscriber, hence the Consumer-style throws clause. When permission
     * is denied nothing loads and neither showVideos nor showEmpty runs.
     */
    private void loadVideos(Boolean granted) throws Exception {
        if (granted) {
            new MediaDataSource(getActivity()).loadVideos(this);
        }
    }

    private void onPlayerPrepareEnd(PPVideoView view) {
        onVideoSelectEvent(null);
    }

    private void pausePlayer() {
        if (mPlayer.isPlaying() || mPlayer.isPreparing())
            mPlayer.togglePlay();
    }

    @Override
    public void registerBus() {
        super.registerBus();
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterBus() {
        super.unregisterBus();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onVideosLoaded(ArrayList<VideoItem> videoFolders) {
        // Items reach the adapter before showVideos reads the adapter's current item for the
        // preview. An empty result switches to the empty tip instead.
        if (videoFolders.size() > 0) {
            adapter.setItems(videoFolders);
            showVideos();
        } else {
            showEmpty();
        }
    }

    private void showVideos() {
        // Previews the adapter's current item by passing a wrapped video straight to
        // onVideoPickerPreEvent rather than posting it.
        onVideoPickerPreEvent(WrapperFactory.wrapVideo(adapter.getCurrentItem()));

        layout_image.setVisibility(View.VISIBLE);
        layout_empty.setVisibility(View.GONE);
    }

    private void showEmpty() {
        layout_image.setVisibility(View.GONE);
        layout_empty.setVisibility(View.VISIBLE);

        // characters 6..10 of the empty tip act as a link to take a video
        SpannableString span = new SpannableString(getString(R.string.media_picker_not_video));
        // A tap on the link calls clickEmpty, so it shares that method's throttle key. Removing
        // the underline leaves the color span as the only link styling.
        span.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                NBSActionInstrumentation.onClickEventEnter(widget, this);
                clickEmpty();
                NBSActionInstrumentation.onClickEventExit();
            }
        }, 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both spans use the same range, so the string resource must be at least 10 characters
        // long.
        span.setSpan(new ForegroundColorSpan(getColor(R.color.C_FF00A5EB)), 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tip_empty.setText(span);
        // LinkMovementMethod is needed for taps on the ClickableSpan to reach its onClick.
        tip_empty.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Wired to R.id.fip_cancel by VideoPickerFragment_ViewBinding.
     */
    @OnClick
    void clickCancel() {
        finishPage();
    }

    /**
     * Wired to R.id.fip_ok. Rapid repeat taps and a null selection are ignored. When welcome info
     * exists, every picked video must pass checkSize and then checkType; the first failure shows
     * its toast and returns without a result. Otherwise the list goes back under
     * KEY_VIDEO_PICKER_DATA with RESULT_OK, and the page closes through onBackPressed.
     */
    @OnClick
    void clickSure() {
        ArrayList<VideoItem> data = adapter.getSelectedItems();
        if (CallThrottle.isRapidCall(R.id.fip_ok) || data == null) return;
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo != null) {
            ConfigInfo configInfo = welcomeInfo.getConfig();
            for (VideoItem item : data) {
                // Because of short-circuit evaluation, a video that is too large shows only the
                // size toast and not the format toast as well.
                if (!checkSize(item, configInfo) || !checkType(item, configInfo))
                    return;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("KEY_VIDEO_PICKER_DATA", data);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.onBackPressed();
    }

    /**
     * The configured limit is parsed from the config string and compared with the item's size. The
     * toast shows the limit through formatSize, which treats the value as bytes.
     */
    private boolean checkSize(VideoItem item, ConfigInfo info) {
        long videoSize = ParseUtils.parseLongOrZero(info.getVideoSize());
        if (item.getSize() > videoSize) {
            ToastUtils.showShort(R.string.media_picker_video_limit, formatSize(videoSize));
            return false;
        }
        return true;
    }

    /**
     * Integer division gives whole megabytes, then gigabytes. For example, 524288000 bytes gives
     * 500 and "500MB", 2147483648 gives 2048 MB and "2G", and 1610612736 (1536 MB) truncates to
     * "1G".
     */
    String formatSize(long size) {
        size = size / 1024 / 1024;
        long g = size / 1024;
        return g >= 1 ? (g + "G") : (size + "MB");
    }

    /**
     * Takes the subtype of the item's MIME type and accepts it if it equals any configured type,
     * ignoring case; the loop checks every entry without stopping early. A mismatch shows the
     * format toast.
     */
    private boolean checkType(VideoItem item, ConfigInfo info) {
        String curType = getSubtype(item.getMimeType());
        boolean find = false;
        for (String type : info.getVideoTypes()) {
            find |= StringUtils.equalsIgnoreCase(type, curType);
        }
        if (!find)
            ToastUtils.showShort(R.string.media_picker_video_format);
        return find;
    }

    /**
     * Returns the part after the slash only when the split gives exactly two parts. For example,
     * "video/mp4" gives "mp4", while null, "video" or "a/b/c" give an empty string.
     */
    String getSubtype(String type) {
        if (type != null) {
            String[] subtypes = type.split("/");
            if (subtypes.length == 2)
                return subtypes[1];
        }
        return "";
    }

    /**
     * Wired to R.id.fip_image_empty and also reached from the empty tip's link, and both paths
     * share the throttle key fip_image_empty. It hands a reset wrapper straight to
     * onVideoTakeEvent.
     */
    @OnClick
    void clickEmpty() {
        if (CallThrottle.isRapidCall(R.id.fip_image_empty))
            return;
        new WrapperFactory();
        onVideoTakeEvent(WrapperFactory.newReset());
    }

    @Subscribe
    public void onVideoTakeEvent(WrapperFactory.ResetWrapper e) {

    }

    /**
     * Refreshes the confirm button. The event argument is not read, so direct calls pass null.
     * With picks it shows the count in blue with a 10dp right margin; otherwise it shows the plain
     * label in grey with 15dp.
     */
    @Subscribe
    public void onVideoSelectEvent(WrapperFactory.TriggerWrapper e) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mSureCount.getLayoutParams();
        int count = adapter.getSelectedItems().size();
        if (count > 0) {
            mSureCount.setText(getString(R.string.media_picker_sure_count, String.valueOf(count)));
            mSureCount.setTextColor(getColor(R.color.C_FF00A5EB));
            lp.rightMargin = SizeUtils.dp2px(10);
        } else {
            mSureCount.setText(R.string.sure);
            mSureCount.setTextColor(getColor(R.color.C_FFC8C8C8));
            lp.rightMargin = SizeUtils.dp2px(15);
        }
        // Setting the params again makes the new margin take effect.
        mSureCount.setLayoutParams(lp);
    }

    /**
     * Loads the wrapped video into the preview player and collapses the preview layout. It runs
     * both for posted events and for the direct call from showVideos.
     */
    @Subscribe
    public void onVideoPickerPreEvent(WrapperFactory.VideoWrapper e) {
        mPlayer.setUp(e.video);
        mPreview.collapseUnlocked();
    }
}
