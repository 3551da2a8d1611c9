package com.daltefen.sixthtone.lib.image.listener;

import java.io.File;

/**
 * Callbacks for one download; onSuccess receives the resulting file.
 */
public interface ImageListener {
    void onFailure();

    void onStart();

    void onSuccess(File file);
}
