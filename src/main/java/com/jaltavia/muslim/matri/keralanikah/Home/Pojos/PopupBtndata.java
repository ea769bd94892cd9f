/*
 * Maps a JSON object with "btntext", "btntxtcolor" and "btnbgcolor" keys, all kept as Strings;
 * Popupbanner holds one of these under its "btndata" key.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopupBtndata {

    @SerializedName("btntext")
    @Expose
    private String btntext;
    /**
     * Both color values stay as raw Strings here; no format is checked, so any parsing and its
     * failures fall to the reader.
     */
    @SerializedName("btntxtcolor")
    @Expose
    private String btntxtcolor;
    @SerializedName("btnbgcolor")
    @Expose
    private String btnbgcolor;

    public String getBtntext() {
        return btntext;
    }

    public void setBtntext(String btntext) {
        this.btntext = btntext;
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
}
