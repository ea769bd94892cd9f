package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Planpersonalizedpojo implements Serializable {

    @SerializedName("planid")
    @Expose
    private String planid;
    @SerializedName("planame")
    @Expose
    private String planame;
    @SerializedName("planamount")
    @Expose
    private String planamount;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("imgicon")
    @Expose
    private String imgicon;
    @SerializedName("offerenble")
    @Expose
    private Integer offerenble;
    @SerializedName("offerpercentage")
    @Expose
    private Integer offerpercentage;
    @SerializedName("offeramount")
    @Expose
    private String offeramount;
    @SerializedName("validity")
    @Expose
    private Validitypojo validity;

    public String getPlanid() {
        return planid;
    }

    public void setPlanid(String planid) {
        this.planid = planid;
    }

    public String getPlaname() {
        return planame;
    }

    public void setPlaname(String planame) {
        this.planame = planame;
    }

    public String getPlanamount() {
        return planamount;
    }

    public void setPlanamount(String planamount) {
        this.planamount = planamount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getImgicon() {
        return imgicon;
    }

    public void setImgicon(String imgicon) {
        this.imgicon = imgicon;
    }

    public Integer getOfferenble() {
        return offerenble;
    }

    public void setOfferenble(Integer offerenble) {
        this.offerenble = offerenble;
    }

    public Integer getOfferpercentage() {
        return offerpercentage;
    }

    public void setOfferpercentage(Integer offerpercentage) {
        this.offerpercentage = offerpercentage;
    }

    public String getOfferamount() {
        return offeramount;
    }

    public void setOfferamount(String offeramount) {
        this.offeramount = offeramount;
    }

    public Validitypojo getValidity() {
        return validity;
    }

    public void setValidity(Validitypojo validity) {
        this.validity = validity;
    }
}
