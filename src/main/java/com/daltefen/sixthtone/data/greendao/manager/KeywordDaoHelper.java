/*
 * Singleton that runs the shared GreenDaoInit operations against the HomeHistoryKeyword table.
 */
package com.daltefen.sixthtone.data.greendao.manager;

import com.daltefen.sixthtone.data.greendao.entity.HomeHistoryKeyword;

import org.greenrobot.greendao.AbstractDao;

public class KeywordDaoHelper extends GreenDaoInit<HomeHistoryKeyword, Long> {
    private static volatile KeywordDaoHelper instance;

    private KeywordDaoHelper() {
    }

    public static KeywordDaoHelper getInstance() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // instance, and the second null check inside the lock stops two threads from both creating
        // one.
        if (instance == null) {
            synchronized (KeywordDaoHelper.class) {
                if (instance == null) {
                    instance = new KeywordDaoHelper();
                }
            }
        }
        return instance;
    }

    @Override
    AbstractDao<HomeHistoryKeyword, Long> getDao() {
        return session.getHomeHistoryKeywordDao();
    }
}
