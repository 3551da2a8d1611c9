// Stand-in for com.facebook.stetho.Stetho (Facebook's Stetho debug bridge, which no registry here
// serves): there is no developer-tools host to serve, so initialising does nothing.
package com.facebook.stetho;

import android.content.Context;

public class Stetho {

    public static void initializeWithDefaults(Context context) {
    }
}
