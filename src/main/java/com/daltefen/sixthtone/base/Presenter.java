/*
 * Declares the two lifecycle calls, start and destroy, that every presenter implements.
 */
package com.daltefen.sixthtone.base;

public interface Presenter {

    void start();

    void destroy();
}
