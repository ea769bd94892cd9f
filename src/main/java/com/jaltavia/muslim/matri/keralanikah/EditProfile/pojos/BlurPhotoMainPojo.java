/*
 * Gson model of a response envelope: an error code, a message and a nested data object carrying
 * the image. errorcode is an Integer, so a response without that key leaves it null, and unboxing
 * it without a check would throw.
 */
package com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlurPhotoMainPojo {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private BlurPhotoDataPojo data;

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

    public BlurPhotoDataPojo getData() {
        return data;
    }

    public void setData(BlurPhotoDataPojo data) {
        this.data = data;
    }
}
