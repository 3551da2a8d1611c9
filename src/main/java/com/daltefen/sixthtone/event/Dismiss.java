package com.daltefen.sixthtone.event;

/**
 * Posted when the rating popup's confirm dialog says rate; the article screen opens the store.
 */
public class Dismiss {
}
