/*
 * Pairs the preview screen's view, which is handed the saved image file, with its presenter
 * interface.
 */
package com.daltefen.sixthtone.ui.post.preview;

import com.daltefen.sixthtone.base.ViewCallback;

import java.io.File;

/**
 *  图集浏览契约
 */

public interface ImagePreviewContract {
    interface View2 extends ViewCallback {
        void onImageSaved(File path);
    }

    interface Presenter extends com.daltefen.sixthtone.base.Presenter {
    }
}
