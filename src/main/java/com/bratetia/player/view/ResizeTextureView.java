package com.bratetia.player.view;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * TextureView that measures itself to the video's aspect ratio. Scale types as in PPImageView:
 * 2 fits the video inside the container, 4 fills the container and crops the overflow (the
 * container clips it, since the view is centred in it); any other type fills the container.
 */
public class ResizeTextureView extends TextureView {

    /**
     * Defaults to 4, cropping to fill the container.
     */
    private int scaleType = 4;
    private Point videoSize;

    public ResizeTextureView(Context context) {
        super(context);
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    public void setVideoSize(Point videoSize) {
        this.videoSize = videoSize;
        requestLayout();
    }

    public ViewGroup.LayoutParams createLayoutParams() {
        // Centred, so a cropped overflow spills equally past both edges, where the container clips
        // it.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With no video size, an empty box or another scale type, the view keeps the measured spec
        // and fills the container.
        if (videoSize != null && videoSize.x > 0 && videoSize.y > 0 && width > 0 && height > 0
                && (scaleType == 2 || scaleType == 4)) {
            // A quarter turn swaps the sides the video shows on screen.
            boolean turned = getRotation() % 180 != 0;
            int boxWidth = turned ? height : width, boxHeight = turned ? width : height;
            // Example: a 1920x1080 video in a 1080x1080 box is wider, so fitting gives
            // 1080x607 and cropping gives 1920x1080.
            boolean wider = (long) videoSize.x * boxHeight > (long) boxWidth * videoSize.y;
            if (wider == (scaleType == 4)) {
                // Keeps the box height: crop of a wider video or fit of a taller one. Example:
                // 1080x1920 fitted in 1080x1080 gives 607x1080.
                boxWidth = (int) ((long) boxHeight * videoSize.x / videoSize.y);
            } else {
                // Keeps the box width: fit of a wider video or crop of a taller one. The long math
                // keeps large products from overflowing int.
                boxHeight = (int) ((long) boxWidth * videoSize.y / videoSize.x);
            }
            // Turned back into the view's own axes, since the rotation is applied after measuring.
            width = turned ? boxHeight : boxWidth;
            height = turned ? boxWidth : boxHeight;
        }
        setMeasuredDimension(width, height);
    }
}
