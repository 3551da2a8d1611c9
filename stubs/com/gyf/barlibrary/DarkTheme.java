// Stand-in for com.gyf.barlibrary.DarkTheme (ImmersionBar, which no registry here serves): the app's
// day/night choice, which colours the status bar views that ImmersionBar sizes.
package com.gyf.barlibrary;

public interface DarkTheme {
    boolean isDarkMode();

    int getDayColor();

    int getNightColor();
}
