package com.jaltavia.muslim.matri.keralanikah.EditProfile;

/**
 * Reports the position of a tapped page or item.
 */
public interface OnClickPosition {
    void onclickposition(int pos);
}
