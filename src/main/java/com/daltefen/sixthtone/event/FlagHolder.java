package com.daltefen.sixthtone.event;

/**
 * Event: whether the home top bar is opaque, which the channel pages follow for the status bar font.
 */
public class FlagHolder {
    /**
     * Final, so each change of the bar state needs a new event.
     */
    public final boolean checked;

    public FlagHolder(boolean checked) {
        this.checked = checked;
    }
}
