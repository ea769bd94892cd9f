/*
 * Maps one element of the "data" array in MyMatchesDataPojo. It holds id, name, details, status
 * and remove-status texts as Strings, two numeric values as boxed Integers, and two nested objects
 * that Gson builds as ImageItemsDetails and IsIntrested. Each field is matched to its JSON key by
 * @SerializedName, so a Java name can differ from its key, as imageItems does from "image_items".
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Serializable, so an instance can go through Java serialization; the nested IsIntrested and its
 * Reminderdata also implement it.
 */
public class Mymatchesmainpojo implements Serializable {

    @SerializedName("partnerId")
    @Expose
    private String partnerId;
    @SerializedName("partnerName")
    @Expose
    private String partnerName;
    @SerializedName("details")
    @Expose
    private String details;
    /**
     * profileType and isShortlist are boxed Integers, so either is null when its key is missing;
     * check for null or compare with equals before unboxing.
     */
    @SerializedName("profileType")
    @Expose
    private Integer profileType;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("isShortlist")
    @Expose
    private Integer isShortlist;
    @SerializedName("removestatus")
    @Expose
    private String removestatus;
    /**
     * The JSON key is "image_items" while the field is imageItems; renaming the annotation, not
     * the field, changes what Gson reads.
     */
    @SerializedName("image_items")
    @Expose
    private ImageItemsDetails imageItems;
    @SerializedName("isIntrested")
    @Expose
    private IsIntrested isIntrested;

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public Integer getProfileType() {
        return profileType;
    }

    public void setProfileType(Integer profileType) {
        this.profileType = profileType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getIsShortlist() {
        return isShortlist;
    }

    public void setIsShortlist(Integer isShortlist) {
        this.isShortlist = isShortlist;
    }

    public String getRemovestatus() {
        return removestatus;
    }

    public void setRemovestatus(String removestatus) {
        this.removestatus = removestatus;
    }

    public ImageItemsDetails getImageItems() {
        return imageItems;
    }

    public void setImageItems(ImageItemsDetails imageItems) {
        this.imageItems = imageItems;
    }

    public IsIntrested getIsIntrested() {
        return isIntrested;
    }

    public void setIsIntrested(IsIntrested isIntrested) {
        this.isIntrested = isIntrested;
    }
}
