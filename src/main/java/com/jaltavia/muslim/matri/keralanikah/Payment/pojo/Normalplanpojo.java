/*
 * Holds one normal plan: its plans header, the details list shown by DetailsAdapter, and a local
 * selection flag. PlanAdpterFragment reads getPlans().getPlaname() and getDetails() after taking
 * this object from its arguments.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Normalplanpojo implements Serializable {

    @SerializedName("plans")
    @Expose
    private Plansnormalpojo plans;

    /**
     * Has no Gson annotations and starts false.
     */
    Boolean isseleecteds=false;

    public Boolean getIsseleecteds() {
        return isseleecteds;
    }

    public void setIsseleecteds(Boolean isseleecteds) {
        this.isseleecteds = isseleecteds;
    }

    @SerializedName("details")
    @Expose
    private List<Detailnormalpojo> details = null;

    public Plansnormalpojo getPlans() {
        return plans;
    }

    public void setPlans(Plansnormalpojo plans) {
        this.plans = plans;
    }

    public List<Detailnormalpojo> getDetails() {
        return details;
    }

    public void setDetails(List<Detailnormalpojo> details) {
        this.details = details;
    }

}
