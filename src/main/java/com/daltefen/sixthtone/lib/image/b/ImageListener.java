package com.daltefen.sixthtone.lib.image.b;

import java.io.File;

/**
 * Callbacks for one download; onSuccess receives the resulting file.
 */
public interface ImageListener {
    void onError();

    void onStart();

    void onSuccess(File file);
}
