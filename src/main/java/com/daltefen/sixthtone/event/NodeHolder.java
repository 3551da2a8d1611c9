package com.daltefen.sixthtone.event;

import com.daltefen.sixthtone.bean.NodeObject;

/**
 * Posted when a section is chosen in the search filter popup.
 */
public class NodeHolder {
    /**
     * Public and mutable; EventBus hands the same instance to every subscriber.
     */
    public NodeObject node;

    public NodeHolder(NodeObject node) {
        this.node = node;
    }
}
