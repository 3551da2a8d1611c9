package com.daltefen.sixthtone.data.greendao.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.data.greendao.entity.HomeHistoryKeyword;
import com.daltefen.sixthtone.data.greendao.entity.HomeHistoryKeywordDao;
import com.daltefen.sixthtone.testing.ARouterReset;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The search history the search screens keep: newest first, ten at most, one deleted, all cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PaperApp.class)
public class KeywordDaoHelperTest {

    @After
    public void resetRouter() throws Exception {
        ARouterReset.reset();
    }

    private final KeywordDaoHelper history = KeywordDaoHelper.getInstance();

    private List<String> newestFirst() {
        List<String> words = new ArrayList<>();
        for (HomeHistoryKeyword k : history.queryBuilder().orderDesc(HomeHistoryKeywordDao.Properties.date).list()) {
            words.add(k.getKeyword());
        }
        return words;
    }

    @Test
    public void historyRules() {
        GreenDaoInit.init();
        for (int i = 0; i < 12; i++) {
            assertTrue(history.insert(new HomeHistoryKeyword(null, "k" + i, new Date(1000L * i))));
        }
        // The search screen drops what lies beyond the newest ten, oldest first.
        List<HomeHistoryKeyword> oldestFirst = history.queryBuilder().orderAsc(HomeHistoryKeywordDao.Properties.date).list();
        assertTrue(history.deleteInTx2(oldestFirst.subList(0, oldestFirst.size() - 10)));
        List<String> words = newestFirst();
        assertEquals(10, words.size());
        assertEquals("k11", words.get(0));
        assertEquals("k2", words.get(9));

        // Searching a kept word again moves it to the front.
        HomeHistoryKeyword again = history.queryBuilder().where(HomeHistoryKeywordDao.Properties.keyword.eq("k5")).list().get(0);
        again.setDate(new Date(99_000L));
        assertTrue(history.update(again));
        assertEquals("k5", newestFirst().get(0));

        assertTrue(history.deleteKeyword(again));
        assertEquals("k11", newestFirst().get(0));
        assertEquals(9, newestFirst().size());

        assertTrue(history.clearAll());
        assertTrue(newestFirst().isEmpty());
    }
}
