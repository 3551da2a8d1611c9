/*
 * Finds, once per process, the largest pbuffer width among the default display's EGL configs and
 * uses it as the bitmap side limit. maxSize() runs the query on its first call and keeps the
 * result in a static field.
 */
package com.daltefen.sixthtone.router;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * The largest bitmap side the GPU can show: the biggest pbuffer width among the display's EGL
 * configs, or 2048 when EGL gives no answer.
 */
public class ImageSizeLimits {
    private static final int FALLBACK_SIZE = 2048;
    private static int maxSize;

    public static int maxSize() {
        if (maxSize == 0) {
            int queried = queryMaxSize();
            // A query that threw or found no config gives 0, so the 2048 fallback is stored.
            // Because the field is then non-zero, later calls no longer ask EGL.
            maxSize = queried > 0 ? queried : FALLBACK_SIZE;
        }
        return maxSize;
    }

    private static int queryMaxSize() {
        int max = 0;
        try {
            EGL10 egl = (EGL10) EGLContext.getEGL();
            EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            egl.eglInitialize(display, new int[2]);
            int[] count = new int[1];
            // With a null array this first call only writes the number of configs into count. That
            // number sizes the array for the second call.
            egl.eglGetConfigs(display, null, 0, count);
            EGLConfig[] configs = new EGLConfig[count[0]];
            egl.eglGetConfigs(display, configs, count[0], count);
            int[] value = new int[1];
            for (int i = 0; i < count[0]; i++) {
                egl.eglGetConfigAttrib(display, configs[i], EGL10.EGL_MAX_PBUFFER_WIDTH, value);
                max = Math.max(max, value[0]);
            }
            egl.eglTerminate(display);
        } catch (RuntimeException | LinkageError e) {
            e.printStackTrace();
        }
        return max;
    }
}
