// Stand-in for com.gyf.barlibrary.BarHide (ImmersionBar, which no registry here serves): which system
// bars ImmersionBar.hideBar hides.
package com.gyf.barlibrary;

/**
 * Fewer values than ImmersionBar's BarHide, which can also hide the navigation bar.
 */
public enum BarHide {
    FLAG_HIDE_STATUS_BAR,
    FLAG_SHOW_BAR
}
