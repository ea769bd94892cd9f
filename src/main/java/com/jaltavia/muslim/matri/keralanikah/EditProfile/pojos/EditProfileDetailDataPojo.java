/*
 * Gson model of one edit-form entry, filled from JSON keys of the same names.
 * EditprofileMainAdapter reads field to pick the row kind, label for the heading, placeholder as
 * the hint or empty-selection text, imgurl as an optional icon, and options as the choices, and
 * writes value back as the user types or picks, so an entry holds the form's current state.
 */
package com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class EditProfileDetailDataPojo {

    /**
     * Matched case-sensitively by the adapter: "select", "tab", "Calender", "textarea" and "time";
     * anything else, null included, is shown as a text box.
     */
    @SerializedName("field")
    @Expose
    private String field;
    @SerializedName("fieldname")
    @Expose
    private String fieldname;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("placeholder")
    @Expose
    private String placeholder;
    @SerializedName("imgurl")
    @Expose
    private String imgurl;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("apiname")
    @Expose
    private String apiname;
    /**
     * A list even for one answer: text, date, time and radio rows use only element 0, while select
     * rows match every element against option vals; null and empty both mean nothing chosen.
     */
    @SerializedName("value")
    @Expose
    private List<String> value;
    /**
     * Each option's val is compared with the strings in value, and radio rows overwrite each
     * option's status on bind.
     */
    @SerializedName("options")
    @Expose
    private List<EditTextPojo> options;
    /**
     * When the JSON omits a key, primitive fields such as this stay false or 0, while String and
     * List fields stay null.
     */
    @SerializedName("multiple")
    @Expose
    private boolean multiple;
    @SerializedName("required")
    @Expose
    private boolean required;
    @SerializedName("premium")
    @Expose
    private boolean premium;
    @SerializedName("validationtxt")
    @Expose
    private String validationtxt;
    @SerializedName("isstartfixed")
    @Expose
    private boolean isstartfixed;
    @SerializedName("min")
    @Expose
    private int min;
    @SerializedName("max")
    @Expose
    private int max;
    @SerializedName("keytext")
    @Expose
    private String keytext;
    @SerializedName("attribute")
    @Expose
    private String attribute;
    @SerializedName("attributename")
    @Expose
    private String attributename;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getFieldname() {
        return fieldname;
    }

    public void setFieldname(String fieldname) {
        this.fieldname = fieldname;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getApiname() {
        return apiname;
    }

    public void setApiname(String apiname) {
        this.apiname = apiname;
    }

    public List<String> getValue() {
        return value;
    }

    /**
     * The adapter always passes a fresh list here, so callers holding the old list do not see the
     * change.
     */
    public void setValue(List<String> value) {
        this.value = value;
    }

    public List<EditTextPojo> getOptions() {
        return options;
    }

    public void setOptions(List<EditTextPojo> options) {
        this.options = options;
    }

    /**
     * Passed with the options to the select row's tap callback.
     */
    public boolean getMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    public boolean getRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public String getValidationtxt() {
        return validationtxt;
    }

    public void setValidationtxt(String validationtxt) {
        this.validationtxt = validationtxt;
    }

    public boolean isIsstartfixed() {
        return isstartfixed;
    }

    public void setIsstartfixed(boolean isstartfixed) {
        this.isstartfixed = isstartfixed;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public String getKeytext() {
        return keytext;
    }

    public void setKeytext(String keytext) {
        this.keytext = keytext;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getAttributename() {
        return attributename;
    }

    public void setAttributename(String attributename) {
        this.attributename = attributename;
    }
}
