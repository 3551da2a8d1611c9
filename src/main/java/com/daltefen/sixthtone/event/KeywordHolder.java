package com.daltefen.sixthtone.event;

/**
 * Posted when a history keyword is tapped; the search screen searches it.
 */
public class KeywordHolder {
    /**
     * Public and mutable; EventBus hands the same instance to every subscriber.
     */
    public String keyword;

    public KeywordHolder(String keyword) {
        this.keyword = keyword;
    }
}
