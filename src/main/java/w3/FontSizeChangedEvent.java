package w3;

/**
 * Posted by the font size screen when it saves a size other than the stored one.
 */
public class FontSizeChangedEvent {
}
