// Part of the stand-in for the app's web service (which can't be had; see StandInService).
package standin;

import static standin.StandInService.error;
import static standin.StandInService.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The stand-in service's answers for sign-in, sign-out and the account screens (issues: start and sign in; Settings). */
final class AccountActions {

    private static final JsonObject NO_MEMBER = error(1, "No member with that ID or e-mail");

    private AccountActions() {
    }

    static void register(StandInService s) {
        s.action("PostLogin", req -> {
            Member m = find(req, "userid");
            if (m == null) {
                return NO_MEMBER;
            }
            return req.p("password").equals(m.password) ? signedIn(req, m) : error(1, "Wrong password. Please try again.");
        });
        s.action("facebookLogin", req -> {
            Member m = find(req, "email");
            if (m == null || !req.p("email").equalsIgnoreCase(m.email) || req.p("facebook_id").isEmpty()) {
                return error(1, "No member has registered with this e-mail. Please register first.");
            }
            m.facebookId = req.p("facebook_id");
            return signedIn(req, m);
        });
        s.action("GetForgotPassword", req -> {
            Member m = find(req, "email");
            if (m == null) {
                return NO_MEMBER;
            }
            StandInService.log("password of " + m.id + " mailed to " + m.email + ": " + m.password);
            return ok("Your password has been sent to your registered e-mail address");
        });
        // Ends the session named by table_id (if still open), also when the profile is gone.
        s.action("Logout", req -> {
            req.store.sessions.remove(req.p("table_id"), req.p("userid"));
            return ok("You have logged out");
        });
        s.action("DeleteProfile", req -> {
            Member m = req.me();
            if (m == null) {
                return StandInService.signedOut();
            }
            boolean known = false;
            for (JsonElement r : req.store.file("lists").getAsJsonObject("data").getAsJsonArray("deletereasons")) {
                known |= r.getAsJsonObject().get("id").getAsString().equals(req.p("reason"));
            }
            if (!known) {
                return error(1, "Please select a reason");
            }
            m.deleted = true;
            req.store.sessions.values().removeIf(m.id::equals);
            StandInService.log("profile " + m.id + " deleted, reason " + req.p("reason") + ": " + req.p("feedback"));
            return ok("Your profile has been deleted");
        });
        s.action("ChangePassword", req -> {
            Member m = req.me();
            if (m == null) {
                return StandInService.signedOut();
            }
            if (!req.p("currentpassword").equals(m.password)) {
                return error(1, "Your current password is wrong");
            }
            if (req.p("newpassword").isEmpty()) {
                return error(1, "Please enter a new password");
            }
            m.password = req.p("newpassword");
            return ok("Your password has been changed");
        });
        s.action("HideProfile", req -> {
            Member m = req.me();
            String type = req.p("type");
            if (m == null) {
                return StandInService.signedOut();
            }
            if (!(type.equals("0") || type.equals("1"))) {
                return error(1, "Unknown type");
            }
            m.hidden = type.equals("1");
            return ok(m.hidden ? "Your profile is now hidden" : "Your profile is visible again");
        });
        s.action("GetManageAlerts", req -> {
            Member m = req.me();
            if (m == null) {
                return StandInService.signedOut();
            }
            JsonArray list = req.store.file("alerts").getAsJsonArray("list");
            for (JsonElement e : list) {
                JsonObject a = e.getAsJsonObject();
                a.addProperty("status", m.alerts.getOrDefault(a.get("type").getAsString(), a.get("status").getAsInt()));
            }
            JsonObject o = ok("");
            o.add("data", list);
            return o;
        });
        s.action("ManageAlert", req -> {
            Member m = req.me();
            int status = req.i("status");
            if (m == null) {
                return StandInService.signedOut();
            }
            for (JsonElement e : req.store.file("alerts").getAsJsonArray("list")) {
                JsonObject a = e.getAsJsonObject();
                if ((status == 0 || status == 1) && a.get("type").getAsString().equals(req.p("type"))) {
                    m.alerts.put(req.p("type"), status);
                    return ok(a.get("name").getAsString() + (status == 1 ? " alerts on" : " alerts off"));
                }
            }
            return error(1, "Unknown alert");
        });
        s.action("invitecode", req -> {
            Member m = req.me();
            if (m == null) {
                return StandInService.signedOut();
            }
            for (JsonElement c : req.store.file("invitecodes").getAsJsonArray("list")) {
                if (c.getAsString().equalsIgnoreCase(req.p("code").trim())) {
                    m.inviteCode = c.getAsString();
                    return ok("Invite code added");
                }
            }
            return error(1, "This invite code is not valid");
        });
    }

    /** The member named by a parameter (id or e-mail), or null; never for an empty one. */
    private static Member find(Req req, String param) {
        String key = req.p(param).trim();
        return key.isEmpty() ? null : req.store.member(key);
    }

    /** Opens a session and answers with what the app stores of its member. */
    private static JsonObject signedIn(Req req, Member m) {
        JsonObject d = new JsonObject();
        d.addProperty("userid", m.id);
        d.addProperty("table_id", req.store.newSession(m));
        d.addProperty("name", m.name);
        d.addProperty("mobile", m.mobile);
        d.addProperty("countrycode", m.mobcode);
        d.addProperty("email", m.email);
        d.addProperty("gender", m.gender);
        d.addProperty("photo", m.photos.isEmpty() ? "" : CommonActions.url(req, m.photos.get(0).path));
        d.addProperty("age", String.valueOf(m.age()));
        d.addProperty("height", m.field("height"));
        d.addProperty("religionid", m.field("religion"));
        d.addProperty("hideprofile", m.hidden ? "1" : "0");
        JsonObject o = ok("Welcome, " + m.name);
        o.add("data", d);
        return o;
    }
}
