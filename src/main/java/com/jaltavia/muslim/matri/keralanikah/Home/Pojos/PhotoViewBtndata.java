/*
 * Maps the "btndata" object of PhotoViewDataPojo, a single "apiname" string exposed through a
 * getter and setter.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotoViewBtndata {

    @SerializedName("apiname")
    @Expose
    private String apiname;

    public String getApiname() {
        return apiname;
    }

    public void setApiname(String apiname) {
        this.apiname = apiname;
    }
}
