/*
 * One-method callback that is passed a single boolean visibility flag.
 */
package com.jaltavia.muslim.matri.keralanikah;

public interface OnKeyboardVisibilityListener {

    void onVisibilityChanged(boolean visible);
}
