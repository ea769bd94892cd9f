package com.jaltavia.muslim.matri.keralanikah.registration.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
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
    @SerializedName("getCountry")
    @Expose
    private List<GetCountryPojo> getCountry;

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
}
