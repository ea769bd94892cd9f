/*
 * Gson data holder for one chat message summary: each field is filled from the JSON key named in
 * its SerializedName, and Expose marks the field for Gson when exposure filtering is turned on.
 * The getters and setters read and write the fields directly, with no checks or conversion.
 */
package com.jaltavia.muslim.matri.keralanikah.chats.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessagedetailsPojo {

@SerializedName("action")
@Expose
private String action;
@SerializedName("chaturl")
@Expose
private String chaturl;
@SerializedName("filterbuttonstatus")
@Expose
private Boolean filterbuttonstatus;
@SerializedName("message")
@Expose
private String message;
@SerializedName("msgcount")
@Expose
private int msgcount;
@SerializedName("msgdate")
@Expose
private String msgdate;
@SerializedName("profileID")
@Expose
private String profileID;

    public Boolean getFilterbuttonstatus() {
        return filterbuttonstatus;
    }

    public void setFilterbuttonstatus(Boolean filterbuttonstatus) {
        this.filterbuttonstatus = filterbuttonstatus;
    }

    public String getProfileID() {
        return profileID;
    }

    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    public int getMsgcount() {
        return msgcount;
    }

    public void setMsgcount(int msgcount) {
        this.msgcount = msgcount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getMsgdate() {
        return msgdate;
    }

    public void setMsgdate(String msgdate) {
        this.msgdate = msgdate;
    }

    public String getChaturl() {
        return chaturl;
    }

    public void setChaturl(String chaturl) {
        this.chaturl = chaturl;
    }

}
