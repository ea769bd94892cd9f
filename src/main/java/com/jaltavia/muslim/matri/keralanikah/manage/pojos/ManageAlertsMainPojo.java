/*
 * Wraps a GetManageAlerts answer. With errorcode 0 the data list is drawn one switch per entry, in
 * list order; otherwise message is shown and the switches already on screen stay.
 */
package com.jaltavia.muslim.matri.keralanikah.manage.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ManageAlertsMainPojo {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * With errorcode 0, an empty list leaves the screen with no switches.
     */
    @SerializedName("data")
    @Expose
    private List<ManageAlertPojo> data;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ManageAlertPojo> getData() {
        return data;
    }

    public void setData(List<ManageAlertPojo> data) {
        this.data = data;
    }
}
