/*
 * Describes an optional header block for a view. It holds three Boolean flags, btnstatus, tips and
 * txtstatus, each paired with a payload (Btndata, Tipsdata, Txtdata), plus header and body
 * strings. Gson fills every field from its key. Nothing here requires a payload to be present when
 * its flag is true, so each flag and its payload must be checked separately.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaltavia.muslim.matri.keralanikah.explore.pojos.Btndata;

public class Viewheader {


    /**
     * Parsed as a Boolean: a missing key leaves null, which throws if unboxed.
     */
    @SerializedName("btnstatus")
    @Expose
    private Boolean btnstatus;
    /**
     * Btndata comes from the explore package rather than this one.
     */
    @SerializedName("btndata")
    @Expose
    private Btndata btndata;

    public Btndata getBtndata() {
        return btndata;
    }

    public void setBtndata(Btndata btndata) {
        this.btndata = btndata;
    }

    public Boolean getTips() {
        return tips;
    }

    public void setTips(Boolean tips) {
        this.tips = tips;
    }

    public Tipsdata getTipsdata() {
        return tipsdata;
    }

    public void setTipsdata(Tipsdata tipsdata) {
        this.tipsdata = tipsdata;
    }

    @SerializedName("tips")
    @Expose
    private Boolean tips;
    @SerializedName("tipsdata")
    @Expose
    private Tipsdata tipsdata;

    public Boolean getTxtstatus() {
        return txtstatus;
    }

    public void setTxtstatus(Boolean txtstatus) {
        this.txtstatus = txtstatus;
    }

    public Txtdata getTxtdata() {
        return txtdata;
    }

    public void setTxtdata(Txtdata txtdata) {
        this.txtdata = txtdata;
    }

    @SerializedName("txtstatus")
    @Expose
    private Boolean txtstatus;
    @SerializedName("txtdata")
    @Expose
    private Txtdata txtdata;

    public Boolean getBtnstatus() {
        return btnstatus;
    }

    public void setBtnstatus(Boolean btnstatus) {
        this.btnstatus = btnstatus;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("body")
    @Expose
    private String body;

}
