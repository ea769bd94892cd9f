/*
 * Extends Bank with a bankimage string, so one JSON bank entry maps to the four account fields
 * plus this extra value.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bankdetailpojo extends Bank {

    @SerializedName("bankimage")
    @Expose
    private String bankimage;

    public String getBankimage() {
        return bankimage;
    }

    public void setBankimage(String bankimage) {
        this.bankimage = bankimage;
    }
}
