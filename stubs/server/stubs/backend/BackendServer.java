package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (the real one can't be had): an HTTP server on 127.0.0.1 serving the
 * v1/ endpoints of the contract from an in-memory {@link Store} seeded from /backend-seed.json.
 * Replies are HTTP 200 with {"code": "200"|"401"|other, "message", "msg", "map"}; code is a JSON string.
 */
public class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static BackendServer shared;

    interface Handler { Object handle(Req r); }

    private static final class Route {
        final String method; final Pattern path; final boolean open; final Handler h;
        Route(String method, String path, boolean open, Handler h) { this.method = method; this.path = Pattern.compile(path); this.open = open; this.h = h; }
    }

    /** One request: path captures, decoded query, JSON body and the token's user. */
    static final class Req {
        final String[] at; final Map<String, String> query; final JsonObject body; final JsonObject user; final Store store;
        Req(String[] at, Map<String, String> query, JsonObject body, JsonObject user, Store store) { this.at = at; this.query = query; this.body = body; this.user = user; this.store = store; }
        String q(String k) { String v = query.get(k); return v == null ? "" : v; }
        String b(String k) { return s(body, k); }
        String phone() { return s(user, "phone"); }
        /** Roles 6/7/14 (the app's substring test) see the whole company's data. */
        boolean manager() { String t = s(user, "userType"); return t.contains("6") || t.contains("7") || t.contains("14"); }
    }

    /** Thrown by a handler: a non-200 reply with the given code, message and map. */
    static final class Fail extends RuntimeException {
        final String code; final Object map;
        Fail(String code, String message, Object map) { super(message); this.code = code; this.map = map; }
        Fail(String message) { this("500", message, message); }
    }

    /** The reply envelope; a handler returns one itself only to put a field beside map. */
    static final class Reply {
        String code = "200", message = "成功", msg = "成功"; Object map; String button;
        Reply(Object map) { this.map = map; }
    }

    private final Store store;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    public BackendServer(int port) throws IOException {
        store = Store.seed();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        AccountApi.register(this);
        PlanApi.register(this);
        RoadMapApi.register(this);
        FleetApi.register(this);
        MessageApi.register(this);
        http.start();
    }

    public static synchronized BackendServer shared() {
        if (shared == null) {
            try { shared = new BackendServer(0); } catch (IOException e) { throw new IllegalStateException(e); }
        }
        return shared;
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public Store store() { return store; }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.url());
    }

    /** Adds a route under v1/; the path is a regex whose groups become {@link Req#at}. */
    void on(String method, String path, Handler h) { routes.add(new Route(method, "/v1/" + path, false, h)); }

    void open(String method, String path, Handler h) { routes.add(new Route(method, "/v1/" + path, true, h)); }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host"), base = host == null ? url() : "http://" + host + "/";
        byte[] out; String type = "application/json;charset=utf-8";
        if (path.startsWith("/files/")) {
            out = store.file(path.substring(7));
            if (out == null) { ex.sendResponseHeaders(404, -1); ex.close(); return; }
            type = "image/png";
        } else {
            out = dispatch(ex, path).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private String dispatch(HttpExchange ex, String path) throws IOException {
        String body = read(ex.getRequestBody());
        Reply reply;
        try {
            Route route = null; Matcher m = null;
            for (Route r : routes) {
                m = r.path.matcher(path);
                if (r.method.equals(ex.getRequestMethod()) && m.matches()) { route = r; break; }
            }
            if (route == null) throw new Fail("404", "接口不存在", null);
            String[] at = new String[m.groupCount()];
            for (int i = 0; i < at.length; i++) at[i] = m.group(i + 1);
            JsonElement json = body.trim().isEmpty() ? null : JsonParser.parseString(body);
            synchronized (store) {
                JsonObject user = store.userByToken(ex.getRequestHeaders().getFirst("x-auth-token"));
                if (user == null) user = store.userByToken(ex.getRequestHeaders().getFirst("x-authorization"));
                if (user == null && !route.open) throw new Fail("401", "未登录", null);
                Object map = route.h.handle(new Req(at, query(ex.getRequestURI().getRawQuery()),
                        json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(), user, store));
                reply = map instanceof Reply ? (Reply) map : new Reply(map);
            }
        } catch (Fail f) {
            reply = new Reply(f.map);
            reply.code = f.code; reply.message = reply.msg = f.getMessage();
        } catch (RuntimeException e) {
            reply = new Reply("请求数据有误");
            reply.code = "500"; reply.message = reply.msg = "请求数据有误";
        }
        JsonObject env = obj("code", reply.code, "message", reply.message, "msg", reply.msg, "map", reply.map);
        if (reply.button != null) env.addProperty("button", reply.button);
        return GSON.toJson(env);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    // ---- small helpers shared by the handlers ----

    /** For handlers whose app side parses map into a typed object: a failure carries map null, not text. */
    static Handler t(Handler h) {
        return r -> {
            try { return h.handle(r); } catch (Fail f) { throw new Fail(f.code, f.getMessage(), null); }
        };
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Builds a JSON object from key/value pairs; values may be strings, numbers, booleans or JSON. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String k : drop) c.remove(k);
        return c;
    }

    /** Up to {@code size} elements from offset {@code start} (a bad or empty start counts as 0). */
    static JsonArray page(List<JsonObject> all, String start, int size) {
        int from = start.matches("\\d+") ? Integer.parseInt(start) : 0;
        JsonArray a = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) a.add(all.get(i));
        return a;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
}
