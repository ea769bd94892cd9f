/*
 * Callback giving a tapped select row's position, its options, current values and multiple flag.
 */
package com.jaltavia.muslim.matri.keralanikah.EditProfile;

import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditTextPojo;

import java.util.List;

public interface OnclickSidemenu {

    void Onclick(int position, List<EditTextPojo> options, List<String> value, boolean multiple);
}
