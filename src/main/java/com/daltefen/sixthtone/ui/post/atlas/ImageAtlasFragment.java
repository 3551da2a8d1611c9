/*
 * Shows a swipeable gallery of images with an "n/total" counter and a description panel for the
 * current image. newInstance packs the start index and image list into arguments; onCreate reads
 * them back and creates the presenter, and initViews builds the pager. Each page change updates
 * the counter and text, re-places the panel and resets zoom. A Trigger event slides the top bar
 * and panel out or back, and dragging lifts the panel above its rest margin. The save button
 * requests storage permission, then has the presenter download the current image, whose result
 * comes back through onImageSaved.
 */
package com.daltefen.sixthtone.ui.post.atlas;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.event.Trigger;
import com.daltefen.sixthtone.base.BaseFragment;
import com.daltefen.sixthtone.bean.ImageObject;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;
import com.daltefen.sixthtone.router.DialogHelper;
import com.daltefen.sixthtone.router.MediaSaver;
import com.daltefen.sixthtone.ui.post.atlas.adapter.ImageAtlasPagerAdapter;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 图集展示
 */

public class ImageAtlasFragment extends BaseFragment
        implements View.OnTouchListener, ImageAtlasContract.AtlasView {

    @BindView(R.id.top_indicator)
    FontTextView mTopIndicator;
    @BindView(R.id.top_bar_container)
    LinearLayout mTopBarContainer;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.image_desc)
    TextView mImageDescText;
    @BindView(R.id.image_atlas)
    FrameLayout mImageAtlas;
    @BindView(R.id.image_desc_contain)
    RelativeLayout mImageDescContain;
    @BindView(R.id.state_switch_layout)
    StateSwitchLayout mStateSwitchLayout;

    protected ImageAtlasPresenter presenter;
    private ImageAtlasPagerAdapter pagerAdapter;
    private int startIndex;
    private ArrayList<ImageObject> images;
    /**
     * Gap between the finger's raw Y and the panel's top margin at ACTION_DOWN, so moves keep the
     * same point of the panel under the finger.
     */
    protected int touchOffsetY;

    public static ImageAtlasFragment newInstance(int index, ArrayList<ImageObject> images) {
        Bundle args = new Bundle();
        args.putInt("key_start_index", index);
        args.putParcelableArrayList("key_image_objects", images);
        ImageAtlasFragment fragment = new ImageAtlasFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must have been set, as newInstance does; without them getArguments() is null
        // and this line throws.
        startIndex = getArguments().getInt("key_start_index", 0);
        images = getArguments().getParcelableArrayList("key_image_objects");
        presenter = new ImageAtlasPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_atlas;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setUpPager();
        onAction(4);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            placeDescPanelLandscape();
            mImageAtlas.invalidate();
        } else {
            // In portrait the panel is placed in a post, after the new layout has given the atlas
            // its new height; placing it now would use the old size.
            mImageAtlas.post(this::placeDescPanel);
            mImageAtlas.invalidate();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActionWithData(int action, Object more) {
        super.onActionWithData(action, more);
        // The action code doubles as the StateSwitchLayout state; for code 5 with a Throwable
        // attached, its message becomes the server-message text.
        mStateSwitchLayout.switchState(action);
        if (action == 5 && more instanceof Throwable) {
            mStateSwitchLayout.setSvrMsgContent(((Throwable) more).getMessage());
        }
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(mTopBarContainer).navigationBarColor(R.color.C_FF000000).init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroy();
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        super.initListeners(savedInstanceState);
        mStateSwitchLayout.setErrorClickListener(this::onErrorRetry);
        mStateSwitchLayout.setBackClickListener(true, this::onBackClicked);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                // Runs on every page change, so the counter, description and panel margin follow
                // the selected page.
                showIndicator(position);
                mImageAtlas.invalidate();
                pagerAdapter.resetZoom();
                NBSActionInstrumentation.onPageSelectedExit();
            }
        });
    }

    private void onErrorRetry(View view) {
        presenter.start();
    }

    private void onBackClicked(View view) {
        activity.onBackPressed();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Subscribed only while visible, so Trigger events reach a visible atlas only; onInvisible
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        EventBus.getDefault().unregister(this);
    }

    @OnClick
    void topBackClick(View view) {
        activity.onBackPressed();
    }

    @Subscribe
    public void photoTapClick(Trigger trigger) {
        // A Y of zero or more means the top bar is on screen, so this branch hides both. The bar
        // slides up by its height, for example 0 to -150 for a 150 px bar. The panel slides down
        // by its height plus three text lines.
        if (mTopBarContainer.getY() >= 0) {
            animateTranslationY(mTopBarContainer, 0, -mTopBarContainer.getHeight());
            animateTranslationY(mImageDescContain, 0,
                    mImageDescContain.getHeight() + mImageDescText.getLineHeight() * 3);
        } else {
            animateTranslationY(mTopBarContainer, -mTopBarContainer.getHeight(), 0);
            animateTranslationY(mImageDescContain, mImageDescContain.getHeight(), 0);
        }
    }

    /**
     * TranslationY translation
     */
    public void animateTranslationY(View view, float from, float to) {
        // Animates translationY, which leaves the layout margins used by placeDescPanel and
        // onTouch untouched.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY", from, to);
        anim.setDuration(300);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    @Override
    public void onImageSaved(File file) {
        // Success is judged by a non-empty path alone; such a file is added to the system gallery
        // before the toast.
        if (!TextUtils.isEmpty(file.getPath())) {
            MediaSaver.insertImageToGallery(getContext(), file);
            ToastUtils.showShort(R.string.image_save_success);
        } else {
            ToastUtils.showShort(R.string.image_save_failure);
        }
    }

    public void setUpPager() {
        pagerAdapter = new ImageAtlasPagerAdapter(context, images);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(0);
        mViewPager.setCurrentItem(startIndex);
        // Placed once the atlas has its size, after the first layout.
        mImageAtlas.post(() -> showIndicator(startIndex));
        mImageDescContain.setOnTouchListener(this);
    }

    private void showIndicator(int position) {
        if (position < images.size()) {
            // The counter is one-based: position 0 of 8 images passes 1 and 8 to the format
            // string.
            mTopIndicator.setText(getString(R.string.image_indicator_num, position + 1, images.size()));
            mImageDescText.setText(images.get(position).getDesc());
            placeDescPanel();
        }
    }

    private void placeDescPanel() {
        // 竖屏展示5行文字，横屏展示2行文字
        int lineNumber = ScreenUtils.isPortrait() ? 5 : 2;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                mImageDescContain.getLayoutParams();
        // The rest margin leaves room for lineNumber text lines above the atlas bottom, below the
        // top bar. For example, an atlas 1920 px high with line height 40, 5 lines, a 150 px top
        // bar and 20 px padding gives 1920 - 200 - 150 + 20 = 1590.
        layoutParams.topMargin = mImageAtlas.getHeight()
                - mImageDescText.getLineHeight() * lineNumber
                - mTopBarContainer.getHeight()
                + mImageDescContain.getPaddingTop();
        // The tag keeps this rest margin as the lowest point onTouch lets the panel reach; onTouch
        // unboxes it, so placement must run before any drag.
        mImageDescContain.setTag(layoutParams.topMargin);
        mImageDescContain.setLayoutParams(layoutParams);
    }

    private void placeDescPanelLandscape() {
        // 竖屏展示5行文字，横屏展示2行文字
        int lineNumber = ScreenUtils.isPortrait() ? 5 : 2;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                mImageDescContain.getLayoutParams();
        // 横屏屏幕宽度为View的高度
        layoutParams.topMargin = mImageAtlas.getWidth()
                - mImageDescText.getLineHeight() * lineNumber
                - mTopBarContainer.getHeight()
                + mImageDescContain.getPaddingTop();
        mImageDescContain.setTag(layoutParams.topMargin);
        mImageDescContain.setLayoutParams(layoutParams);
    }

    /**
     * 拖动控制浮层
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
                // For example, a finger at 1600 with margin 1590 gives an offset of 10.
                touchOffsetY = y - lp.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
                int differenceValue = y - touchOffsetY;
                int topMargin = (int) v.getTag();
                // The margin follows the finger but never passes the rest margin. With offset 10,
                // a finger at 1400 gives 1390, and a finger at 1700 gives 1690, which is clamped
                // to 1590. The panel can be pulled up to show more text but not pushed below its
                // rest place.
                params.topMargin = differenceValue > topMargin ? topMargin : differenceValue;
                v.setLayoutParams(params);
                break;
        }
        mImageAtlas.invalidate();
        // Returning true consumes the gesture, so later MOVE events keep reaching this listener.
        return true;
    }

    @OnClick
    public void onViewClicked(View view) {
        // The throttle is keyed on the view id, dropping rapid repeat taps on the same button.
        if (CallThrottle.isRapidCall(view.getId())) return;
        // Taps are ignored while the state layout shows any state other than content.
        if (mStateSwitchLayout.isContentState()) {
            switch (view.getId()) {
                case R.id.top_save:
                    new RxPermissions(activity)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(this::onPermissionResult);
                    break;
                default:
                    break;
            }
        }
    }

    private void onPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            // Uses the page shown when permission is granted, not when the button was tapped.
            presenter.loadImage(images.get(mViewPager.getCurrentItem()).getUrl());
        } else {
            DialogHelper.showStoragePermissionDialog(activity);
        }
    }
}
