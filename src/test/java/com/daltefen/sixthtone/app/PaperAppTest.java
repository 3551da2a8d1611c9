package com.daltefen.sixthtone.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bratetia.player.util.PlayerHelper;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.BaseActivity;
import com.daltefen.sixthtone.lib.activity.ActivityStack;
import com.daltefen.sixthtone.testing.ARouterReset;
import com.daltefen.sixthtone.ui.web.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app as the manifest starts it. */
@RunWith(RobolectricTestRunner.class)
public class PaperAppTest {

    public static class PlayerScreen extends BaseActivity {
        @Override
        protected int getLayoutId() {
            return R.layout.activity_single_fragment;
        }
    }

    @After
    public void tearDown() throws Exception {
        ARouterReset.reset();
    }

    @Test
    public void startRoutesAPathToItsActivityAndTracksIt() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PaperApp);

        ARouter.getInstance().build("/web/WebActivity").withString("key_cont_url", "about:blank").navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        assertSame(web, ActivityStack.getCurrentActivity());
        assertTrue(ActivityStack.getTrackedActivities().contains(web));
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
        return activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }
}
