package com.daltefen.sixthtone.data.greendao.entity;

import java.util.Date;

/**
 * greenDAO entity for one search keyword of the home search and when it was last searched, stored
 * through HomeHistoryKeywordDao.
 */
public class HomeHistoryKeyword {
    /**
     * Null until the row is inserted; the DAO then sets it to the SQLite row id.
     */
    private Long id;
    private String keyword;
    private Date date;
    /**
     * Used by the DAO when it reads a row; any of the three may be null.
     */
    public HomeHistoryKeyword(Long id, String keyword, Date date) {
        this.id = id;
        this.keyword = keyword;
        this.date = date;
    }
    public HomeHistoryKeyword() {
    }
    public String getKeyword() {
        return this.keyword;
    }
    public Date getDate() {
        return this.date;
    }
    public Long getId() {
        return this.id;
    }
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    public void setDate(Date date) {
        this.date = date;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
