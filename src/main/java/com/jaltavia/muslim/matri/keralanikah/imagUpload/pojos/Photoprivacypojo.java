/*
 * Gson model of the photo privacy settings nested in Getphotosdatapojo: a numeric privacy value, a
 * password string, and two options kept as strings rather than booleans.
 */
package com.jaltavia.muslim.matri.keralanikah.imagUpload.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Photoprivacypojo {

    /**
     * Integer, so a missing privacy key gives null rather than 0.
     */
    @SerializedName("privacy")
    @Expose
    private Integer privacy;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * Both keys must match the JSON spelling letter for letter, including case, for Gson to fill
     * these fields.
     */
    @SerializedName("showPhototoExpressIntrest")
    @Expose
    private String showPhototoExpressIntrest;
    @SerializedName("showPhotoToPremiumMember")
    @Expose
    private String showPhotoToPremiumMember;

    public Integer getPrivacy() {
        return privacy;
    }

    public void setPrivacy(Integer privacy) {
        this.privacy = privacy;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getShowPhototoExpressIntrest() {
        return showPhototoExpressIntrest;
    }

    public void setShowPhototoExpressIntrest(String showPhototoExpressIntrest) {
        this.showPhototoExpressIntrest = showPhototoExpressIntrest;
    }

    public String getShowPhotoToPremiumMember() {
        return showPhotoToPremiumMember;
    }

    public void setShowPhotoToPremiumMember(String showPhotoToPremiumMember) {
        this.showPhotoToPremiumMember = showPhotoToPremiumMember;
    }
}
