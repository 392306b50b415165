/*
 * Stand-in for the app's backend: everything it keeps, in memory (users, sign-in tokens, the codes
 * it "sends", each user's records), and the lists read from stubs/server/data.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class Store {
    /** Users as the app reads them (UserModel's fields), by uid. */
    final Map<Integer, JsonObject> users = new HashMap<>();
    final Map<Integer, String> passwords = new HashMap<>();
    /** Sign-in names (phone or e-mail, and "platform:openId" for third-party sign-in) to uid. */
    final Map<String, Integer> accounts = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** The last SMS code "sent" to each account, and the last image captcha shown for each key. */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    /** Object storage: the temporary keys handed out (AccessKeyId to SecurityToken) and the objects put, by "/bucket/key". */
    final Map<String, String> ossKeys = new HashMap<>();
    final Map<String, BackendServer.Raw> objects = new HashMap<>();
    private final Map<Integer, Map<String, List<JsonObject>>> kept = new HashMap<>();
    private final Map<String, JsonElement> data = new HashMap<>();
    private final Random random = new Random();
    private int nextUid = 10001;
    private long nextId = 1;

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    long nextId() {
        return nextId++;
    }

    List<JsonObject> kept(int uid, String kind) {
        return kept.computeIfAbsent(uid, k -> new HashMap<>()).computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** An object from stubs/server/data/<name>.json (read once); each says in "about" what it holds. */
    JsonElement data(String name) {
        return data.computeIfAbsent(name, n -> {
            try {
                return BackendServer.parse(Files.readString(Path.of("stubs/server/data", n + ".json")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** The bytes of a file under stubs/server/data; a missing one is refused with 404. */
    byte[] file(String path) {
        Path file = Path.of("stubs/server/data", path);
        if (!Files.isRegularFile(file)) throw new BackendServer.Fail(404, "no such file: " + path);
        try {
            return Files.readAllBytes(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A copy of the "list" of a data file. */
    JsonArray list(String name) {
        return data(name).getAsJsonObject().getAsJsonArray("list").deepCopy();
    }

    /** Creates a user with the defaults in data/new_user.json; account may be null (third-party sign-in). */
    int newUser(String account, String password) {
        int uid = nextUid++;
        JsonObject user = data("new_user").deepCopy().getAsJsonObject();
        user.remove("about");
        user.addProperty("uid", uid);
        user.addProperty("createTime", now());
        user.addProperty("nickname", "user" + uid);
        if (account != null) {
            user.addProperty("phone", account);
            accounts.put(account, uid);
        }
        users.put(uid, user);
        passwords.put(uid, password);
        BackendServer.log("user " + uid + " registered" + (account == null ? "" : " as " + account));
        return uid;
    }

    /** Signs the user in with a new token and returns the user as the app stores it. */
    JsonObject signIn(int uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        JsonObject user = users.get(uid);
        user.addProperty("token", token);
        return user;
    }

    void deleteUser(int uid) {
        users.remove(uid);
        passwords.remove(uid);
        kept.remove(uid);
        accounts.values().removeIf(u -> u == uid);
        tokens.values().removeIf(u -> u == uid);
    }

    /** "Sends" an SMS code: no SMS can go out, so the code is printed in the server's log. */
    String sendCode(String account) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(account, code);
        BackendServer.log("SMS code for " + account + ": " + code);
        return code;
    }

    void checkCode(String account, String code) {
        if (code == null || !code.equals(codes.get(account))) {
            throw new BackendServer.Fail(10004, "wrong or expired verification code");
        }
    }

    String newCaptcha(String key) {
        String text = Integer.toString(1000 + random.nextInt(9000));
        captchas.put(key, text);
        BackendServer.log("image captcha for " + key + ": " + text);
        return text;
    }

    void checkCaptcha(String key, String text) {
        String expected = captchas.get(key);
        if (expected == null) throw new BackendServer.Fail(10002, "image code expired, get a new one");
        if (!expected.equalsIgnoreCase(text)) throw new BackendServer.Fail(10003, "wrong image code");
    }

    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
