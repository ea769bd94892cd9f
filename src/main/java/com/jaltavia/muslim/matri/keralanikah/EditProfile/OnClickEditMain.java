/*
 * Callback contract reporting a form row's position with its field name.
 */
package com.jaltavia.muslim.matri.keralanikah.EditProfile;

public interface OnClickEditMain {

    void Onclcik(int position, String fieldname);
}
