/*
 * Maps a JSON object with "menuTitle" and "menuImgUrl" strings and a "menuaction" number into
 * fields that Gson fills by their @SerializedName keys.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenulistPojo {

    @SerializedName("menuTitle")
    @Expose
    private String menuTitle;
    @SerializedName("menuImgUrl")
    @Expose
    private String menuImgUrl;
    /**
     * Boxed Integer: a missing "menuaction" key gives null, so unboxing it to int without a check
     * would throw a NullPointerException.
     */
    @SerializedName("menuaction")
    @Expose
    private Integer menuaction;

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public String getMenuImgUrl() {
        return menuImgUrl;
    }

    public void setMenuImgUrl(String menuImgUrl) {
        this.menuImgUrl = menuImgUrl;
    }

    public Integer getMenuaction() {
        return menuaction;
    }

    public void setMenuaction(Integer menuaction) {
        this.menuaction = menuaction;
    }
}
