/*
 * Maps the "reminderdata" object nested in IsIntrested: five strings under the keys "apiname",
 * "apiid", "btntxt", "btntxtcolor" and "btnbgcolor". Gson fills them by their @SerializedName
 * keys, and no value is checked or parsed here, so an absent key simply leaves its field null.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Implements Serializable, as IsIntrested does, so an IsIntrested serializes together with its
 * reminder data; all five fields are Strings, which are Serializable too.
 */
public class Reminderdata implements Serializable {

    @SerializedName("apiname")
    @Expose
    private String apiname;
    @SerializedName("apiid")
    @Expose
    private String apiid;
    @SerializedName("btntxt")
    @Expose
    private String btntxt;
    @SerializedName("btntxtcolor")
    @Expose
    private String btntxtcolor;
    @SerializedName("btnbgcolor")
    @Expose
    private String btnbgcolor;

    public String getApiname() {
        return apiname;
    }

    public void setApiname(String apiname) {
        this.apiname = apiname;
    }

    public String getApiid() {
        return apiid;
    }

    public void setApiid(String apiid) {
        this.apiid = apiid;
    }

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
}
