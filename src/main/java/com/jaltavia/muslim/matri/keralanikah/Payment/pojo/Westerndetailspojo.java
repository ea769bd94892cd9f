/*
 * Gson-mapped block holding a txt string and a list of Bank accounts. Unlike the bankdetails
 * entries in Otherpaymentmethodpojo, these Bank items have no bankimage field.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class Westerndetailspojo implements Serializable {

    @SerializedName("txt")
    @Expose
    private String txt;
    @SerializedName("bank")
    @Expose
    private List<Bank> bank;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public List<Bank> getBank() {
        return bank;
    }

    public void setBank(List<Bank> bank) {
        this.bank = bank;
    }
}
