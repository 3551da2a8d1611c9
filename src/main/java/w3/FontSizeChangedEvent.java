package w3;

/**
 * Posted when the font size setting changes.
 */
public class FontSizeChangedEvent {
}
