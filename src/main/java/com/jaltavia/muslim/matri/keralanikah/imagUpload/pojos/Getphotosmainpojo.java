/*
 * Gson model of the photos reply: errorcode and message at the top level, with the photo list and
 * privacy settings nested under data as a Getphotosdatapojo.
 */
package com.jaltavia.muslim.matri.keralanikah.imagUpload.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Getphotosmainpojo {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A reply without a data key leaves this null.
     */
    @SerializedName("data")
    @Expose
    private Getphotosdatapojo data;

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

    public Getphotosdatapojo getData() {
        return data;
    }

    public void setData(Getphotosdatapojo data) {
        this.data = data;
    }
}
