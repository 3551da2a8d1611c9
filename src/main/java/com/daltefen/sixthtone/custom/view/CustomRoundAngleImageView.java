/*
 * Image view that clips its drawing to a rectangle whose four corners can have different radii.
 * Radii are read from XML attributes at construction, and any corner read as 0 takes the shared
 * radius. onLayout caches the view size. On Lollipop and later, onDraw traces a path with a
 * quadratic curve at each corner and clips the canvas to it before the image is drawn, as long as
 * the view is large enough for the radii.
 */
package com.daltefen.sixthtone.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.daltefen.sixthtone.R;

public class CustomRoundAngleImageView extends AppCompatImageView {

    /**
     * Corner radii in pixels, where radius is the fallback for any corner that reads as 0.
     */
    private int radius, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius;

    // 定义默认圆角半径的大小
    private int defaultDimension = 0;

    // 宽，高
    float viewWidth, viewHeight;

    private Path clipPath;

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    /**
     * 初始化属性
     */
    private void initAttributes(Context context, AttributeSet attrs) {

        // Below API 18 the view draws through a software layer, because Canvas.clipPath is not
        // supported with hardware acceleration on those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Custom_Round_Image_View);
        // Attributes are read by fixed index into the styleable array, and each index goes into
        // the field it is assigned to.
        radius = typedArray.getDimensionPixelOffset(2, defaultDimension);
        topLeftRadius = typedArray.getDimensionPixelOffset(1, defaultDimension);
        topRightRadius = typedArray.getDimensionPixelOffset(4, defaultDimension);
        bottomRightRadius = typedArray.getDimensionPixelOffset(3, defaultDimension);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(0, defaultDimension);

        // A 0, whether unset or written as 0 in XML, falls back to radius. For example, radius 12
        // with topLeft at 0 gives topLeft 12.
        if (defaultDimension == topLeftRadius) {
            topLeftRadius = radius;
        }

        if (defaultDimension == topRightRadius) {
            topRightRadius = radius;
        }

        if (defaultDimension == bottomRightRadius) {
            bottomRightRadius = radius;
        }

        if (defaultDimension == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }

        // Recycled only after every value has been read, because the TypedArray must not be used
        // after this.
        typedArray.recycle();
        clipPath = new Path();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Size is cached here because onDraw builds the path from these values.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Each side must fit the larger corner at each of its ends. With topLeft 20,
            // bottomLeft 10, topRight 8 and bottomRight 15, the width must be at least 20+15 = 35
            // px.
            int minXRadius = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
            int minYRadius = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);

            // A view smaller than that draws unclipped, as a plain rectangle.
            if (viewWidth >= minXRadius && viewHeight >= minYRadius) {
                clipPath.reset();
                // The path starts just after the top-left corner and runs clockwise. Each quadTo
                // uses the corner point as its control point, which rounds that corner by its own
                // radius.
                clipPath.moveTo(topLeftRadius, 0);

                clipPath.lineTo(viewWidth - topRightRadius, 0);
                clipPath.quadTo(viewWidth, 0, viewWidth, topRightRadius);

                clipPath.lineTo(viewWidth, viewHeight - bottomRightRadius);
                clipPath.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);

                clipPath.lineTo(bottomLeftRadius, viewHeight);
                clipPath.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);

                clipPath.lineTo(0, topLeftRadius);
                clipPath.quadTo(0, 0, topLeftRadius, 0);

                // Clipping before super.onDraw limits the image to the inside of the path.
                canvas.clipPath(clipPath);
            }
        }
        super.onDraw(canvas);

    }
}
