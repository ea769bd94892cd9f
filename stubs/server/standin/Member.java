// Part of the stand-in for the app's web service (which can't be had; see StandInService).
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/** A member as the stand-in service keeps it; seeded from data/members.json. */
public class Member {

    public String id;
    public String name;
    public String email;
    public String mobile;
    public String mobcode = "91";
    public String password;
    /** "Male" or "Female". */
    public String gender;
    /** yyyy-MM-dd */
    public String dob;
    public boolean premium;
    public boolean hidden;
    public boolean deleted;
    public boolean online;
    public boolean differentlyAbled;
    /** False from registration until the OTP sent to the mobile number / the e-mail is entered; seeded members are verified. */
    public boolean mobileVerified = true, emailVerified = true;
    public String otp;
    /** The profile-creation step the member is on after registering (see profilecreation); 0 when none. */
    public int regstep;
    public String facebookId;
    /** The invite code the member added (invitecode). */
    public String inviteCode;
    /** Alert settings by type (data/alerts.json) that the member changed from the default. */
    public Map<String, Integer> alerts = new HashMap<>();
    /** 0 everyone, 1 on request, 2 with a password; see PhotoPrivacy. */
    public int photoPrivacy;
    public String photoPassword = "";
    /** With a photo password: photos shown anyway to members whose interest this one accepted / to premium members. */
    public boolean photoToAccepted, photoToPremium;
    public long registered;
    public long lastLogin;
    public List<Photo> photos = new ArrayList<>();
    /** Profile fields by form fieldname (the same names in the search, edit and registration forms). */
    public Map<String, List<String>> profile = new HashMap<>();

    public static class Photo {
        public int id;
        /** Path on this service, e.g. /photos/KN1001-1.png or /uploads/7 */
        public String path;
    }

    public int age() {
        if (dob == null || dob.length() < 4) {
            return 0;
        }
        return java.time.Period.between(java.time.LocalDate.parse(dob), java.time.LocalDate.now()).getYears();
    }

    /** Sends a new OTP (to the service's log). */
    public void newOtp() {
        otp = String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000));
        StandInService.log("OTP for " + id + " (+" + mobcode + " " + mobile + ", " + email + "): " + otp);
    }

    /** The first value of a profile field, "" when unset. */
    public String field(String name) {
        List<String> values = profile.get(name);
        return values == null || values.isEmpty() ? "" : values.get(0);
    }
}
