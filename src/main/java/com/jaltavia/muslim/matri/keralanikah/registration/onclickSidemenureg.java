/*
 * Single callback taking outer and inner positions, an option list, string values and a multiple
 * flag.
 */
package com.jaltavia.muslim.matri.keralanikah.registration;

import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditTextPojo;

import java.util.List;

public interface onclickSidemenureg {
    void Onclick(int mainPosition, int position, List<EditTextPojo> options, List<String> value,boolean multiple);
}
