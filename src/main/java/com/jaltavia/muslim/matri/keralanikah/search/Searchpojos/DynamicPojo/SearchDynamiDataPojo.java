/*
 * Gson maps one titled group of a JSON reply onto this holder, reading a heading string from
 * "heading" and a list of EditProfileDetailDataPojo entries from "data". Keys absent from the JSON
 * leave the matching field null, so readers check before use.
 */
package com.jaltavia.muslim.matri.keralanikah.search.Searchpojos.DynamicPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditProfileDetailDataPojo;
import java.util.List;

public class SearchDynamiDataPojo {

    @SerializedName("heading")
    @Expose
    private String heading;
    @SerializedName("data")
    @Expose
    private List<EditProfileDetailDataPojo> data;

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public List<EditProfileDetailDataPojo> getData() {
        return data;
    }

    public void setData(List<EditProfileDetailDataPojo> data) {
        this.data = data;
    }
}
