package com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos;

/**
 * Type of PartnerDetailsDataPojo's "uploadbadge"; the app reads none of its members.
 */
public class uploadbadge {
}
