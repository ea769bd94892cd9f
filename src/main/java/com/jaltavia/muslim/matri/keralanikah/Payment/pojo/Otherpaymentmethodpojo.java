/*
 * Gson-mapped set of non-online payment details: a list of Bankdetailpojo, one Westerndetailspojo,
 * a list of Officedetailpojo and a list of Checkdatumpojo. Each is read from its own JSON key, and
 * each is independent of the others.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class Otherpaymentmethodpojo implements Serializable {

    /**
     * These entries are Bankdetailpojo, so each also carries bankimage; the plain Bank list inside
     * westerndetails does not have it.
     */
    @SerializedName("bankdetails")
    @Expose
    private List<Bankdetailpojo> bankdetails;
    @SerializedName("westerndetails")
    @Expose
    private Westerndetailspojo westerndetails;
    @SerializedName("officedetails")
    @Expose
    private List<Officedetailpojo> officedetails;
    /**
     * Any of the four keys that is absent from the JSON leaves its field null rather than an empty
     * list, so callers must check before iterating.
     */
    @SerializedName("checkdata")
    @Expose
    private List<Checkdatumpojo> checkdata;

    public List<Bankdetailpojo> getBankdetails() {
        return bankdetails;
    }

    public void setBankdetails(List<Bankdetailpojo> bankdetails) {
        this.bankdetails = bankdetails;
    }

    public Westerndetailspojo getWesterndetails() {
        return westerndetails;
    }

    public void setWesterndetails(Westerndetailspojo westerndetails) {
        this.westerndetails = westerndetails;
    }

    public List<Officedetailpojo> getOfficedetails() {
        return officedetails;
    }

    public void setOfficedetails(List<Officedetailpojo> officedetails) {
        this.officedetails = officedetails;
    }

    public List<Checkdatumpojo> getCheckdata() {
        return checkdata;
    }

    public void setCheckdata(List<Checkdatumpojo> checkdata) {
        this.checkdata = checkdata;
    }
}
