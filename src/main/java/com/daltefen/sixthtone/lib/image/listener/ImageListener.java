package com.daltefen.sixthtone.lib.image.listener;

import java.io.File;

/**
 * Callbacks for one download; onSuccess receives the resulting file and onFinish ends the
 * download.
 */
public interface ImageListener {
    void onFinish();

    void onStart();

    void onSuccess(File file);
}
