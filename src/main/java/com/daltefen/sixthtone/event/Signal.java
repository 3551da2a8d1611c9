package com.daltefen.sixthtone.event;

/**
 * Event: open the half-tones channel.
 */
public class Signal {
}
