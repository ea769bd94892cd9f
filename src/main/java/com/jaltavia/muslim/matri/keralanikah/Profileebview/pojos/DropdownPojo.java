/*
 * Gson-mapped chat menu item with name, icon, apiname and status. BottomwebviewActivity chooses
 * the call by apiname and sends status with every action other than clearmessage.
 */
package com.jaltavia.muslim.matri.keralanikah.Profileebview.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DropdownPojo {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("apiname")
    @Expose
    private String apiname;
    /**
     * This is a boxed Integer that is passed as it is into the Blockunblock call, so a missing key
     * reaches that call as null.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getApiname() {
        return apiname;
    }

    public void setApiname(String apiname) {
        this.apiname = apiname;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
