package com.daltefen.sixthtone.router;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Makes a saved picture visible in the gallery: the media scanner reads the file into the media
 * store.
 */
public class MediaSaver {

    /**
     * With no MIME types the scanner takes the type from the file's extension. With no callback
     * nothing is told when the scan ends.
     */
    public static void insertImageToGallery(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
