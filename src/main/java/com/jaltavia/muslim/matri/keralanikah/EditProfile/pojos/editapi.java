package com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos;

/**
 * Type of PartnerDetailsDataPojo's "editapi"; the app reads none of its members.
 */
public class editapi {
}
