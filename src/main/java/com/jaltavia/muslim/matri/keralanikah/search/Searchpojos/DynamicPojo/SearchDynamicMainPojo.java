/*
 * Gson maps the top level of a JSON reply onto this holder: an integer errorcode, a message string
 * and a list of SearchDynamiDataPojo groups, each a heading with its entries. errorcode is a boxed
 * Integer, so a reply without it leaves null, and unboxing that into an int throws
 * NullPointerException.
 */
package com.jaltavia.muslim.matri.keralanikah.search.Searchpojos.DynamicPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SearchDynamicMainPojo {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<SearchDynamiDataPojo> data;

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

    public List<SearchDynamiDataPojo> getData() {
        return data;
    }

    public void setData(List<SearchDynamiDataPojo> data) {
        this.data = data;
    }
}
