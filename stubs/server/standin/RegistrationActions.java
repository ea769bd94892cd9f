package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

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
            Member m = req.me() != null ? req.me() : bySession(req);
            if (m == null) {
                return StandInService.error(1, "Unknown member");
            }
            if (m.otp == null || req.i("otp") != Integer.parseInt(m.otp)) {
                return StandInService.error(1, "The OTP you entered is wrong");
            }
            m.otp = null;
            // otptype 2 is the e-mail check; 1 (registration) and 3 verify the mobile number.
            if (m.pagestatus == (req.p("otptype").equals("2") ? 4 : 2)) {
                m.pagestatus = 0;
            }
            return StandInService.ok("Verified");
        });
        s.action("ResendOTP", req -> {
            Member m = bySession(req);
            for (Member o : req.store.members) {
                if (m == null && !o.deleted && (req.p("data").equalsIgnoreCase(o.email)
                        || req.p("data").equals(o.mobile) && req.p("mobcode").equals(o.mobcode))) {
                    m = o;
                }
            }
            if (m == null) {
                return StandInService.error(1, "Unknown member");
            }
            newOtp(m);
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
        m.registered = System.currentTimeMillis();
        req.store.members.add(m);
        newOtp(m);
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
        JsonArray data = new JsonArray();
        for (JsonElement e : step.getAsJsonArray("fields")) {
            JsonObject row = e.getAsJsonObject();
            List<String> value = m.profile.getOrDefault(row.get("fieldname").getAsString(), new ArrayList<>());
            row.add("value", new Gson().toJsonTree(value));
            if (!row.get("field").getAsString().startsWith("text")) {
                JsonArray options = req.store.options(row.get("fieldname").getAsString());
                for (JsonElement option : options) {
                    option.getAsJsonObject().addProperty("status", value.contains(option.getAsJsonObject().get("val").getAsString()) ? 1 : 0);
                }
                row.add("options", options);
            }
            data.add(row);
        }
        JsonObject button = new JsonObject();
        button.addProperty("field", "button");
        button.addProperty("fieldname", "submit");
        button.addProperty("label", type == steps.size() ? "Finish" : "Continue");
        button.addProperty("color", "#00796B");
        button.addProperty("apiname", "CreateProfileDinamic");
        button.add("value", new JsonArray());
        data.add(button);
        JsonObject o = StandInService.ok("");
        o.addProperty("totalsteps", steps.size());
        o.addProperty("skip", step.get("skip").getAsBoolean());
        o.add("data", data);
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
                m.profile.put(e.getKey(), v.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(v.split(","))));
            }
        }
        if (m.regstep > 0) {
            m.regstep = m.regstep < steps.size() ? m.regstep + 1 : 0;
        }
        return StandInService.ok("Saved");
    }

    private static Member bySession(Req req) {
        String id = req.store.sessions.get(req.p("table_id"));
        return id == null ? null : req.store.member(id);
    }

    private static void newOtp(Member m) {
        m.otp = String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000));
        StandInService.log("OTP for " + m.id + " (+" + m.mobcode + " " + m.mobile + ", " + m.email + "): " + m.otp);
    }
}
