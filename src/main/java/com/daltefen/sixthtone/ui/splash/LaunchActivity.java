/*
 * Makes the window draw into the display cutout and hides the status and navigation bars, then
 * runs the inherited welcome setup. It finishes right away if LaunchChecker rejects the launch.
 */
package com.daltefen.sixthtone.ui.splash;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.daltefen.sixthtone.ui.splash.welcome.WelcomeActivity;

import launch.LaunchChecker;

public class LaunchActivity extends WelcomeActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both window changes are made before super.onCreate, so they are in place before the
        // inherited setup runs.
        setCutoutMode();
        setFullScreenFlags();
        super.onCreate(savedInstanceState);
        if (!LaunchChecker.canLaunch(this)) {
            finish();
        }
    }

    protected void setFullScreenFlags() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        // Added to the flags set just above, so all four stay in effect.
        getWindow().getDecorView().setSystemUiVisibility(
                getWindow().getDecorView().getSystemUiVisibility() | uiOptions);
    }

    protected void setCutoutMode() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The cutout field only exists from API 28. On older versions the attributes are written
        // back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(layoutParams);
    }
}
