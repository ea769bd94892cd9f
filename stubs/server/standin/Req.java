// Part of the stand-in for the app's web service (which can't be had; see StandInService).
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** One request to the stand-in service: its query (and form) parameters, its body, the caller. */
public class Req {

    public final StandInService service;
    public final Store store;
    public final byte[] body;
    public final String contentType;
    private final Map<String, String> params = new HashMap<>();

    Req(StandInService service, HttpExchange ex) throws IOException {
        this.service = service;
        this.store = service.store;
        this.body = ex.getRequestBody().readAllBytes();
        this.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        parse(ex.getRequestURI().getRawQuery());
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parse(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    /** A parameter, "" when absent. */
    public String p(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    public int i(String name) {
        try {
            return Integer.parseInt(p(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A parameter holding JSON (the app sends JsonObject query parameters as text). */
    public JsonObject json(String name) {
        String value = p(name);
        return value.isEmpty() ? new JsonObject() : JsonParser.parseString(value).getAsJsonObject();
    }

    /** The signed-in member named by the userid parameter, while table_id is an open session of theirs; else null. */
    public Member me() {
        Member m = store.member(p("userid"));
        return m != null && m.id.equals(store.sessions.get(p("table_id"))) ? m : null;
    }

    /** The member whose open session table_id names, or null. */
    public Member session() {
        String id = store.sessions.get(p("table_id"));
        return id == null ? null : store.member(id);
    }
}
