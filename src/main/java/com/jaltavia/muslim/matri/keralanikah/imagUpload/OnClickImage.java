/*
 * Callback for a tap on a photo grid slot, given that slot's adapter position.
 */
package com.jaltavia.muslim.matri.keralanikah.imagUpload;

public interface OnClickImage {

    void onclicked(int adapterPosition);
}
