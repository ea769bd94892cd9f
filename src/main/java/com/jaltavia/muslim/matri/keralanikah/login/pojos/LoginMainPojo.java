/*
 * Wraps a PostLogin answer: errorcode 0 means success, and data then carries the member; any other
 * code leaves the caller to show message instead.
 */
package com.jaltavia.muslim.matri.keralanikah.login.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginMainPojo {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Read only when errorcode is 0; a missing "data" key leaves it null.
     */
    @SerializedName("data")
    @Expose
    private LoginDataPojo data;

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

    public LoginDataPojo getData() {
        return data;
    }

    public void setData(LoginDataPojo data) {
        this.data = data;
    }
}
