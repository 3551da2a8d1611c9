/*
 * Keeps one process-wide list of HeaderObserver objects; the static register call appends to the
 * eagerly created singleton's list.
 */
package com.daltefen.sixthtone.data.header;

import java.util.ArrayList;

/** Describe：请求头观察者Hub */
public class HeaderObserverHub {

  private static final HeaderObserverHub instance = new HeaderObserverHub();
  private ArrayList<HeaderObserver> observers = new ArrayList<>();

  private HeaderObserverHub() {}

  public static HeaderObserverHub getInstance() {
    return instance;
  }

  /**
   * No duplicate check is made, so registering the same observer twice stores it twice.
   */
  public static void register(HeaderObserver observer) {
    getInstance().addObserver(observer);
  }

  private void addObserver(HeaderObserver observer) {
    observers.add(observer);
  }

  public interface HeaderObserver {}
}
