/*
 * Turns the app's stored integer image setting into an ImageMode and answers whether images should
 * be shown. Every predicate goes through getCurrentMode, so each call reads the current setting
 * afresh.
 */
package com.daltefen.sixthtone.lib.image.c;

import com.daltefen.sixthtone.app.PaperApp;

public class ImageModeHelper {

    public enum ImageMode {
        IMAGE(0),
        TEXT(1),
        INTELLIGENT(2);
        private final int model;
        ImageMode(int model) {
            this.model = model;
        }
        public int getModel() {
            return model;
        }
    }

    /**
     * Linear search over the enum values. A stored 2 gives INTELLIGENT, and a value with no match,
     * such as 5, falls back to IMAGE.
     */
    public static ImageMode getCurrentMode() {
        int currentModel = PaperApp.getImageMode();
        for (ImageMode mode : ImageMode.values()) {
            if (mode.getModel() == currentModel) {
                return mode;
            }
        }
        return ImageMode.IMAGE;
    }

    public static boolean isImageMode() {
        return getCurrentMode() == ImageMode.IMAGE;
    }

    public static boolean isIntelligentMode() {
        return getCurrentMode() == ImageMode.INTELLIGENT;
    }

    /**
     * TEXT mode always yields false. INTELLIGENT counts only off mobile networks.
     */
    public static boolean isIntelligentLayout() {
        return (isIntelligentMode() && !PaperApp.isMobileNetwork()) || isImageMode();
    }
}
