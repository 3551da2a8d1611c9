package com.daltefen.sixthtone.event;

/**
 * Posted by the cancel-follow dialog: the item it was opened for, its position and its id.
 */
public class ItemInfo {
    public Object item;
    public int position;
    public String id;

    public ItemInfo(Object item, int position, String id) {
        this.item = item;
        this.position = position;
        this.id = id;
    }
}
