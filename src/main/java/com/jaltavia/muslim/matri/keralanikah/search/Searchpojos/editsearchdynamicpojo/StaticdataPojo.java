/*
 * Gson reads a single string under the JSON key "sortby" into this holder; a missing key leaves it
 * null.
 */
package com.jaltavia.muslim.matri.keralanikah.search.Searchpojos.editsearchdynamicpojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StaticdataPojo {

    @SerializedName("sortby")
    @Expose
    private String sortby;

    public String getSortby() {
        return sortby;
    }

    public void setSortby(String sortby) {
        this.sortby = sortby;
    }
}
