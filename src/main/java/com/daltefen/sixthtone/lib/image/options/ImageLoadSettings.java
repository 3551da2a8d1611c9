package com.daltefen.sixthtone.lib.image.options;

import com.daltefen.sixthtone.lib.image.c.ImageModeHelper;

/**
 * Whether images may load without a tap, by the image mode the user chose.
 */
public class ImageLoadSettings {

    /**
     * Asks ImageModeHelper on every call, so a mode change takes effect at once.
     */
    public static boolean canAutoLoad() {
        return ImageModeHelper.isIntelligentLayout();
    }
}
