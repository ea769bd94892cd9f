// Part of the stand-in for the app's web service (which can't be had; see StandInService).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The stand-in service's answers for registration and profile creation (issue: Register).
 * getApiRegister creates the member (the e-mail travels in `verifycontact`); the password and date of
 * birth follow through CreateProfileDinamic; the profile-creation steps come from data/profilecreation.json.
 */
final class RegistrationActions {

    private RegistrationActions() {
    }

    static void register(StandInService s) {
        s.action("getApiRegister", RegistrationActions::create);
        s.action("PostOtp", req -> {
            Member m = req.session();
            if (m == null) {
                return StandInService.signedOut();
            }
            if (m.otp == null || req.i("otp") != Integer.parseInt(m.otp)) {
                return StandInService.error(1, "The OTP you entered is wrong");
            }
            m.otp = null;
            // otptype 2 is the e-mail check; 1 (registration) and 3 verify the mobile number.
            if (req.p("otptype").equals("2")) {
                m.emailVerified = true;
            } else {
                m.mobileVerified = true;
            }
            return StandInService.ok("Verified");
        });
        s.action("ResendOTP", req -> {
            Member m = req.session();
            for (Member o : req.store.members) {
                if (m == null && !o.deleted && (req.p("data").equalsIgnoreCase(o.email)
                        || req.p("data").equals(o.mobile) && req.p("mobcode").equals(o.mobcode))) {
                    m = o;
                }
            }
            if (m == null) {
                return StandInService.error(1, "Unknown member");
            }
            m.newOtp();
            return StandInService.ok("A new OTP has been sent");
        });
        s.action("profilecreation", RegistrationActions::form);
        s.action("CreateProfileDinamic", RegistrationActions::save);
        s.action("skip", req -> {
            Member m = req.me();
            JsonArray steps = req.store.file("profilecreation").getAsJsonArray("steps");
            if (m == null || m.regstep < 1) {
                return StandInService.error(1, "No step to skip");
            }
            if (!steps.get(m.regstep - 1).getAsJsonObject().get("skip").getAsBoolean()) {
                return StandInService.error(1, "This step can't be skipped");
            }
            m.regstep = m.regstep < steps.size() ? m.regstep + 1 : 0;
            return StandInService.ok("Skipped");
        });
        s.page("/terms", (req, rest) -> StandInService.Reply.html("<html><body><h3>Terms and conditions</h3>"
                + "<p>By registering you confirm that the details you give are true and that you are looking for a marriage partner.</p>"
                + "<p>Your profile is shown to members of the other gender. You can hide or delete it at any time in Settings.</p></body></html>"));
    }

    private static JsonObject create(Req req) {
        String name = req.p("name").trim(), gender = req.p("gender"), mobile = req.p("mobile").trim();
        String code = req.p("mobile_code"), email = req.p("verifycontact").trim();
        if (name.isEmpty() || mobile.isEmpty() || email.isEmpty() || !(gender.equals("Male") || gender.equals("Female"))) {
            return StandInService.error(1, "Please fill in your name, gender, mobile number and e-mail");
        }
        for (Member o : req.store.members) {
            if (!o.deleted && mobile.equals(o.mobile) && code.equals(o.mobcode)) {
                return StandInService.error(1, "This mobile number is already registered");
            }
        }
        if (req.store.member(email) != null) {
            return StandInService.error(1, "This e-mail is already registered");
        }
        Member m = new Member();
        do {
            m.id = "KN" + (3000 + req.store.nextId());
        } while (req.store.member(m.id) != null);
        m.name = name;
        m.gender = gender;
        m.mobile = mobile;
        m.mobcode = code;
        m.email = email;
        m.mobileVerified = false;
        m.emailVerified = false;
        m.registered = System.currentTimeMillis();
        req.store.members.add(m);
        m.newOtp();
        JsonObject o = StandInService.ok("Registered");
        o.addProperty("userid", m.id);
        o.addProperty("table_id", req.store.newSession(m));
        return o;
    }

    /** One profile-creation step as a form (rows as in EditProfile, the last row the button). */
    private static JsonObject form(Req req) {
        Member m = req.me();
        JsonArray steps = req.store.file("profilecreation").getAsJsonArray("steps");
        int type = req.i("type");
        if (m == null || type < 1 || type > steps.size()) {
            return StandInService.error(1, "No such step");
        }
        m.regstep = type;
        JsonObject step = steps.get(type - 1).getAsJsonObject();
        List<JsonObject> fields = new ArrayList<>();
        for (JsonElement e : step.getAsJsonArray("fields")) {
            fields.add(e.getAsJsonObject());
        }
        JsonObject o = StandInService.ok("");
        o.addProperty("totalsteps", steps.size());
        o.addProperty("skip", step.get("skip").getAsBoolean());
        o.add("data", EditActions.rows(req, m, fields, type == steps.size() ? "Finish" : "Continue", "CreateProfileDinamic"));
        return o;
    }

    /** Stores the posted fields into the member's profile; on an open step, its required fields must be filled. */
    private static JsonObject save(Req req) {
        Member m = req.me();
        if (m == null) {
            return StandInService.error(1, "Unknown member");
        }
        JsonObject data = req.json("data");
        JsonArray steps = req.store.file("profilecreation").getAsJsonArray("steps");
        if (m.regstep > 0) {
            for (JsonElement e : steps.get(m.regstep - 1).getAsJsonObject().getAsJsonArray("fields")) {
                JsonObject row = e.getAsJsonObject();
                JsonElement v = data.get(row.get("fieldname").getAsString());
                if (row.get("required").getAsBoolean() && (v == null || v.getAsString().trim().isEmpty())) {
                    return StandInService.error(1, "Please fill in " + row.get("label").getAsString());
                }
            }
        }
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            String v = e.getValue().getAsString().trim();
            if ((e.getKey().equals("password") || e.getKey().equals("dob")) && v.isEmpty()) {
                return StandInService.error(1, "Please fill in " + e.getKey());
            }
            if (e.getKey().equals("dob")) {
                try {
                    LocalDate.parse(v);
                } catch (Exception x) {
                    return StandInService.error(1, "Invalid date of birth");
                }
            }
        }
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            String v = e.getValue().getAsString().trim();
            if (e.getKey().equals("password")) {
                m.password = v;
            } else if (e.getKey().equals("dob")) {
                m.dob = v;
            } else {
                m.profile.put(e.getKey(), EditActions.values(req, e.getKey(), v));
            }
        }
        if (m.regstep > 0) {
            m.regstep = m.regstep < steps.size() ? m.regstep + 1 : 0;
        }
        return StandInService.ok("Saved");
    }
}
