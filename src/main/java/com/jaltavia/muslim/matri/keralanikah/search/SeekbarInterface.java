/*
 * Callback receiving a first and last value together with two positions.
 */
package com.jaltavia.muslim.matri.keralanikah.search;

public interface SeekbarInterface {

    void Change(int first, int last, int position, int mainPosition);
}
