// Part of the stand-in for the app's web service (which can't be had; see StandInService).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in service's answers for the matches list and the actions on a match, the menu, OTP checks (issue: Home).
 * Row values: status "1" shown, "0" removed, "2" blocked (by the viewer); isShortlist 0/1; intseresttype 0 none,
 * -1 sent and waiting, 3 received (accept/decline), 6 accepted, 7 declined; image_items.phototype 0 no photo,
 * 1 visible, 2 on request, 3 password protected. pagestatus 1 is a normal list; what the member must do first
 * (Store.pagestatus: 2, 4 or 3) is passed on otherwise, and 0 (no open session) signs the app out.
 */
final class MatchActions {

    static final int PAGE = 5;

    private MatchActions() {
    }

    interface OnMember {
        JsonObject on(Req req, Member me, Member m);
    }

    static void register(StandInService s) {
        s.action("MyMatches", MatchActions::myMatches);
        s.action("SendInterest", onMember((req, me, m) -> {
            if (req.store.interests.containsKey(Store.pair(me, m)) || req.store.interests.containsKey(Store.pair(m, me))) {
                return popup(StandInService.error(1, "You are already in touch with " + m.name), false);
            }
            req.store.interests.put(Store.pair(me, m), 0);
            req.store.acted(me, m);
            return popup(StandInService.ok("Interest sent to " + m.name), true);
        }));
        s.action("Interestaction", onMember((req, me, m) -> {
            Integer st = req.store.interests.get(Store.pair(m, me));
            if (st == null || st != 0) {
                return popup(StandInService.error(1, "There is no interest to answer"), false);
            }
            boolean accept = req.p("status").equals("1");
            req.store.interests.put(Store.pair(m, me), accept ? 1 : 2);
            return popup(StandInService.ok(accept ? "Interest accepted" : "Interest declined"), true);
        }));
        s.action("RemoveSearch", onMember((req, me, m) -> {
            boolean restore = req.p("status").equals("0");
            toggle(req.store.removed, Store.pair(me, m), !restore);
            return popup(StandInService.ok(restore ? m.name + " is back in your list" : m.name + " was removed from your list"), true);
        }));
        s.action("Shortlist", onMember((req, me, m) -> {
            toggle(req.store.shortlists, Store.pair(me, m), req.i("status") == 1);
            if (req.i("status") == 1) {
                req.store.acted(me, m);
            }
            return popup(StandInService.ok(req.i("status") == 1 ? m.name + " was shortlisted" : m.name + " was taken off your shortlist"), true);
        }));
        s.action("Blocklist", onMember((req, me, m) -> {
            boolean block = req.i("status") == 1;
            if (block && req.has("cmpltype")) {
                if (!record(req, me, m, "block")) {
                    return StandInService.error(1, "Please choose a reason and write a few words");
                }
            }
            toggle(req.store.blocks, Store.pair(me, m), block);
            return popup(StandInService.ok(block ? m.name + " was blocked" : m.name + " was unblocked"), true);
        }));
        s.action("ReportProfile", onMember((req, me, m) -> record(req, me, m, "report")
                ? StandInService.ok("Thank you. We will look into your report on " + m.name)
                : StandInService.error(1, "Please choose a reason and write your complaint")));
        s.action("photopasswordview", onMember((req, me, m) -> {
            if (m.photoPrivacy != 2) {
                return popup(StandInService.error(1, m.name + "'s photos are not password protected"), false);
            }
            JsonObject btndata = new JsonObject();
            btndata.addProperty("apiname", "PhotoPasswordRequest");
            JsonObject data = new JsonObject();
            data.addProperty("btnstatus", !req.store.photoPasswordRequests.contains(Store.pair(me, m)));
            data.add("btndata", btndata);
            return with(StandInService.ok(""), data);
        }));
        s.action("PhotoPasswordRequest", onMember((req, me, m) -> {
            if (m.photoPrivacy != 2) {
                return popup(StandInService.error(1, m.name + "'s photos are not password protected"), false);
            }
            req.store.photoPasswordRequests.add(Store.pair(me, m));
            return popup(with(StandInService.ok("Your request for the photo password was sent to " + m.name), showtxt("Photo password requested")), true);
        }));
        s.action("PhotoRequest", onMember((req, me, m) -> {
            if (me.photos.isEmpty()) {
                return StandInService.error(1, "Please add a photo of your own before you ask for photos");
            }
            if (!m.photos.isEmpty() && m.photoPrivacy != 1) {
                return popup(StandInService.error(1, m.name + "'s photos are already visible"), false);
            }
            req.store.photoRequests.add(Store.pair(me, m));
            req.store.acted(me, m);
            return popup(with(StandInService.ok("Photo request sent to " + m.name), showtxt("Photo request sent")), true);
        }));
        s.action("SubmitPhotoPassowrd", onMember((req, me, m) -> {
            if (m.photoPrivacy != 2 || m.photoPassword.isEmpty() || !m.photoPassword.equals(req.p("password"))) {
                return popup(StandInService.error(1, "Wrong photo password"), false);
            }
            req.store.photoAccess.add(Store.pair(me, m));
            JsonObject data = new JsonObject();
            data.add("img", images(req, me, m).get("userimage"));
            return popup(with(StandInService.ok("Photos unlocked"), data), true);
        }));
        // Reminder on an interest sent and not answered yet; expid is the row's reminderdata.apiid.
        s.action("SendReminder", onMember((req, me, m) -> {
            String key = Store.pair(me, m);
            Integer st = req.store.interests.get(key);
            if (st == null || st != 0 || !req.p("expid").equals(key) || req.store.reminders.contains(key)) {
                return StandInService.error(2, "A reminder can't be sent for this interest");
            }
            if (!me.premium) {
                JsonObject data = new JsonObject();
                data.addProperty("content", "Reminders are for premium members. Upgrade your plan to send one.");
                data.addProperty("btnstatus", true);
                data.add("btndata", button("btntxt", "Upgrade", "btntxtcolor", "btnbgcolor", "#FF8F00"));
                data.getAsJsonObject("btndata").addProperty("btnaction", 2);
                return with(StandInService.error(1, "Upgrade to send reminders"), data);
            }
            req.store.reminders.add(key);
            return with(StandInService.ok("Reminder sent to " + m.name), button("btntxt", "Reminder sent", "btntxtcolor", "btnbgcolor", "#9E9E9E"));
        }));
        s.action("MenuList", req -> {
            if (req.me() == null) {
                return StandInService.signedOut();
            }
            JsonObject menu = req.store.file("menu");
            for (JsonElement item : menu.getAsJsonArray("menulist")) {
                JsonObject o = item.getAsJsonObject();
                o.addProperty("menuImgUrl", CommonActions.url(req, o.get("menuImgUrl").getAsString()));
            }
            return with(StandInService.ok(""), menu);
        });
        s.action("PostPhonenumber", req -> otp(req, req.p("MobileNumber")));
        s.action("PostEmail", req -> otp(req, req.p("mailId")));
        // An offer's web page (data/offers.json), the link of a popup offer with urltype 2.
        s.page("/offers/", (req, id) -> {
            for (JsonElement e : req.store.file("offers").getAsJsonArray("list")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("id").getAsString().equals(id) && o.has("title")) {
                    StringBuilder html = new StringBuilder("<html><body><h3>" + o.get("title").getAsString() + "</h3>");
                    for (JsonElement p : o.getAsJsonArray("text")) {
                        html.append("<p>").append(p.getAsString()).append("</p>");
                    }
                    return StandInService.Reply.html(html + "</body></html>");
                }
            }
            return new StandInService.Reply(404, "text/plain", "No such offer".getBytes(StandardCharsets.UTF_8));
        });
    }

    private static StandInService.Action onMember(OnMember action) {
        return req -> {
            Member me = req.me(), m = req.store.member(req.p("profileID"));
            if (me == null) {
                return popup(StandInService.signedOut(), false);
            }
            if (m == null || me == m || req.store.blocks.contains(Store.pair(m, me))) {
                return popup(StandInService.error(1, "This profile is not available"), false);
            }
            return action.on(req, me, m);
        };
    }

    private static JsonObject popup(JsonObject o, boolean ok) {
        o.addProperty("showpopup", ok ? "1" : "2");
        return o;
    }

    private static JsonObject with(JsonObject o, JsonObject data) {
        o.add("data", data);
        return o;
    }

    private static JsonObject showtxt(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("showtxt", text);
        return data;
    }

    private static JsonObject button(String textKey, String text, String textColorKey, String bgKey, String bg) {
        JsonObject b = new JsonObject();
        b.addProperty(textKey, text);
        b.addProperty(textColorKey, "#FFFFFF");
        b.addProperty(bgKey, bg);
        return b;
    }

    private static void toggle(java.util.Set<String> set, String key, boolean on) {
        if (on) {
            set.add(key);
        } else {
            set.remove(key);
        }
    }

    /** Records a report or a block with its reason; false when the reason or the words are missing. */
    private static boolean record(Req req, Member me, Member m, String kind) {
        if (req.p("cmpltype").trim().isEmpty() || req.p("cmpltype").equals("-1") || req.p("complaint").trim().isEmpty()) {
            return false;
        }
        JsonObject r = new JsonObject();
        r.addProperty("from", me.id);
        r.addProperty("to", m.id);
        r.addProperty("kind", kind);
        r.addProperty("cmpltype", req.p("cmpltype"));
        r.addProperty("complaint", req.p("complaint"));
        req.store.reports.add(r);
        return true;
    }

    private static JsonObject otp(Req req, String contact) {
        Member m = req.session();
        for (Member o : req.store.members) {
            if (m == null && !o.deleted && !contact.isEmpty() && (contact.equals(o.mobile) || contact.equalsIgnoreCase(o.email))) {
                m = o;
            }
        }
        if (m == null) {
            return StandInService.error(1, "This number or e-mail is not registered");
        }
        m.newOtp();
        return StandInService.ok("An OTP has been sent to " + contact);
    }

    private static JsonObject myMatches(Req req) {
        Member me = req.me();
        String type = req.p("type");
        if (!List.of("mymatches", "online", "differently", "activitylog").contains(type)) {
            return StandInService.error(2, "Unknown list " + type);
        }
        // The account gate is answered once, on the matches list (the other lists would repeat it).
        if (me == null || req.store.pagestatus(me) != 0) {
            if (!type.equals("mymatches")) {
                return StandInService.error(2, "Your account needs attention first");
            }
            JsonObject o = with(StandInService.ok(""), new JsonObject());
            o.addProperty("pagestatus", me == null ? 0 : req.store.pagestatus(me));
            return o;
        }
        List<Member> list = type.equals("activitylog") ? activityLog(req.store, me) : new ArrayList<>();
        for (Member m : type.equals("activitylog") ? List.<Member>of() : req.store.visibleTo(me)) {
            if (!req.store.removed.contains(Store.pair(me, m))
                    && (type.equals("online") ? m.online : !type.equals("differently") || m.differentlyAbled)) {
                list.add(m);
            }
        }
        JsonObject reply = listReply(req, me, list, req.i("pageNo"));
        // The offer popup: once a session, on the first page of the matches, for members who haven't paid.
        if (reply.has("pagestatus") && type.equals("mymatches") && req.i("pageNo") <= 1 && !me.premium
                && req.store.offersShown.add(req.p("table_id"))) {
            JsonArray img = new JsonArray();
            for (JsonElement e : req.store.file("offers").getAsJsonArray("list")) {
                JsonObject o = e.getAsJsonObject();
                int urltype = o.get("urltype").getAsInt();
                img.add(offer(CommonActions.url(req, o.get("image").getAsString()), urltype,
                        urltype == 2 ? CommonActions.url(req, "/offers/" + o.get("id").getAsString()) : o.get("urlaction").getAsString()));
            }
            JsonObject popup = new JsonObject();
            popup.addProperty("status", true);
            popup.add("img", img);
            popup.add("btndata", button("btntext", "Next", "btntxtcolor", "btnbgcolor", "#00796B"));
            reply.getAsJsonObject("data").add("popupbanner", popup);
        }
        return reply;
    }

    /** The members the member acted on (Store.acted), and those who sent the member an interest, most recent first. */
    private static List<Member> activityLog(Store store, Member me) {
        List<Member> list = new ArrayList<>();
        List<Member> visible = store.visibleTo(me);
        for (int i = store.acted.size() - 1; i >= 0; i--) {
            String[] pair = store.acted.get(i).split(">");
            Member other = pair[0].equals(me.id) ? store.member(pair[1])
                    : pair[1].equals(me.id) && store.interests.containsKey(store.acted.get(i)) ? store.member(pair[0]) : null;
            if (other != null && visible.contains(other) && !list.contains(other)) {
                list.add(other);
            }
        }
        return list;
    }

    private static JsonObject offer(String image, int urltype, String urlaction) {
        JsonObject o = new JsonObject();
        o.addProperty("image", image);
        o.addProperty("urltype", urltype);
        o.addProperty("urlaction", urlaction);
        return o;
    }

    /** The MyMatches-shaped reply for one page of the list: errorcode 0 with rows (pagestatus 1), or 1 (no data). */
    static JsonObject listReply(Req req, Member viewer, List<Member> members, int pageNo) {
        if (members.isEmpty()) {
            JsonObject data = new JsonObject();
            data.addProperty("heading", "No matches yet");
            data.addProperty("body", "There are no members to show here right now.");
            data.addProperty("image", "");
            JsonArray tips = new JsonArray();
            tips.add("Search with fewer details");
            tips.add("Look again later: new members join every day");
            data.add("listitem", tips);
            data.addProperty("btnstatus", true);
            data.add("btndata", button("btntxt", "Search now", "btntextcolor", "btncolor", "#00796B"));
            data.getAsJsonObject("btndata").addProperty("btnaction", 8);
            return with(StandInService.error(1, "No matches"), data);
        }
        JsonArray rows = new JsonArray();
        for (int i = Math.max(0, pageNo - 1) * PAGE; i < members.size() && rows.size() < PAGE; i++) {
            rows.add(row(req, viewer, members.get(i)));
        }
        JsonArray banners = new JsonArray();
        if (!viewer.premium) {
            banners.add(CommonActions.url(req, "/photos/banner-premium.png"));
            banners.add(CommonActions.url(req, "/photos/banner-contacts.png"));
        }
        JsonObject data = new JsonObject();
        data.add("bannerImages", banners);
        data.add("data", rows);
        JsonObject reply = with(StandInService.ok(""), data);
        reply.addProperty("pagestatus", 1);
        reply.addProperty("results", members.size());
        return reply;
    }

    /** One row (Mymatchesmainpojo) of member m as the viewer sees it. */
    static JsonObject row(Req req, Member viewer, Member m) {
        String key = Store.pair(viewer, m);
        Integer sent = req.store.interests.get(key), got = req.store.interests.get(Store.pair(m, viewer));
        int interest = sent != null ? (sent == 0 ? -1 : sent == 1 ? 6 : 7) : got != null ? (got == 0 ? 3 : got == 1 ? 6 : 7) : 0;
        List<String> details = new ArrayList<>();
        details.add(m.age() + " Yrs");
        if (!m.field("height").isEmpty()) {
            details.add(m.field("height") + " cm");
        }
        for (String field : new String[]{"religion", "occupation", "state"}) {
            if (!req.store.text(m, field).isEmpty()) {
                details.add(req.store.text(m, field));
            }
        }
        JsonObject reminder = button("btntxt", req.store.reminders.contains(key) ? "Reminder sent" : "Send reminder", "btntxtcolor", "btnbgcolor",
                req.store.reminders.contains(key) ? "#9E9E9E" : "#FF8F00");
        reminder.addProperty("apiname", "SendReminder");
        reminder.addProperty("apiid", req.store.reminders.contains(key) ? "" : key);
        JsonObject isIntrested = new JsonObject();
        isIntrested.addProperty("intseresttype", interest);
        isIntrested.add("reminderdata", reminder);
        JsonObject r = new JsonObject();
        r.addProperty("partnerId", m.id);
        r.addProperty("partnerName", m.name);
        r.addProperty("details", String.join(", ", details));
        r.addProperty("profileType", 1);
        r.addProperty("status", req.store.blocks.contains(key) ? "2" : req.store.removed.contains(key) ? "0" : "1");
        r.addProperty("isShortlist", req.store.shortlists.contains(key) ? 1 : 0);
        r.addProperty("removestatus", "1");
        r.add("image_items", images(req, viewer, m));
        r.add("isIntrested", isIntrested);
        return r;
    }

    /** image_items: the photos when the viewer may see them, else one placeholder and the way to ask. */
    private static JsonObject images(Req req, Member viewer, Member m) {
        String key = Store.pair(viewer, m);
        // A password hides the photos but from members given it, and, as the member chose, from premium
        // members and members whose interest the member accepted.
        boolean shown = req.store.photoAccess.contains(key) || m.photoToPremium && viewer.premium
                || m.photoToAccepted && Integer.valueOf(1).equals(req.store.interests.get(key));
        int type = m.photos.isEmpty() ? 0 : m.photoPrivacy == 1 ? 2 : m.photoPrivacy == 2 && !shown ? 3 : 1;
        boolean asked = type == 3 ? req.store.photoPasswordRequests.contains(key) : req.store.photoRequests.contains(key);
        JsonArray urls = new JsonArray();
        JsonArray txt = new JsonArray();
        if (type == 1) {
            for (Member.Photo p : m.photos) {
                urls.add(CommonActions.url(req, p.path));
            }
        } else {
            urls.add(CommonActions.url(req, "/photos/" + (type == 0 ? "nophoto-" : "locked-") + m.gender + ".png"));
            txt.add(type == 0 ? "No photo added yet" : type == 2 ? "Photos are shown on request" : "Photos are password protected");
            if (asked) {
                txt.add(type == 3 ? "Photo password requested" : "Photo request sent");
            }
        }
        JsonObject o = new JsonObject();
        o.add("userimage", urls);
        o.addProperty("phototype", type);
        o.addProperty("showbtn", type == 1 || asked ? 0 : 1);
        o.add("Phototxt", txt);
        o.addProperty("photobtntxt", type == 3 ? "View photos" : type == 1 ? "" : "Request photo");
        o.addProperty("photoviewrqust", type == 3 && asked);
        return o;
    }
}
