package com.daltefen.sixthtone.event;

import com.daltefen.sixthtone.data.greendao.entity.HomeHistoryKeyword;

/**
 * Posted by a history row's delete icon: the keyword and its adapter position; a null entity asks
 * for the whole history to be cleared.
 */
public class EntityPosition {
    /**
     * A null entity means clearing everything, so receivers must check it before using position.
     */
    public HomeHistoryKeyword entity;
    public int position;

    public EntityPosition(HomeHistoryKeyword entity, int position) {
        this.entity = entity;
        this.position = position;
    }
}
