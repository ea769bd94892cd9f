/*
 * Gson envelope for the common-data reply: an error code, a message and the CommonDataPojo
 * payload. RegistrationActivity parses the cached JSON into it and calls getData() without a null
 * check, so the cached text needs a data object.
 */
package com.jaltavia.muslim.matri.keralanikah.registration.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonMainPojo {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private CommonDataPojo data;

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

    public CommonDataPojo getData() {
        return data;
    }

    public void setData(CommonDataPojo data) {
        this.data = data;
    }
}
