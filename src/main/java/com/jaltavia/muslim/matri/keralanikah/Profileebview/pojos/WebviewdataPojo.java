/*
 * Gson model of one response object, with a display name, a profile image string, two Boolean
 * flags and a list of dropdown entries. Each field is filled from the JSON key in its
 * SerializedName, and Expose marks it for Gson builders that only handle exposed fields.
 */
package com.jaltavia.muslim.matri.keralanikah.Profileebview.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WebviewdataPojo {

    @SerializedName("clickenble")
    @Expose
    private Boolean clickenble;
    @SerializedName("dropdown")
    @Expose
    private List<DropdownPojo> dropdown = null;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The JSON key starts with a capital letter, so a lower-case key would not map to this field.
     */
    @SerializedName("Profileimage")
    @Expose
    private String profileimage;
    @SerializedName("verifycontactbtn")
    @Expose
    private Boolean verifycontactbtn;

    public Boolean getClickenble() {
        return this.clickenble;
    }

    public void setClickenble(Boolean clickenble) {
        this.clickenble = clickenble;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfileimage() {
        return this.profileimage;
    }

    public void setProfileimage(String profileimage) {
        this.profileimage = profileimage;
    }

    public Boolean getVerifycontactbtn() {
        return this.verifycontactbtn;
    }

    public void setVerifycontactbtn(Boolean verifycontactbtn) {
        this.verifycontactbtn = verifycontactbtn;
    }

    public List<DropdownPojo> getDropdown() {
        return this.dropdown;
    }

    public void setDropdown(List<DropdownPojo> dropdown) {
        this.dropdown = dropdown;
    }
}
