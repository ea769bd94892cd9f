/*
 * Holds one personalised plan: the plans header and detail list, plus a local selection flag.
 * PlanpersonalizedAdpterFragment uses getPlans().getPlaname() for its heading and passes
 * getDetails() to DetailsPersonalizedadapter.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Personalisedplanpojo implements Serializable{

    @SerializedName("plans")
    @Expose
    private Planpersonalizedpojo plans;

    /**
     * Starts false; because it is boxed, setIsselects(null) leaves it null.
     */
    Boolean isselects=false;

    public Boolean getIsselects() {
        return isselects;
    }

    public void setIsselects(Boolean isselects) {
        this.isselects = isselects;
    }

    /**
     * Null until set or filled from JSON.
     */
    @SerializedName("details")
    @Expose
    private List<Detailpersonalised> details = null;

    public Planpersonalizedpojo getPlans() {
        return plans;
    }

    public void setPlans(Planpersonalizedpojo plans) {
        this.plans = plans;
    }

    public List<Detailpersonalised> getDetails() {
        return details;
    }

    public void setDetails(List<Detailpersonalised> details) {
        this.details = details;
    }

}
