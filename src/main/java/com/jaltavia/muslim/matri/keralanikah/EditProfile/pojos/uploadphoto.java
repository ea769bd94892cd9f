package com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos;

/**
 * Type of PartnerDetailsDataPojo's "uploadphoto"; the app reads none of its members.
 */
public class uploadphoto {
}
