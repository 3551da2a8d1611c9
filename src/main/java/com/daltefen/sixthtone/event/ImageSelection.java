package com.daltefen.sixthtone.event;

/**
 * Event: the home logo was tapped, the visible home-tones page refreshes.
 */
public class ImageSelection {
}
