/*
 * Stand-in for the app's backend: accounts (register, sign-in by password, SMS codes and image
 * captchas, third-party sign-in, phone binding, account removal, token check) and the user's own
 * info and settings.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import stubs.backend.BackendServer.Fail;
import stubs.backend.BackendServer.Raw;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Registers the account and profile endpoints on the server; each handler reads its Call and
 * changes the shared Store. Store.accounts maps an account name, a phone or a "platform:openId"
 * key to a uid, so one user can be reached by several keys, and bindPhone refuses a phone that
 * another uid already holds. Handlers that need proof call store.checkCode on the SMS code first.
 * Removing an account takes three calls in order: getCaptcha draws an image captcha keyed "off:"
 * plus the uid, getCode checks it and sends a code to the bound phone, and off/user checks that
 * code before deleting the user. Changing a phone takes two calls: type "1" checks the old phone's
 * captcha and code, and any other type binds the new phone and drops the old key. Captchas are
 * returned as a PNG of seven-segment digits, sent as it is rather than wrapped in the envelope.
 */
final class AccountHandlers {
    /** The settings the app saves through userAllInfoUpdate (UserModel.toChangeString). */
    private static final List<String> SETTINGS = List.of("nickname", "avatar", "gender", "birthday", "height",
            "weight", "goalNum", "unit", "temperatureUnit", "healthType", "listType", "goalExerciseTime", "goalExerciseCount");

