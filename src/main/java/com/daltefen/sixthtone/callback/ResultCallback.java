/*
 * Single-method callback that is handed one result of type T.
 */
package com.daltefen.sixthtone.callback;

public interface ResultCallback<T> {
    void run(T result);
}
