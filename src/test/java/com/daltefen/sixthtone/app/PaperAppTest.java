/*
 * Opens a minimal BaseActivity subclass and checks that PlayerHelper's enterFullscreen sets the
 * window's FLAG_FULLSCREEN and exitFullscreen clears it.
 */
package com.daltefen.sixthtone.app;

import static org.junit.Assert.assertEquals;

import android.view.WindowManager;

import com.bratetia.player.util.PlayerHelper;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app as the manifest starts it. */
@RunWith(RobolectricTestRunner.class)
public class PaperAppTest {

    /**
     * Public and static so Robolectric can instantiate it; it only supplies the layout that
     * BaseActivity asks for.
     */
    public static class PlayerScreen extends BaseActivity {
        @Override
        protected int getLayoutId() {
            return R.layout.activity_single_fragment;
        }
    }

    @Test
    public void playerFullscreenHidesAndRestoresTheBars() {
        PlayerScreen screen = Robolectric.setupActivity(PlayerScreen.class);

        PlayerHelper.enterFullscreen(screen);
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, fullscreenFlag(screen));
        PlayerHelper.exitFullscreen(screen);
        assertEquals(0, fullscreenFlag(screen));
    }

    private static int fullscreenFlag(BaseActivity activity) {
        // Masking leaves just the fullscreen bit, so the result is FLAG_FULLSCREEN or 0 whatever
        // other window flags are set.
        return activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }
}
