/*
 * Image view that, while its attached PPVideoView is fullscreen, sizes itself to follow the
 * drawable's aspect ratio. setImageDrawable records the drawable's intrinsic size and requests
 * layout. onMeasure falls back to the normal ImageView measurement unless the player is fullscreen
 * and both recorded sizes are positive. In that case measureDrawable starts from getDefaultSize
 * and replaces the result with measureCrop when the player's scale type is 4 or measureFitCenter
 * when it is 2.
 */
package com.bratetia.player.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bratetia.player.video.PPVideoView;

/**
 * 支持ScaleType的ImageView
 */
public class PPImageView extends AppCompatImageView {

    private PPVideoView videoView;

    /**
     * Intrinsic size of the last non-null drawable: zero until one is set, and a drawable without
     * an intrinsic size reports -1, which keeps the default measurement.
     */
    private int drawableWidth = 0;
    private int drawableHeight = 0;

    public PPImageView(Context context) {
        super(context);
    }

    public PPImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PPImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setVideoView(PPVideoView videoView) {
        this.videoView = videoView;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (videoView == null || !videoView.isFullscreen()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (drawableWidth <= 0 || drawableHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int[] sizes = measureDrawable(drawableWidth, drawableHeight, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(sizes[0], sizes[1]);
    }

    private int[] measureDrawable(int drawableWidth, int drawableHeight, int widthMeasureSpec, int heightMeasureSpec) {

        // For other scale types getDefaultSize is kept: the spec size for AT_MOST and EXACTLY, the
        // drawable size for UNSPECIFIED.
        int width = getDefaultSize(drawableWidth, widthMeasureSpec);
        int height = getDefaultSize(drawableHeight, heightMeasureSpec);

        if (drawableWidth > 0 && drawableHeight > 0) {
            //播放器的缩放类型 4
            if (videoView.getScaleType() == 4) {
                int[] sizes = measureCrop(drawableWidth, drawableHeight, widthMeasureSpec, heightMeasureSpec);
                width = sizes[0];
                height = sizes[1];
            }

            //播放器的缩放类型 2
            if (videoView.getScaleType() == 2) {
                int[] sizes = measureFitCenter(drawableWidth, drawableHeight, widthMeasureSpec, heightMeasureSpec);
                width = sizes[0];
                height = sizes[1];
            }
        }
        return new int[]{width, height};
    }

    /**
     * An exact side is used as given; with one side exact and the other AT_MOST the view fills
     * both bounds; only an UNSPECIFIED side is derived from the aspect ratio, e.g. a 1280x720
     * drawable at exactly 640 wide gets 720*640/1280 = 360 high. With neither side exact the
     * drawable's own size is kept.
     */
    private int[] measureFitCenter(int drawableWidth, int drawableHeight, int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = drawableWidth;
        int height = drawableHeight;

        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            // Parent has told us how big to be. So be it.
            width = widthSize;
            height = heightSize;
        } else if (widthMode == MeasureSpec.EXACTLY) {
            // Only the width is fixed.
            width = widthSize;
            if (heightMode == MeasureSpec.AT_MOST) {
                height = heightSize;
            } else {
                height = drawableHeight * widthSize / drawableWidth;
            }
        } else if (heightMode == MeasureSpec.EXACTLY) {
            // Only the height is fixed.
            height = heightSize;
            if (widthMode == MeasureSpec.AT_MOST) {
                width = widthSize;
            } else {
                width = drawableWidth * heightSize / drawableHeight;
            }
        }


        return new int[]{width, height};
    }

    /**
     * Starts from the spec sizes and keeps the drawable's aspect ratio with integer
     * cross-multiplication. E.g. both sides exactly 1000 with a 1920x1080 drawable: 1920*1000 >
     * 1000*1080, so height becomes 1080000/1920 = 562 while width stays 1000.
     */
    private int[] measureCrop(int drawableWidth, int drawableHeight, int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = widthSize;
        int height = heightSize;
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            // Parent has told us how big to be; shrink one side to keep the drawable's aspect ratio
            int scaledDrawableWidth = drawableWidth * heightSize;
            int scaledViewWidth = widthSize * drawableHeight;
            if (scaledDrawableWidth < scaledViewWidth) {
                width = scaledDrawableWidth / drawableHeight;
            } else if (scaledDrawableWidth > scaledViewWidth) {
                height = scaledViewWidth / drawableWidth;
            }
        } else if (widthMode == MeasureSpec.EXACTLY) {
            // Only the width is fixed. Adjust the height to match aspect ratio if possible.
            int fitHeight = widthSize * drawableHeight / drawableWidth;
            // E.g. exactly 720 wide with a 1280x720 drawable gives fitHeight 405; under an AT_MOST
            // height of 300 the width shrinks to 1280*300/720 = 533 and the height stays 300.
            if (heightMode == MeasureSpec.AT_MOST && fitHeight > heightSize) {
                // Can't fit vertically; adjust the width to fit.
                width = drawableWidth * heightSize / drawableHeight;
            } else {
                height = fitHeight;
            }
        } else if (heightMode == MeasureSpec.EXACTLY) {
            // Only the height is fixed. Adjust the width to match aspect ratio if possible.
            int fitWidth = heightSize * drawableWidth / drawableHeight;
            if (widthMode == MeasureSpec.AT_MOST && fitWidth > widthSize) {
                // Can't fit horizontally; adjust the height to fit.
                height = drawableHeight * widthSize / drawableWidth;
            } else {
                width = fitWidth;
            }
        } else {
            // Neither width nor height are fixed.
            int fitWidth;
            // An AT_MOST width keeps the spec width and derives the height from it; otherwise the
            // width comes from an AT_MOST height, or the drawable's own size is used when both are
            // unspecified.
            if (heightMode == MeasureSpec.AT_MOST) {
                fitWidth = heightSize * drawableWidth / drawableHeight;
            } else {
                fitWidth = drawableWidth;
                height = drawableHeight;
            }
            if (widthMode == MeasureSpec.AT_MOST) {
                height = drawableHeight * widthSize / drawableWidth;
            } else {
                width = fitWidth;
            }
        }
        return new int[]{width, height};
    }


    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A null drawable leaves the previous intrinsic size recorded; requestLayout makes
        // onMeasure run again with the new size.
        if (drawable != null) {
            drawableWidth = drawable.getIntrinsicWidth();
            drawableHeight = drawable.getIntrinsicHeight();

            requestLayout();
        }
    }

}
