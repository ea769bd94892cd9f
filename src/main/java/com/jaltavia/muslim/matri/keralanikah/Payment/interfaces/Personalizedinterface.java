/*
 * Single-method callback that hands an int position to whoever implements it.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.interfaces;

public interface Personalizedinterface {
    void methodCallposition(int position);
}
