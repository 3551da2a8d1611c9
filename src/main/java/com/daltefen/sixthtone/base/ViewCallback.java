package com.daltefen.sixthtone.base;

/**
 * What a presenter may call on its screen. The action codes are the states of the screen's
 * StateSwitchLayout: 1 loading, 2 network error, 3 empty, 4 content, 5 server message.
 */
public interface ViewCallback {

    /** Whether the screen can still take calls (the presenter skips them otherwise). */
    boolean isActive();

    /**
     * These defaults do nothing, so a screen overrides only the calls it uses.
     */
    default void showLoading2() {
    }

    default void hideLoading2() {
    }

    /**
     * Passes null data, so onActionWithData overrides must accept null.
     */
    default void onAction(int action) {
        onActionWithData(action, null);
    }

    default void onActionWithData(int action, Object data) {
    }
}
