/*
 * Gson model of the response envelope for the edit-profile details: a numeric errorcode, a
 * message, a list of detail entries under "data" and a list of strings under "replacename". Each
 * field is mapped by @SerializedName to its JSON key and marked @Expose, so a Gson built to read
 * only exposed fields still fills it.
 */
package com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class EditProfileDetailMainPojo {

    /**
     * errorcode is a boxed Integer, so a response without the key leaves it null, and unboxing it
     * then throws.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<EditProfileDetailDataPojo> data;
    @SerializedName("replacename")
    @Expose
    private List<String> replacename;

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

    public List<EditProfileDetailDataPojo> getData() {
        return data;
    }

    public void setData(List<EditProfileDetailDataPojo> data) {
        this.data = data;
    }

    public List<String> getReplacename() {
        return replacename;
    }

    public void setReplacename(List<String> replacename) {
        this.replacename = replacename;
    }
}
