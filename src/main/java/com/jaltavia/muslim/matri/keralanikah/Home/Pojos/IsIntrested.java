/*
 * Maps a JSON object holding an "intseresttype" number and a nested "reminderdata" object, which
 * Gson builds as a Reminderdata.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Serializable, and so is Reminderdata, so the pair can be written with Java serialization as a
 * whole.
 */
public class IsIntrested implements Serializable {

    @SerializedName("intseresttype")
    @Expose
    private Integer intseresttype;
    @SerializedName("reminderdata")
    @Expose
    private Reminderdata reminderdata;

    public Integer getIntseresttype() {
        return intseresttype;
    }

    public void setIntseresttype(Integer intseresttype) {
        this.intseresttype = intseresttype;
    }

    public Reminderdata getReminderdata() {
        return reminderdata;
    }

    public void setReminderdata(Reminderdata reminderdata) {
        this.reminderdata = reminderdata;
    }
}
