/*
 * Receives a request to show the tab for the given node id.
 */
package com.daltefen.sixthtone.ui.main.content;

public interface TabSelectListener {

    void selectTab(String nodeId);
}
