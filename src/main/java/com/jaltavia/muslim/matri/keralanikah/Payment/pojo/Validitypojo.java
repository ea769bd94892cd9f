/*
 * Gson-mapped plan validity with months and text strings. Plansnormalpojo holds one of these under
 * validity.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Validitypojo implements Serializable {

    /**
     * The month count arrives as a string, so any counting or comparison needs a parse first.
     */
    @SerializedName("months")
    @Expose
    private String months;
    @SerializedName("text")
    @Expose
    private String text;

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
