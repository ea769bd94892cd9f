/*
 * Maps the payment screen response: the normal and personalised plan lists, currencies, banner
 * image strings, support details with their enable flag, and the other payment method with an
 * Integer enable flag. Each field is read from the JSON key named in its @SerializedName. Any key
 * absent from the response leaves its field null, including the lists that start as null, so
 * callers must check before iterating or unboxing. Being Serializable lets a response or its plans
 * go into a Bundle, which works only if every nested type is Serializable too.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Datapojo implements Serializable {
    /**
     * Boxed Boolean: unboxing it in an if test throws when the key was absent.
     */
    @SerializedName("supportenable")
    @Expose
    private Boolean supportenable;

    public Boolean getSupportenable() {
        return supportenable;
    }

    public void setSupportenable(Boolean supportenable) {
        this.supportenable = supportenable;
    }

    public SupportPojo getSupport() {
        return support;
    }

    public void setSupport(SupportPojo support) {
        this.support = support;
    }

    @SerializedName("support")
    @Expose
    private SupportPojo support;


    @SerializedName("normalplan")
    @Expose
    private List<Normalplanpojo> normalplan = null;

    @SerializedName("personalisedplan")
    @Expose
    private List<Personalisedplanpojo> personalisedplan = null;

    public List<Normalplanpojo> getNormalplan() {
        return normalplan;
    }

    public void setNormalplan(List<Normalplanpojo> normalplan) {
        this.normalplan = normalplan;
    }

    public List<Personalisedplanpojo> getPersonalisedplan() {
        return personalisedplan;
    }

    public void setPersonalisedplan(List<Personalisedplanpojo> personalisedplan) {
        this.personalisedplan = personalisedplan;
    }


    @SerializedName("otherpaymentmethod")
    @Expose
    private Otherpaymentmethodpojo otherpaymentmethod;

    /**
     * This is an Integer, not a boolean, so the flag's meaning rests on the number the server
     * sends; it is null when the key is missing.
     */
    @SerializedName("enableotherpayment")
    @Expose
    private Integer enableotherpayment;

    public Otherpaymentmethodpojo getOtherpaymentmethod() {
        return otherpaymentmethod;
    }

    public void setOtherpaymentmethod(Otherpaymentmethodpojo otherpaymentmethod) {
        this.otherpaymentmethod = otherpaymentmethod;
    }

    public Integer getEnableotherpayment() {
        return enableotherpayment;
    }

    public void setEnableotherpayment(Integer enableotherpayment) {
        this.enableotherpayment = enableotherpayment;
    }

    public List<String> getBannerimg() {
        return bannerimg;
    }

    public void setBannerimg(List<String> bannerimg) {
        this.bannerimg = bannerimg;
    }

    @SerializedName("bannerimg")
    @Expose
    private List<String> bannerimg = null;
    /**
     * Null until set or filled from the "currency" key.
     */
    @SerializedName("currency")
    @Expose
    private List<CurrencyPojo> currency = null;

    public List<CurrencyPojo> getCurrency() {
        return currency;
    }

    public void setCurrency(List<CurrencyPojo> currency) {
        this.currency = currency;
    }


}
