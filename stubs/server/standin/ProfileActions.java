// Part of the stand-in for the app's web service (which can't be had; see StandInService).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The stand-in service's answers for a member's profile page (ViewProfile, ContactDetails; issue:
 * PartnerDetailsActivity), the redirect page (defaultapi) and the chat page with its header
 * (webchatpageheader, clearmessage, /messages/ID).
 */
final class ProfileActions {

    private ProfileActions() {
    }

    /** Profile fields on the page: fieldname, label, list. Fields not named here go to BasicInformation. */
    private static final String[][] FIELDS = {
            {"maritalstatus", "Marital status", "BasicInformation"}, {"nationality", "Nationality", "BasicInformation"},
            {"religion", "Religion", "ReligiousInformation"},
            {"education", "Education", "EducationInformation"}, {"occupation", "Occupation", "EducationInformation"},
            {"country", "Country", "locationInformation"}, {"state", "State", "locationInformation"},
            {"height", "Height", "PhysicalInformation"}, {"complexion", "Complexion", "PhysicalInformation"}};
    /** A member's partner preferences (data/preferences.json): fieldname, label, list. */
    private static final String[][] PREFS = {
            {"age", "Age", "Lookingfor"}, {"maritalstatus", "Marital status", "Lookingfor"},
            {"religion", "Religion", "BasicPreference"}, {"education", "Education", "EducationPreference"},
            {"occupation", "Occupation", "EducationPreference"}, {"country", "Country", "LocationPreference"}};

    static void register(StandInService s) {
        s.action("ViewProfile", ProfileActions::viewProfile);
        s.action("ContactDetails", ProfileActions::contactDetails);
        s.action("defaultapi", ProfileActions::defaultPage);
        s.action("webchatpageheader", ProfileActions::chatHeader);
        // Clears the chat from the viewer's page only; refused where either member blocked the other.
        s.action("clearmessage", req -> {
            Member viewer = req.me(), m = req.store.member(req.p("partnerid"));
            if (viewer == null) {
                return StandInService.signedOut();
            }
            if (m == null || req.store.blockedEitherWay(viewer, m)) {
                return StandInService.error(1, "This member is not available");
            }
            for (Store.Message message : chat(req.store, viewer, m)) {
                message.clearedBy.add(viewer.id);
            }
            return StandInService.ok("Chat with " + m.name + " cleared");
        });
        // The chat page of the viewer (userid, table_id) with member ID: the messages they exchanged.
        s.page("/messages/", (req, id) -> {
            Member viewer = req.me(), m = req.store.member(id);
            if (viewer == null || m == null || req.store.blockedEitherWay(viewer, m)) {
                return new StandInService.Reply(404, "text/html; charset=utf-8",
                        "<html><body>This chat is not available</body></html>".getBytes(StandardCharsets.UTF_8));
            }
            StringBuilder html = new StringBuilder("<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body><h3>"
                    + esc(m.name) + "</h3><p>" + m.id + (m.online ? " &middot; online" : "") + "</p>");
            List<Store.Message> messages = chat(req.store, viewer, m);
            for (Store.Message message : messages) {
                html.append("<p><b>").append(esc(message.from.equals(viewer.id) ? "You" : m.name)).append(":</b> ").append(esc(message.text)).append("</p>");
            }
            if (messages.isEmpty()) {
                html.append("<p>No messages yet. Say hi to ").append(esc(m.name)).append(".</p>");
            }
            return StandInService.Reply.html(html + "</body></html>");
        });
    }

    /** The messages between viewer and m that the viewer has not cleared, oldest first. */
    private static List<Store.Message> chat(Store store, Member viewer, Member m) {
        List<Store.Message> list = new ArrayList<>();
        for (Store.Message message : store.messages) {
            if ((message.from.equals(viewer.id) && message.to.equals(m.id) || message.from.equals(m.id) && message.to.equals(viewer.id))
                    && !message.clearedBy.contains(viewer.id)) {
                list.add(message);
            }
        }
        return list;
    }

    /** The member asked about (parameter name) when the signed-in viewer may see them, else null. */
    private static Member visible(Req req, Member viewer, String name) {
        Member m = req.store.member(req.p(name));
        return viewer == null || m == null || m.hidden || req.store.blockedEitherWay(viewer, m) ? null : m;
    }

