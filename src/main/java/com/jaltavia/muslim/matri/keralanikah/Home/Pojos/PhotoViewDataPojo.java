/*
 * Maps a JSON object with a "btnstatus" flag and a "btndata" object that Gson builds as
 * PhotoViewBtndata.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotoViewDataPojo {

    /**
     * Boxed Boolean, so it has three states: true, false, or null when the key is missing.
     */
    @SerializedName("btnstatus")
    @Expose
    private Boolean btnstatus;
    @SerializedName("btndata")
    @Expose
    private PhotoViewBtndata btndata;

    public Boolean getBtnstatus() {
        return btnstatus;
    }

    public void setBtnstatus(Boolean btnstatus) {
        this.btnstatus = btnstatus;
    }

    public PhotoViewBtndata getBtndata() {
        return btndata;
    }

    public void setBtndata(PhotoViewBtndata btndata) {
        this.btndata = btndata;
    }
}
