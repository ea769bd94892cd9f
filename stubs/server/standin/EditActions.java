// Part of the stand-in for the app's web service (which can't be had; see StandInService).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The stand-in service's answers for profile editing and photos (issue: Edit profile and manage photos). */
final class EditActions {

    private static final int MAX_PHOTOS = 6;

    private EditActions() {
    }

    static void register(StandInService s) {
        s.action("EditProfile", EditActions::form);
        s.action("EditProfilePost", EditActions::save);
        s.action("getPhotos", EditActions::photos);
        s.action("DoUpload", EditActions::upload);
        s.action("Deleteimage", EditActions::delete);
        s.action("PhotoPrivacy", EditActions::privacy);
    }

    /** The field definitions of data/editform.json: all sections' (type -1) or section type's (1..n); null for another type. */
    private static List<JsonObject> fields(Req req, int type) {
        JsonArray sections = req.store.file("editform").getAsJsonArray("sections");
        if (type != -1 && (type < 1 || type > sections.size())) {
            return null;
        }
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < sections.size(); i++) {
            if (type == -1 || type == i + 1) {
                for (JsonElement e : sections.get(i).getAsJsonObject().getAsJsonArray("fields")) {
                    list.add(e.getAsJsonObject());
                }
            }
        }
        return list;
    }

    /** The section as a form with the member's values; the last row is the save button. */
    private static JsonObject form(Req req) {
        Member m = req.me();
        if (m == null) {
            return StandInService.signedOut();
        }
        List<JsonObject> fields = fields(req, req.i("type"));
        if (fields == null) {
            return StandInService.error(1, "No such section");
        }
        JsonObject o = StandInService.ok("");
        o.add("data", rows(req, m, fields, "Save Changes", "EditProfilePost"));
        return o;
    }

    /** The form rows of the fields with the member's values (a choice with its options), and last the button. */
    static JsonArray rows(Req req, Member m, List<JsonObject> fields, String label, String apiname) {
        JsonArray data = new JsonArray();
        for (JsonObject row : fields) {
            String name = row.get("fieldname").getAsString();
            List<String> value = m.profile.getOrDefault(name, new ArrayList<>());
            row.add("value", new Gson().toJsonTree(value));
            if (!row.get("field").getAsString().startsWith("text")) {
                row.add("options", options(req, m.field("country"), name, value));
            }
            data.add(row);
        }
        JsonObject button = new JsonObject();
        button.addProperty("field", "button");
        button.addProperty("fieldname", "submit");
        button.addProperty("label", label);
        button.addProperty("color", "#00796B");
        button.addProperty("apiname", apiname);
        button.addProperty("required", false);
        button.add("value", new JsonArray());
        data.add(button);
        return data;
    }

    /** A posted value as stored: a text or textarea field's whole, a choice's vals split on commas. */
    static List<String> values(Req req, String fieldname, String v) {
        for (JsonObject row : fields(req, -1)) {
            if (row.get("fieldname").getAsString().equals(fieldname) && row.get("field").getAsString().startsWith("text")) {
                return v.isEmpty() ? new ArrayList<>() : new ArrayList<>(List.of(v));
            }
        }
        return v.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(v.split(",")));
    }

    /** A choice field's options, status 1 where chosen; an option tied to a country (a state) only for that country. */
    private static JsonArray options(Req req, String country, String name, List<String> value) {
        JsonArray options = new JsonArray();
        for (JsonElement e : req.store.options(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("country") && !o.get("country").getAsString().equals(country)) {
                continue;
            }
            JsonObject option = new JsonObject();
            option.add("text", o.get("text"));
            option.add("val", o.get("val"));
            option.addProperty("status", value.contains(o.get("val").getAsString()) ? 1 : 0);
            options.add(option);
        }
        return options;
    }

    /** Stores the posted fields (comma-joined option vals or text) into the profile; a required field may not be empty. */
    private static JsonObject save(Req req) {
        Member m = req.me();
        if (m == null) {
            return StandInService.signedOut();
        }
        Map<String, JsonObject> known = new HashMap<>();
        for (JsonObject row : fields(req, -1)) {
            known.put(row.get("fieldname").getAsString(), row);
        }
        Map<String, List<String>> values = new HashMap<>();
        try {
            JsonObject data = req.json("data");
            String country = data.has("country") ? data.get("country").getAsString() : m.field("country");
            for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                JsonObject row = known.get(e.getKey());
                if (row == null) {
                    return StandInService.error(1, "Unknown field " + e.getKey());
                }
                String label = row.get("label").getAsString();
                List<String> list = values(req, e.getKey(), e.getValue().getAsString().trim());
                if (list.isEmpty() && row.get("required").getAsBoolean()) {
                    return StandInService.error(1, "Please select " + label);
                }
                if (!row.get("field").getAsString().startsWith("text")) {
                    List<String> vals = new ArrayList<>();
                    for (JsonElement o : options(req, country, e.getKey(), list)) {
                        vals.add(o.getAsJsonObject().get("val").getAsString());
                    }
                    if (!vals.containsAll(list)) {
                        return StandInService.error(1, "Invalid " + label);
                    }
                }
                values.put(e.getKey(), list);
            }
        } catch (RuntimeException e) {
            return StandInService.error(1, "Invalid data");
        }
        if (values.isEmpty()) {
            return StandInService.error(1, "Nothing to save");
        }
        m.profile.putAll(values);
        return StandInService.ok("Profile updated");
    }

    /** The member's photos (one empty slot, id 0, when there are none: the app reads the first) and photo privacy. */
    private static JsonObject photos(Req req) {
        Member m = req.me();
        if (m == null) {
            return StandInService.signedOut();
        }
        JsonArray photos = new JsonArray();
        for (Member.Photo p : m.photos) {
            photos.add(photo(p.id, CommonActions.url(req, p.path)));
        }
        if (photos.size() == 0) {
            photos.add(photo(0, ""));
        }
        JsonObject privacy = new JsonObject();
        privacy.addProperty("privacy", m.photoPrivacy == 0 ? 0 : 1);
        privacy.addProperty("password", m.photoPassword);
        privacy.addProperty("showPhototoExpressIntrest", m.photoToAccepted ? "Yes" : "No");
        privacy.addProperty("showPhotoToPremiumMember", m.photoToPremium ? "Yes" : "No");
        JsonObject data = new JsonObject();
        data.add("photos", photos);
        data.add("photoPrivacy", privacy);
        JsonObject o = StandInService.ok("");
        o.add("data", data);
        return o;
    }

    private static JsonObject photo(int id, String img) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("img", img);
        return o;
    }

    /** The multipart part image_name becomes the photo of slot position (1-based): it replaces that photo or is added after the last. */
    private static JsonObject upload(Req req) {
        Member m = req.me();
        if (m == null) {
            return StandInService.signedOut();
        }
        byte[] image = part(req, "image_name");
        boolean jpeg = image != null && image.length > 3 && (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8;
        boolean png = image != null && image.length > 3 && (image[0] & 0xff) == 0x89 && image[1] == 'P';
        if (!jpeg && !png) {
            return StandInService.error(1, "No image received");
        }
        int slot = req.i("position");
        if (slot == m.photos.size() + 1 && slot > MAX_PHOTOS) {
            return StandInService.error(1, "Maximum 6 photos");
        }
        if (slot < 1 || slot > m.photos.size() + 1) {
            return StandInService.error(1, "No such photo slot");
        }
        Member.Photo p = new Member.Photo();
        p.id = newPhotoId(req.store);
        p.path = "/uploads/" + p.id;
        req.store.uploads.put(p.id, image);
        if (slot <= m.photos.size()) {
            forget(req.store, m.photos.set(slot - 1, p));
        } else {
            m.photos.add(p);
        }
        return StandInService.ok("Photo uploaded");
    }

    /** The bytes of the named part of a multipart/form-data body, or null. */
    private static byte[] part(Req req, String name) {
        int b = req.contentType.indexOf("boundary=");
        if (!req.contentType.startsWith("multipart/form-data") || b < 0) {
            return null;
        }
        String boundary = "--" + req.contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        int at = body.indexOf("name=\"" + name + "\"");
        int start = at < 0 ? -1 : body.indexOf("\r\n\r\n", at);
        int end = start < 0 ? -1 : body.indexOf("\r\n" + boundary, start + 4);
        return end < 0 ? null : Arrays.copyOfRange(req.body, start + 4, end);
    }

    /** A photo id no member's photo and no upload has. */
    private static int newPhotoId(Store store) {
        while (true) {
            int id = store.nextId();
            boolean taken = store.uploads.containsKey(id);
            for (Member m : store.members) {
                for (Member.Photo p : m.photos) {
                    taken |= p.id == id;
                }
            }
            if (!taken) {
                return id;
            }
        }
    }

    private static void forget(Store store, Member.Photo p) {
        if (p.path.startsWith("/uploads/")) {
            store.uploads.remove(p.id);
        }
    }

    private static JsonObject delete(Req req) {
        Member m = req.me();
        if (m == null) {
            return StandInService.signedOut();
        }
        for (Member.Photo p : m.photos) {
            if (p.id == req.i("imageid")) {
                m.photos.remove(p);
                forget(req.store, p);
                return StandInService.ok("Photo deleted");
            }
        }
        return StandInService.error(1, "No such photo");
    }

    /** privacy 0: photos for all; 1: with the password (kept as Member.photoPrivacy 2), and the two exceptions. */
    private static JsonObject privacy(Req req) {
        Member m = req.me();
        if (m == null) {
            return StandInService.signedOut();
        }
        int privacy = req.i("privacy");
        if (privacy != 0 && privacy != 1) {
            return StandInService.error(1, "Unknown privacy setting");
        }
        m.photoPrivacy = privacy == 1 ? 2 : 0;
        m.photoPassword = privacy == 1 ? req.p("password") : "";
        m.photoToAccepted = privacy == 1 && req.i("expressinterestacpt") == 1;
        m.photoToPremium = privacy == 1 && req.i("premiummembers") == 1;
        return StandInService.ok(privacy == 1 ? "Your photos are protected with a password" : "Your photos are visible to all members");
    }
}
