/*
 * Stand-in for the app's backend: one request as a handler reads it (query, JSON or form body,
 * the signed-in user from the "token" header).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Call {
    final Store store;
    /** The values of the route's {placeholders}, in order. */
    final List<String> vars;
    private final Map<String, String> query = new HashMap<>();
    /** The request body as sent, its JSON read when a handler asks (object storage keeps any bytes). */
    final byte[] bytes;
    private JsonElement body;
    private final Headers headers;
    private final String token;

    Call(HttpExchange ex, Store store, List<String> vars) throws IOException {
        this.store = store;
        this.vars = List.copyOf(vars);
        form(ex.getRequestURI().getRawQuery(), query);
        bytes = ex.getRequestBody().readAllBytes();
        headers = ex.getRequestHeaders();
        token = headers.getFirst("token");
    }

    private JsonElement body() {
        if (body != null) return body;
        String text = new String(bytes, StandardCharsets.UTF_8);
        String type = headers.getFirst("Content-Type");
        if (type != null && type.contains("x-www-form-urlencoded")) {
            Map<String, String> fields = new HashMap<>();
            form(text, fields);
            body = BackendServer.GSON.toJsonTree(fields);
        } else {
            body = BackendServer.parse(text);
        }
        return body;
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    /** The address the request came to (scheme, host and port), for links to this server. */
    String base() {
        return "http://" + headers.getFirst("Host");
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    String q(String key) {
        return query.get(key);
    }

    long ql(String key, long def) {
        String v = query.get(key);
        return v == null || v.isEmpty() ? def : (long) Double.parseDouble(v);
    }

    int qi(String key, int def) {
        return (int) ql(key, def);
    }

    JsonObject obj() {
        return body().isJsonObject() ? body().getAsJsonObject() : new JsonObject();
    }

    JsonArray arr() {
        return body().isJsonArray() ? body().getAsJsonArray() : new JsonArray();
    }

    /** A body field as text, or null. */
    String s(String key) {
        JsonElement e = obj().get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A body field that must be present and not empty. */
    String need(String key) {
        String v = s(key);
        if (v == null || v.isEmpty()) throw new BackendServer.Fail(400, key + " is required");
        return v;
    }

    long l(String key, long def) {
        String v = s(key);
        return v == null || v.isEmpty() ? def : (long) Double.parseDouble(v);
    }

    /** The signed-in user's id; a missing or unknown token is refused with 401, as the app expects. */
    int uid() {
        Integer uid = token == null ? null : store.tokens.get(token);
        if (uid == null) throw new BackendServer.Fail(401, "login expired, please log in again");
        return uid;
    }

    JsonObject user() {
        return store.users.get(uid());
    }

    /** The signed-in user's records of one kind. */
    List<JsonObject> kept(String kind) {
        return store.kept(uid(), kind);
    }
}
