/*
 * Gson-mapped response envelope with errorcode, message and a Datapojo data block. It has the same
 * outer shape as ConformPaymentMainpojo, but a different type for data.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Paymentmainpojo implements Serializable {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The type mapped here is Datapojo, not the similarly named DataPojos holder in this package;
     * Java names are case-sensitive.
     */
    @SerializedName("data")
    @Expose
    private Datapojo data;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Datapojo getData() {
        return data;
    }

    public void setData(Datapojo data) {
        this.data = data;
    }
}
