/*
 * Gson fills this holder with a block of display content: a heading, body text, an image string, a
 * list of text lines, a boolean flag and a nested SerchnodataBtndata button. The holder does not
 * tie btnstatus to btndata, so btndata may be present or null whatever the flag says. A reader
 * that unboxes a missing btnstatus gets a NullPointerException. listitem is null, not an empty
 * list, when the key is absent.
 */
package com.jaltavia.muslim.matri.keralanikah.search.searchnodatapojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SerchnodataDataPojo {

    @SerializedName("heading")
    @Expose
    private String heading;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("listitem")
    @Expose
    private List<String> listitem;
    @SerializedName("btnstatus")
    @Expose
    private Boolean btnstatus;
    @SerializedName("btndata")
    @Expose
    private SerchnodataBtndata btndata;

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getListitem() {
        return listitem;
    }

    public void setListitem(List<String> listitem) {
        this.listitem = listitem;
    }

    public Boolean getBtnstatus() {
        return btnstatus;
    }

    public void setBtnstatus(Boolean btnstatus) {
        this.btnstatus = btnstatus;
    }

    public SerchnodataBtndata getBtndata() {
        return btndata;
    }

    public void setBtndata(SerchnodataBtndata btndata) {
        this.btndata = btndata;
    }
}
