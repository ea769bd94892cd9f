/*
 * Holds the full detail payload for one profile as Gson parses it. This covers the top summary,
 * photos, contact data, sections of key/value rows, partner preferences with matching rows,
 * recently viewed and similar profile lists, verification rows, and the edit and upload
 * descriptors. Each section is bound to its own JSON key by @SerializedName, and any key absent
 * from the response leaves its field null. The accessors only read or replace the stored
 * references, and nothing here combines sections or checks one against another.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.UsercontactPojo;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.editapi;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.uploadbadge;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.uploadphoto;

import java.util.List;

public class PartnerDetailsDataPojo {

    /**
     * horoscopestatus has a getter but no setter, so only Gson's reflective deserialization fills
     * it; code that builds this object by hand cannot set it.
     */
    public Horoscopestatus getHoroscopestatus() {
        return horoscopestatus;
    }

    @SerializedName("horoscopestatus")
    @Expose
    private Horoscopestatus horoscopestatus;
    /**
     * This is a Boolean, so a missing key yields null, and unboxing the getter's result into a
     * boolean then throws.
     */
    @SerializedName("contactvisiblestatus")
    @Expose
    private Boolean contactvisiblestatus;

    public Boolean getContactvisiblestatus() {
        return contactvisiblestatus;
    }

    public void setContactvisiblestatus(Boolean contactvisiblestatus) {
        this.contactvisiblestatus = contactvisiblestatus;
    }

    public editapi getEditapis() {
        return editapis;
    }

    public void setEditapis(editapi editapis) {
        this.editapis = editapis;
    }

    /**
     * Bound to the key editapi although the field is called editapis. The key string, not the
     * field name, must match the response.
     */
    @SerializedName("editapi")
    @Expose
    private editapi editapis;
    /**
     * Upload status codes are stored exactly as parsed. The descriptors they go with are the
     * uploadbadgee and uploadphotoo objects further down.
     */
    @SerializedName("uploadbadgestatus")
    @Expose
    private Integer uploadbadgestatus;
    @SerializedName("uploadphotostatus")
    @Expose
    private Integer uploadphotostatus;

    public Integer getUploadbadgestatus() {
        return uploadbadgestatus;
    }

    public void setUploadbadgestatus(Integer uploadbadgestatus) {
        this.uploadbadgestatus = uploadbadgestatus;
    }

    public Integer getUploadphotostatus() {
        return uploadphotostatus;
    }

    public void setUploadphotostatus(Integer uploadphotostatus) {
        this.uploadphotostatus = uploadphotostatus;
    }

    public uploadbadge getUploadbadgee() {
        return uploadbadgee;
    }

    public void setUploadbadgee(uploadbadge uploadbadgee) {
        this.uploadbadgee = uploadbadgee;
    }

    public uploadphoto getUploadphotoo() {
        return uploadphotoo;
    }

    public void setUploadphotoo(uploadphoto uploadphotoo) {
        this.uploadphotoo = uploadphotoo;
    }

    /**
     * The field names end in a doubled e while the keys do not. Gson matches on the annotation, so
     * the keys remain uploadbadge and uploadphoto.
     */
    @SerializedName("uploadbadge")
    @Expose
    private uploadbadge uploadbadgee;
    @SerializedName("uploadphoto")

    @Expose
    private uploadphoto uploadphotoo;

    public List<PartnerPrefrenceKeyValuePojo> getNewlocationInformation() {
        return newlocationInformation;
    }

    public void setNewlocationInformation(List<PartnerPrefrenceKeyValuePojo> newlocationInformation) {
        this.newlocationInformation = newlocationInformation;
    }

    /**
     * The key locationInformation is read into newlocationInformation, and its getter and setter
     * carry the same prefix, so a search for the key name alone does not find them.
     */
    @SerializedName("locationInformation")
    @Expose
    private List<PartnerPrefrenceKeyValuePojo> newlocationInformation = null;

    @SerializedName("usercontact")
    @Expose
    private UsercontactPojo usercontact;

    public UsercontactPojo getUsercontact() {
        return usercontact;
    }

    public void setUsercontact(UsercontactPojo usercontact) {
        this.usercontact = usercontact;
    }

    /**
     * The profile summary reuses Mymatchesmainpojo, the same type that fills each entry of a
     * RecentViewed list.
     */
    @SerializedName("usertopdetails")
    @Expose
    private Mymatchesmainpojo usertopdetails;

    public Mymatchesmainpojo getUsertopdetails() {
        return usertopdetails;
    }

    public void setUsertopdetails(Mymatchesmainpojo usertopdetails) {
        this.usertopdetails = usertopdetails;
    }

    /**
     * Photo and blur settings for this profile are parsed into ImageItemsDetails. That type is
     * Serializable, though this class is not.
     */
    @SerializedName("image_items")
    @Expose
    private ImageItemsDetails image_items;

    public ImageItemsDetails getImage_items() {
        return image_items;
    }

    public void setImage_items(ImageItemsDetails image_items) {
        this.image_items = image_items;
    }

    /**
     * The key starts with an uppercase E and the field does not. As elsewhere, the annotation
     * string decides the match.
     */
    @SerializedName("ExpressAction")
    @Expose
    private ExpressAction expressAction;

    public ExpressAction getExpressAction() {
        return expressAction;
    }

    public void setExpressAction(ExpressAction expressAction) {
        this.expressAction = expressAction;
    }

    /**
     * The field and its type are both named RecentViewed. Inside the accessors the bare name
     * refers to the field, so the setter assigns it without needing this.
     */
    @SerializedName("RecentViewed")
    @Expose
    private RecentViewed RecentViewed;

    public RecentViewed getRecentViewed() {
        return RecentViewed;
    }

    public void setRecentViewed(RecentViewed recentViewed) {
        RecentViewed = recentViewed;
    }

    /**
     * Similar profiles reuse the RecentViewed type and so share its Heading and Datas shape; only
     * the JSON key Similarprofiles tells the two lists apart.
     */
    public RecentViewed getSimilarprofiles() {
        return Similarprofiles;
    }

    public void setSimilarprofiles(RecentViewed similarprofiles) {
        Similarprofiles = similarprofiles;
    }

    @SerializedName("Similarprofiles")
    @Expose
    private RecentViewed Similarprofiles;

    @SerializedName("about")
    @Expose
    private String about;

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public ContactNumber getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(ContactNumber contactNumber) {
        this.contactNumber = contactNumber;
    }

    @SerializedName("ContactNumber")
    @Expose
    private ContactNumber contactNumber;

    /**
     * Getters of the list sections hand back the stored list itself, so changes made through the
     * result show up in this object.
     */
    public List<PartnerPrefrenceKeyValuePojo> getBasicInformation() {
        return basicInformation;
    }

    public void setBasicInformation(List<PartnerPrefrenceKeyValuePojo> basicInformation) {
        this.basicInformation = basicInformation;
    }

    /**
     * Seven sections use the same row type PartnerPrefrenceKeyValuePojo: BasicInformation,
     * ReligiousInformation, EducationInformation, PhysicalInformation, FamilyInformation,
     * hobbiesinterests and Lookingfor. A row from one section therefore has the same fields as a
     * row from another.
     */
    @SerializedName("BasicInformation")
    @Expose
    private List<PartnerPrefrenceKeyValuePojo> basicInformation = null;

    public List<PartnerPrefrenceKeyValuePojo> getReligiousInformation() {
        return religiousInformation;
    }

    public void setReligiousInformation(List<PartnerPrefrenceKeyValuePojo> religiousInformation) {
        this.religiousInformation = religiousInformation;
    }

    @SerializedName("ReligiousInformation")
    @Expose
    private List<PartnerPrefrenceKeyValuePojo> religiousInformation = null;

    public List<PartnerPrefrenceKeyValuePojo> getEducationInformation() {
        return educationInformation;
    }

    public void setEducationInformation(List<PartnerPrefrenceKeyValuePojo> educationInformation) {
        this.educationInformation = educationInformation;
    }

    @SerializedName("EducationInformation")
    @Expose
    private List<PartnerPrefrenceKeyValuePojo> educationInformation = null;

    public List<PartnerPrefrenceKeyValuePojo> getPhysicalInformation() {
        return physicalInformation;
    }

    public void setPhysicalInformation(List<PartnerPrefrenceKeyValuePojo> physicalInformation) {
        this.physicalInformation = physicalInformation;
    }

    @SerializedName("PhysicalInformation")
    @Expose
    private List<PartnerPrefrenceKeyValuePojo> physicalInformation = null;

    public List<PartnerPrefrenceKeyValuePojo> getFamilyInformation() {
        return familyInformation;
    }

    public void setFamilyInformation(List<PartnerPrefrenceKeyValuePojo> familyInformation) {
        this.familyInformation = familyInformation;
    }

    @SerializedName("FamilyInformation")
    @Expose
    private List<PartnerPrefrenceKeyValuePojo> familyInformation = null;
    /**
     * This key is all lowercase, unlike the capitalised section keys around it, and its exact
     * spelling must match the response.
     */
    @SerializedName("hobbiesinterests")
    @Expose
    private List<PartnerPrefrenceKeyValuePojo> hobbiesinterests = null;

    public List<PartnerPrefrenceKeyValuePojo> getHobbiesinterests() {
        return hobbiesinterests;
    }

    public void setHobbiesinterests(List<PartnerPrefrenceKeyValuePojo> hobbiesinterests) {
        this.hobbiesinterests = hobbiesinterests;
    }

    public PartnerPreferences getPartnerPreferences() {
        return partnerPreferences;
    }

    public void setPartnerPreferences(PartnerPreferences partnerPreferences) {
        this.partnerPreferences = partnerPreferences;
    }

    @SerializedName("PartnerPreferences")
    @Expose
    private PartnerPreferences partnerPreferences;

    public List<PartnerPrefrenceKeyValueMatchigPojo> getBasicPreference() {
        return basicPreference;
    }

    public void setBasicPreference(List<PartnerPrefrenceKeyValueMatchigPojo> basicPreference) {
        this.basicPreference = basicPreference;
    }

    public List<PartnerPrefrenceKeyValueMatchigPojo> getEducationPreference() {
        return educationPreference;
    }

    public void setEducationPreference(List<PartnerPrefrenceKeyValueMatchigPojo> educationPreference) {
        this.educationPreference = educationPreference;
    }

    public List<PartnerPrefrenceKeyValueMatchigPojo> getLocationPreference() {
        return locationPreference;
    }

    public void setLocationPreference(List<PartnerPrefrenceKeyValueMatchigPojo> locationPreference) {
        this.locationPreference = locationPreference;
    }

    /**
     * All three preference lists use PartnerPrefrenceKeyValueMatchigPojo rather than the plain
     * key/value row type, so their rows differ in shape from the information sections.
     */
    @SerializedName("BasicPreference")
    @Expose
    private List<PartnerPrefrenceKeyValueMatchigPojo> basicPreference = null;

    @SerializedName("EducationPreference")
    @Expose
    private List<PartnerPrefrenceKeyValueMatchigPojo> educationPreference = null;
    @SerializedName("LocationPreference")
    @Expose
    private List<PartnerPrefrenceKeyValueMatchigPojo> locationPreference = null;
    /**
     * Lookingfor sits beside the preference lists but uses the plain PartnerPrefrenceKeyValuePojo
     * rows.
     */
    @SerializedName("Lookingfor")
    @Expose
    private List<PartnerPrefrenceKeyValuePojo> lookingfor = null;

    public List<PartnerPrefrenceKeyValuePojo> getLookingfor() {
        return lookingfor;
    }

    public void setLookingfor(List<PartnerPrefrenceKeyValuePojo> lookingfor) {
        this.lookingfor = lookingfor;
    }

    public List<VarificationUser> getVarificationPartner() {
        return varificationPartner;
    }

    public void setVarificationPartner(List<VarificationUser> varificationPartner) {
        this.varificationPartner = varificationPartner;
    }

    public List<VarificationUser> getVarificationUser() {
        return varificationUser;
    }

    public void setVarificationUser(List<VarificationUser> varificationUser) {
        this.varificationUser = varificationUser;
    }

    /**
     * Verification rows for the partner and for the user share the VarificationUser type but come
     * from separate keys, and each list stays null when its key is absent.
     */
    @SerializedName("varificationPartner")
    @Expose
    private List<VarificationUser> varificationPartner = null;

    @SerializedName("varificationUser")
    @Expose
    private List<VarificationUser> varificationUser = null;


}
