/*
 * Maps one element of Popupbanner's "img" array: an "image" string, a "urltype" number and a
 * "urlaction" string, each filled by Gson from its @SerializedName key.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopupImg {

    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Boxed Integer, so a missing "urltype" gives null rather than 0.
     */
    @SerializedName("urltype")
    @Expose
    private Integer urltype;
    @SerializedName("urlaction")
    @Expose
    private String urlaction;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getUrltype() {
        return urltype;
    }

    public void setUrltype(Integer urltype) {
        this.urltype = urltype;
    }

    public String getUrlaction() {
        return urlaction;
    }

    public void setUrlaction(String urlaction) {
        this.urlaction = urlaction;
    }
}
