/*
 * Drives the search screen against the content server: submitting a keyword, the section filter
 * popup, paged results, and the keyword history. keywords() checks saved keywords by reading the
 * app's database file directly, and field() reads private fields such as the popup and the node
 * list by reflection. openSearch drops stored keywords once the screen is up and idles past its
 * delayed start-up work, so each test begins with an empty history. Searches, database writes and
 * page loads finish after the call that starts them, so each is followed by a runUntil.
 */
package com.daltefen.sixthtone.ui.search;

import static com.daltefen.sixthtone.ui.post.DetailScreens.runUntil;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.data.greendao.entity.HomeHistoryKeyword;
import com.daltefen.sixthtone.data.greendao.manager.KeywordDaoHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltefen.sixthtone.ui.search.history.SearchHistoryFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.ui.post.DetailScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.time.Duration;
import java.util.List;

/**
 * The search screen, opened the way the home screen's search button opens it, against the content
 * server stand-in (node "1" holds three "tide" cards, two to a page).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void aSearchSavesItsKeywordAndShowsTheSectionsResultsPageByPage() {
        SearchFragment search = openSearch();
        search.mEdit.setText(" tide ");
        // Submitted through the editor action, like the keyboard's search key; the spaces around
        // the word must be trimmed, since the saved keyword is checked as plain tide.
        search.mEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        runUntil(() -> !keywords().isEmpty() && keywords().get(0).equals("tide"));

        // the section filter: its popup lists the server's sections; picking one searches there
        View content = search.contentFragment.getView();
        // The popup can list sections only after the node list has come back from the server.
        runUntil(() -> field(search.contentFragment, "allNodes") != null);
        content.findViewById(R.id.select_popup).performClick();
        PopupWindow popup = (PopupWindow) field(search.contentFragment, "popupWindow");
        RecyclerView sections = popup.getContentView().findViewById(R.id.search_select_recycler);
        // The popup's list is measured and laid out by hand so that its first child exists to be
        // read and clicked.
        sections.measure(0, 0);
        sections.layout(0, 0, 400, 800);
        TextView alpha = sections.getChildAt(0).findViewById(R.id.sections_name);
        assertEquals("Alpha", alpha.getText().toString());
        alpha.performClick();

        RecyclerView list = content.findViewById(R.id.recycler_view);
        // Two rows: the first page of the section's three cards.
        runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("3 results", text(content, R.id.search_result));
        assertEquals("Alpha", text(content, R.id.screen_section_name));

        ((SmartRefreshLayout) content.findViewById(R.id.refresh_layout)).autoLoadMore();
        runUntil(() -> list.getAdapter().getItemCount() == 4);   // the third card and the end card
    }

    @Test
    public void theHistoryKeepsTheNewestTenDeletesOneClearsAndMovesARepeatToTheFront() {
        SearchFragment search = openSearch();
        // Eleven searches. After each one the wait expects the new key at the front and a count of
        // min(i, 10): 1 to 10, then still 10 at i = 11, when key1 drops out.
        for (int i = 1; i <= 11; i++) {
            String key = "key" + i;
            int kept = Math.min(i, 10);
            search.presenter.search(key);
            runUntil(() -> keywords().size() == kept && keywords().get(0).equals(key));
        }
        // Newest first, so the tenth and oldest entry kept is key2.
        assertEquals("key2", keywords().get(9));

        SearchHistoryFragment history = (SearchHistoryFragment) field(search, "historyFragment");
        // Reloaded so the history list shows the eleven searches just made.
        history.presenter.loadHistory();
        RecyclerView list = history.getView().findViewById(R.id.recycler_view);
        runUntil(() -> list.getAdapter() != null && list.getChildCount() == 11);   // ten and the clear footer
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        assertEquals("key11", ((HomeHistoryKeyword) adapter.getData().get(0)).getKeyword());

        // Deleting the first row removes key11 from both the database and the adapter, which
        // leaves key10 at the front.
        list.getChildAt(0).findViewById(R.id.delete_iv).performClick();
        runUntil(() -> keywords().size() == 9 && adapter.getData().size() == 9);
        assertEquals("key10", ((HomeHistoryKeyword) adapter.getData().get(0)).getKeyword());

        // With nine rows left, child 9 is the clear footer.
        list.getChildAt(9).findViewById(R.id.clear_history).performClick();
        runUntil(() -> keywords().isEmpty() && adapter.getData().isEmpty());

        // a keyword searched again moves to the front
        for (String key : new String[]{"a", "b", "a"}) {
            search.presenter.search(key);
            runUntil(() -> !keywords().isEmpty() && keywords().get(0).equals(key));
        }
        // Searching a again leaves one entry for it, in front of b, not a second copy.
        assertEquals(Arrays.asList("a", "b"), keywords());
    }

    private static SearchFragment openSearch() {
        AppRouter.openSearch();
        SearchFragment search = DetailScreens.open(SearchActivity.class);
        // Drops any stored keywords so that the counts in the tests start at zero.
        KeywordDaoHelper.getInstance().clearAll();
        runUntil(() -> search.contentFragment.getView() != null);
        // the history tells the box its hint and the keyboard opens half a second later
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        main.idleFor(Duration.ofSeconds(1));
        return search;
    }

    /** The saved keywords, newest first, read on a connection of its own (the DAO helper swaps its session per call). */
    private static List<String> keywords() {
        List<String> keywords = new ArrayList<>();
        File file = RuntimeEnvironment.getApplication().getDatabasePath("thepaper.db");
        // Before the first save the database file may not exist; an empty list is returned then.
        if (!file.exists()) return keywords;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT KEYWORD FROM HOME_HISTORY_KEYWORD ORDER BY DATE DESC", null)) {
            while (cursor.moveToNext()) keywords.add(cursor.getString(0));
        }
        return keywords;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads a private field declared on the object's own class, not an inherited one. A missing
     * field fails the test with an AssertionError.
     */
    private static Object field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
