/*
 * Shows a four-column grid of device images grouped by folder, with a folder list that expands
 * over it and a preview of one image. Once storage permission is granted, it asks MediaDataSource
 * for folders. The result either shows the adapter's selected folder and previews its first image,
 * or switches to an empty state. Folder picks, selection changes and preview requests arrive as
 * EventBus events, received only between onVisible and onInvisible, when the fragment is
 * registered. Confirming returns the selected items to the activity as a result.
 */
package com.daltefen.sixthtone.lib.mediapicker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.event.WrapperFactory;
import com.daltefen.sixthtone.base.BaseFragment;
import com.daltefen.sixthtone.custom.view.ExpandLayout;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.lib.mediapicker.bean.ImageFolder;
import com.daltefen.sixthtone.lib.mediapicker.bean.ImageItem;
import com.daltefen.sixthtone.lib.mediapicker.data.MediaDataSource;
import com.daltefen.sixthtone.lib.mediapicker.ui.adapter.FolderAdapter;
import com.daltefen.sixthtone.lib.mediapicker.ui.adapter.ImageAdapter;
import com.daltefen.sixthtone.lib.mediapicker.ui.view.PreviewLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ImagePickerFragment extends BaseFragment implements MediaDataSource.OnImagesLoadedListener {

    @BindView(R.id.fip_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.fip_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.fip_layout_image)
    View layout_image;
    @BindView(R.id.fip_folder_indicate)
    ImageView folderIndicate;
    @BindView(R.id.fip_folder_name)
    TextView folderName;
    @BindView(R.id.fip_recycler_folder)
    RecyclerView mRecyclerViewFolder;
    @BindView(R.id.fip_refresh_folder)
    SmartRefreshLayout mSmartRefreshLayoutFolder;
    @BindView(R.id.fip_ok)
    TextView mSureCount;
    @BindView(R.id.fake_statues_bar)
    View fakeStatuesBar;
    @BindView(R.id.fip_expand_layout)
    ExpandLayout mExpandFolder;
    @BindView(R.id.fip_preview)
    PreviewLayout mPreview;
    @BindView(R.id.fip_preview_image)
    ImageView mPreviewImage;
    @BindView(R.id.fip_layout_empty)
    View layout_empty;
    @BindView(R.id.fip_tip_empty)
    TextView tip_empty;

    private ImageAdapter imageAdapter;
    private FolderAdapter folderAdapter;

    /**
     * The already-selected items and the selection limit travel in the arguments, and initViews
     * reads them back to build the image adapter.
     */
    public static ImagePickerFragment newInstance(ArrayList<ImageItem> loadedImageItems, int limit) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("KEY_IMAGE_PICKER_ALREADY", loadedImageItems);
        bundle.putInt("KEY_IMAGE_PICKER_LIMIT", limit);
        ImagePickerFragment fragment = new ImagePickerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_image_picker;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarView(fakeStatuesBar).statusBarDarkFontOrAlpha(!PaperApp.isDarkTheme()).init();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mSmartRefreshLayout.setReboundInterpolator(new DecelerateInterpolator());
        mSmartRefreshLayoutFolder.setReboundInterpolator(new DecelerateInterpolator());
        imageAdapter = new ImageAdapter(getArguments().getParcelableArrayList("KEY_IMAGE_PICKER_ALREADY"), getArguments().getInt("KEY_IMAGE_PICKER_LIMIT"));
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        mRecyclerView.setAdapter(imageAdapter);
        folderAdapter = new FolderAdapter();
        mRecyclerViewFolder.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerViewFolder.setAdapter(folderAdapter);
        // Images load only when the permission is granted.
        new RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult);
        // Called with null to set the confirm button's initial state. The handler ignores its
        // argument and reads the count from the adapter.
        onImageSelectEvent(null);
    }

    private void onPermissionResult(Boolean result) throws Exception {
        if (result) {
            new MediaDataSource(getActivity()).loadImages(this);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        EventBus.getDefault().unregister(this);
    }

    /**
     * An expanded folder list takes the back press first. The base class handles it only when
     * nothing was collapsed.
     */
    @Override
    public boolean onBackPressed() {
        return collapseFolder() || super.onBackPressed();
    }

    @OnClick
    void clickCancel() {
        finishPage();
    }

    @OnClick
    void clickSure() {
        // An empty selection does nothing. Otherwise the items go back under KEY_IMAGE_PICKER_DATA
        // with RESULT_OK, and the page closes through the activity's back handling.
        ArrayList<ImageItem> done = imageAdapter.getSelectedItems();
        if (done.size() > 0) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("KEY_IMAGE_PICKER_DATA", done);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.onBackPressed();
        }
    }

    @OnClick
    void clickFolder() {
        // The indicator is hidden in the empty state, so the folder list cannot be opened when
        // there are no images.
        if (folderIndicate.getVisibility() == View.VISIBLE) {
            if (mExpandFolder.isExpanded()) {
                collapseFolder();
            } else {
                expandFolder();
            }
        }
    }

    @OnClick
    void clickEmpty() {
        // Taps that come too soon after the previous one are dropped before the take signal is
        // passed to onImageTakeEvent.
        if (CallThrottle.isRapidCall(R.id.fip_image_empty)) {
            return;
        }
        onImageTakeEvent(WrapperFactory.newSignal());
    }

    @Override
    public void onFoldersLoaded(ArrayList<ImageFolder> folders) {
        // An empty list switches to the empty state. Otherwise the adapter receives the folders
        // before showImages asks it for the selected one.
        if (folders.size() > 0) {
            folderAdapter.setFolders(folders);
            showImages();
        } else {
            showEmpty();
        }
    }

    private void showImages() {
        showFolder(folderAdapter.getSelectedFolder());
        layout_image.setVisibility(View.VISIBLE);
        folderIndicate.setVisibility(View.VISIBLE);
        layout_empty.setVisibility(View.GONE);
    }

    private void showEmpty() {
        // The folder list is collapsed first so it does not stay open over the empty message.
        collapseFolder();
        layout_image.setVisibility(View.INVISIBLE);
        folderIndicate.setVisibility(View.GONE);
        layout_empty.setVisibility(View.VISIBLE);
        folderName.setText(R.string.media_picker_chose_image);
        // Characters 6 to 9 of the message become a tappable span in the confirm-button highlight
        // colour. Both spans use the same range, and LinkMovementMethod is needed for the
        // ClickableSpan to receive taps.
        SpannableString takeStyle = new SpannableString(getString(R.string.media_picker_not_image));
        takeStyle.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                NBSActionInstrumentation.onClickEventEnter(widget, this);
                clickEmpty();
                NBSActionInstrumentation.onClickEventExit();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // 去除下划线
                ds.setUnderlineText(false);
            }
        }, 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        takeStyle.setSpan(
                new ForegroundColorSpan(getColor(R.color.C_FF00A5EB)),
                6,
                10,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        tip_empty.setText(takeStyle);
        tip_empty.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The folder must hold at least one image, because the preview is set from its first item;
     * parseImages only creates folders that hold an image. This path uses collapseLocked, while a
     * selected-image preview uses collapseUnlocked.
     */
    private void showFolder(ImageFolder folder) {
        imageAdapter.setItems(folder.getImages());
        folderName.setText(folder.getName());
        new WrapperFactory();
        onImagePickerPreEvent(WrapperFactory.wrapImage(folder.getImages().get(0), false));
        mPreview.collapseLocked();
    }

    private boolean collapseFolder() {
        if (mExpandFolder.isExpanded()) {
            mExpandFolder.collapse();
            folderIndicate.setSelected(false);
            return true;
        }
        return false;
    }

    private void expandFolder() {
        if (!mExpandFolder.isExpanded()) {
            mExpandFolder.expand();
            folderIndicate.setSelected(true);
        }
    }

    @Subscribe
    public void onFolderSelectEvent(WrapperFactory.FolderWrapper event) {
        collapseFolder();
        showFolder(event.folder);
    }

    /**
     * The count sets the button text, colour and right margin. With 3 selected, it shows the count
     * string with 3 in the highlight colour and a 10dp margin; with none, it shows the plain sure
     * text in grey with a 15dp margin.
     */
    @Subscribe
    public void onImageSelectEvent(WrapperFactory.MarkerWrapper ignore) {
        RelativeLayout.LayoutParams sureLayoutParams = (RelativeLayout.LayoutParams) mSureCount.getLayoutParams();
        int selectCount = imageAdapter.getSelectedItems().size();
        if (selectCount > 0) {
            mSureCount.setText(getString(R.string.media_picker_sure_count, String.valueOf(selectCount)));
            mSureCount.setTextColor(getColor(R.color.C_FF00A5EB));
            sureLayoutParams.rightMargin = SizeUtils.dp2px(10);
        } else {
            mSureCount.setText(R.string.sure);
            mSureCount.setTextColor(getColor(R.color.C_FFC8C8C8));
            sureLayoutParams.rightMargin = SizeUtils.dp2px(15);
        }
        mSureCount.setLayoutParams(sureLayoutParams);
    }

    @Subscribe
    public void onImageTakeEvent(WrapperFactory.SignalWrapper ignore) {
    }

    @Subscribe
    public void onImagePickerPreEvent(WrapperFactory.ImageWrapper event) {
        // Animation is turned off so the preview swaps at once. Only an event marked selected
        // calls collapseUnlocked.
        ImageLoader.getInstance().display(event.image.getPath(), mPreviewImage, ImageLoader.sourceCacheOptions().setDontAnimate(true));
        if (event.selected) {
            mPreview.collapseUnlocked();
        }
    }

}
