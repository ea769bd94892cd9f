/*
 * Callback through which the search form hands over its saved-search name and five integer filter
 * settings in one call.
 */
package com.jaltavia.muslim.matri.keralanikah.search;

public interface CheckBoxDynamicSearch {

    void setValues(String searchName, int enableSavedSearch, int withPhoto, int recentLoginOrRegistration, int viewedProfilesStatus, int interestSentProfilesStatus);
}
