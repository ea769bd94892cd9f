/*
 * One verification row as parsed by Gson: display text, a status code, a background colour string,
 * a button status string and a button payload. The accessors store and return the references
 * unchanged.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarificationUser {
    @SerializedName("text")
    @Expose
    private String text;

    public String getBtnstatus() {
        return btnstatus;
    }

    public void setBtnstatus(String btnstatus) {
        this.btnstatus = btnstatus;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public VaridyBtnDataPojo getVaridyBtnDataPojo() {
        return VaridyBtnDataPojo;
    }

    public void setVaridyBtnDataPojo(VaridyBtnDataPojo varidyBtnDataPojo) {
        VaridyBtnDataPojo = varidyBtnDataPojo;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("bgcolor")
    @Expose
    private String bgcolor;
    /**
     * btnstatus is parsed as a String here, whereas Viewheader reads a key of the same name as a
     * Boolean, so values cannot be passed between the two unchanged.
     */
    @SerializedName("btnstatus")
    @Expose
    private String btnstatus;
    /**
     * The key btndata maps to a field named VaridyBtnDataPojo, the same as its type. In the getter
     * and setter the bare name resolves to the field.
     */
    @SerializedName("btndata")
    @Expose
    private VaridyBtnDataPojo VaridyBtnDataPojo;

}
