/*
 * Callback that passes the tapped menu row's position back to BottomwebviewActivity.
 */
package com.jaltavia.muslim.matri.keralanikah.Profileebview;

public interface WebviewInterface {
    void onClick(int position);
}
