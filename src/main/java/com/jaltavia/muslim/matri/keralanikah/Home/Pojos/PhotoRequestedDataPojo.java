/*
 * Maps a "data" object whose "img" key holds a JSON array of strings; Gson builds it as a List,
 * which is null if the key is absent.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PhotoRequestedDataPojo {

    @SerializedName("img")
    @Expose
    private List<String> img;

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }
}
