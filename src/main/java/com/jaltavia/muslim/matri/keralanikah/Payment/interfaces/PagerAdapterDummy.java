/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.interfaces;

public interface PagerAdapterDummy {
}
