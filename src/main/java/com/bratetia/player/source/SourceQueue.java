/*
 * A fixed-capacity queue of danmaku items that drops its oldest entry instead of rejecting a new
 * one. A local sub-queue of the same capacity is created lazily and is always drained first by
 * dequeue. Every item built here points back to this outer queue, so it re-enters the right queue
 * when it times out.
 */
package com.bratetia.player.source;

import java.util.concurrent.ArrayBlockingQueue;

public class SourceQueue extends ArrayBlockingQueue {

    private int mCapacity;
    private SourceQueue mLocalQueue;

    @Override
    public boolean add(Object o) {
        // Non-SourceItem arguments throw ClassCastException here.
        return enqueue((SourceItem) o);
    }

    public SourceQueue(int capacity) {
        super(capacity);
        this.mCapacity = capacity;
    }

    public boolean enqueue(SourceItem item) {
        if (offer(item)) {
            return true;
        } else {
            // Full queue: drop the head and retry. With capacity 2 holding A and B, enqueueing C
            // leaves B and C.
            poll();
            return enqueue(item);
        }
    }

    public boolean enqueueMain(CharSequence sequence) {
        SourceItem item = new SourceItem(this);
        item.text = sequence;
        item.local = false;
        return enqueue(item);
    }

    public boolean enqueueLocal(CharSequence sequence) {
        if (mLocalQueue == null)
            mLocalQueue = new SourceQueue(mCapacity);
        // The item references this outer queue, not mLocalQueue, so its later enqueueLocal call
        // lands back in the local sub-queue.
        SourceItem item = new SourceItem(this);
        item.text = sequence;
        item.local = true;
        return mLocalQueue.enqueue(item);
    }

    public SourceItem dequeue() {
        if (mLocalQueue != null) {
            SourceItem item = (SourceItem) mLocalQueue.poll();
            if (item != null)
                return item;
        }
        return (SourceItem) poll();
    }

}
