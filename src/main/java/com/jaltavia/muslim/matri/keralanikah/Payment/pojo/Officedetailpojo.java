/*
 * Gson-mapped office entry with a location name, an address and contact numbers, all strings.
 * Otherpaymentmethodpojo carries a list of these under officedetails.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Officedetailpojo implements Serializable {

    @SerializedName("locationname")
    @Expose
    private String locationname;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * The contact numbers come as one string, not a list, so several numbers arrive in whatever
     * joined form the service sends them.
     */
    @SerializedName("contactnumbers")
    @Expose
    private String contactnumbers;

    public String getLocationname() {
        return locationname;
    }

    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactnumbers() {
        return contactnumbers;
    }

    public void setContactnumbers(String contactnumbers) {
        this.contactnumbers = contactnumbers;
    }
}
