/*
 * A plain FIFO list capped at a capacity, where adding to a full list evicts the oldest element
 * first. snapshot hands out a separate ArrayList, so callers can iterate while the list keeps
 * changing.
 */
package com.bratetia.player.throttle;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * bounded fifo list, it's not synchronized
 */
class BoundedList<E> {
    private int capacity;
    private LinkedList<E> items;

    public BoundedList(int capacity) {
        this.items = new LinkedList<E>();
        this.capacity = capacity;
    }

    public void offerItem(E item) {
        int size = this.items.size();

        // Capacity 0 or less behaves like 1: the poll is a no-op or drops the only item, then the
        // new item is added.
        if (size >= this.capacity) {
            // FIFO
            this.items.poll();
        }
        this.items.offer(item);
    }

    public ArrayList<E> snapshot() {
        ArrayList<E> datas = new ArrayList<E>();
        // The copy is shallow: the elements themselves are shared.
        datas.addAll(this.items);

        return datas;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            E item = this.items.get(i);

            sb.append(item);
            sb.append(" ");
        }
        return sb.toString();
    }
}
