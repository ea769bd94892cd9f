/*
 * Callback that hands over a name, number and address as three strings.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment;

public interface DoorStepcollectionDatasInterface {
    void methodcallback(String name, String number, String address);
}
