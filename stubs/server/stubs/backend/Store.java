package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * In-memory store of the backend stand-in: named collections of JSON objects (users, plans, stations, …)
 * seeded from /backend-seed.json, the issued tokens, and the image files served under /files/.
 * Tests read what a POST stored with {@link #json(String)} or {@link #all(String)}.
 */
public class Store {
    private final JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();
    private int next = 1;

    private Store(JsonObject data) { this.data = data; }

    static Store seed() {
        try (Reader r = new InputStreamReader(BackendServer.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(r).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("backend-seed.json not readable", e);
        }
    }

    /** The named collection as JSON text (e.g. "feedback", "checkins", "appraisals"). */
    public synchronized String json(String collection) { return list(collection).toString(); }

    /** A copy of every object of the named collection. */
    public synchronized List<JsonObject> all(String collection) { return where(collection, o -> true); }

    synchronized JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** The first object of a collection whose field equals the value, or null. */
    JsonObject find(String name, String key, String value) {
        List<JsonObject> l = where(name, o -> BackendServer.s(o, key).equals(value));
        return l.isEmpty() ? null : l.get(0);
    }

    /** A copy of the station, depot, quality check or parking lot with this code, tagged with its kind; null if none. */
    JsonObject site(String code) {
        for (String kind : new String[]{"depots", "checks", "stations", "parkings"}) {
            JsonObject o = find(kind, "code", code);
            if (o != null) return AccountApi.copyWith(o, "kind", kind);
        }
        return null;
    }

    JsonObject add(String name, JsonObject o) { list(name).add(o); return o; }

    String id(String prefix) { return prefix + (1000 + next++); }

    String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, BackendServer.s(user, "phone"));
        return token;
    }

    JsonObject userByToken(String token) { return token == null || !tokens.containsKey(token) ? null : find("users", "phone", tokens.get(token)); }

    JsonObject user(String phone) { return find("users", "phone", phone); }

    /** Stores a Base64 image and returns its URL ("{base}" becomes the server's address in replies). */
    String saveImage(String base64) {
        String name = id("img") + ".png";
        data.getAsJsonObject("files").addProperty(name, base64.replaceAll("\\s", ""));
        return "{base}files/" + name;
    }

    synchronized byte[] file(String name) {
        JsonElement e = data.getAsJsonObject("files").get(name);
        return e == null ? null : Base64.getDecoder().decode(e.getAsString());
    }

    /** The data-URI form of an image URL served by this store. */
    String dataUri(String url) {
        byte[] b = file(url.substring(url.lastIndexOf('/') + 1));
        return b == null ? url : "data:image/png;base64," + Base64.getEncoder().encodeToString(b);
    }
}
