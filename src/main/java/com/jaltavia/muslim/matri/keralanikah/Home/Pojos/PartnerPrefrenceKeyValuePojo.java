package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

/**
 * A label/value row of the profile page (key "text", value "value"), shown by ContactViewAdapter.
 */
public class PartnerPrefrenceKeyValuePojo extends ListDataContact {
}
