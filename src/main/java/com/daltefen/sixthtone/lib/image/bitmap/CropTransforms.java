/*
 * Scales a bitmap so it covers a target size, crops the overflow and draws the result into a
 * bitmap taken from the Glide pool. Which part is kept depends on the crop method called. All
 * three crop methods follow one path: compare aspect ratios, build a scale-and-translate matrix,
 * get a pooled bitmap with a usable config, copy the alpha flag, then draw through drawScaled.
 * Drawing takes one shared static lock. It is a ReentrantLock only on the listed models at API 22;
 * everywhere else the lock does nothing.
 */
package com.daltefen.sixthtone.lib.image.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class CropTransforms {
    private static final Paint drawPaint = new Paint(6);
    private static final Paint maskPaint = new Paint(7);
    private static final List<String> lockExemptModels = Arrays.asList(new String[]{"XT1085", "XT1092", "XT1093", "XT1094", "XT1095", "XT1096", "XT1097", "XT1098"});
    // A real lock is used only for the listed models on API 22; everywhere else drawing is not serialized.
    private static final Lock canvasLock = lockExemptModels.contains(Build.MODEL) && Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1 ? new ReentrantLock() : new NoOpLock();
    private static final Paint srcInPaint = new Paint(7);

    static {
        srcInPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    /**
     * Horizontal overflow is centered. Vertical overflow is cut only from the top, because dy
     * takes the full negative height difference, so the bottom edge stays.
     */
    public static Bitmap cropBottom(BitmapPool pool, Bitmap bitmap, int width, int height) {
        float scaleX;
        // When the size already matches, the input bitmap is returned as is, with no pool
        // allocation and no draw.
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        final Matrix m = new Matrix();
        final float dx;
        float dy;
        // Compares aspect ratios by cross-multiplying rather than dividing. It is true when the
        // source is relatively wider than the target, so height sets the scale and width
        // overflows. Example: 400x200 into 100x100 gives 40000 > 20000, scale 100/200 = 0.5,
        // scaled width 200, and dx = (100 - 200) * 0.5 = -50.
        if (bitmap.getWidth() * height > bitmap.getHeight() * width) {
            scaleX = ((float) height) / ((float) bitmap.getHeight());
            dx = (((float) width) - (((float) bitmap.getWidth()) * scaleX)) * 0.5f;
            dy = 0.0f;
        } else {
            scaleX = ((float) width) / ((float) bitmap.getWidth());
            dx = 0.0f;
            // Example: 100x300 into 100x100 gives scale 1 and dy = (100 - 300) * 1.0 = -200, which
            // moves the image up so its last rows land in the result.
            dy = (((float) height) - (((float) bitmap.getHeight()) * scaleX)) * 1.0f;
        }
        m.setScale(scaleX, scaleX);
        // Offsets are snapped to whole pixels by adding 0.5 and casting to int, which truncates
        // toward zero. The translation is applied after the scale, so it is measured in output
        // pixels.
        m.postTranslate((float) ((int) (dx + 0.5f)), (float) ((int) (dy + 0.5f)));
        Bitmap result = pool.get(width, height, getSafeConfig(bitmap));
        // Set before drawing so the result's alpha flag follows the source rather than whatever
        // the pooled bitmap had.
        copyAlpha(bitmap, result);
        drawScaled(bitmap, result, m);
        return result;
    }

    /**
     * Same steps as cropBottom, but vertical overflow is split evenly with factor 0.5, so both
     * axes are centered.
     */
    public static Bitmap cropCenter(BitmapPool pool, Bitmap bitmap, int width, int height) {
        float scaleX;
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        final Matrix m = new Matrix();
        final float dx;
        float dy;
        if (bitmap.getWidth() * height > bitmap.getHeight() * width) {
            scaleX = ((float) height) / ((float) bitmap.getHeight());
            dx = (((float) width) - (((float) bitmap.getWidth()) * scaleX)) * 0.5f;
            dy = 0.0f;
        } else {
            scaleX = ((float) width) / ((float) bitmap.getWidth());
            dx = 0.0f;
            dy = (((float) height) - (((float) bitmap.getHeight()) * scaleX)) * 0.5f;
        }
        m.setScale(scaleX, scaleX);
        m.postTranslate((float) ((int) (dx + 0.5f)), (float) ((int) (dy + 0.5f)));
        Bitmap result = pool.get(width, height, getSafeConfig(bitmap));
        copyAlpha(bitmap, result);
        drawScaled(bitmap, result, m);
        return result;
    }

    /**
     * Same steps again with vertical factor 0.0, so dy is always 0 and the top edge is kept.
     */
    public static Bitmap cropTop(BitmapPool pool, Bitmap bitmap, int width, int height) {
        float scaleX;
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        final Matrix m = new Matrix();
        final float dx;
        float dy;
        if (bitmap.getWidth() * height > bitmap.getHeight() * width) {
            scaleX = ((float) height) / ((float) bitmap.getHeight());
            dx = (((float) width) - (((float) bitmap.getWidth()) * scaleX)) * 0.5f;
            dy = 0.0f;
        } else {
            scaleX = ((float) width) / ((float) bitmap.getWidth());
            dx = 0.0f;
            dy = (((float) height) - (((float) bitmap.getHeight()) * scaleX)) * 0.0f;
        }
        m.setScale(scaleX, scaleX);
        m.postTranslate((float) ((int) (dx + 0.5f)), (float) ((int) (dy + 0.5f)));
        Bitmap result = pool.get(width, height, getSafeConfig(bitmap));
        copyAlpha(bitmap, result);
        drawScaled(bitmap, result, m);
        return result;
    }

    public static void copyAlpha(Bitmap from, Bitmap to) {
        to.setHasAlpha(from.hasAlpha());
    }

    private static void releaseCanvas(Canvas canvas) {
        canvas.setBitmap(null);
    }

    /**
     * getConfig can return null for a bitmap whose format has no public config. ARGB_8888 is used
     * then, so the pool still gets a valid config.
     */
    private static Bitmap.Config getSafeConfig(Bitmap bitmap) {
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    /**
     * The lock is held for the whole draw. unlock sits in finally, so an exception while drawing
     * never leaves the ReentrantLock held on the listed devices.
     */
    private static void drawScaled(Bitmap from, Bitmap to, Matrix m) {
        canvasLock.lock();
        try {
            Canvas canvas = new Canvas(to);
            canvas.drawBitmap(from, m, drawPaint);
            // Detaching the canvas drops its link to the result bitmap before that bitmap is
            // returned.
            releaseCanvas(canvas);
        } finally {
            canvasLock.unlock();
        }
    }

    /**
     * Lock whose lock and unlock do nothing and whose tryLock always succeeds, so drawScaled runs
     * without serialization. newCondition throws, so only plain lock/unlock use works.
     */
    private static final class NoOpLock implements Lock {
        NoOpLock() {
        }

        @Override
        public void lock() {
        }

        @Override
        public void lockInterruptibly() throws InterruptedException {
        }

        @Override
        public boolean tryLock() {
            return true;
        }

        @Override
        public boolean tryLock(long time, TimeUnit unit) throws InterruptedException {
            return true;
        }

        @Override
        public void unlock() {
        }

        @Override
        public Condition newCondition() {
            throw new UnsupportedOperationException("Should not be called");
        }
    }
}