    static void register(BackendServer s) {
        s.get("/base/user/sendcode/{account}", c -> {
            c.store.sendCode(c.vars.get(0));
            return "code sent";
        });
        s.get("/base/user/v2/captcha/image/{account}", c -> captcha(c.store.newCaptcha(c.vars.get(0))));
        s.get("/base/user/auth/off/getCaptcha", c -> captcha(c.store.newCaptcha("off:" + c.uid())));
        s.post("/base/user/verification", c -> {
            String account = c.need("account");
            c.store.checkCode(account, c.s("code"));
            boolean known = c.store.accounts.containsKey(account);
            if ("1".equals(c.s("type")) && known) throw new Fail(10005, "this account is already registered");
            if ("2".equals(c.s("type")) && !known) throw new Fail(10001, "this account is not registered");
            return "verified";
        });
        s.post("/base/user/register", c -> {
            String account = c.need("account");
            c.store.checkCode(account, c.s("code"));
            if (c.store.accounts.containsKey(account)) throw new Fail(10005, "this account is already registered");
            int uid = c.store.newUser(account, c.need("password"));
            c.store.users.get(uid).addProperty("areaId", c.l("areaId", 0));
            return c.store.signIn(uid);
        });
        s.post("/base/user/login", c -> {
            Integer uid = c.store.accounts.get(c.need("account"));
            if (uid == null) throw new Fail(10001, "this account is not registered");
            if (!c.need("password").equals(c.store.passwords.get(uid))) throw new Fail(10007, "wrong account or password");
            return c.store.signIn(uid);
        });
        s.post("/base/user/fast/login", c -> {
            throw new Fail(10000, "one-key login needs the carrier's number check, which this backend can't reach");
        });
        s.post("/base/user/platformlogin", c -> {
            // The third party's own sign-in happened in the app; the openId is taken as it comes.
            String key = c.need("platform") + ":" + c.need("openId");
            Integer uid = c.store.accounts.get(key);
            if (uid == null) {
                uid = c.store.newUser(null, null);
                c.store.accounts.put(key, uid);
                JsonObject user = c.store.users.get(uid);
                user.addProperty("openId", c.s("openId"));
                user.addProperty("platform", c.l("platform", 0));
                user.addProperty("nickname", c.s("nickname"));
                user.addProperty("avatar", c.s("avatar"));
            }
            return c.store.signIn(uid);
        });
        s.post("/base/user/repassword", c -> {
            String account = c.need("account");
            c.store.checkCode(account, c.s("code"));
            Integer uid = c.store.accounts.get(account);
            if (uid == null) throw new Fail(10001, "this account is not registered");
            c.store.passwords.put(uid, c.need("password"));
            return "password changed";
        });
        s.post("/base/user/set/password", c -> {
            String phone = c.need("phone");
            c.store.checkCode(phone, c.s("code"));
            Integer uid = c.store.accounts.get(phone);
            if (uid == null) throw new Fail(10001, "this phone has no account");
            c.store.passwords.put(uid, c.need("password"));
            return "password set";
        });
        s.post("/base/user/auth/bind/account", c -> {
            String account = c.need("account");
            c.store.checkCode(account, c.s("code"));
            int uid = c.uid();
            bindPhone(c.store, uid, account);
            c.store.passwords.put(uid, c.need("password"));
            return "account bound";
        });
        s.post("/base/user/valid/platformBindPhone", c -> {
            String phone = c.need("phone");
            if (c.s("code") == null || c.s("code").isEmpty()) {
                throw new Fail(10004, "the number can only be checked with an SMS code here");
            }
            c.store.checkCode(phone, c.s("code"));
            Integer uid = c.store.accounts.get(c.need("platform") + ":" + c.need("openId"));
            if (uid == null) throw new Fail(10001, "sign in with the platform first");
            bindPhone(c.store, uid, phone);
            return "phone bound";
        });
        s.post("/base/user/platformBindPhone", c -> {
            String phone = c.need("phone");
            String platformKey = c.need("platform") + ":" + c.need("openId");
            Integer platformUid = c.store.accounts.get(platformKey);
            Integer phoneUid = c.store.accounts.get(phone);
            if (platformUid == null || phoneUid == null) throw new Fail(10001, "nothing to bind");
            if ("1".equals(c.s("keepPlatform"))) {
                // keeps the third-party account and moves the number to it
                c.store.users.get(phoneUid).addProperty("phone", "");
                c.store.accounts.put(phone, platformUid);
                c.store.users.get(platformUid).addProperty("phone", phone);
            } else {
                // keeps the number's account and signs the platform in to it from now on
                c.store.accounts.put(platformKey, phoneUid);
                c.store.users.get(phoneUid).addProperty("openId", c.s("openId"));
                c.store.users.get(phoneUid).addProperty("platform", c.l("platform", 0));
            }
            return "bound";
        });
        s.post("/base/user/update/phone", c -> {
            int uid = c.uid();
            String oldPhone = c.need("oldPhone");
            String newPhone = c.need("newPhone");
            if ("1".equals(c.s("type"))) {
                c.store.checkCaptcha(oldPhone, c.s("captcha"));
                c.store.checkCode(oldPhone, c.s("code"));
                return "verified";
            }
            c.store.checkCode(newPhone, c.s("code"));
            bindPhone(c.store, uid, newPhone);
            c.store.accounts.remove(oldPhone);
            return "phone changed";
        });
        s.get("/base/user/auth/platform/bind/get", c -> {
            JsonObject user = c.user();
            JsonObject bind = new JsonObject();
            bind.add("platform", user.get("platform"));
            bind.add("openId", user.get("openId"));
            bind.add("phone", user.get("phone"));
            return bind;
        });
        s.post("/base/user/auth/off/getCode", c -> {
            int uid = c.uid();
            c.store.checkCaptcha("off:" + uid, c.s("verifyCode"));
            c.store.sendCode(phone(c));
            return "code sent";
        });
        s.post("/base/user/auth/off/user", c -> {
            int uid = c.uid();
            c.store.checkCode(phone(c), c.s("code"));
            c.store.deleteUser(uid);
            BackendServer.log("user " + uid + " removed");
            return "account removed";
        });
        s.get("/base/user/checkToken", c -> {
            c.uid();
            return "valid";
        });
        s.get("/base/user/auth/personal/allInfo", Call::user);
        s.post("/base/vip/members/getMembersUserInfo", Call::user);
        s.post("/base/user/v2/auth/personal/userAllInfoUpdate", c -> {
            JsonObject user = c.user();
            JsonObject body = c.obj();
            for (String key : SETTINGS) {
                if (body.has(key)) user.add(key, body.get(key));
            }
            user.addProperty("info", 3);
            return "saved";
        });
        s.get("/base/user/auth/qrcode", c -> {
            JsonObject user = c.user();
            JsonObject qr = new JsonObject();
            qr.add("avatar", user.get("avatar"));
            qr.add("nickname", user.get("nickname"));
            qr.addProperty("uid", String.valueOf(c.uid()));
            qr.addProperty("qrcode", String.valueOf(c.uid()));
            double steps = 0, kcal = 0, distance = 0;
            for (JsonObject day : c.kept("health:step")) {
                steps += Store.num(day, "step");
                kcal += Store.num(day, "kcal");
                distance += Store.num(day, "distance");
            }
            qr.addProperty("totalSteps", (int) steps);
            qr.addProperty("totalCalories", (int) kcal);
            qr.addProperty("totalDistance", (float) distance);
            qr.addProperty("timestamp", Store.now());
            return qr;
        });
        s.post("/newUser/add", c -> {
            c.kept("events").add(c.obj());
            return "recorded";
        });
    }

    private static String phone(Call c) {
        String phone = c.user().get("phone").getAsString();
        if (phone.isEmpty()) throw new Fail(10001, "no phone is bound to this account");
        return phone;
    }

    private static void bindPhone(Store store, int uid, String phone) {
        Integer other = store.accounts.get(phone);
        if (other != null && other != uid) throw new Fail(10006, "this phone is already bound to another account");
        store.accounts.put(phone, uid);
        store.users.get(uid).addProperty("phone", phone);
    }

    /** The captcha's digits drawn as seven-segment figures (no fonts needed) in a PNG. */
    private static Raw captcha(String text) throws IOException {
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] rects = {{2, 0, 12, 3}, {13, 2, 3, 13}, {13, 17, 3, 13}, {2, 29, 12, 3}, {0, 17, 3, 13}, {0, 2, 3, 13}, {2, 15, 12, 3}};
        BufferedImage image = new BufferedImage(30 * text.length() + 10, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.DARK_GRAY);
        for (int i = 0; i < text.length(); i++) {
            int bits = segments[text.charAt(i) - '0'];
            for (int seg = 0; seg < 7; seg++) {
                int[] r = rects[seg];
                if ((bits >> seg & 1) == 1) g.fillRect(10 + 30 * i + r[0], 6 + r[1], r[2], r[3]);
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Raw("image/png", png.toByteArray());
    }
}
