/*
 * Holds one bank account's branch, IFSC code, account number and account name, each read by Gson
 * from the JSON key of the same name. The class is Serializable, so instances can be written
 * through Java serialization. Bankdetailpojo extends it, and Westerndetailspojo holds a list of
 * it.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Bank implements Serializable {

    @SerializedName("branch")
    @Expose
    private String branch;
    /**
     * Gson matches keys case-sensitively, so the payload must spell this key exactly IFSCcode.
     */
    @SerializedName("IFSCcode")
    @Expose
    private String IFSCcode;
    @SerializedName("accountno")
    @Expose
    private String accountno;
    @SerializedName("accountname")
    @Expose
    private String accountname;

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getIFSCcode() {
        return IFSCcode;
    }

    public void setIFSCcode(String IFSCcode) {
        this.IFSCcode = IFSCcode;
    }

    public String getAccountno() {
        return accountno;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public String getAccountname() {
        return accountname;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }
}