    /** ViewProfile: userid = the viewer, loginid = the member shown. */
    private static JsonObject viewProfile(Req req) {
        Member viewer = req.me(), m = visible(req, viewer, "loginid");
        if (viewer == null) {
            return StandInService.signedOut();
        }
        if (m == null) {
            return StandInService.error(1, "This profile is not available");
        }
        req.store.viewed.add(Store.pair(viewer, m));
        req.store.acted(viewer, m);
        boolean she = "Female".equals(m.gender);
        JsonObject d = new JsonObject();
        JsonObject top = MatchActions.row(req, viewer, m);
        d.add("usertopdetails", top);
        d.add("image_items", top.get("image_items"));
        d.addProperty("about", m.field("about"));
        d.addProperty("contactvisiblestatus", viewer.premium);
        JsonObject contact = new JsonObject();
        contact.addProperty("heading", "Contact details");
        JsonObject preview = new JsonObject();
        if (m.mobile != null) {
            add(preview, "listData", "Mobile", "+" + m.mobcode + " " + m.mobile.substring(0, Math.min(5, m.mobile.length())) + "XXXXX");
        }
        if (m.email != null && m.email.contains("@")) {
            add(preview, "listData", "E-mail", m.email.charAt(0) + "****" + m.email.substring(m.email.indexOf('@')));
        }
        contact.add("listData", preview.get("listData"));
        contact.addProperty("btntxt", viewer.premium ? "View contact details" : "Upgrade to view contact details");
        d.add("ContactNumber", contact);

        add(d, "BasicInformation", "Profile ID", m.id);
        add(d, "BasicInformation", "Name", m.name);
        add(d, "BasicInformation", "Age", m.age() + " yrs");
        Set<String> shown = new HashSet<>();
        shown.add("about");
        for (String[] f : FIELDS) {
            String text = req.store.text(m, f[0]);
            add(d, f[2], f[1], f[0].equals("height") && text.matches("\\d+") ? text + " cm" : text);
            shown.add(f[0]);
        }
        for (String field : new TreeSet<>(m.profile.keySet())) {
            if (!shown.contains(field)) {
                add(d, "BasicInformation", field, req.store.text(m, field));
            }
        }

        Member wish = new Member();
        JsonElement prefs = req.store.file("preferences").get(m.id);
        if (prefs != null) {
            wish.profile = new Gson().fromJson(prefs, new TypeToken<Map<String, List<String>>>() { }.getType());
        }
        int asked = 0, met = 0;
        for (String[] f : PREFS) {
            List<String> want = wish.profile.get(f[0]);
            if (want == null || want.isEmpty()) {
                continue;
            }
            asked++;
            if (f[0].equals("age")) {
                int age = viewer.age();
                met += age >= Integer.parseInt(want.get(0)) && age <= Integer.parseInt(want.get(want.size() - 1)) ? 1 : 0;
                add(d, f[2], f[1], want.get(0) + " - " + want.get(want.size() - 1) + " yrs");
            } else {
                met += want.contains(viewer.field(f[0])) ? 1 : 0;
                add(d, f[2], f[1], req.store.text(wish, f[0]));
            }
        }
        JsonArray partnerImages = top.getAsJsonObject("image_items").getAsJsonArray("userimage");
        JsonObject match = new JsonObject();
        match.addProperty("youtxt", "You");
        match.addProperty("partnertxt", she ? "Her" : "Him");
        match.addProperty("youimage", viewer.photos.isEmpty() ? "" : CommonActions.url(req, viewer.photos.get(0).path));
        match.addProperty("partnerimage", partnerImages == null || partnerImages.size() == 0 ? "" : partnerImages.get(0).getAsString());
        match.addProperty("matchingtxt", asked == 0 ? "No preferences given"
                : "You match " + met + " of " + (she ? "her " : "his ") + asked + " preferences");
        d.add("PartnerPreferences", match);

        Integer sent = req.store.interests.get(Store.pair(viewer, m)), got = req.store.interests.get(Store.pair(m, viewer));
        String pronoun = she ? "She" : "He", their = she ? "her" : "his";
        String express = got != null ? new String[]{pronoun + " has sent you an interest", "You accepted " + their + " interest",
                "You declined " + their + " interest"}[got]
                : sent != null ? new String[]{"You have sent an interest", pronoun + " accepted your interest",
                pronoun + " declined your interest"}[sent] : null;
        if (express != null) {
            JsonObject action = new JsonObject();
            action.addProperty("text", express);
            d.add("ExpressAction", action);
        }
        JsonObject o = StandInService.ok("");
        o.add("data", d);
        return o;
    }

