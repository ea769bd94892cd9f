/*
 * Gson-mapped pair of address and text strings, read from the JSON keys of the same names.
 * Otherpaymentmethodpojo carries a list of these under checkdata.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Checkdatumpojo implements Serializable {

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("text")
    @Expose
    private String text;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
