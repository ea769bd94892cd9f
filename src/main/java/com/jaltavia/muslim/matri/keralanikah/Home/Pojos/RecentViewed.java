/*
 * Groups a titled list of profile summaries. Gson fills Heading and Datas from keys of the same
 * names, and Datas holds Mymatchesmainpojo entries.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentViewed {
    /**
     * Stays null rather than empty when the Datas key is missing.
     */
    @SerializedName("Datas")
    @Expose
    private List<Mymatchesmainpojo> Datas = null;

    public String getHeading() {
        return Heading;
    }

    public void setHeading(String heading) {
        Heading = heading;
    }

    @SerializedName("Heading")
    @Expose
    private String Heading;

    public List<Mymatchesmainpojo> getDatas() {
        return Datas;
    }

    public void setDatas(List<Mymatchesmainpojo> datas) {
        this.Datas = datas;
    }

}
