package com.daltefen.sixthtone.event;

/**
 * EventBus event posted when a photo in the atlas or preview pager is tapped.
 */
public class Trigger {
}
