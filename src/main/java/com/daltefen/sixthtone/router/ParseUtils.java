/*
 * Lenient parsers that turn bad number or color text into a fallback value instead of throwing.
 */
package com.daltefen.sixthtone.router;

import android.graphics.Color;
import android.text.TextUtils;

public class ParseUtils {

    public static int parseIntOrZero(String integer) {
        try {
            // A null argument also throws NumberFormatException here, so null returns 0 as well.
            return Integer.parseInt(integer);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long parseLongOrZero(String longStr) {
        try {
            return Long.parseLong(longStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static float parseFloatOrZero(String floatStr) {
        try {
            // Unlike the integer parsers, Float.parseFloat throws NullPointerException for null,
            // hence the extra catch.
            return Float.parseFloat(floatStr);
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0f;
    }

    public static int parseColorOrDefault(String colorStr, int defaultValue) {
        if (TextUtils.isEmpty(colorStr)) {
            return defaultValue;
        }

        int result = defaultValue;
        try {
            // Accepts forms such as #RRGGBB, #AARRGGBB or a known color name; anything else throws
            // and the default is kept.
            result = Color.parseColor(colorStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
