package com.daltefen.sixthtone.event;

import com.daltefen.sixthtone.bean.SearchHotInfo;

/**
 * Carries the hot search keys for the search box hint; null when there are none.
 */
public class SearchHotHolder {
    /**
     * May be null, so receivers check it before reading the keys.
     */
    public SearchHotInfo hotInfo;

    public SearchHotHolder(SearchHotInfo hotInfo) {
        this.hotInfo = hotInfo;
    }
}
