// Part of the stand-in for the app's web service (which can't be had; see StandInService).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The stand-in service's state, in memory, seeded from the plain data files in stubs/server/data/. */
public class Store {

    public static final Path DATA = Paths.get("stubs", "server", "data");

    public final List<Member> members = new ArrayList<>();
    /** Sessions: table_id -> member id. */
    public final Map<String, String> sessions = new HashMap<>();
    /** Relations between members, as "from>to" pairs. */
    public final Set<String> shortlists = new HashSet<>();
    public final Set<String> blocks = new HashSet<>();
    public final Set<String> removed = new HashSet<>();
    /** Interests "from>to" -> 0 sent, 1 accepted, 2 declined. */
    public final Map<String, Integer> interests = new HashMap<>();
    /** "from>to" pairs: photo requests, photo-password requests, photos unlocked by password, reminders sent. */
    public final Set<String> photoRequests = new HashSet<>();
    public final Set<String> photoPasswordRequests = new HashSet<>();
    public final Set<String> photoAccess = new HashSet<>();
    public final Set<String> reminders = new HashSet<>();
    /** Reports and blocks with a reason: {from, to, kind, cmpltype, complaint}. */
    public final List<JsonObject> reports = new ArrayList<>();
    /** Sessions (table_id) that were shown the popup offer. */
    public final Set<String> offersShown = new HashSet<>();
    /** Uploaded images by id. */
    public final Map<Integer, byte[]> uploads = new HashMap<>();
    /** Payments by order id (ConfirmPayment; status pending, then failed at the gateway stand-in). */
    public final Map<String, JsonObject> payments = new HashMap<>();
    /** Door-step collection requests, in order. */
    public final List<JsonObject> doorstepRequests = new ArrayList<>();
    /** Profiles viewed, as "viewer>viewed" pairs (ViewProfile records them; search can hide them). */
    public final Set<String> viewed = new HashSet<>();
    /** Saved searches: "memberId>name" -> the search JSON. */
    public final Map<String, JsonObject> savedSearches = new HashMap<>();
    /** "from>to" pairs in the order members last acted on each other (interest, shortlist, view, photo request). */
    public final List<String> acted = new ArrayList<>();
    /** Chat messages, oldest first; seeded from data/messages.json. */
    public final List<Message> messages = new ArrayList<>();
    private final Map<String, JsonObject> files = new HashMap<>();
    private int nextId = 1;

    public static Store seeded() {
        Store store = new Store();
        List<Member> seed = new Gson().fromJson(read("members"), new TypeToken<List<Member>>() { }.getType());
        store.members.addAll(seed);
        store.messages.addAll(new Gson().fromJson(read("messages"), new TypeToken<List<Message>>() { }.getType()));
        return store;
    }

    public static class Message {
        public String from;
        public String to;
        public String text;
        /** Members who cleared it from their chat page. */
        public Set<String> clearedBy = new HashSet<>();
    }

    /** A seed data file data/NAME.json, parsed once (an array is wrapped as {"list": [...]}). */
    public JsonObject file(String name) {
        return files.computeIfAbsent(name, n -> {
            JsonElement e = JsonParser.parseString(read(n));
            if (e.isJsonArray()) {
                JsonObject o = new JsonObject();
                o.add("list", e.getAsJsonArray());
                return o;
            }
            return e.getAsJsonObject();
        }).deepCopy();
    }

    private static String read(String name) {
        try {
            return new String(Files.readAllBytes(DATA.resolve(name + ".json")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data file missing: " + name, e);
        }
    }

    public int nextId() {
        return nextId++;
    }

    /** A member by id or e-mail (any case), deleted ones left out. */
    public Member member(String idOrEmail) {
        for (Member m : members) {
            if (!m.deleted && (m.id.equalsIgnoreCase(idOrEmail) || (m.email != null && m.email.equalsIgnoreCase(idOrEmail)))) {
                return m;
            }
        }
        return null;
    }

    /** Opens a session for the member and returns its table_id. */
    public String newSession(Member m) {
        String tableId = String.valueOf(1000 + nextId());
        sessions.put(tableId, m.id);
        m.lastLogin = System.currentTimeMillis();
        return tableId;
    }

    /** Records that from acted on to (the activity log's order). */
    public void acted(Member from, Member to) {
        acted.remove(pair(from, to));
        acted.add(pair(from, to));
    }

    /** The labels of the required profile-creation fields (data/profilecreation.json) the member has left empty. */
    public List<String> missing(Member m) {
        List<String> labels = new ArrayList<>();
        for (JsonElement step : file("profilecreation").getAsJsonArray("steps")) {
            for (JsonElement f : step.getAsJsonObject().getAsJsonArray("fields")) {
                if (f.getAsJsonObject().get("required").getAsBoolean() && m.field(f.getAsJsonObject().get("fieldname").getAsString()).isEmpty()) {
                    labels.add(f.getAsJsonObject().get("label").getAsString());
                }
            }
        }
        return labels;
    }

    /** What the matches list asks of the member first: 2 verify the mobile number, 4 the e-mail, 3 finish the profile, 0 nothing. */
    public int pagestatus(Member m) {
        return !m.mobileVerified ? 2 : !m.emailVerified ? 4 : missing(m).isEmpty() ? 0 : 3;
    }

    public static String pair(Member from, Member to) {
        return from.id + ">" + to.id;
    }

    public boolean blockedEitherWay(Member a, Member b) {
        return blocks.contains(pair(a, b)) || blocks.contains(pair(b, a));
    }

    /** Members the viewer may see: the other gender, not hidden or deleted, no block either way. */
    public List<Member> visibleTo(Member viewer) {
        List<Member> list = new ArrayList<>();
        for (Member m : members) {
            if (!m.deleted && !m.hidden && m.gender != null && !m.gender.equals(viewer.gender) && !blockedEitherWay(viewer, m)) {
                list.add(m);
            }
        }
        return list;
    }

    /** The option list of a profile field from data/options.json, as [{"text","val"}]. */
    public JsonArray options(String fieldname) {
        JsonElement e = file("options").get(fieldname);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    /** The text of a profile field's value, through its options ("" when unset). */
    public String text(Member m, String fieldname) {
        List<String> texts = new ArrayList<>();
        for (String val : m.profile.getOrDefault(fieldname, new ArrayList<>())) {
            String text = val;
            for (JsonElement o : options(fieldname)) {
                if (o.getAsJsonObject().get("val").getAsString().equals(val)) {
                    text = o.getAsJsonObject().get("text").getAsString();
                }
            }
            texts.add(text);
        }
        return String.join(", ", texts);
    }
}
