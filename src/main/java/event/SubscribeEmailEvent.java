package event;

/**
 * Posted when a valid address is submitted in the newsletter subscribe dialog.
 */
public class SubscribeEmailEvent {
    /**
     * Holds the address as submitted; this class does not check it.
     */
    public String email;

    public SubscribeEmailEvent(String email) {
        this.email = email;
    }
}
