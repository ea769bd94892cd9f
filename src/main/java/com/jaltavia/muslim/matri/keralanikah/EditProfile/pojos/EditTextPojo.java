/*
 * Gson model of one selectable option: a display text, a value, an int status and a boolean check
 * flag, each mapped to its JSON key. Gson uses the no-argument constructor, while the
 * three-argument one builds an option in code with check left false.
 */
package com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditTextPojo {

    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("val")
    @Expose
    private String val;
    /**
     * status is a primitive int, so an absent "status" key reads as 0 rather than null.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("check")
    @Expose
    private boolean check;

    public EditTextPojo() {
    }

    public EditTextPojo(String text, String val, int status) {
        this.text = text;
        this.val = val;
        this.status = status;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
