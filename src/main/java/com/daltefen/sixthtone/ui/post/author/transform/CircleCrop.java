/*
 * Glide transformation that makes a bitmap circular: the source is centered on a filled square
 * whose side is its longer edge, and that square is then painted as a circle onto a second pooled
 * bitmap.
 */
package com.daltefen.sixthtone.ui.post.author.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;

import java.security.MessageDigest;

public class CircleCrop extends BitmapTransformation {
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    // Centers the bitmap on a grey square, then clips that square to a circle.
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // For example, a 200x100 source gives diameter 200, x 0 and y 50, so it covers rows 50 to
        // 150 with fill above and below.
        int diameter=Math.max(toTransform.getWidth(),toTransform.getHeight());
        int x=(diameter-toTransform.getWidth())/2;
        int y=(diameter-toTransform.getHeight())/2;
        Bitmap square=pool.get(diameter,diameter,toTransform.getConfig());
        square.eraseColor(PaperApp.appContext.getResources().getColor(R.color.C_FFE6E6E6));
        Canvas canvas=new Canvas(square);
        canvas.drawBitmap(toTransform,null,new Rect(x,y,x+toTransform.getWidth(),y+toTransform.getHeight()),null);
        Bitmap result = pool.get(diameter, diameter, toTransform.getConfig());
        canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(square,BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        float r = diameter / 2f;
        // This circle touches all four edges of the square, so the CLAMP tiling is never sampled
        // past them.
        canvas.drawCircle(r, r, r, paint);
        return result;
    }
}
