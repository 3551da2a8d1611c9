/*
 * Supplies one zoomable photo page per ImageObject to a ViewPager and reuses page views after they
 * are destroyed. Each page's ViewHolder is stored in its view's tag, and the PhotoView's own tag
 * holds a Boolean marking that its maximum scale has been set up. instantiateItem binds the
 * holder, works out a capped decode size from the image's stated width and height, and starts the
 * load, which hides the spinner when ready. activeViews tracks the pages currently in the
 * container so resetZoom can reach them.
 */
package com.daltefen.sixthtone.ui.post.preview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.event.Trigger;
import com.daltefen.sixthtone.bean.ImageObject;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.lib.image.c.ImageOptions;
import com.daltefen.sixthtone.router.ImageSizeLimits;
import com.daltefen.sixthtone.router.ScaleUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 *  图集浏览页
 */
public class ImagePreviewPagerAdapter extends PagerAdapter {

    /**
     * Views handed back by destroyItem; instantiateItem reuses them from the front of the list.
     */
    private ArrayList<View> recycledViews;
    /**
     * Views currently attached to the container, walked by resetZoom.
     */
    private ArrayList<View> activeViews;
    private LayoutInflater inflater;
    private ArrayList<ImageObject> imageObjects;

    public ImagePreviewPagerAdapter(Context context, ArrayList<ImageObject> imageObjects) {
        inflater = LayoutInflater.from(context);
        this.imageObjects = imageObjects;
        recycledViews = new ArrayList<>();
        activeViews = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return imageObjects != null ? imageObjects.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageObject current = imageObjects.get(position);
        // Reuses a destroyed page if one exists; otherwise inflates a new one and marks its
        // PhotoView as not yet set up.
        View view = recycledViews.isEmpty() ? null : recycledViews.remove(0);
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_image_preview_pager, container, false);
            holder = new ViewHolder(view);
            holder.mPhotoView.setTag(false);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        bindImage(current, holder);
        if (!activeViews.contains(view)) {
            activeViews.add(view);
        }
        // 限制图片最大边长：屏幕对应边 * 5 与最大尺寸中较小的一个
        int w, h;
        // Missing sizes fall back to the screen: the width becomes the screen width and the height
        // 9/16 of it, so a 1080 px wide screen gives 1080 * 9 / 16 = 607. A non-numeric size
        // string throws NumberFormatException.
        if (!TextUtils.isEmpty(current.getWidth()))
            w = Integer.valueOf(current.getWidth());
        else
            w = ScreenUtils.getScreenWidth();
        if (!TextUtils.isEmpty(current.getHeight()))
            h = Integer.valueOf(current.getHeight());
        else
            h = ScreenUtils.getScreenWidth() * 9 / 16;

        int sW, sH;
        // The longer side is capped against the smaller of five screen lengths and the size limit,
        // and the other side is scaled from it. A 1080 x 1920 image caps its height against
        // min(screenHeight * 5, maxSize); a square image also takes this branch.
        if (h >= w) {
            int s = ScaleUtils.calcInSampleSize(h, Math.min(ScreenUtils.getScreenHeight() * 5, ImageSizeLimits.maxSize()));
            sW = ScaleUtils.scaleDimensionFloat(w, h, s);
            sH = s;
        } else {
            int s = ScaleUtils.calcInSampleSize(w, Math.min(ScreenUtils.getScreenWidth() * 5, ImageSizeLimits.maxSize()));
            sW = s;
            sH = ScaleUtils.scaleDimensionFloat(h, w, s);
        }

        // Held in a final local so the ready listener can reach this page's loading view.
        View finalView = view;
        ImageOptions options = new ImageOptions()
                .setReadyListener(() -> hideLoading(finalView))
                .setErrorListener(new ImageOptions.ErrorListener() {
                    @Override
                    public void onError() {
                        ToastUtils.showShort(R.string.network_unavailable);
                    }
                })
                .asBitmap(true)
                .setSize(sW, sH)
                .build();
        ImageLoader.getInstance().display(current.getUrl(), ((ViewHolder) view.getTag()).mPhotoView, options);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    private static void hideLoading(View resultView) {
        ((ViewHolder) resultView.getTag()).mLoadingView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view returns to the pool and leaves activeViews, so resetZoom no longer touches it.
        View view = (View) object;
        container.removeView(view);
        //cache views
        recycledViews.add(view);
        activeViews.remove(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Shows the spinner, then, on a PhotoView not yet set up, attaches tap listeners and raises
     * the maximum scale. The new maximum lets an image larger than the screen zoom until its
     * overflowing side fills the screen, times two.
     */
    protected void bindImage(ImageObject imageObject, ViewHolder holder) {
        holder.mLoadingView.setVisibility(View.VISIBLE);
        PhotoView photoView = holder.mPhotoView;
        if (!(boolean) photoView.getTag()) {
            setupTapListeners(photoView);
            // 宽高未知时直接返回，不标记为已初始化
            if (TextUtils.isEmpty(imageObject.getWidth()) || TextUtils.isEmpty(imageObject.getHeight())) {
                return;
            }
            int scrW, scrH, w, h;
            w = Integer.valueOf(imageObject.getWidth());
            h = Integer.valueOf(imageObject.getHeight());
            scrW = ScreenUtils.getScreenWidth();
            scrH = ScreenUtils.getScreenHeight();
            //屏幕宽/图片宽
            float wR = scrW * 1.0f / w;
            //屏幕高/图片高
            float hR = scrH * 1.0f / h;

            float wMax = photoView.getMaximumScale();
            float wMiddle;

            //宽高都比屏幕大
            if (wR < 1 && hR < 1) {
                if (wR >= hR) {
                    wMiddle = (scrW / (w * hR)) * 2;
                } else {
                    wMiddle = (scrH / (h * wR)) * 2;
                }
            }
            //宽比屏幕大
            else if (wR < 1) {
                wMiddle = (scrH / (h * wR)) * 2;
            }
            //高比屏幕大
            else if (hR < 1) {
                wMiddle = (scrW / (w * hR)) * 2;
            }
            //宽高都不超过屏幕
            else {
                wMiddle = 1;
            }
            // The maximum is only raised, never set below PhotoView's current maximum.
            wMax = wMax < wMiddle ? wMiddle : wMax;
            photoView.setMaximumScale(wMax);
        }
        // Once true, later binds of this view skip the listener and scale setup, even for a
        // different image.
        photoView.setTag(true);
    }

    protected void setupTapListeners(PhotoView photoView) {
        photoView.setOnPhotoTapListener((view, x, y) -> onPhotoTap(view, x, y));
        photoView.setOnOutsidePhotoTapListener(view -> onOutsidePhotoTap(view));
    }

    private static void onPhotoTap(ImageView view, float x, float y) {
        EventBus.getDefault().post(new Trigger());
    }

    private static void onOutsidePhotoTap(ImageView view) {
        EventBus.getDefault().post(new Trigger());
    }

    /**
     * Called on every page change; turning zoom off and back on clears each live page's zoom.
     */
    public void resetZoom() {
        for (View view : activeViews) {
            if (view != null) {
                ViewHolder holder = (ViewHolder) view.getTag();
                holder.mPhotoView.setZoomable(false);
                holder.mPhotoView.setZoomable(true);
            }
        }
    }

    class ViewHolder {
        @BindView(R.id.photo_view)
        PhotoView mPhotoView;
        @BindView(R.id.loading_view)
        RelativeLayout mLoadingView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
