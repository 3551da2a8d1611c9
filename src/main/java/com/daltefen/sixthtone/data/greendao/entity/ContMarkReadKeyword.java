/*
 * Plain record of a content key and a date under a nullable Long id, filled either through the
 * full constructor or through the empty one plus setters. DaoSession registers it with
 * ContMarkReadKeywordDao.
 */
package com.daltefen.sixthtone.data.greendao.entity;

import java.util.Date;

public class ContMarkReadKeyword {

    private Long id;
    private String contKey;
    private Date date;
    public ContMarkReadKeyword(Long id, String contKey, Date date) {
        this.id = id;
        this.contKey = contKey;
        this.date = date;
    }
    public ContMarkReadKeyword() {
    }
    public String getContKey() {
        return this.contKey;
    }
    public Date getDate() {
        return this.date;
    }
    public Long getId() {
        return this.id;
    }
    public void setContKey(String contKey) {
        this.contKey = contKey;
    }
    public void setDate(Date date) {
        this.date = date;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
