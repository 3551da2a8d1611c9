/*
 * Draws its children either in full color or fully desaturated, depending on the grayed switch.
 * The gray flag comes from the loading config in FontSizeStore and is re-read on construction and
 * on each applyGray or clearGray call. applyGray turns graying on only when the flag is set and
 * clearGray turns it off; both invalidate so the next draw pass picks up the change.
 */
package com.daltefen.sixthtone.gray;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltefen.sixthtone.data.net.body.LoadingBody;

import v3.FontSizeStore;

public class GrayFrameLayout extends FrameLayout {
    private final Paint paint = new Paint();
    /**
     * Gray mode from the config flag: 1 to 4 once a matching flag is read, 0 before that; any
     * nonzero value counts as flagged.
     */
    private int grayMode = 0;
    /**
     * Whether drawing currently desaturates; only applyGray and clearGray change it.
     */
    private boolean grayed = false;

    private final ColorMatrix colorMatrix = new ColorMatrix();

    public GrayFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public GrayFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrayFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGray(context);
    }

    private void initGray(Context context) {
        // Skips reading the store when the layout editor renders the view.
        if (isInEditMode()) {
            return;
        }
        updateGrayMode();
    }

    public void clearGray(@Nullable Activity activity) {
        updateGrayMode();
        if (!grayed) {
            return;
        }
        grayed = false;
        invalidate();
    }

    public boolean isGrayFlagged() {
        return grayMode != 0;
    }

    public int updateGrayMode() {
        LoadingBody loadConfig = FontSizeStore.getLoadingBody();
        String flag;
        if (loadConfig != null && loadConfig.getConfig() != null && loadConfig.getConfig().getGrayFlag()!=null) {
            flag = loadConfig.getConfig().getGrayFlag();
        } else {
            // A missing loading body, config or flag is treated as the string "0".
            flag = "0";
        }
        // Only the exact strings "1" to "4" set a mode, so "01" or " 1" set none.
        if (TextUtils.equals("1", flag)) {
            grayMode = 1;
        } else if (TextUtils.equals("2", flag)) {
            grayMode = 2;
        } else if (TextUtils.equals("3", flag)) {
            grayMode = 3;
        } else if (TextUtils.equals("4", flag)) {
            grayMode = 4;
        }

        return grayMode;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (grayed) {
            // Saturation 0 maps every pixel to grayscale; saturation 1 is the identity, so colors
            // pass unchanged.
            colorMatrix.setSaturation(0);
        } else {
            colorMatrix.setSaturation(1);
        }
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // Children are drawn into an offscreen layer covering the whole canvas; restore then
        // composites it back through the paint's color filter.
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        if (grayed) {
            colorMatrix.setSaturation(0);
        } else {
            colorMatrix.setSaturation(1);
        }
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
    }

    public void applyGray(@Nullable Activity activity) {
        // Re-reads the flag first, so the current config decides whether graying applies.
        updateGrayMode();
        if (!isGrayFlagged()) {
            return;
        }

        if (grayed) {
            return;
        }
        grayed = true;
        invalidate();
    }
}
