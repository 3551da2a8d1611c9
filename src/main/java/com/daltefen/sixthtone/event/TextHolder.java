package com.daltefen.sixthtone.event;

/**
 * Event: a channel page, named by its node id, shows no content.
 */
public class TextHolder {
    /**
     * A node id used as a key, not text for display.
     */
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
