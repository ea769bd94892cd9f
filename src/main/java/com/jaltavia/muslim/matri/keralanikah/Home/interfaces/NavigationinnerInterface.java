package com.jaltavia.muslim.matri.keralanikah.Home.interfaces;

/**
 * A tap on a cell of the menu grid, by its position.
 */
public interface NavigationinnerInterface {
    void onclick(int pos);
}
