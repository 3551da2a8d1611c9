/*
 * Drives the launch and main screens against the tests' content file, checking the tabs, list
 * paging and refresh, an ad card, a card tap, drawer rows, a failed list, the privacy dialog and
 * the debug environment switch. The helpers wait instead of assuming. openMain builds MainActivity
 * and pumps until the home pager has an adapter. page finds a HomeBaseContFragment two
 * child-manager levels below the activity's fragments, and dialog searches all nested fragments
 * breadth-first for a shown dialog.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.daltefen.sixthtone.ui.post.DetailScreens.runUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.text.Html;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileIOUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.NodeObject;
import com.daltefen.sixthtone.data.local.prefs.PaperPrefs;
import com.daltefen.sixthtone.testing.ShadowAppExit;
import com.daltefen.sixthtone.ui.dialog.handover.AppHandoverFragment;
import com.daltefen.sixthtone.ui.dialog.privacypolicy.ShowPrivacyPolicyDialogFragment;
import com.daltefen.sixthtone.ui.main.MainActivity;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.base.HomeBaseContFragment;
import com.daltefen.sixthtone.ui.main.content.frament.home.content.commonTones.CommonTonesFragment;
import com.daltefen.sixthtone.ui.splash.LaunchActivity;
import com.daltefen.sixthtone.ui.splash.welcome.WelcomeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The start and the main screen against the content server stand-in (the tests' content file):
 * node "1" has three cards, two to a page; node "2" one card, an ad slot and a card without a card
 * mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void coldStartShowsTheLaunchAdWhoseSkipReachesTheMainScreenWithTheServersChannelsAsTabs() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TextView countDown = launch.findViewById(R.id.count_down);
        // The countdown fills in after start, so the wait needs it both shown and non-empty.
        runUntil(() -> countDown.isShown() && countDown.length() > 0);
        assertTrue(countDown.getText().toString().startsWith("Skip ad "));
        // The skip tap starts MainActivity without any further pumping.
        launch.findViewById(R.id.count_down_layout).performClick();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The main screen is built with the launch screen's intent, so its extras arrive.
        ViewPager pager = openMain(next).findViewById(R.id.home_pager);
        // The content file has two channels, which become these two tabs.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Alpha", pager.getAdapter().getPageTitle(0));
        assertEquals("Beta", pager.getAdapter().getPageTitle(1));
    }

    @Test
    public void aChannelListShowsItsCardsThenItsNextPageAndPullToRefreshReloads() {
        // The first channel is current on open, so its page loads without selecting it.
        HomeBaseContFragment page = page(openMain(null), 0);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        HomeBaseContAdapter adapter = (HomeBaseContAdapter) list.getAdapter();
        assertEquals("Third tide", title(adapter, 0));
        // The size of the first page is kept, to tell when the next page has been appended and
        // when a refresh has dropped it.
        int firstPage = adapter.getItemCount();

        SmartRefreshLayout refresh = page.getView().findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        runUntil(() -> adapter.getItemCount() > firstPage);
        // The next page's last card sits second from the end, since an end card follows it.
        assertEquals("First tide", title(adapter, adapter.getItemCount() - 2));

        // Loading the next page must finish, leaving the layout in state None, before a refresh is
        // started.
        runUntil(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        // A refresh reloads only the first page, so the count falls back to its first size.
        runUntil(() -> adapter.getItemCount() == firstPage);
        assertEquals("Third tide", title(adapter, 0));
    }

    @Test
    public void anAdCardIsFilledFromItsAdReply() {
        MainActivity main = openMain(null);
        // A page loads once it is shown: the ad slot is on the second channel
        ((ViewPager) main.findViewById(R.id.home_pager)).setCurrentItem(1);
        HomeBaseContFragment page = page(main, 1);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        // adSlot returns -1 until a visible item carries ad info.
        runUntil(() -> list.getAdapter() != null && adSlot((HomeBaseContAdapter) list.getAdapter()) >= 0);
        HomeBaseContAdapter adapter = (HomeBaseContAdapter) list.getAdapter();
        // The item with ad info has view type 7 in this adapter.
        assertEquals(7, adapter.getItemViewType(adSlot(adapter)));

        // the next page's card has no card mode: it gets the placeholder
        int firstPage = adapter.getItemCount();
        ((SmartRefreshLayout) page.getView().findViewById(R.id.refresh_layout)).autoLoadMore();
        runUntil(() -> adapter.getItemCount() > firstPage);
        int untyped = adapter.getItemCount() - 2; // the end card follows it
        assertEquals("Untyped", title(adapter, untyped));
        assertEquals(0, adapter.getItemViewType(untyped));
    }

    @Test
    public void aCardTapOpensTheScreenItsForwardTypeNames() {
        MainActivity main = openMain(null);
        RecyclerView list = page(main, 0).getView().findViewById(R.id.recycler_view);
        // Waits for a laid-out row, not just items in the adapter, since the tap needs a real
        // view.
        runUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.card_layout).performClick();
        // The detail screen is started through the application, so it is recorded on its shadow.
        Intent opened = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals("com.daltefen.sixthtone.ui.post.news.NewsDetailActivity", opened.getComponent().getClassName());
        assertEquals("11", opened.getStringExtra("key_cont_id"));
    }

    @Test
    public void aDrawerRowSelectsItsTab() {
        // The controller is kept so the tab intent can be delivered to this same activity later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RecyclerView sections = main.findViewById(R.id.section_recycler_view);
        // Two drawer rows, one for each channel.
        runUntil(() -> sections.getAdapter() != null && sections.getChildCount() == 2);
        sections.getChildAt(1).performClick();
        Intent tab = shadowOf(main.getApplication()).getNextStartedActivity();
        // The second row, index 1, asks for tab position "2", one above the pager index it
        // selects.
        assertEquals("2", tab.getStringExtra("key_child_tab_pos"));

        // Delivered as a new intent, the tab request moves the existing pager to index 1.
        controller.newIntent(tab);
        ViewPager pager = main.findViewById(R.id.home_pager);
        runUntil(() -> pager.getCurrentItem() == 1);
    }

    @Test
    public void aFailedListShowsTheServerMessageState() {
        NodeObject missing = new NodeObject();
        // Node "404" is not in the content file, so its list request fails.
        missing.setNodeId("404");
        CommonTonesFragment page = CommonTonesFragment.newInstance(missing);
        openMain(null).getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, page).commitNow();
        StateSwitchLayout state = page.getView().findViewById(R.id.state_switch_layout);
        // Passes once the page's state layout reports its error state.
        runUntil(() -> state.isErrorState());
    }

    @Test
    @Config(shadows = ShadowAppExit.class)
    public void thePrivacyDialogExitsOnDisagreeAndKeepsAnAgree() {
        // The flag is static and outlives a test, so it is cleared first.
        ShadowAppExit.exited = false;
        // Disagree calls AppUtils.exitApp, which the shadow records, and leaves the privacy
        // preference unset.
        privacyDialog(openMain(null)).getDialog().findViewById(R.id.disagree).performClick();
        assertTrue(ShadowAppExit.exited);
        assertFalse(PaperPrefs.isAgreePrivacyPolicy());

        // With no agreement stored, a fresh main screen shows the dialog again.
        privacyDialog(openMain(null)).getDialog().findViewById(R.id.agree).performClick();
        assertTrue(PaperPrefs.isAgreePrivacyPolicy());
        MainActivity again = openMain(null);
        // Idling runs any posted work that could show the dialog before checking that none is
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog(again, ShowPrivacyPolicyDialogFragment.class));
    }

    @Test
    @Config(shadows = ShadowAppExit.class)
    public void inADebugBuildALongPressOnSettingsSwitchesTheEnvironmentAndRestarts() {
        Application app = RuntimeEnvironment.getApplication();
        // Marking the app debuggable is what lets the settings long-press switch environments.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        MainActivity main = openMain(null);
        main.findViewById(R.id.section_settings).performLongClick();
        // The dialog appears through posted work, so it is waited for.
        runUntil(() -> dialog(main, AppHandoverFragment.class) != null);
        Dialog handover = dialog(main, AppHandoverFragment.class).getDialog();
        TextView message = handover.findViewById(R.id.title);
        assertEquals(View.VISIBLE, message.getVisibility());
        // no saved type: a debug build runs on staging and offers the release host
        assertEquals(Html.fromHtml(app.getString(R.string.app_handover_debug_to_release)).toString(),
                message.getText().toString());

        ShadowAppExit.exited = false;
        handover.findViewById(R.id.ok).performClick();
        // The OK tap leads to exitApp through posted work.
        runUntil(() -> ShadowAppExit.exited);
        // The handover file holds the type saved by the OK tap.
        assertEquals("2", FileIOUtils.readFile2String(AppHandoverFragment.getHandoverFile()));
        // The restart is an alarm whose PendingIntent opens WelcomeActivity.
        ShadowAlarmManager.ScheduledAlarm restart =
                shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
    }

    private static DialogFragment privacyDialog(MainActivity main) {
        runUntil(() -> dialog(main, ShowPrivacyPolicyDialogFragment.class) != null);
        return dialog(main, ShowPrivacyPolicyDialogFragment.class);
    }

    /** The shown dialog of that class anywhere in the screen's fragments. */
    private static DialogFragment dialog(MainActivity main, Class<? extends DialogFragment> type) {
        // A copy that grows as the loop appends child fragments, so the search covers every level
        // breadth-first without changing the manager's own list.
        List<Fragment> fragments = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            // Only an added fragment with a live dialog counts; it returns null when none matches.
            if (type.isInstance(f) && f.isAdded() && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
            fragments.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    private static MainActivity openMain(Intent intent) {
        // A null intent builds the activity with the default launch intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewPager pager = main.findViewById(R.id.home_pager);
        runUntil(() -> pager.getAdapter() != null);
        return main;
    }

    private static HomeBaseContFragment page(MainActivity main, int index) {
        // pageOf is retried because pages are added by posted work, and a non-null view means the
        // page has created its view.
        runUntil(() -> pageOf(main, index) != null && pageOf(main, index).getView() != null);
        return pageOf(main, index);
    }

    private static HomeBaseContFragment pageOf(MainActivity main, int index) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                for (Fragment page : child.getChildFragmentManager().getFragments()) {
                    // Post-decrement compares and then counts down, so index 1 skips the first
                    // HomeBaseContFragment found and returns the second, counted across all
                    // parents.
                    if (page instanceof HomeBaseContFragment && index-- == 0) {
                        return (HomeBaseContFragment) page;
                    }
                }
            }
        }
        return null;
    }

    private static String title(HomeBaseContAdapter adapter, int position) {
        // Reads visibleItems directly, which the test can do because it sits in the adapter's
        // package.
        return adapter.visibleItems.get(position).getName();
    }

    private static int adSlot(HomeBaseContAdapter adapter) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The first visible item carrying ad info; -1 when there is none.
            if (adapter.visibleItems.get(i).getAdInfo() != null) return i;
        }
        return -1;
    }
}
