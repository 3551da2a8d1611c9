package com.daltefen.sixthtone.event;

/**
 * EventBus event of the article's end-of-page share row: count is the share channel, 1 to 5.
 */
public class CountHolder {
    /**
     * Final, so a posted event keeps its channel; the constructor takes any int.
     */
    public final int count;

    public CountHolder(int count) {
        this.count = count;
    }
}
