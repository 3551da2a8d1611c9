/*
 * A right-to-left danmaku item with a fixed 3800 ms duration. The first time it reports timed out,
 * it puts its text back into the queue that created it, so content keeps cycling.
 */
package com.bratetia.player.source;

import master.flame.danmaku.danmaku.model.Duration;
import master.flame.danmaku.danmaku.model.R2LDanmaku;

public class SourceItem extends R2LDanmaku {

    private SourceQueue queue;
    /**
     * Limits the re-enqueue to once per item, even though isTimeOut may be polled many times.
     */
    private boolean handled;
    public boolean local;

    public SourceItem(SourceQueue queue) {
        super(new Duration(3800));
        this.queue = queue;
    }

    @Override
    public boolean isTimeOut() {
        boolean visible = super.isTimeOut();
        // 首次满足条件时把内容重新放回所属队列
        if (visible && queue != null && !handled) {
            handled = true;
            // Local items go back to the local sub-queue, and others go back to the main queue.
            if (isLocal())
                queue.enqueueLocal(text);
            else
                queue.enqueueMain(text);
        }
        return visible;
    }

    public boolean isLocal() {
        return local;
    }
}
