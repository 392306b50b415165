/*
 * Stand-in for the app's backend, which can't be had: an HTTP server on 127.0.0.1 that answers the
 * paths of the Retrofit services (common/network/api) under each base URL's path, in the
 * BaseResult envelope (code 200 = success, msg, data). State is kept in memory (Store); the lists
 * the app shows come from stubs/server/data. Started in-process by tests, or alone by main().
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** One endpoint: returns the envelope's data, or a Raw reply; throws Fail for a refusal. */
    interface Handler {
        Object handle(Call c) throws Exception;
    }

    /** A refusal: the envelope carries this code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply sent as it is, not wrapped in the envelope (captcha images, beans with their own code, stored objects). */
    record Raw(int status, String contentType, byte[] body, Map<String, String> headers) {
        Raw(String contentType, byte[] body) {
            this(200, contentType, body, Map.of());
        }

        static Raw json(Object bean) {
            return new Raw("application/json; charset=utf-8", GSON.toJson(bean).getBytes(StandardCharsets.UTF_8));
        }
    }

    private record Route(String method, String[] segments, Handler handler) {
    }

    static final Gson GSON = new Gson();

    private final List<Route> routes = new ArrayList<>();
    final Store store = new Store();
    private final HttpServer http;

    private BackendServer(int port) throws IOException {
        AccountHandlers.register(this);
        HealthHandlers.register(this);
        SportHandlers.register(this);
        DeviceHandlers.register(this);
        ShopHandlers.register(this);
        SystemHandlers.register(this);
        StorageHandlers.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    /** Starts a server on the given port (0 = a free one). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address to give the app: the value of its backend.url setting. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The last SMS code "sent" to an account, as its log line shows it. */
    public String sentCode(String account) {
        synchronized (store) {
            return store.codes.get(account);
        }
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        log("listening on " + server.url() + " (run the app with -Dbackend.url=" + server.url() + ")");
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    void get(String path, Handler h) {
        routes.add(new Route("GET", path.substring(1).split("/"), h));
    }

    void post(String path, Handler h) {
        routes.add(new Route("POST", path.substring(1).split("/"), h));
    }

    void put(String path, Handler h) {
        routes.add(new Route("PUT", path.substring(1).split("/"), h));
    }

    private void serve(HttpExchange ex) throws IOException {
        String[] segments = ex.getRequestURI().getRawPath().substring(1).split("/");
        for (int i = 0; i < segments.length; i++) {
            segments[i] = URLDecoder.decode(segments[i], StandardCharsets.UTF_8);
        }
        Route route = null;
        List<String> vars = new ArrayList<>();
        for (Route r : routes) {
            if (r.method.equals(ex.getRequestMethod()) && matches(r.segments, segments, vars)) {
                route = r;
                break;
            }
        }
        Object result;
        int status = 200;
        try {
            if (route == null) {
                status = 404;
                throw new Fail(404, "no such endpoint: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            }
            Call call = new Call(ex, store, vars);
            synchronized (store) {
                result = envelope(200, "success", route.handler.handle(call));
            }
        } catch (Fail f) {
            result = envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            log("error in " + ex.getRequestURI() + ": " + e);
            result = envelope(500, "server error: " + e.getMessage(), null);
        }
        Raw raw = result instanceof Raw r ? r : Raw.json(result);
        ex.getResponseHeaders().set("Content-Type", raw.contentType());
        raw.headers().forEach(ex.getResponseHeaders()::set);
        ex.sendResponseHeaders(raw.status() != 200 ? raw.status() : status, raw.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.body());
        }
    }

    /** A last segment "{...}" takes the rest of the path, one or more segments joined by "/". */
    private static boolean matches(String[] pattern, String[] segments, List<String> vars) {
        boolean rest = pattern[pattern.length - 1].equals("{...}");
        if (rest ? segments.length < pattern.length : pattern.length != segments.length) return false;
        vars.clear();
        for (int i = 0; i < pattern.length; i++) {
            if (rest && i == pattern.length - 1) vars.add(String.join("/", Arrays.copyOfRange(segments, i, segments.length)));
            else if (pattern[i].startsWith("{")) vars.add(segments[i]);
            else if (!pattern[i].equals(segments[i])) return false;
        }
        return true;
    }

    /** Wraps a handler's data in BaseResult; a Raw reply passes as it is. */
    private static Object envelope(int code, String msg, Object data) {
        if (data instanceof Raw) return data;
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return env;
    }

    /** Parses a JSON text (used for request bodies and data files). */
    static JsonElement parse(String text) {
        return text == null || text.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(text);
    }
}
