/*
 * Stand-in for the app's web service (which can't be had): a small working replacement on the JDK's
 * com.sun.net.httpserver and Gson. The app calls one endpoint, va2/mobapps, with an `action` query
 * parameter; each action is answered from the in-memory Store (seeded from stubs/server/data/) and
 * the request. Other paths serve images and the web pages the app opens. Run in-process by the tests
 * (start(0) on a free port) and by main() for the start command.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInService {

    /** Answers one action of va2/mobapps. */
    public interface Action {
        JsonObject handle(Req req) throws Exception;
    }

    /** Answers a GET of a path below a prefix (images, web pages). */
    public interface Page {
        Reply serve(Req req, String rest) throws Exception;
    }

    public static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        public Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        public static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    public final Store store;
    /** The access log: each request's method and URI, as a web server records them. */
    public final List<String> accessLog = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Action> actions = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private HttpServer server;

    public StandInService() {
        this(Store.seeded());
    }

    public StandInService(Store store) {
        this.store = store;
        CommonActions.register(this);
        AccountActions.register(this);
        MatchActions.register(this);
        ProfileActions.register(this);
        SearchActions.register(this);
        EditActions.register(this);
        RegistrationActions.register(this);
        PaymentActions.register(this);
    }

    public void action(String name, Action action) {
        actions.put(name, action);
    }

    public void page(String prefix, Page page) {
        pages.put(prefix, page);
    }

    /** Starts on 127.0.0.1 (port 0: a free one) and returns the base URL the app is pointed at. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        accessLog.add(ex.getRequestMethod() + " " + ex.getRequestURI());
        try {
            Req req = new Req(this, ex);
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            synchronized (store) {
                reply = path.equals("/va2/mobapps") ? callAction(req) : servePage(req, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply callAction(Req req) throws Exception {
        String name = req.p("action");
        Action action = actions.get(name);
        JsonObject body = action == null ? error(1, "Unknown action " + name) : action.handle(req);
        log(name + " -> " + body);
        return new Reply(200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private Reply servePage(Req req, String path) throws Exception {
        String best = null;
        for (String prefix : pages.keySet()) {
            if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        return best == null ? new Reply(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8))
                : pages.get(best).serve(req, path.substring(best.length()));
    }

    /** The service's log; OTPs and mailed passwords are "sent" here. */
    public static void log(String line) {
        System.out.println("[stand-in service] " + line);
    }

    public static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errorcode", 0);
        o.addProperty("message", message);
        return o;
    }

    /** The answer to an action whose table_id is not an open session of its userid. */
    public static JsonObject signedOut() {
        return error(1, "Please sign in again");
    }

    public static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errorcode", code);
        o.addProperty("message", message);
        return o;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInService service = new StandInService();
        log("listening on " + service.start(port));
    }
}
