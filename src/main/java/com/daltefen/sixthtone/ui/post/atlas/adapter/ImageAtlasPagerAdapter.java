/*
 * Serves atlas image pages by reusing the preview pager's pages with different tap handling. Any
 * confirmed single tap, whether on the photo or outside it, posts a new Trigger on the default
 * EventBus, and subscribers elsewhere decide what that tap does.
 */
package com.daltefen.sixthtone.ui.post.atlas.adapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.daltefen.sixthtone.bean.ImageObject;
import com.daltefen.sixthtone.event.Trigger;
import com.daltefen.sixthtone.ui.post.preview.adapter.ImagePreviewPagerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ImageAtlasPagerAdapter extends ImagePreviewPagerAdapter {

    public ImageAtlasPagerAdapter(Context context, ArrayList<ImageObject> imageList) {
        super(context, imageList);
    }

    /**
     * Matches the outside-photo tap listener's signature so it can be passed as a method
     * reference; the tapped view is ignored.
     */
    private static void onOutsidePhotoTap(ImageView imageView) {
        EventBus.getDefault().post(new Trigger());
    }

    @Override
    protected void setupTapListeners(PhotoView photoView) {
        try {
            photoView.setOnOutsidePhotoTapListener(ImageAtlasPagerAdapter::onOutsidePhotoTap);
            // Only a confirmed single tap is consumed and posts a Trigger; the double-tap
            // callbacks return false, so this listener consumes none of those events.
            photoView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent event) {
                    EventBus.getDefault().post(new Trigger());
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent event) {
                    return false;
                }

                @Override
                public boolean onDoubleTapEvent(MotionEvent event) {
                    return false;
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
