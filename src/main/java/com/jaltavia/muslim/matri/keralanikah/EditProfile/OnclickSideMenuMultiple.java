package com.jaltavia.muslim.matri.keralanikah.EditProfile;

public interface OnclickSideMenuMultiple {

    /** val and text are the option's own strings (the search form compares text by reference). */
    void Onclick(int position, String val, String text);
}
