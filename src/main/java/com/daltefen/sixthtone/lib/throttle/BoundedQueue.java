package com.daltefen.sixthtone.lib.throttle;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * A fixed capacity queue that drops its oldest element when full.
 *
 */
class BoundedQueue<E> {
	/**
	 * The storage for the elements of this object.
	 */
	private LinkedList<E> items = new LinkedList<>();

	/**
	 * The maximum number of elements that this object can contain.
	 */
	private int capacity;

	/**
	 * Construct a new BoundedQueue object.
	 */
	public BoundedQueue(int capacity) {
		this.capacity = capacity;
	}

	/**
	 * At capacity, the oldest element is removed before the new one is added, so size never grows
	 * past capacity.
	 */
	public void addLimited(E value){
		if(items.size() >= capacity){
			items.poll();
		}
		items.offer(value);
	}
	
	/**
	 * Returns a copy, so callers can iterate over it while the queue changes.
	 */
	public ArrayList<E> snapshot(){
		ArrayList<E> queueSnapshot = new ArrayList<>();
		queueSnapshot.addAll(items);
		return queueSnapshot;
	}
	
	
	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();
		// Uses get(i) on a LinkedList, which walks the list on each call; fine at this small size.
		for(int i=0;i<items.size();i++){
			builder.append(items.get(i));
			builder.append(" ");
		}
		return builder.toString();
	}
	
}
