/*
 * Gson model for the shared lookup lists delivered under the data key of CommonMainPojo: delete,
 * block and report reasons, countries, religions and nationalities. Any list whose key is missing
 * from the JSON stays null, which is why RegistrationActivity tests each getter for null before it
 * replaces its own empty defaults. Religions and nationalities use EditTextPojo, the option type
 * of the profile forms, so RegistrationActivity can hand them straight to SideMenuAdapter.
 */
package com.jaltavia.muslim.matri.keralanikah.registration.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditTextPojo;
import java.util.List;

public class CommonDataPojo {

    @SerializedName("deletereasons")
    @Expose
    private List<DeleteReasonPojo> deletereasons;
    @SerializedName("blockreasons")
    @Expose
    private List<Blockreason> blockreasons;
    @SerializedName("reportreasons")
    @Expose
    private List<Reportreasonspojo> reportreasons;
    /**
     * The JSON key is getCountry, which is why the getter is named getGetCountry.
     */
    @SerializedName("getCountry")
    @Expose
    private List<GetCountryPojo> getCountry;
    @SerializedName("religions")
    @Expose
    private List<EditTextPojo> religions;
    @SerializedName("nationalities")
    @Expose
    private List<EditTextPojo> nationalities;

    public List<DeleteReasonPojo> getDeletereasons() {
        return deletereasons;
    }

    public void setDeletereasons(List<DeleteReasonPojo> deletereasons) {
        this.deletereasons = deletereasons;
    }

    public List<Blockreason> getBlockreasons() {
        return blockreasons;
    }

    public void setBlockreasons(List<Blockreason> blockreasons) {
        this.blockreasons = blockreasons;
    }

    public List<Reportreasonspojo> getReportreasons() {
        return reportreasons;
    }

    public void setReportreasons(List<Reportreasonspojo> reportreasons) {
        this.reportreasons = reportreasons;
    }

    public List<GetCountryPojo> getGetCountry() {
        return getCountry;
    }

    public void setGetCountry(List<GetCountryPojo> getCountry) {
        this.getCountry = getCountry;
    }

    public List<EditTextPojo> getReligions() {
        return religions;
    }

    public void setReligions(List<EditTextPojo> religions) {
        this.religions = religions;
    }

    public List<EditTextPojo> getNationalities() {
        return nationalities;
    }

    public void setNationalities(List<EditTextPojo> nationalities) {
        this.nationalities = nationalities;
    }
}
