/*
 * Describes how a profile's photos are shown: the image entries in userimage, phototype and
 * showbtn codes, caption lines, button text, blur flags and blur texts. Gson fills the fields by
 * their @SerializedName keys, and each accessor returns or replaces the stored reference with no
 * copy and no check. The class is Serializable, and its fields are Strings, boxed values and
 * String lists, so an instance can be written out whole as long as the stored lists are
 * serializable.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ImageItemsDetails implements Serializable {
    /**
     * Holds one string per image and stays null when the key is absent. The getter returns this
     * same list, so edits made through it change this object.
     */
    @SerializedName("userimage")
    @Expose
    private List<String> userimage = null;
    @SerializedName("phototype")
    @Expose
    private Integer phototype;
    @SerializedName("showbtn")
    @Expose
    private Integer showbtn;
    /**
     * The JSON key starts with an uppercase P and the field does not. The annotation decides the
     * match, so the field can be renamed, but changing the key string breaks parsing.
     */
    @SerializedName("Phototxt")
    @Expose
    private List<String> phototxt = null;
    @SerializedName("photobtntxt")
    @Expose
    private String photobtntxt;

    /**
     * blurstatus and blurvisible are separate Boolean keys, and nothing in this class derives one
     * from the other or from the blur texts.
     */
    @SerializedName("blurstatus")
    @Expose
    private Boolean blurstatus;

    /**
     * Returns null when blurvisible was missing, and an if test on that result unboxes it and
     * throws NullPointerException.
     */
    public Boolean getBlurvisible() {
        return blurvisible;
    }

    public void setBlurvisible(Boolean blurvisible) {
        this.blurvisible = blurvisible;
    }

    @SerializedName("blurvisible")
    @Expose
    private Boolean blurvisible;

    @SerializedName("blurphthovertxt")
    @Expose
    private String blurphthovertxt;

    public String getBlurphthovertxt() {
        return blurphthovertxt;
    }

    public void setBlurphthovertxt(String blurphthovertxt) {
        this.blurphthovertxt = blurphthovertxt;
    }

    public String getBlurbottomtxt() {
        return blurbottomtxt;
    }

    public void setBlurbottomtxt(String blurbottomtxt) {
        this.blurbottomtxt = blurbottomtxt;
    }

    @SerializedName("blurbottomtxt")
    @Expose
    private String blurbottomtxt;

    public Boolean getBlurstatus() {
        return blurstatus;
    }

    public void setBlurstatus(Boolean blurstatus) {
        this.blurstatus = blurstatus;
    }

    public List<String> getUserimage() {
        return userimage;
    }

    public void setUserimage(List<String> userimage) {
        this.userimage = userimage;
    }

    public Integer getPhototype() {
        return phototype;
    }

    public void setPhototype(Integer phototype) {
        this.phototype = phototype;
    }

    public Integer getShowbtn() {
        return showbtn;
    }

    public void setShowbtn(Integer showbtn) {
        this.showbtn = showbtn;
    }

    public List<String> getPhototxt() {
        return phototxt;
    }

    public void setPhototxt(List<String> phototxt) {
        this.phototxt = phototxt;
    }

    public String getPhotobtntxt() {
        return photobtntxt;
    }

    public void setPhotobtntxt(String photobtntxt) {
        this.photobtntxt = photobtntxt;
    }

    /**
     * This is a Boolean like the blur flags, so an absent key gives null rather than false.
     */
    @SerializedName("photoviewrqust")
    @Expose
    private Boolean photoviewrqust;

    public Boolean getPhotoviewrqust() {
        return photoviewrqust;
    }

    public void setPhotoviewrqust(Boolean photoviewrqust) {
        this.photoviewrqust = photoviewrqust;
    }
}
