/*
 * Gson model of a button the service describes: its label, its text and background colours as
 * strings, and an action number. Reminder0MainData holds one directly as data, and
 * Reminder1DataPojo nests one under btndata.
 */
package com.jaltavia.muslim.matri.keralanikah.explore.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Btndata {

    @SerializedName("btntxt")
    @Expose
    private String btntxt;
    @SerializedName("btntxtcolor")
    @Expose
    private String btntxtcolor;
    @SerializedName("btnbgcolor")
    @Expose
    private String btnbgcolor;
    @SerializedName("btnaction")
    @Expose
    private Integer btnaction;

    public String getBtntxt() {
        return btntxt;
    }

    public void setBtntxt(String btntxt) {
        this.btntxt = btntxt;
    }

    public String getBtntxtcolor() {
        return btntxtcolor;
    }

    public void setBtntxtcolor(String btntxtcolor) {
        this.btntxtcolor = btntxtcolor;
    }

    public String getBtnbgcolor() {
        return btnbgcolor;
    }

    public void setBtnbgcolor(String btnbgcolor) {
        this.btnbgcolor = btnbgcolor;
    }

    public Integer getBtnaction() {
        return btnaction;
    }

    public void setBtnaction(Integer btnaction) {
        this.btnaction = btnaction;
    }
}
