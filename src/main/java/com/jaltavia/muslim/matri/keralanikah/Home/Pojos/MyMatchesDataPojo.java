/*
 * Maps a JSON data block with three parts: a "popupbanner" object built as Popupbanner, a
 * "bannerImages" array of strings, and a "data" array whose elements Gson builds as
 * Mymatchesmainpojo.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MyMatchesDataPojo {

    @SerializedName("popupbanner")
    @Expose
    private Popupbanner popupbanner;
    @SerializedName("bannerImages")
    @Expose
    private List<String> bannerImages;
    @SerializedName("data")
    @Expose
    private List<Mymatchesmainpojo> data;

    public Popupbanner getPopupbanner() {
        return popupbanner;
    }

    public void setPopupbanner(Popupbanner popupbanner) {
        this.popupbanner = popupbanner;
    }

    public List<String> getBannerImages() {
        return bannerImages;
    }

    public void setBannerImages(List<String> bannerImages) {
        this.bannerImages = bannerImages;
    }

    /**
     * Returns the list Gson built, not a copy; it is null, not empty, when "data" is missing.
     */
    public List<Mymatchesmainpojo> getData() {
        return data;
    }

    public void setData(List<Mymatchesmainpojo> data) {
        this.data = data;
    }
}
