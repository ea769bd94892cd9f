/*
 * Callback for a tapped list item, carrying two ints and a string.
 */
package com.jaltavia.muslim.matri.keralanikah.registration;

public interface OnclickPosition {

    void Onclick(int position, int position2, String value);
}
