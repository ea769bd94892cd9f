/*
 * Holds one payment method. Its id, type and payurl map from JSON keys through Gson, while status
 * and the selected flag are local state set through the constructor or setters. It is Serializable
 * so it can be put in a Bundle or Intent.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConformPaymentMethodPojo implements Serializable
{
 int status=0;

 /**
  * This is a boxed Boolean, so it can be set to null; callers that unbox getIsseleected would then
  * throw.
  */
 Boolean isseleected=false;

    public ConformPaymentMethodPojo(int status, Boolean isseleected) {
        this.status = status;
        this.isseleected = isseleected;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Boolean getIsseleected() {
        return isseleected;
    }

    public void setIsseleected(Boolean isseleected) {
        this.isseleected = isseleected;
    }

    /**
     * payurl, id and type are filled only from JSON or their setters, and stay null otherwise.
     */
    @SerializedName("payurl")
    @Expose
    private String payurl;

    public String getPayurl() {
        return payurl;
    }

    public void setPayurl(String payurl) {
        this.payurl = payurl;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("type")
    @Expose
    private String type;
}
