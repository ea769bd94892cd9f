package com.jaltavia.muslim.matri.keralanikah.Home.interfaces;

/**
 * A tap on a menu entry, by its position in the menu list.
 */
public interface NavigationmainInterface {
    void onclick(int pos);
}
