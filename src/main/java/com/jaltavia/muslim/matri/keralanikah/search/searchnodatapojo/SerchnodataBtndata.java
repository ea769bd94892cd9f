/*
 * Gson fills this holder with a button's description from JSON: its text, its text color and
 * background color as strings, and an integer under "btnaction". Nothing here parses the color
 * strings or interprets the action number. btnaction is a boxed Integer and stays null when the
 * key is missing.
 */
package com.jaltavia.muslim.matri.keralanikah.search.searchnodatapojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SerchnodataBtndata {

    @SerializedName("btntxt")
    @Expose
    private String btntxt;
    @SerializedName("btntextcolor")
    @Expose
    private String btntextcolor;
    @SerializedName("btncolor")
    @Expose
    private String btncolor;
    @SerializedName("btnaction")
    @Expose
    private Integer btnaction;

    public String getBtntxt() {
        return btntxt;
    }

    public void setBtntxt(String btntxt) {
        this.btntxt = btntxt;
    }

    public String getBtntextcolor() {
        return btntextcolor;
    }

    public void setBtntextcolor(String btntextcolor) {
        this.btntextcolor = btntextcolor;
    }

    public String getBtncolor() {
        return btncolor;
    }

    public void setBtncolor(String btncolor) {
        this.btncolor = btncolor;
    }

    public Integer getBtnaction() {
        return btnaction;
    }

    public void setBtnaction(Integer btnaction) {
        this.btnaction = btnaction;
    }
}
