package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

/**
 * Type of PartnerDetailsDataPojo's "horoscopestatus"; the app reads none of its members.
 */
public class Horoscopestatus {
}
