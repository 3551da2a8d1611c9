package com.daltefen.sixthtone.event;

/**
 * Posted by the cancel-follow dialog.
 */
public class ItemInfo {
    /**
     * No field is stored, so subscribers receive only the event type.
     */
    public ItemInfo(Object item, int position, String id) {
    }
}