    /** Adds a {"text", "value"} row to the list under key (made on first use); an empty value is left out. */
    private static void add(JsonObject d, String key, String text, String value) {
        if (value == null || value.isEmpty()) {
            return;
        }
        if (!d.has(key)) {
            d.add(key, new JsonArray());
        }
        JsonObject row = new JsonObject();
        row.addProperty("text", text);
        row.addProperty("value", value);
        d.getAsJsonArray(key).add(row);
    }

    /** ContactDetails: the member's mobile (callable) and e-mail, for premium viewers only. */
    private static JsonObject contactDetails(Req req) {
        Member viewer = req.me(), m = visible(req, viewer, "loginid");
        if (viewer == null) {
            return StandInService.signedOut();
        }
        if (m == null) {
            return StandInService.error(1, "This profile is not available");
        }
        if (!viewer.premium) {
            return StandInService.error(2, "Upgrade your membership to view contact details");
        }
        JsonArray list = new JsonArray();
        if (m.mobile != null) {
            list.add(contact("Mobile", "+" + m.mobcode + m.mobile, true));
        }
        if (m.email != null) {
            list.add(contact("E-mail", m.email, false));
        }
        JsonObject data = new JsonObject();
        data.add("contactdetails", list);
        JsonObject o = StandInService.ok("");
        o.add("data", data);
        return o;
    }

    private static JsonObject contact(String label, String value, boolean call) {
        JsonObject o = new JsonObject();
        o.addProperty("label", label);
        o.addProperty("value", value);
        o.addProperty("call", call);
        return o;
    }

    /** defaultapi: the page for a member whose profile-creation details are missing (pagestatus 3). */
    private static JsonObject defaultPage(Req req) {
        Member me = req.me();
        if (me == null) {
            return StandInService.signedOut();
        }
        List<String> missing = req.store.missing(me);
        if (missing.isEmpty()) {
            return StandInService.error(1, "Your profile is complete");
        }
        JsonObject data = new JsonObject();
        data.addProperty("heading", "Complete your profile");
        data.addProperty("content", me.name + ", your profile still misses " + missing.size() + (missing.size() == 1 ? " detail: " : " details: ")
                + String.join(", ", missing) + ". Add " + (missing.size() == 1 ? "it" : "them") + " in Edit profile so members can find you.");
        data.addProperty("btntxt", "Continue");
        JsonObject o = StandInService.ok("");
        o.add("data", data);
        return o;
    }

    /** webchatpageheader: the partner's name and photo, and the menu (clear chat; block or unblock). */
    private static JsonObject chatHeader(Req req) {
        Member viewer = req.me(), m = req.store.member(req.p("partnerid"));
        if (viewer == null) {
            return StandInService.signedOut();
        }
        if (m == null || req.store.blocks.contains(Store.pair(m, viewer))) {
            return StandInService.error(1, "This member is not available");
        }
        boolean blocked = req.store.blocks.contains(Store.pair(viewer, m));
        JsonArray images = MatchActions.row(req, viewer, m).getAsJsonObject("image_items").getAsJsonArray("userimage");
        JsonArray menu = new JsonArray();
        menu.add(menuItem(req, "Clear chat", "clearmessage", 0));
        menu.add(menuItem(req, blocked ? "Unblock " + m.name : "Block " + m.name, "Blocklist", blocked ? 0 : 1));
        JsonObject data = new JsonObject();
        data.addProperty("name", m.name);
        data.addProperty("Profileimage", images == null || images.size() == 0 ? "" : images.get(0).getAsString());
        data.add("dropdown", menu);
        JsonObject o = StandInService.ok("");
        o.add("data", data);
        return o;
    }

    private static JsonObject menuItem(Req req, String name, String apiname, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("icon", CommonActions.url(req, "/photos/menu-" + apiname + ".png"));
        o.addProperty("apiname", apiname);
        o.addProperty("status", status);
        return o;
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
