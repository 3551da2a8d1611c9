/*
 * Loads typefaces from app assets and keeps them by asset path in one process-wide map.
 * getTypeface builds the path, and createTypeface does the lookup and the load under the map's
 * lock, so concurrent callers load each path at most once.
 */
package com.daltefen.fontlib.typeface;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class TypefaceCache {

  private static final Map<String, Typeface> typefaces = new HashMap<>();

  private static Typeface createTypeface(AssetManager assetManager, String fontPath) {
    synchronized (typefaces) {
      try {
        if (!typefaces.containsKey(fontPath)) {
          Typeface typeface = Typeface.createFromAsset(assetManager, fontPath);
          typefaces.put(fontPath, typeface);
          return typeface;
        } else {
          return typefaces.get(fontPath);
        }
      } catch (Exception e) {
        Log.w("SixthToneFont", "Can't create asset from " + fontPath +
                ". Make sure you have passed in the correct path and file name.", e);
        // The failure is stored as null, so containsKey stays true and later calls for this path
        // return null without retrying the load.
        typefaces.put(fontPath, null);
      }
    }

    return null;
  }

  public static Typeface getTypeface(View view, String fontName) {
    AssetManager assetManager = AssetPaths.getAssetManager(view);
    String fontPath = AssetPaths.toFontPath(fontName);
    return TypefaceCache.createTypeface(assetManager, fontPath);
  }
}
