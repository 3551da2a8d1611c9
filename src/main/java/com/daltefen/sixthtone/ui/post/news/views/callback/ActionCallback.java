/*
 * Single no-argument callback for signalling that an action happened.
 */
package com.daltefen.sixthtone.ui.post.news.views.callback;

public interface ActionCallback {
    void onAction();
}
