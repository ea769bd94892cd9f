/*
 * Declares, for Retrofit, every request the app makes to one server path, "va2/mobapps", which is
 * resolved against the base URL of whatever Retrofit instance implements this interface. Each
 * method chooses its operation through its first parameter, sent as the "action" query value, and
 * all methods except getApi also send "table_id". Calling a method only builds a Call<JsonObject>.
 * Nothing goes over the network until the caller runs execute() or enqueue() on that Call, and the
 * reply body comes back as a Gson JsonObject.
 */
package com.lorvobex.webservicehelper;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Web_Interface {
    /**
     * Sign-up request. Although it is a POST, all twelve values travel in the query string and
     * nothing is placed in the body. mobile_code is a primitive int, so it is always sent; 0
     * becomes "mobile_code=0". A String argument passed as null is dropped from the URL by
     * Retrofit rather than sent as an empty value.
     */
    @POST("va2/mobapps")
    Call<JsonObject> getApiRegister(
            @Query("action") String action,
            @Query("name") String name,
            @Query("gender") String gender,
            @Query("mobile_code") int mobile_code,
            @Query("mobile") String mobile,
            @Query("deviceid") String deviceid,
            @Query("apptype") String apptype,
            @Query("regsite") String regsite,
            @Query("firebaseRegID") String firebaseRegID,
            @Query("verifycontact") String verifycontact,
            @Query("fb_auth_uid") String fb_auth_uid,
            @Query("table_id") String table_id);

    /**
     * Sent as a GET, so every value, including otp, is in the URL. Here otp and apptype are ints,
     * unlike the String apptype of the POST sign-up calls, so callers must parse text first; a
     * typed "0123" parses to 123 and is sent as "otp=123". The Java parameter mobile goes out
     * under the key "MobileNumber".
     */
    @GET("va2/mobapps")
    Call<JsonObject> PostOtp(
            @Query("action") String action,
            @Query("otp") int otp,
            @Query("deviceid") String deviceid,
            @Query("apptype") int apptype,
            @Query("MobileNumber") String mobile,
            @Query("mobcode") String mobcode,
            @Query("otptype") String otptype,
            @Query("userid") String userid,
            @Query("table_id") String table_id);

    /**
     * All five values are Strings, so any of them may be null and is then left out of the URL
     * entirely.
     */
    @POST("va2/mobapps")
    Call<JsonObject> ResendOTP(
            @Query("action") String action,
            @Query("data") String data,
            @Query("mobcode") String mobcode,
            @Query("type") String type,
            @Query("table_id") String table_id);

    /**
     * The phone number is sent under the key "MobileNumber" and the code as a String "mobcode",
     * whereas getApiRegister uses "mobile" and an int "mobile_code". The Java parameter app_type
     * still goes out as "apptype".
     */
    @POST("va2/mobapps")
    Call<JsonObject> PostMobile(
            @Query("action") String action,
            @Query("MobileNumber") String MobileNumber,
            @Query("mobcode") String mobcode,
            @Query("deviceid") String deviceid,
            @Query("firebaseRegID") String firebaseRegID,
            @Query("apptype") String app_type,
            @Query("regsite") String regsite,
            @Query("table_id") String table_id);


    /**
     * Uses the same key names as PostMobile, but with mailId in place of the phone fields.
     * Retrofit appends query values in parameter order, so here "firebaseRegID" comes after
     * "apptype" in the URL.
     */
    @POST("va2/mobapps")
    Call<JsonObject> PostEmail(
            @Query("action") String action,
            @Query("mailId") String mailId,
            @Query("deviceid") String deviceid,
            @Query("apptype") String app_type,
            @Query("firebaseRegID") String firebaseRegID,
            @Query("regsite") String regsite,
            @Query("table_id") String table_id);


    @FormUrlEncoded
    @POST("va2/mobapps")
    Call<JsonObject> PostCreateprofileTwo(@Field("action") String action,
                                          @Field("userid") String userid,
                                          @Field("ReligiousID") String ReligiousID,
                                          @Field("hijabStatus") String hijabStatus,
                                          @Field("PrayID") String PrayID,
                                          @Field("Convertstatus") String Convertstatus,
                                          @Field("HalalStatus") String HalalStatus,
                                          @Query("table_id") String table_id);

    /**
     * GET with seventeen String query values. Each bound of a range is a separate parameter, so an
     * age range of 25 to 30 goes out as "minAge=25" and "maxAge=30", with no check here that one
     * bound is below the other. Key casing must be kept exactly as written, e.g. "minHeight" but
     * "maxheight".
     */
    @GET("va2/mobapps")
    Call<JsonObject> PostPartnerPreference(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("minAge") String minAge,
            @Query("maxAge") String maxAge,
            @Query("minHeight") String minHeight,
            @Query("maxheight") String maxheight,
            @Query("MaritalStatusID") String MaritalStatusID,
            @Query("EducationID") String EducationID,
            @Query("OccupationID") String OccupationID,
            @Query("ReligionID") String ReligionID,
            @Query("CastID") String CastID,
            @Query("PE_Country") String PE_Country,
            @Query("PE_State") String PE_State,
            @Query("PE_City") String PE_City,
            @Query("ComplexionID") String ComplexionID,
            @Query("ExpetationID") String ExpetationID,
            @Query("table_id") String table_id);

    /**
     * Sent as a GET with nine String values. Profilediscription is free text carried in the query
     * string, so Retrofit percent-encodes it and its full length adds to the URL; if it is null,
     * the key is omitted.
     */
    @GET("va2/mobapps")
    Call<JsonObject> PostcreateProfileFour(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("HopingToMarry") String HopingToMarry,
            @Query("MoveAbrodForMarriageStatus") String MoveAbrodForMarriageStatus,
            @Query("SmokeStatus") String SmokeStatus,
            @Query("DrinkStatus") String DrinkStatus,
            @Query("eatingHabitStatus") String eatingHabitStatus,
            @Query("Profilediscription") String Profilediscription,
            @Query("table_id") String table_id);

    /**
     * Twelve String query values sent as a GET. Present and native locations each take a country,
     * state and city, and the keys keep their exact casing, e.g. "Nativecity" next to
     * "NativeState".
     */
    @GET("va2/mobapps")
    Call<JsonObject> PostcreateProfileThree(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("EducationID") String EducationID,
            @Query("QualificationID") String QualificationID,
            @Query("OccupationStatus") String OccupationStatus,
            @Query("PresentCountry") String PresentCountry,
            @Query("PresentState") String PresentState,
            @Query("PresentCity") String PresentCity,
            @Query("NativeCountry") String NativeCountry,
            @Query("NativeState") String NativeState,
            @Query("Nativecity") String Nativecity,
            @Query("table_id") String table_id);

    /**
     * Fifteen String query values sent as a GET. height and weight are plain Strings, so the URL
     * contains them exactly as the caller formats them, and any null value is omitted instead of
     * being sent empty.
     */
    @GET("va2/mobapps")
    Call<JsonObject> PostcreateProfileOne(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("complexionID") String complexionID,
            @Query("height") String height,
            @Query("weight") String weight,
            @Query("physicalStatusID") String physicalStatusID,
            @Query("DisabilityDetails") String DisabilityDetails,
            @Query("matialStatus") String matialStatus,
            @Query("haveChild") String haveChild,
            @Query("MotherTongueID") String MotherTongueID,
            @Query("CasteID") String CasteID,
            @Query("EthnicityGroupID") String EthnicityGroupID,
            @Query("FinantialStatusID") String FinantialStatusID,
            @Query("LanguageKnown") String LanguageKnown,
            @Query("table_id") String table_id);


    /**
     * Instead of one parameter per field, the values travel inside a single JsonObject sent as the
     * "data" query value. Retrofit turns the object into a String with its string conversion and
     * percent-encodes it into the URL, so the content lands in the query string, not in a request
     * body.
     */
    @POST("va2/mobapps")
    Call<JsonObject> CreateProfileDinamic(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("data") JsonObject body,
            @Query("table_id") String table_id,
            @Query("deviceid") String Deviceid,
            @Query("devicetype") String Devicetype,
            @Query("firebaseRegID") String firebaseRegID);

    @FormUrlEncoded
    @POST("va2/mobapps")
    Call<JsonObject> PostLogin(
            @Query("action") String action,
            @Query("userid") String userid,
            @Field("password") String password,
            @Query("deviceid") String deviceid,
            @Query("devicetype") String Devicetype,
            @Query("firebaseRegID") String firebaseRegID,
            @Query("table_id") String table_id);

    /**
     * The largest request here: forty-four String query values. They are passed by position and
     * many neighbours share the String type, so two swapped arguments still compile and are only
     * noticed by their effect. Any filter the caller leaves null is omitted from the URL, which
     * keeps unused filters out of the request.
     */
    @POST("va2/mobapps")
    Call<JsonObject> PostSearch(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("pageNo") String pageNo,
            @Query("ageFrom") String ageFrom,
            @Query("ageTo") String ageTo,
            @Query("heightFrom") String heightFrom,
            @Query("heightTo") String heightTo,
            @Query("religionId") String religionId,
            @Query("casteid") String casteid,
            @Query("presentCountryIds") String presentCountryIds,

            @Query("nationalityIds") String nationalityIds,
            @Query("stateid") String stateid,
            @Query("cityid") String cityid,
            @Query("districtId") String districtId,
            @Query("locationtype") String locationtype,
            @Query("maritalStatusIds") String maritalStatusIds,
            @Query("childrenStatusIds") String childrenStatusIds,
            @Query("educationIds") String educationIds,
            @Query("professionIds") String professionIds,
            @Query("employmentTypeIds") String employmentTypeIds,

            @Query("financialStatusIds") String financialStatusIds,
            @Query("ethinicityIds") String ethinicityIds,
            @Query("physicalStatusIds") String physicalStatusIds,
            @Query("bodyTypeIds") String bodyTypeIds,
            @Query("weightFrom") String weightFrom,

            @Query("weightTo") String weightTo,
            @Query("eatingHabitsIds") String eatingHabitsIds,
            @Query("drinkingHabitsIds") String drinkingHabitsIds,
            @Query("smokingHabitsIds") String smokingHabitsIds,
            @Query("complexionIds") String complexionIds,

            @Query("religiousnessIds") String religiousnessIds,
            @Query("namazzIds") String namazzIds,
            @Query("starIds") String starIds,
            @Query("clearStarIds") String clearStarIds,
            @Query("marsOmenIds") String marsOmenIds,

            @Query("showWithPhoto") String showWithPhoto,
            @Query("sortBy") String sortBy,
            @Query("saveSearch") String saveSearch,
            @Query("saveSearchname") String saveSearchname,
            @Query("type") String type,
            @Query("gender") String gender,
            @Query("distanceFrom") String distanceFrom,
            @Query("distanceTo") String distanceTo,
            @Query("table_id") String table_id);

    /**
     * Carries the search criteria in one JsonObject under "data", the same pattern as
     * CreateProfileDinamic. pageNo is a String here, unlike the int page numbers of MyMatches and
     * ViewProfile.
     */
    @POST("va2/mobapps")
    Call<JsonObject> SearchDynamic(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("data") JsonObject body,
            @Query("pageNo") String pageNo,
            @Query("table_id") String table_id);

    /**
     * Overload of the previous method that adds savesearchid. Java picks between the two by
     * argument count (six here against five), and Retrofit parses and caches each overload's
     * annotations separately.
     */
    @POST("va2/mobapps")
    Call<JsonObject> SearchDynamic(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("data") JsonObject body,
            @Query("pageNo") String pageNo,
            @Query("savesearchid") String savesearchid,
            @Query("table_id") String table_id);


    /**
     * The only call without table_id: a GET whose URL carries nothing but the action value.
     */
    @GET("va2/mobapps")
    Call<JsonObject> getApi(
            @Query("action") String action);

    /**
     * Sends religionid and veriantid together with userid; any of these Strings may be null and is
     * then left out.
     */
    @POST("va2/mobapps")
    Call<JsonObject> getApiCast(
            @Query("action") String action,
            @Query("religionid") String religionid,
            @Query("veriantid") String veriantid,
            @Query("userid") String userid,
            @Query("table_id") String table_id);

    /**
     * Shares the three-value shape (action, userid, table_id) with getUserDetails, helpandsupport,
     * skip, photouploadget, paymentsuccess, getPhotos and others below. On the wire, these calls
     * are told apart only by the action value the caller supplies.
     */
    @POST("va2/mobapps")
    Call<JsonObject> apicalltips(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("table_id") String table_id);

    @POST("va2/mobapps")
    Call<JsonObject> getUserDetails(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("table_id") String table_id);


    /**
     * type is an int, so it is always present; passing 2 sends "type=2". EditProfile has exactly
     * the same parameter list and key names.
     */
    @POST("va2/mobapps")
    Call<JsonObject> profilecreation(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("type") int type,
            @Query("table_id") String table_id);

    @POST("va2/mobapps")
    Call<JsonObject> helpandsupport(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("table_id") String table_id);

    /**
     * userid and loginid are separate keys. pageno is an int and always sent, so the first page
     * number is whatever value the caller starts from.
     */
    @POST("va2/mobapps")
    Call<JsonObject> ViewProfile(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("loginid") String loginid,
            @Query("pageno") int pageno,
            @Query("table_id") String table_id);

    /**
     * The key is "pageNo" with a capital N, while ViewProfile, explore and chatapi use "pageno".
     * The two spellings are different query keys.
     */
    @POST("va2/mobapps")
    Call<JsonObject> MyMatches(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("pageNo") int pageNo,
            @Query("type") String type,
            @Query("table_id") String table_id);

    /**
     * Same identity keys as ViewProfile, plus deviceid in place of a page number.
     */
    @POST("va2/mobapps")
    Call<JsonObject> ContactDetails(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("loginid") String loginid,
            @Query("deviceid") String deviceid,
            @Query("table_id") String table_id);

    /**
     * Uses the same deviceid, devicetype and firebaseRegID keys as PostLogin, but identifies the
     * account by facebook_id and email instead of userid and a password.
     */
    @POST("va2/mobapps")
    Call<JsonObject> facebookLogin(
            @Query("action") String action,
            @Query("facebook_id") String facebook_id,
            @Query("email") String email,
            @Query("deviceid") String deviceid,
            @Query("devicetype") String devicetype,
            @Query("firebaseRegID") String firebaseRegID,
            @Query("table_id") String table_id);

    /**
     * Matches profilecreation key for key, including the always-present int type.
     */
    @POST("va2/mobapps")
    Call<JsonObject> EditProfile(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("type") int type,
            @Query("table_id") String table_id);

    @POST("va2/mobapps")
    Call<JsonObject> skip(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("table_id") String table_id);

    /**
     * Both type and page are ints, so both always appear in the URL even when they are 0, e.g.
     * "page=0".
     */
    @POST("va2/mobapps")
    Call<JsonObject> GetNotification(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("type") int type,
            @Query("page") int page,
            @Query("table_id") String table_id);

    /**
     * Uses the key "appType" with a capital T, which is a different query key from the "apptype"
     * used by the sign-up calls.
     */
    @POST("va2/mobapps")
    Call<JsonObject> MenuList(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("appType") int appType,
            @Query("table_id") String table_id);

    /**
     * Sends only version and os as Strings, with no user identity.
     */
    @POST("va2/mobapps")
    Call<JsonObject> ForceUpgate(
            @Query("action") String action,
            @Query("version") String version,
            @Query("os") String os,
            @Query("table_id") String table_id);

    /**
     * siteid is an int and always sent; currency is a String and is omitted when null.
     */
    @POST("va2/mobapps")
    Call<JsonObject> MembershipDetails(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("siteid") int siteid,
            @Query("currency") String currency,
            @Query("table_id") String table_id);

    /**
     * devicetype is an int here but a String in PostLogin and facebookLogin; either way it ends up
     * as text in the URL.
     */
    @POST("va2/mobapps")
    Call<JsonObject> Logout(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("devicetype") int devicetype,
            @Query("table_id") String table_id);

    /**
     * Same JsonObject-in-query pattern as CreateProfileDinamic. The whole params object is encoded
     * into the URL, so larger edits make the URL longer.
     */
    @POST("va2/mobapps")
    Call<JsonObject> EditProfilePost(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("data") JsonObject params,
            @Query("table_id") String table_id);

    /**
     * planamount is a String and is sent exactly as formatted, so "499.00" stays "499.00" and is
     * not normalised into a number.
     */
    @POST("va2/mobapps")
    Call<JsonObject> ConfirmPayment(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("planid") String planid,
            @Query("planamount") String planamount,
            @Query("plancurrency") String plancurrency,
            @Query("table_id") String table_id);

    @POST("va2/mobapps")
    Call<JsonObject> photouploadget(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("table_id") String table_id);

    /**
     * imageid is an int; passing 15 sends "imageid=15".
     */
    @POST("va2/mobapps")
    Call<JsonObject> Deleteimage(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("imageid") int imageid,
            @Query("table_id") String table_id);

    /**
     * Same key set as ContactStatus: the caller's userid plus the loginid being looked up.
     */
    @POST("va2/mobapps")
    Call<JsonObject> SearchID(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("loginid") String loginid,
            @Query("table_id") String table_id);


    /**
     * partnerid is declared after table_id, so it comes last in the URL, because query order
     * follows parameter order.
     */
    @POST("va2/mobapps")
    Call<JsonObject> insertviewprofiles(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("table_id") String table_id,
            @Query("partnerid") String partnerid);


    /**
     * notificationId is an int and is always included, even when 0.
     */
    @POST("va2/mobapps")
    Call<JsonObject> DeleteNotification(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("notificationId") int notificationId,
            @Query("table_id") String table_id);

    /**
     * reason and feedback are free text percent-encoded into the query string; a null feedback
     * removes that key.
     */
    @POST("va2/mobapps")
    Call<JsonObject> DeleteProfile(
            @Query("action") String action,
            @Query("reason") String reason,
            @Query("userid") String userid,
            @Query("feedback") String feedback,
            @Query("table_id") String table_id);

    /**
     * Carries code, email and type as Strings, with no userid.
     */
    @POST("va2/mobapps")
    Call<JsonObject> GetForgotPassword(
            @Query("action") String action,
            @Query("code") String code,
            @Query("email") String email,
            @Query("type") String type,
            @Query("table_id") String table_id);

    /**
     * Paging call with an int pageno under the lower-case key.
     */
    @POST("va2/mobapps")
    Call<JsonObject> explore(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("pageno") int pageno,
            @Query("table_id") String table_id);

    /**
     * pagestatus is an int that is always sent; partnerid comes last, after table_id.
     */
    @POST("va2/mobapps")
    Call<JsonObject> defaultapi(
            @Query("action") String action,
            @Query("pagestatus") int pagestatus,
            @Query("userid") String userid,
            @Query("table_id") String table_id,
            @Query("partnerid") String partnerid);

    @POST("va2/mobapps")
    Call<JsonObject> paymentsuccess(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("table_id") String table_id);

    /**
     * Sends the pair userid and partnerid, the same pair as clearmessage.
     */
    @POST("va2/mobapps")
    Call<JsonObject> webchatpageheader(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("partnerid") String partnerid,
            @Query("table_id") String table_id);

    /**
     * Same paging shape as explore: an int pageno plus userid.
     */
    @POST("va2/mobapps")
    Call<JsonObject> chatapi(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("pageno") int pageno,
            @Query("table_id") String table_id);

    /**
     * Second mixed method: both password values go in the form body, while action, userid and
     * table_id stay in the URL.
     */
    @FormUrlEncoded
    @POST("va2/mobapps")
    Call<JsonObject> ChangePassword(
            @Query("action") String action,
            @Field("currentpassword") String currentpassword,
            @Field("newpassword") String newpassword,
            @Query("userid") String userid,
            @Query("table_id") String table_id);

    /**
     * code is declared after table_id and therefore comes last in the URL.
     */
    @POST("va2/mobapps")
    Call<JsonObject> invitecode(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("table_id") String table_id,
            @Query("code") String code);

    /**
     * Uses the keys "mobile" and "mobcode", which is neither the sign-up pair ("mobile",
     * "mobile_code") nor the PostMobile pair ("MobileNumber", "mobcode").
     */
    @POST("va2/mobapps")
    Call<JsonObject> editmobilenumber(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("mobile") String mobile,
            @Query("mobcode") String mobcode,
            @Query("deviceid") String deviceid,
            @Query("table_id") String table_id);

    /**
     * Carries no userid; the account is identified by emailaddress and uniqueid.
     */
    @POST("va2/mobapps")
    Call<JsonObject> googleauth(
            @Query("action") String action,
            @Query("emailaddress") String emailaddress,
            @Query("uniqueid") String uniqueid,
            @Query("table_id") String table_id);


    /**
     * Another JsonObject sent whole under the "data" query key, turned into a String the same way
     * as in EditProfilePost.
     */
    @POST("va2/mobapps")
    Call<JsonObject> OnChnageEdit(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("data") JsonObject data,
            @Query("table_id") String table_id);

    /**
     * Shares the (action, userid, profileID, table_id) shape with photopasswordview,
     * photoPasswordrequestPost, photorequestPost, cancelIntresrst and Close. The action value
     * alone decides which of these operations runs.
     */
    @POST("va2/mobapps")
    Call<JsonObject> intrestsentPost(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("profileID") String profileID,
            @Query("table_id") String table_id);

    /**
     * status is a String here, whereas Shortlist and Blockunblock send status as an int.
     */
    @POST("va2/mobapps")
    Call<JsonObject> acceptAndDeclinePost(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("profileID") String profileID,
            @Query("status") String status,
            @Query("table_id") String table_id);

    @POST("va2/mobapps")
    Call<JsonObject> photopasswordview(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("profileID") String profileID,
            @Query("table_id") String table_id);

    @POST("va2/mobapps")
    Call<JsonObject> photoPasswordrequestPost(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("profileID") String profileID,
            @Query("table_id") String table_id);

    /**
     * requestid comes before userid, and partnerid is used instead of profileID.
     */
    @POST("va2/mobapps")
    Call<JsonObject> photoprotectAccept(
            @Query("action") String action,
            @Query("requestid") String requestid,
            @Query("userid") String userid,
            @Query("partnerid") String partnerid,
            @Query("table_id") String table_id);

    @POST("va2/mobapps")
    Call<JsonObject> photorequestPost(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("profileID") String profileID,
            @Query("table_id") String table_id);

    /**
     * Same four keys as intrestsentPost; only the action value differs on the wire.
     */
    @POST("va2/mobapps")
    Call<JsonObject> cancelIntresrst(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("profileID") String profileID,
            @Query("table_id") String table_id);

    @POST("va2/mobapps")
    Call<JsonObject> getPhotos(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("table_id") String table_id);

    /**
     * type is an int and always sent.
     */
    @POST("va2/mobapps")
    Call<JsonObject> blurMyPhoto(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("type") int type,
            @Query("table_id") String table_id);

    /**
     * address and personname are free text carried in the query string and percent-encoded there;
     * a null value drops its key.
     */
    @POST("va2/mobapps")
    Call<JsonObject> DoorstopCollection(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("sitevalue") String sitevalue,
            @Query("personname") String personname,
            @Query("mobilenumber") String mobilenumber,
            @Query("countryid") String countryid,
            @Query("address") String address,
            @Query("table_id") String table_id);

    /**
     * Paging call with an int value under the capital-N key "pageNo".
     */
    @POST("va2/mobapps")
    Call<JsonObject> MarryDifferentAbled(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("pageNo") int pageNo,
            @Query("table_id") String table_id);

    @POST("va2/mobapps")
    Call<JsonObject> ContactStatus(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("loginid") String loginid,
            @Query("table_id") String table_id);

    @POST("va2/mobapps")
    Call<JsonObject> getSavedSearch(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("table_id") String table_id);

    /**
     * Takes only savesearchid, with no userid, as does SavesearchEdits.
     */
    @POST("va2/mobapps")
    Call<JsonObject> savesearchdelete(
            @Query("action") String action,
            @Query("savesearchid") String savesearchid,
            @Query("table_id") String table_id);

    @POST("va2/mobapps")
    Call<JsonObject> SavesearchEdits(
            @Query("action") String action,
            @Query("savesearchid") String savesearchid,
            @Query("table_id") String table_id);

    /**
     * Differs from SavesearchEdits only by also sending userid.
     */
    @POST("va2/mobapps")
    Call<JsonObject> SavesearchEdit(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("savesearchid") String savesearchid,
            @Query("table_id") String table_id);

    /**
     * The saved-search id goes under the key "searchid", not "savesearchid", and the Java
     * parameter pageno is sent as "pageNo".
     */
    @POST("va2/mobapps")
    Call<JsonObject> SavesearchResults(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("searchid") String searchid,
            @Query("pageNo") int pageno,
            @Query("table_id") String table_id);

    /**
     * The key "CountryId" is mixed case; getCity uses "StateID", with its own casing.
     */
    @POST("va2/mobapps")
    Call<JsonObject> getState(
            @Query("action") String action,
            @Query("CountryId") String CountryId,
            @Query("table_id") String table_id);

    @POST("va2/mobapps")
    Call<JsonObject> getCity(
            @Query("action") String action,
            @Query("StateID") String StateID,
            @Query("table_id") String table_id);

    /**
     * type is a String and status an int, so status is always sent.
     */
    @POST("va2/mobapps")
    Call<JsonObject> ManageAlert(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("type") String type,
            @Query("status") int status,
            @Query("table_id") String table_id);

    @POST("va2/mobapps")
    Call<JsonObject> GetManageAlerts(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("table_id") String table_id);


    /**
     * password and profileID are both sent as query values next to userid.
     */
    @POST("va2/mobapps")
    Call<JsonObject> SubmitPhotoPassowrd(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("password") String password,
            @Query("profileID") String profileID,
            @Query("table_id") String table_id);

    /**
     * complaint and cmpltype are Strings; complaint is free text percent-encoded into the URL.
     */
    @POST("va2/mobapps")
    Call<JsonObject> ReportProfile(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("profileID") String profileID,
            @Query("complaint") String complaint,
            @Query("cmpltype") String cmpltype,
            @Query("table_id") String table_id);

    /**
     * status is an int and always sent; the same key "status" is a String in acceptAndDeclinePost
     * and RemoveSearch.
     */
    @POST("va2/mobapps")
    Call<JsonObject> Shortlist(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("profileID") String profileID,
            @Query("status") int status,
            @Query("table_id") String table_id);


    /**
     * expid is passed alongside profileID as a String.
     */
    @POST("va2/mobapps")
    Call<JsonObject> Reminder(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("expid") String expid,
            @Query("profileID") String profileID,
            @Query("table_id") String table_id);

    /**
     * type is declared before userid, so it comes before userid in the URL.
     */
    @POST("va2/mobapps")
    Call<JsonObject> HideProfile(
            @Query("action") String action,
            @Query("type") String type,
            @Query("userid") String userid,
            @Query("table_id") String table_id);

    /**
     * status is a String here.
     */
    @POST("va2/mobapps")
    Call<JsonObject> RemoveSearch(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("profileID") String profileID,
            @Query("status") String status,
            @Query("table_id") String table_id);

    /**
     * Sends eduID as a String next to userid.
     */
    @POST("va2/mobapps")
    Call<JsonObject> Educationlevel(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("eduID") String eduID,
            @Query("table_id") String table_id);

    @POST("va2/mobapps")
    Call<JsonObject> GetSearchdata(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("table_id") String table_id);

    @POST("va2/mobapps")
    Call<JsonObject> UserDisplayStatus(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("table_id") String table_id);

    /**
     * Same four-key shape as intrestsentPost.
     */
    @POST("va2/mobapps")
    Call<JsonObject> Close(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("profileID") String profileID,
            @Query("table_id") String table_id);

    /**
     * status is an int and always present.
     */
    @POST("va2/mobapps")
    Call<JsonObject> Blockunblock(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("profileID") String profileID,
            @Query("status") int status,
            @Query("table_id") String table_id);

    /**
     * Combines ReportProfile's complaint and cmpltype with Blockunblock's int status in one
     * request.
     */
    @POST("va2/mobapps")
    Call<JsonObject> BlockProfilenew(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("profileID") String profileID,
            @Query("complaint") String complaint,
            @Query("cmpltype") String cmpltype,
            @Query("status") int status,
            @Query("table_id") String table_id);

    /**
     * privacy, expressinterestacpt and premiummembers are ints and therefore always sent, while a
     * null password drops only that key.
     */
    @POST("va2/mobapps")
    Call<JsonObject> PhotoPrivacy(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("privacy") int privacy,
            @Query("password") String password,
            @Query("expressinterestacpt") int expressinterestacpt,
            @Query("premiummembers") int premiummembers,
            @Query("table_id") String table_id);

    /**
     * Same userid and partnerid pair as webchatpageheader.
     */
    @POST("va2/mobapps")
    Call<JsonObject> clearmessage(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("partnerid") String partnerid,
            @Query("table_id") String table_id);

    /**
     * type is an int and always sent, together with profileID.
     */
    @POST("va2/mobapps")
    Call<JsonObject> filteraction(
            @Query("action") String action,
            @Query("userid") String userid,
            @Query("profileID") String profileID,
            @Query("type") int type,
            @Query("table_id") String table_id);
}
