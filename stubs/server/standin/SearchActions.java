// Part of the stand-in for the app's web service (which can't be had; see StandInService).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The stand-in service's answers for the search form, dependent fields and search results (issue: Search). */
final class SearchActions {

    /** Keys of the search JSON that are not form fields. */
    private static final Set<String> SWITCHES = Set.of("saveSearch", "saveSearchname", "sortBy", "showWithPhoto", "viewedProfiles", "interestSent");

    private SearchActions() {
    }

    static void register(StandInService s) {
        s.action("GetSearchdata", SearchActions::form);
        // The dependent state field of a chosen country: GetSearchState for the search form ("Any" and several
        // states), GetState for the profile forms (one state; the member's own when it is in that country).
        s.action("GetSearchState", req -> state(req, true));
        s.action("GetState", req -> state(req, false));
        s.action("SearchDynamic", SearchActions::search);
    }

    /** data/searchform.json with each select's options (after "Any") and each field's premium flag for this member. */
    private static JsonObject form(Req req) {
        Member me = req.me();
        if (me == null) {
            return StandInService.signedOut();
        }
        JsonArray sections = req.store.file("searchform").getAsJsonArray("sections");
        for (JsonObject field : fields(sections)) {
            if (field.get("field").getAsString().equals("select")) {
                JsonArray options = new JsonArray();
                options.add(option("Any", "0"));
                for (JsonElement o : req.store.options(field.get("fieldname").getAsString())) {
                    options.add(option(o.getAsJsonObject().get("text").getAsString(), o.getAsJsonObject().get("val").getAsString()));
                }
                field.add("options", options);
            }
            JsonElement premiumOnly = field.remove("premiumonly");
            field.addProperty("premium", me.premium || premiumOnly == null || !premiumOnly.getAsBoolean());
        }
        JsonObject reply = StandInService.ok("");
        reply.add("data", sections);
        return reply;
    }

    private static List<JsonObject> fields(JsonArray sections) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement section : sections) {
            for (JsonElement field : section.getAsJsonObject().getAsJsonArray("data")) {
                list.add(field.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject option(String text, String val) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("val", val);
        o.addProperty("status", 0);
        return o;
    }

    /** OnChnageEdit of a country field: drops the old "state" field and answers one with the chosen country's states. */
    private static JsonObject state(Req req, boolean search) {
        Member me = req.me();
        if (me == null) {
            return StandInService.signedOut();
        }
        Set<String> countries = new HashSet<>();
        try {
            for (Map.Entry<String, JsonElement> e : req.json("data").entrySet()) {
                countries.addAll(Arrays.asList(e.getValue().getAsString().split(",")));
            }
        } catch (RuntimeException e) {
            return StandInService.error(1, "Invalid data");
        }
        JsonArray options = new JsonArray();
        JsonArray value = new JsonArray();
        if (search) {
            options.add(option("Any", "0"));
            value.add("0");
        }
        for (JsonElement e : req.store.options("state")) {
            JsonObject o = e.getAsJsonObject();
            if (countries.contains(o.get("country").getAsString())) {
                options.add(option(o.get("text").getAsString(), o.get("val").getAsString()));
                if (!search && o.get("val").getAsString().equals(me.field("state"))) {
                    value.add(me.field("state"));
                }
            }
        }
        JsonArray data = new JsonArray();
        if (options.size() > (search ? 1 : 0)) {
            JsonObject field = new JsonObject();
            field.addProperty("field", "select");
            field.addProperty("fieldname", "state");
            field.addProperty("label", "State");
            field.addProperty("placeholder", search ? "Any" : "Select state");
            field.addProperty("multiple", search);
            field.addProperty("required", !search);
            field.addProperty("premium", true);
            field.add("value", value);
            field.add("options", options);
            data.add(field);
        }
        JsonObject reply = StandInService.ok("");
        JsonArray replace = new JsonArray();
        replace.add("state");
        reply.add("replacename", replace);
        reply.add("data", data);
        return reply;
    }

    /** The members visible to the viewer that match every submitted field, sorted as asked, one page as MyMatches. */
    private static JsonObject search(Req req) {
        Member me = req.me();
        if (me == null) {
            return StandInService.signedOut();
        }
        Map<String, int[]> ranges = new HashMap<>();
        for (JsonObject field : fields(req.store.file("searchform").getAsJsonArray("sections"))) {
            if (field.get("field").getAsString().equals("seekbar")) {
                ranges.put(field.get("fieldname").getAsString(), new int[]{field.get("min").getAsInt(), field.get("max").getAsInt()});
            }
        }
        JsonObject q;
        List<Member> found = new ArrayList<>();
        try {
            q = req.json("data");
            for (Member m : req.store.visibleTo(me)) {
                if (matches(req.store, me, m, q, ranges)) {
                    found.add(m);
                }
            }
        } catch (RuntimeException e) {
            return StandInService.error(1, "Invalid search");
        }
        String sortBy = text(q, "sortBy");
        if (sortBy.equals("1")) {
            found.sort(Comparator.comparingLong((Member m) -> m.lastLogin).reversed());
        } else if (sortBy.equals("2")) {
            found.sort(Comparator.comparingLong((Member m) -> m.registered).reversed());
        }
        if (text(q, "saveSearch").equals("1") && !text(q, "saveSearchname").isEmpty()) {
            req.store.savedSearches.put(me.id + ">" + text(q, "saveSearchname"), q);
        }
        return MatchActions.listReply(req, me, found, req.i("pageNo"));
    }

    private static String text(JsonObject q, String key) {
        JsonElement e = q.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    /** Ranges for seekbars ("from,to"), value sets for the rest ("Any" = "0" or empty: no filter), and the switches. */
    private static boolean matches(Store store, Member me, Member m, JsonObject q, Map<String, int[]> ranges) {
        for (String key : q.keySet()) {
            String value = text(q, key);
            if (key.equals("showWithPhoto")) {
                if (value.equals("1") && m.photos.isEmpty()) {
                    return false;
                }
            } else if (key.equals("viewedProfiles")) {
                if (value.equals("1") && store.viewed.contains(Store.pair(me, m))) {
                    return false;
                }
            } else if (key.equals("interestSent")) {
                if (value.equals("1") && store.interests.containsKey(Store.pair(me, m))) {
                    return false;
                }
            } else if (ranges.containsKey(key)) {
                String[] range = value.split(",");
                int from = Integer.parseInt(range[0].trim()), to = Integer.parseInt(range[range.length - 1].trim());
                Integer own = number(key.equals("age") ? String.valueOf(m.age()) : m.field(key));
                boolean whole = from <= ranges.get(key)[0] && to >= ranges.get(key)[1];
                if (own == null ? !whole : own < from || own > to) {
                    return false;
                }
            } else if (!SWITCHES.contains(key)) {
                Set<String> wanted = new HashSet<>(Arrays.asList(value.split(",")));
                wanted.remove("");
                if (!wanted.isEmpty() && !wanted.contains("0") && Collections.disjoint(wanted, values(m, key))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static Integer number(String s) {
        try {
            return Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A member's values for a search field: profile fields by name, and "online" / "physicalstatus" from the member. */
    private static List<String> values(Member m, String key) {
        if (key.equals("online")) {
            return List.of(m.online ? "1" : "2");
        }
        if (key.equals("physicalstatus")) {
            return List.of(m.differentlyAbled ? "2" : "1");
        }
        return m.profile.getOrDefault(key, List.of());
    }
}
