/*
 * Maps a JSON object of five strings: "youtxt", "partnertxt", "youimage", "partnerimage" and
 * "matchingtxt". Gson fills each field from the key in its @SerializedName, and the getters return
 * the values as received, with no parsing or checking.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartnerPreferences {

    @SerializedName("youtxt")
    @Expose
    private String youtxt;
    @SerializedName("partnertxt")
    @Expose
    private String partnertxt;
    /**
     * Kept as a plain String; nothing here checks that it is a usable image address or that it is
     * non-null.
     */
    @SerializedName("youimage")
    @Expose
    private String youimage;
    @SerializedName("partnerimage")
    @Expose
    private String partnerimage;
    @SerializedName("matchingtxt")
    @Expose
    private String matchingtxt;

    public String getYoutxt() {
        return youtxt;
    }

    public void setYoutxt(String youtxt) {
        this.youtxt = youtxt;
    }

    public String getPartnertxt() {
        return partnertxt;
    }

    public void setPartnertxt(String partnertxt) {
        this.partnertxt = partnertxt;
    }

    public String getYouimage() {
        return youimage;
    }

    public void setYouimage(String youimage) {
        this.youimage = youimage;
    }

    public String getPartnerimage() {
        return partnerimage;
    }

    public void setPartnerimage(String partnerimage) {
        this.partnerimage = partnerimage;
    }

    public String getMatchingtxt() {
        return matchingtxt;
    }

    public void setMatchingtxt(String matchingtxt) {
        this.matchingtxt = matchingtxt;
    }
}
