/*
 * Maps one JSON object with "label", "value" and "call" keys to fields through Gson, each with a
 * getter and setter.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CondactDetailContactDetailsPojo {

    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("value")
    @Expose
    private String value;
    /**
     * Primitive boolean, so a missing or null "call" key leaves false; unlike a Boolean it can
     * never be null.
     */
    @SerializedName("call")
    @Expose
    private boolean call;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCall() {
        return call;
    }

    public void setCall(boolean call) {
        this.call = call;
    }
}
