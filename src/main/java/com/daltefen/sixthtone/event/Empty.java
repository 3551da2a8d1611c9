package com.daltefen.sixthtone.event;

/**
 * Event: close the main screen's drawer.
 */
public class Empty {
}
