/*
 * Holds the member that a successful sign-in returns, one String per JSON key named in each
 * SerializedName; Loginsuccess copies every field into shared preferences. Numbers such as age,
 * height and the ids arrive and are stored as text. @Expose matters only to a Gson built with
 * excludeFieldsWithoutExposeAnnotation; the callers use plain GsonBuilder().create(), so fields
 * map by SerializedName alone.
 */
package com.jaltavia.muslim.matri.keralanikah.login.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginDataPojo {

    @SerializedName("userid")
    @Expose
    private String userid;
    /**
     * Read from "table_id" and stored as DEVICETABLE_ID, which later requests such as
     * GetManageAlerts, ManageAlert, PostOtp and ResendOTP send back.
     */
    @SerializedName("table_id")
    @Expose
    private String tableId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * Stored as COUNTRT_ID; the OTP screen puts "+" before it to show the number the code went to.
     */
    @SerializedName("countrycode")
    @Expose
    private String countrycode;
    /**
     * Stored as EMAIL_ID; the OTP screen shows it and resends to it when the check is the e-mail
     * one.
     */
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("age")
    @Expose
    private String age;
    @SerializedName("height")
    @Expose
    private String height;
    @SerializedName("religionid")
    @Expose
    private String religionid;
    /**
     * Stored under HIDEORUNHIDE as the service sent it.
     */
    @SerializedName("hideprofile")
    @Expose
    private String hideprofile;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getReligionid() {
        return religionid;
    }

    public void setReligionid(String religionid) {
        this.religionid = religionid;
    }

    public String getHideprofile() {
        return hideprofile;
    }

    public void setHideprofile(String hideprofile) {
        this.hideprofile = hideprofile;
    }
}
