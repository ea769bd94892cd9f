/*
 * Gson model of a reply with an errorcode, a message and, under data, a single Btndata.
 */
package com.jaltavia.muslim.matri.keralanikah.explore.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reminder0MainData {

    /**
     * The fields are boxed, so a key absent from the JSON leaves null rather than 0 or false.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Btndata data;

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

    public Btndata getData() {
        return data;
    }

    public void setData(Btndata data) {
        this.data = data;
    }
}
