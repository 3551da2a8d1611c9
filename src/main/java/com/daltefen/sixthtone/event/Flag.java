package com.daltefen.sixthtone.event;

/**
 * Event: the launch ad was tapped.
 */
public class Flag {
}
