/*
 * Holds the string keys under which values are written to and read from shared preferences,
 * grouped in the nested PreferenceKeys class. Callers pass these names to SharedPreferenceHelper;
 * the delete-profile screen, for example, reads USER_ID and DEVICETABLE_ID and writes LOGGEDIN.
 * The stored key is the string value, not the field name, so the two may differ.
 */
package com.jaltavia.muslim.matri.keralanikah.common;

public class AppLiterals {

    public static class PreferenceKeys {

        public static String DATA_ID = "DATA_ID";

        /**
         * The value saved under this field is stored as "token", so existing entries are only
         * found through that string.
         */
        public static String deviceToken = "token";

        /**
         * Read by the delete-profile screen with default "" and sent as the last argument of the
         * DeleteProfile request.
         */
        public static String DEVICETABLE_ID = "DEVICETABLE_ID";

        /**
         * Read with default "" when building the delete request, so a missing entry sends an empty
         * user id.
         */
        public static String USER_ID = "USER_ID";

        public static String MOBILE_NUMBER = "MOBILE_NUMBER";

        public static String EMAIL_ID = "EMAIL_ID";

        public static String TYPE = "TYPE";

        public static String STATUS = "STATUS";

        public static String USER_STATUS = "USER_STATUS";

        public static String USERPASSWORD= "USERPASSWORD";

        public static String REG_SITE_MESSAGE = "REG_SITE_MESSAGE";

        public static String APPSTATUS = "APPSTATUS";

        public static String GENDER = "GENDER";

        public static String USER_NAME = "USER_NAME";

        public static String USER_AGE = "USER_AGE";

        public static String USER_HEIGHT = "USER_HEIGHT";

        public static String USER_WEIGHT = "USER_WEIGHT";

        public static String FACEBOOKID = "FACEBOOKID";

        public static String FACEBOOKNAME = "FACEBOOKNAME";

        public static String FACEBOOKEMAIL = "FACEBOOKEMAIL";

        public static String GENDER_ID ="GENDER_ID";

        public static String RELIGION_ID ="RELIGION_ID";

        public static String NATIONALITY_ID ="NATIONALITY_ID";

        public static String COUNTRT_ID ="COUNTRT_ID";

        public static String PRESNTCOUNTRY ="PRESNTCOUNTRY";

        public static String ISLOGGEDINFACEBOOK ="ISLOGGEDINFACEBOOK";

        public static String CONTINUEWITHNAME ="CONTINUEWITHNAME";

        public static String COUNTRY_FLAG = "COUNTRY_FLAG";

        /**
         * The field is named HIDEORUNHIDE but the stored key is "HIDEUNHIDE"; changing the string
         * would orphan values already saved.
         */
        public static String HIDEORUNHIDE = "HIDEUNHIDE";

        public static String NotifictionID= "NotifictionID";

        /**
         * The stored key ends in lowercase "count", unlike the field name, and keys are
         * case-sensitive.
         */
        public static String Notifiction_COUNT= "Notifiction_count";

        public static String COUNTRY_CODE= "COUNTRY_CODE";

        public static String RVcount= "RVcount";

        public static String PROFILE_POHOTO = "PROFILE_POHOTO";

        /**
         * Set to false once a profile deletion succeeds, just before the app restarts at the
         * landing screen.
         */
        public static String LOGGEDIN = "LOGGEDIN";

    }

}
