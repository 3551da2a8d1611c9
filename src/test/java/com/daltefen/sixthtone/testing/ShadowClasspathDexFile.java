package com.daltefen.sixthtone.testing;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Under Robolectric the app has no dex file, so ARouter's init, which lists its route classes
 * from the dex, would find none. This shadow lists the route package from the classpath's class
 * directories instead (the build unpacks the AARs' classes, arouter-api's routes too, into target/classes).
 */
@Implements(DexFile.class)
public class ShadowClasspathDexFile {
    private static final String PKG = "com/alibaba/android/arouter/routes";

    /**
     * The file name is ignored; entries() reads the classpath instead.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    /**
     * The output path and flags are ignored.
     */
    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws Exception {
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        List<String> names = new ArrayList<>();
        // Every classpath root holding the route package is listed, so routes from several
        // directories are merged.
        Enumeration<URL> roots = getClass().getClassLoader().getResources(PKG);
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            // Only directory roots are read; routes inside a jar are not listed.
            if ("file".equals(url.getProtocol())) {
                // list() returns null for a non-directory, which counts as empty.
                String[] files = new File(url.toURI()).list();
                for (String file : files == null ? new String[0] : files) {
                    add(names, PKG + "/" + file);
                }
            }
        }
        return Collections.enumeration(names);
    }

    private static void add(List<String> names, String path) {
        if (path.startsWith(PKG + "/") && path.endsWith(".class")) {
            // Drops ".class" (6 characters) and turns slashes into dots:
            // "com/alibaba/android/arouter/routes/X.class" becomes
            // "com.alibaba.android.arouter.routes.X".
            names.add(path.substring(0, path.length() - 6).replace('/', '.'));
        }
    }

    @Implementation
    protected void close() {
    }
}
