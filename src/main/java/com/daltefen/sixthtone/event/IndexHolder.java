package com.daltefen.sixthtone.event;

/**
 * Event: the index of the main screen's top-level tab; the drawer is locked off tab 0.
 */
public class IndexHolder {
    /**
     * Any index other than 0 locks the drawer.
     */
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
