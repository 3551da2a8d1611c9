/*
 * Resolves a view's asset manager and maps font names to asset paths.
 */
package com.daltefen.fontlib.typeface;

import android.content.res.AssetManager;
import android.view.View;

public class AssetPaths {

  static AssetManager getAssetManager(View view) {
    return view.getContext().getAssets();
  }

  /**
   * For example "Lato" becomes "fonts/Lato.ttf".
   */
  static String toFontPath(String fileName) {
    return "fonts/" + fileName + ".ttf";
  }
}
