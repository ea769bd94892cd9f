package com.jaltavia.muslim.matri.keralanikah.registration;

import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditTextPojo;

import java.util.List;

public interface onclickSidemenureg {
    /**
     * Both lists and the boolean arrive together in one call.
     */
    void Onclick(int Fid, int imposition, List<EditTextPojo> list, List<String> strings,boolean val);
}
