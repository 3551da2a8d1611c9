package com.daltefen.sixthtone.event;

/**
 * EventBus event posted when the rating popup is confirmed, so the article opens the store page.
 */
public class Dismiss {
}
