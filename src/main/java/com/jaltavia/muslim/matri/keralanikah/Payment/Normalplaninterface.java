/*
 * Callback that reports a single int position.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment;

public interface Normalplaninterface {
    void methodcallback(int position);
}
