/*
 * Maps a JSON object with a "heading" text, a "listData" array and a "btntxt" text; Gson builds
 * each array element as a ListDataContact with its own "text" and "value" keys.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ContactNumber {

    @SerializedName("heading")
    @Expose
    private String heading;
    @SerializedName("listData")
    @Expose
    private List<ListDataContact> listData;
    @SerializedName("btntxt")
    @Expose
    private String btntxt;

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    /**
     * Returns the stored list itself, not a copy; it is null when the key is absent.
     */
    public List<ListDataContact> getListData() {
        return listData;
    }

    public void setListData(List<ListDataContact> listData) {
        this.listData = listData;
    }

    public String getBtntxt() {
        return btntxt;
    }

    public void setBtntxt(String btntxt) {
        this.btntxt = btntxt;
    }
}
