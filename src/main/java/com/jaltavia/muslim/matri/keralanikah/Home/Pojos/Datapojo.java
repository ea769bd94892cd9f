/*
 * Holds one parsed JSON response. Gson fills each private field from the key named in its
 * @SerializedName, and the getters and setters only read or replace the stored references. The
 * payload sits in data as a MyMatchesDataPojo. Around it are the status numbers errorcode,
 * pagestatus, viewtype and results, a message, a removeapi string and an optional Viewheader.
 * Every field is a reference type, so a key missing from the JSON leaves that field null.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datapojo {
    /**
     * The payload object stays null when the response carries no data key, so read it only after a
     * null check.
     */
    @SerializedName("data")
    @Expose
    private MyMatchesDataPojo data;
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("pagestatus")
    @Expose
    private Integer pagestatus;
    @SerializedName("viewheader")
    @Expose
    private Viewheader viewheader;
    @SerializedName("removeapi")
    @Expose
    private String removeapi;
    @SerializedName("viewtype")
    @Expose
    private Integer viewtype;

    public String getRemoveapi() {
        return removeapi;
    }

    public void setRemoveapi(String removeapi) {
        this.removeapi = removeapi;
    }

    public Viewheader getViewheader() {
        return viewheader;
    }

    public void setViewheader(Viewheader viewheader) {
        this.viewheader = viewheader;
    }

    public Integer getViewtype() {
        return viewtype;
    }

    public void setViewtype(Integer viewtype) {
        this.viewtype = viewtype;
    }

    /**
     * Declared apart from the other fields, but Gson matches on the annotation name, so where a
     * field sits has no effect on parsing.
     */
    @SerializedName("results")
    @Expose
    private Integer results;

    public Integer getResults() {
        return results;
    }

    public void setResults(Integer results) {
        this.results = results;
    }

    public Integer getPagestatus() {
        return pagestatus;
    }

    public void setPagestatus(Integer pagestatus) {
        this.pagestatus = pagestatus;
    }

    /**
     * Integer getters return the boxed value, and assigning the result to an int throws
     * NullPointerException when the key was absent.
     */
    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public MyMatchesDataPojo getData() {
        return data;
    }

    public void setData(MyMatchesDataPojo data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
