/*
 * Shows a swipeable set of images starting at a chosen index, with an "n / total" indicator and a
 * save button. Arguments from newInstance are read in onCreate and feed the pager adapter in
 * initView. A page change resets zoom and rewrites the indicator. Saving asks for write-storage
 * permission, then hands the current page's URL to the presenter, which returns the file in
 * onImageSaved so it can be added to the gallery. Taps on a photo arrive as Trigger events over
 * the default EventBus and close the screen like the back button; they are received only between
 * bindListeners and unbindListeners.
 */
package com.daltefen.sixthtone.ui.post.preview;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.HackyViewPager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.event.Trigger;
import com.daltefen.sixthtone.base.BaseFragment;
import com.daltefen.sixthtone.bean.ImageObject;
import com.daltefen.sixthtone.router.DialogHelper;
import com.daltefen.sixthtone.router.MediaSaver;
import com.daltefen.sixthtone.ui.post.preview.adapter.ImagePreviewPagerAdapter;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *  图集浏览Fragment
 */

public class ImagePreviewFragment extends BaseFragment implements ImagePreviewContract.View2 {
    /**
     * Argument keys; onCreate reads back exactly these two.
     */
    public static final String KEY_START_INDEX = "key_start_index";
    public static final String KEY_IMAGE_OBJECTS = "key_image_objects";

    @BindView(R.id.top_indicator)
    FontTextView mTopIndicator;
    @BindView(R.id.top_bar_container)
    LinearLayout mTopBarContainer;
    @BindView(R.id.view_pager)
    HackyViewPager mViewPager;

    private ImagePreviewPresenter presenter;

    private int startIndex;
    private ArrayList<ImageObject> imageObjects;

    /**
     * This is the way to build the fragment: onCreate reads its arguments without a null check, so
     * a fragment made with the bare constructor fails there.
     */
    public static ImagePreviewFragment newInstance(int startIndex, ArrayList<ImageObject> imageObjects) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_START_INDEX, startIndex);
        bundle.putParcelableArrayList(KEY_IMAGE_OBJECTS, imageObjects);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_preview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing index falls back to 0, but a missing list leaves imageObjects null, and
        // initView then fails on size().
        startIndex = getArguments().getInt(KEY_START_INDEX, 0);
        imageObjects = getArguments().getParcelableArrayList(KEY_IMAGE_OBJECTS);
        presenter = new ImagePreviewPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar
                .titleBar(mTopBarContainer)
                .navigationBarColor(R.color.C_FF000000)
                .init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroy();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //整个pager的view
        final ImagePreviewPagerAdapter adapter = new ImagePreviewPagerAdapter(getContext(), imageObjects);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(startIndex);
        // Shows the 1-based position: startIndex 2 of 7 images passes the arguments 3 and 7 to the
        // format string.
        mTopIndicator.setText(getString(R.string.image_indicator_num, startIndex + 1, imageObjects.size()));
        // On each page change, zoom on every live page is reset before the counter is rewritten.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                adapter.resetZoom();
                mTopIndicator.setText(getString(R.string.image_indicator_num, position + 1, imageObjects.size()));
                NBSActionInstrumentation.onPageSelectedExit();
            }
        });
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        EventBus.getDefault().register(this);
    }

    @Override
    public void unbindListeners() {
        super.unbindListeners();
        EventBus.getDefault().unregister(this);
    }

    @OnClick
    void topBackClick(View view) {
        activity.onBackPressed();
    }

    @OnClick
    void topSaveClick(View view) {
        // The request result arrives asynchronously in onPermissionResult, and nothing is saved
        // unless the permission is granted.
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult);
    }

    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            // Saves whichever page is showing when the permission result comes back, which may
            // differ from the page shown at the tap.
            presenter.saveImage(imageObjects.get(mViewPager.getCurrentItem()).getUrl());
        } else {
            DialogHelper.showStoragePermissionDialog(activity);
        }
    }

    /**
     * Receives the Trigger the adapter posts on any tap inside or outside a photo; it is delivered
     * only while the fragment is registered through bindListeners.
     */
    @Subscribe
    public void photoTapClick(Trigger trigger) {
        activity.onBackPressed();
    }

    @Override
    public void onImageSaved(File path) {
        // An empty path counts as a failed save, so the file is neither inserted into the gallery
        // nor reported as saved.
        if (!TextUtils.isEmpty(path.getPath())) {
            MediaSaver.insertImageToGallery(getContext(), path);
            ToastUtils.showShort(R.string.image_save_success);
        } else {
            ToastUtils.showShort(R.string.image_save_failure);
        }
    }
}
