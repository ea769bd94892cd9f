/*
 * Gson-mapped data block of a payment-confirmation answer. It holds plan id, plan name, amount and
 * currency as strings, plus a list of ConformPaymentMethodPojo entries under paymentmethod.
 * ConformPaymentMainpojo holds one of these as its data field.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class ConformPaymentDatapojo implements Serializable {

    @SerializedName("planid")
    @Expose
    private String planid;
    @SerializedName("planname")
    @Expose
    private String planname;
    /**
     * The amount arrives as a string, not a number, so any arithmetic needs a parse first; a
     * missing key leaves it null.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * Stays null when the JSON has no paymentmethod key, while an empty JSON array gives an empty
     * list, so readers must tell the two cases apart.
     */
    @SerializedName("paymentmethod")
    @Expose
    private List<ConformPaymentMethodPojo> paymentmethod;

    public String getPlanid() {
        return planid;
    }

    public void setPlanid(String planid) {
        this.planid = planid;
    }

    public String getPlanname() {
        return planname;
    }

    public void setPlanname(String planname) {
        this.planname = planname;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<ConformPaymentMethodPojo> getPaymentmethod() {
        return paymentmethod;
    }

    public void setPaymentmethod(List<ConformPaymentMethodPojo> paymentmethod) {
        this.paymentmethod = paymentmethod;
    }
}
