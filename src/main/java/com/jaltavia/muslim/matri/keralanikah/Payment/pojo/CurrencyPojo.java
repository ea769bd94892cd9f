/*
 * Gson-mapped currency choice with txt, value and img strings. It also has a selected flag that
 * carries no JSON annotation and is read and changed through isSelected and setSelected.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CurrencyPojo implements Serializable {

    @SerializedName("txt")
    @Expose
    private String txt;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("img")
    @Expose
    private String img;

    /**
     * The flag starts false for every new instance and changes only when setSelected is called or
     * when the JSON carries a matching key.
     */
    boolean selected = false;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
