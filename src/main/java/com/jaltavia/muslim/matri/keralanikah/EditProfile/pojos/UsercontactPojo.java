/*
 * Gson model of the "data" object of the ContactDetails response: the list under "contactdetails",
 * which PartnerDetailsFragment hands to ContactDetaillistAdapter when the contact request
 * succeeds.
 */
package com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.CondactDetailContactDetailsPojo;

import java.util.List;

public class UsercontactPojo {

    @SerializedName("contactdetails")
    @Expose
    private List<CondactDetailContactDetailsPojo> contactdetails;

    public List<CondactDetailContactDetailsPojo> getContactdetails() {
        return contactdetails;
    }

    public void setContactdetails(List<CondactDetailContactDetailsPojo> contactdetails) {
        this.contactdetails = contactdetails;
    }
}
