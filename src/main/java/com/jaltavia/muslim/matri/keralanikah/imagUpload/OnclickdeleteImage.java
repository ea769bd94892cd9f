package com.jaltavia.muslim.matri.keralanikah.imagUpload;

public interface OnclickdeleteImage {

    /** id is the photo's id, sent to the service as imageid. */
    void Onclick(int position, int id);
}
