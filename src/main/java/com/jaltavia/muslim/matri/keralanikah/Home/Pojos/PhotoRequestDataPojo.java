/*
 * Maps the "data" object of PhotoRequestMainPojo, which carries one string under the JSON key
 * "showtxt", to a field with a getter and setter.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotoRequestDataPojo {

    @SerializedName("showtxt")
    @Expose
    private String showtxt;

    public String getShowtxt() {
        return showtxt;
    }

    public void setShowtxt(String showtxt) {
        this.showtxt = showtxt;
    }
}
