/*
 * Gson model of the data block in Reminder1MainPojo: text content, a btnstatus flag and a nested
 * Btndata button.
 */
package com.jaltavia.muslim.matri.keralanikah.explore.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reminder1DataPojo {

    @SerializedName("content")
    @Expose
    private String content;
    /**
     * Boolean rather than boolean, so a missing btnstatus stays null and is neither true nor
     * false.
     */
    @SerializedName("btnstatus")
    @Expose
    private Boolean btnstatus;
    @SerializedName("btndata")
    @Expose
    private Btndata btndata;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Boolean getBtnstatus() {
        return btnstatus;
    }

    public void setBtnstatus(Boolean btnstatus) {
        this.btnstatus = btnstatus;
    }

    public Btndata getBtndata() {
        return btndata;
    }

    public void setBtndata(Btndata btndata) {
        this.btndata = btndata;
    }
}
