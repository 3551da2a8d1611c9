/*
 * Integer helpers for image scaling: two scale a dimension by a ratio, and one keeps halving a
 * size until it fits a display size.
 */
package com.daltefen.sixthtone.router;

public class ScaleUtils {

    public static int scaleDimensionFloat(int actualDimension, int imageDimension, int imageSampleSize) {
        // The 1.0f makes the product a float before the division, and the cast then truncates: 720
        // * 4 / 1080 = 2.67 gives 2.
        return (int) (actualDimension * imageSampleSize * 1.0f / imageDimension);
    }

    //计算inSampleSize
    public static int calcInSampleSize(int value, int displaySize) {
        if (value > displaySize) {
            int factor = 1;
            int sampleSize = 1;
            while (true) {
                int totalPixels = value / factor;

                if (totalPixels > displaySize) {
                    factor  *= 2;
                    sampleSize *= 2;
                } else {
                    break;
                }
            }
            // Returns the reduced dimension, not the sample size: 1000 against 300 stops at 4 and
            // gives 250, while 1001 is not divisible by 4, so it is divided by 8, giving 125.
            value /= sampleSize * (value % sampleSize == 0 ? 1 : 2);
        }
        return value;
    }

    public static int scaleDimension(int screenDimension, int imageDimension, int imageSampleSize) {
        return (int) (screenDimension * imageSampleSize * 1.0f / imageDimension);
    }




}
