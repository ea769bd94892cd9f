/*
 * Gson-mapped detail of one support channel: a visible flag plus value, text and button-text
 * strings.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Supportdetailpojo implements Serializable {

    /**
     * This is a boxed Boolean, so a missing key gives null, and using it directly as a condition
     * unboxes it and throws NullPointerException.
     */
    @SerializedName("visible")
    @Expose
    private Boolean visible;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("btntxt")
    @Expose
    private String btntxt;

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getBtntxt() {
        return btntxt;
    }

    public void setBtntxt(String btntxt) {
        this.btntxt = btntxt;
    }
}
