/*
 * Stand-in for the app's backend: the lists and settings the app reads at start (countries, home
 * menus, app update, download page, apps to push to the watch, start-up switches; data/), the
 * user's feedback (each given a number), the friends page, the help pages that help QR codes open
 * (data/help_pages.json), and the weather of the place nearest the phone (data/weather.json).
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.BackendServer.Fail;
import stubs.backend.BackendServer.Raw;

final class SystemHandlers {

    static void register(BackendServer s) {
        s.get("/base/sys/areas/0", c -> c.store.list("countries"));
        s.get("/homePage/pageMenu/getMenuBarList", c -> c.store.list("menus"));
        s.get("/base/sys/checkapk/v2/{versionCode}/{language}/{sourceType}", c -> {
            JsonObject app = c.store.data("system").getAsJsonObject().getAsJsonObject("app").deepCopy();
            // null data: the app is up to date
            return app.remove("versionCode").getAsLong() > Long.parseLong(c.vars.get(0)) ? app : null;
        });
        // the app's download page, on this server where the data names a path
        s.get("/base/sys/code/download", c -> {
            String page = c.store.data("system").getAsJsonObject().get("downloadPage").getAsString();
            return page.startsWith("/") ? s.url() + page : page;
        });
        s.get("/base/sys/listAppPush", c -> c.store.list("push_apps"));
        // the start-up switches, read as they are (AnnualBean), not in the envelope
        s.get("/switches.json", c -> {
            JsonObject switches = c.store.data("switches").getAsJsonObject().deepCopy();
            switches.remove("about");
            return Raw.json(switches);
        });
        s.get("/app/help/info/get/qrcode", c -> {
            for (JsonElement page : c.store.list("help_pages")) {
                if (page.getAsJsonObject().get("tag").getAsString().equalsIgnoreCase(c.q("tag"))) return page;
            }
            throw new Fail(404, "no help page for the code " + c.q("tag"));
        });
        s.post("/base/user/auth/feedback", c -> {
            JsonObject feedback = c.obj().deepCopy();
            feedback.addProperty("time", Store.now());
            feedback.addProperty("number", c.store.nextId());
            c.kept("feedback").add(feedback);
            BackendServer.log("feedback from user " + c.uid() + ": " + feedback);
            // the app shows it as the number
            return feedback.get("number").getAsString();
        });
        // the weather of the place in data/weather.json nearest the phone's fix
        s.get("/wearapi/weather/allInfo", c -> {
            double lat = Double.parseDouble(c.q("lat")), lon = Double.parseDouble(c.q("lon"));
            JsonObject nearest = null;
            for (JsonElement place : c.store.list("weather")) {
                JsonObject p = place.getAsJsonObject();
                if (nearest == null || angle(lat, lon, p) < angle(lat, lon, nearest)) nearest = p;
            }
            JsonObject weather = new JsonObject();
            weather.add("dailyVoList", nearest.get("dailyVoList"));
            return weather;
        });

        s.get("/base/yam/relativesFriends/home", c -> {
            JsonObject home = new JsonObject();
            home.add("userInfos", BackendServer.GSON.toJsonTree(c.kept("friends")));
            return home;
        });
        // No call the app makes adds a friend, so no friend's data can be asked for.
        s.get("/base/yam/relativesFriends/healthy", c -> {
            c.uid();
            throw new Fail(404, "user " + c.q("friendsUserId") + " is not among the user's friends");
        });
    }

    /** The angle between a point and a place (its "lat" and "lon") seen from the earth's centre, in radians. */
    private static double angle(double lat, double lon, JsonObject place) {
        double placeLat = place.get("lat").getAsDouble();
        double h = Math.pow(Math.sin(Math.toRadians(placeLat - lat) / 2), 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(placeLat)) * Math.pow(Math.sin(Math.toRadians(place.get("lon").getAsDouble() - lon) / 2), 2);
        return 2 * Math.asin(Math.sqrt(h));
    }
}
