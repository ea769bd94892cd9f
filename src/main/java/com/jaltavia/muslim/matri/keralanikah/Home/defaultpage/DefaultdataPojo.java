/*
 * Gson target for the data block of the defaultapi reply: the heading, content and btntxt strings
 * that DefaultredirectActivity puts into its heading, text and button. Any key absent from the
 * reply leaves its field null.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.defaultpage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DefaultdataPojo {

    @SerializedName("heading")
    @Expose
    private String heading;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("btntxt")
    @Expose
    private String btntxt;

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBtntxt() {
        return btntxt;
    }

    public void setBtntxt(String btntxt) {
        this.btntxt = btntxt;
    }
}
