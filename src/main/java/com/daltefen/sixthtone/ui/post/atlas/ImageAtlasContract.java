/*
 * Pairs the atlas view, which receives the saved image file, with a presenter type that adds no
 * methods.
 */
package com.daltefen.sixthtone.ui.post.atlas;

import com.daltefen.sixthtone.base.Presenter;
import com.daltefen.sixthtone.base.ViewCallback;

import java.io.File;

public interface ImageAtlasContract {
    interface AtlasView extends ViewCallback {
        void onImageSaved(File file);
    }

    interface PresenterContract extends Presenter {
    }
}
