/*
 * Gson maps a reply's errorcode, message and one nested data object onto this holder, reading the
 * nested object as SerchnodataDataPojo. Because data is a single object here, a JSON array under
 * "data" fails to parse with a JsonSyntaxException.
 */
package com.jaltavia.muslim.matri.keralanikah.search.searchnodatapojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SerchnodatamainPojo {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private SerchnodataDataPojo data;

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

    public SerchnodataDataPojo getData() {
        return data;
    }

    public void setData(SerchnodataDataPojo data) {
        this.data = data;
    }
}
