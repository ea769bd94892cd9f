/*
 * Maps the "popupbanner" object of MyMatchesDataPojo: a "status" flag, an "img" array whose
 * elements Gson builds as PopupImg, and a "btndata" object built as PopupBtndata.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Popupbanner {

    /**
     * Boxed Boolean, so it is null when the key is absent; Boolean.TRUE.equals(status) tests it
     * without unboxing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("img")
    @Expose
    private List<PopupImg> img;
    @SerializedName("btndata")
    @Expose
    private PopupBtndata btndata;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<PopupImg> getImg() {
        return img;
    }

    public void setImg(List<PopupImg> img) {
        this.img = img;
    }

    public PopupBtndata getBtndata() {
        return btndata;
    }

    public void setBtndata(PopupBtndata btndata) {
        this.btndata = btndata;
    }
}
