/*
 * Gson-mapped support panel: a heading string and three Supportdetailpojo blocks, one each for
 * voice, mail and whatsupsupport. Each block is parsed from its own JSON key and has the same
 * shape.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SupportPojo implements Serializable {

    @SerializedName("supporthead")
    @Expose
    private String supporthead;
    /**
     * Each channel block has its own visible value, so the three channels are set independently.
     */
    @SerializedName("voicesupport")
    @Expose
    private Supportdetailpojo voicesupport;
    @SerializedName("mailsupport")
    @Expose
    private Supportdetailpojo mailsupport;
    /**
     * The JSON key must be spelled whatsupsupport exactly; any other spelling in the payload
     * leaves this field null.
     */
    @SerializedName("whatsupsupport")
    @Expose
    private Supportdetailpojo whatsupsupport;

    public String getSupporthead() {
        return supporthead;
    }

    public void setSupporthead(String supporthead) {
        this.supporthead = supporthead;
    }

    public Supportdetailpojo getVoicesupport() {
        return voicesupport;
    }

    public void setVoicesupport(Supportdetailpojo voicesupport) {
        this.voicesupport = voicesupport;
    }

    public Supportdetailpojo getMailsupport() {
        return mailsupport;
    }

    public void setMailsupport(Supportdetailpojo mailsupport) {
        this.mailsupport = mailsupport;
    }

    public Supportdetailpojo getWhatsupsupport() {
        return whatsupsupport;
    }

    public void setWhatsupsupport(Supportdetailpojo whatsupsupport) {
        this.whatsupsupport = whatsupsupport;
    }
}
