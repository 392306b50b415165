/*
 * Stand-in for the app's backend: the sport sessions the app uploads (its own GPS sessions and
 * the watch's), kept per user, and what is read back from them: monthly lists, a session's
 * details, per-sport statistics and totals, sport grades (data/grades.json) and medals
 * (data/medals.json, earned from the user's steps and sessions).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.BackendServer.Fail;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class SportHandlers {
    /** Summary fields of a session shown as its menu (SportResultModel.manuList), and its chart series. */
    private static final List<String> MENU = List.of("avgSpeed", "consumeKcal", "motionDuration", "stepCount", "altitude",
            "avgStepDistance", "avgDistributionSpeed", "stepFrequency", "avgHeartRate");
    private static final Map<String, String> SERIES = Map.of("locations", "locationList", "distributionSpeeds", "distributionSpeedList",
            "heartRates", "heartRateList", "stepFrequencys", "stepFrequencyList", "altitudes", "altitudeList");
    /** maxType of movementDesc: the field whose largest value picks the session. */
    private static final Map<String, String> MAX_FIELD = Map.of("1", "distance", "2", "motionDuration", "3", "consumeKcal", "4", "altitude");

    static void register(BackendServer s) {
        s.post("/base/movement/auth/integration", c -> {
            JsonObject session = c.obj().deepCopy();
            session.addProperty("movementType", c.qi("movementType", 0));
            if (Store.num(session, "createTime") == 0) session.addProperty("createTime", c.ql("appTime", Store.now()));
            keep(c, session);
            // the app opens the record with this as its syncId
            return session.get("syncId").getAsString();
        });
        s.post("/base/movement/auth/batchBraceletDatas", c -> {
            for (JsonElement e : c.arr()) {
                JsonObject session = e.getAsJsonObject();
                List<JsonObject> kept = c.kept("sport");
                if (kept.stream().noneMatch(k -> Store.num(k, "movementType") == Store.num(session, "movementType")
                        && Store.num(k, "createTime") == Store.num(session, "createTime"))) {
                    keep(c, session.deepCopy());
                }
            }
            return "saved";
        });
        s.post("/base/movement/auth/movementList", c -> {
            ZoneId zone = ZoneId.systemDefault();
            YearMonth month = YearMonth.from(LocalDate.ofInstant(Instant.ofEpochSecond(c.ql("createTime", Store.now())), zone));
            int type = c.qi("sportType", 0);
            JsonArray list = new JsonArray();
            sessions(c, type).stream()
                    .filter(k -> YearMonth.from(LocalDate.ofInstant(Instant.ofEpochSecond((long) Store.num(k, "createTime")), zone)).equals(month))
                    .sorted(Comparator.comparingDouble(k -> -Store.num(k, "createTime")))
                    .forEach(k -> list.add(movement(k)));
            return list;
        });
        s.post("/base/movement/auth/movementDesc", c -> {
            List<JsonObject> sessions = sessions(c, c.qi("movementType", 0));
            JsonObject session;
            if (c.q("syncId") != null) {
                session = sessions.stream().filter(k -> c.q("syncId").equals(k.get("syncId").getAsString())).findFirst().orElse(null);
            } else {
                String field = MAX_FIELD.getOrDefault(c.q("maxType"), "createTime");
                session = sessions.stream().max(Comparator.comparingDouble(k -> Store.num(k, field))).orElse(null);
            }
            if (session == null) throw new Fail(404, "no such sport record");
            return detail(c.user(), session);
        });
        s.get("/base/movement/auth/movementOneCount", c -> {
            int type = c.qi("sportType", 0);
            List<JsonObject> sessions = sessions(c, type);
            JsonObject out = new JsonObject();
            out.addProperty("count", sessions.size());
            out.addProperty("userId", c.uid());
            for (String field : List.of("altitude", "consumeKcal", "distance", "motionDuration")) {
                String name = Character.toUpperCase(field.charAt(0)) + field.substring(1);
                double max = sessions.stream().mapToDouble(k -> Store.num(k, field)).max().orElse(0);
                double sum = sessions.stream().mapToDouble(k -> Store.num(k, field)).sum();
                boolean whole = field.equals("motionDuration") || field.equals("consumeKcal");
                out.add("max" + name, BackendServer.GSON.toJsonTree(whole ? (Object) (int) max : (Object) (float) max));
                out.add("sum" + name, BackendServer.GSON.toJsonTree(field.equals("motionDuration") ? (Object) (int) sum : (Object) (float) sum));
            }
            JsonObject grade = grade(c, type);
            out.add("gradeLevel", grade.get("levelNum"));
            out.add("gradeLevelUrl", grade.get("url"));
            return out;
        });
        s.get("/base/movement/auth/movementHomeSum", c -> {
            TreeMap<Integer, Double> sums = new TreeMap<>();
            for (JsonObject k : c.kept("sport")) sums.merge((int) Store.num(k, "movementType"), Store.num(k, "distance"), Double::sum);
            JsonArray list = new JsonArray();
            sums.forEach((type, km) -> {
                JsonObject item = new JsonObject();
                item.addProperty("movementType", type);
                item.addProperty("sumMovement", km.floatValue());
                item.add("levelUrl", grade(c, type).get("url"));
                list.add(item);
            });
            return list;
        });
        s.get("/base/user/auth/grade/getgradeInfo/{type}", c -> grade(c, Integer.parseInt(c.vars.get(0))));
        s.get("/base/user/auth/medal", c -> {
            JsonArray groups = c.store.list("medals");
            for (JsonElement g : groups) {
                for (JsonElement m : g.getAsJsonObject().getAsJsonArray("medalList")) earned(c, m.getAsJsonObject());
            }
            return groups;
        });
        s.get("/base/user/auth/showmedal", c -> {
            JsonArray obtained = new JsonArray();
            for (JsonElement g : c.store.list("medals")) {
                for (JsonElement m : g.getAsJsonObject().getAsJsonArray("medalList")) {
                    if (earned(c, m.getAsJsonObject()).get("isObtain").getAsBoolean()) obtained.add(m);
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", obtained);
            return out;
        });
    }

    private static void keep(Call c, JsonObject session) {
        long id = c.store.nextId();
        session.addProperty("id", id);
        if (!session.has("syncId")) session.addProperty("syncId", c.uid() + "-" + id);
        c.kept("sport").add(session);
    }

    /** The user's sessions of one sport; 0 means every sport, and 1 (as the statistics ask for running) indoor and outdoor runs. */
    private static List<JsonObject> sessions(Call c, int type) {
        return c.kept("sport").stream().filter(k -> type == 0 || Store.num(k, "movementType") == type
                || type == 1 && Store.num(k, "movementType") == 2).toList();
    }

    private static JsonObject movement(JsonObject k) {
        JsonObject m = new JsonObject();
        m.add("id", k.get("id"));
        m.add("syncId", k.get("syncId"));
        m.add("fromType", k.get("fromType"));
        m.add("name", k.get("name"));
        m.addProperty("movementType", (int) Store.num(k, "movementType"));
        m.addProperty("courseType", (int) Store.num(k, "courseType"));
        m.addProperty("createTime", (long) Store.num(k, "createTime"));
        m.addProperty("motionDuration", (long) Store.num(k, "motionDuration"));
        m.addProperty("consumeKcal", (float) Store.num(k, "consumeKcal"));
        m.addProperty("distance", (float) Store.num(k, "distance"));
        return m;
    }

    private static JsonObject detail(JsonObject user, JsonObject k) {
        JsonObject d = new JsonObject();
        d.addProperty("movementType", (int) Store.num(k, "movementType"));
        d.add("avatar", user.get("avatar"));
        d.add("nickName", user.get("nickname"));
        d.addProperty("createTime", (long) Store.num(k, "createTime"));
        d.addProperty("distance", (float) Store.num(k, "distance"));
        if (k.has("fastest")) d.addProperty("fastest", (float) Store.num(k, "fastest"));
        if (k.has("slowest")) d.addProperty("slowest", (float) Store.num(k, "slowest"));
        JsonArray menu = new JsonArray();
        for (String field : MENU) {
            if (k.has(field) && !k.get(field).isJsonNull()) {
                JsonObject item = new JsonObject();
                item.addProperty("type", field);
                item.addProperty("value", k.get(field).getAsString());
                menu.add(item);
            }
        }
        d.add("manuList", menu);
        // each series is uploaded as "x,y;x,y;..."
        SERIES.forEach((field, list) -> {
            JsonArray points = new JsonArray();
            String text = k.has(field) && !k.get(field).isJsonNull() ? k.get(field).getAsString() : "";
            for (String pair : text.split(";")) {
                String[] xy = pair.split(",");
                if (xy.length < 2) continue;
                JsonObject point = new JsonObject();
                point.addProperty("x", xy[0]);
                point.addProperty("y", xy[1]);
                points.add(point);
            }
            d.add(list, points);
        });
        return d;
    }

    /**
     * The user's grade in one sport (GradeModel): experience is the kilometres covered, and each
     * grade of data/grades.json is reached at its experienceNum, at the time the sessions got there.
     */
    private static JsonObject grade(Call c, int type) {
        List<JsonObject> sessions = sessions(c, type).stream().sorted(Comparator.comparingDouble(k -> Store.num(k, "createTime"))).toList();
        double km = 0;
        int i = 0;
        JsonArray grades = c.store.list("grades");
        JsonObject now = grades.get(0).getAsJsonObject(), next = null;
        for (JsonElement e : grades) {
            JsonObject g = e.getAsJsonObject();
            double need = Store.num(g, "experienceNum");
            for (; km < need && i < sessions.size(); i++) {
                km += Store.num(sessions.get(i), "distance");
                if (km >= need) g.addProperty("gotTime", (long) Store.num(sessions.get(i), "createTime"));
            }
            boolean got = km >= need;
            g.addProperty("isGot", got ? 1 : 0);
            if (got) now = g;
            else if (next == null) next = g;
        }
        double total = sessions.stream().mapToDouble(k -> Store.num(k, "distance")).sum();
        JsonObject out = new JsonObject();
        out.addProperty("experienceNum", (float) total);
        out.add("levelNum", now.get("levelNum"));
        out.add("nowLevelNum", now.get("levelNum"));
        out.add("gradeNum", now.get("gradeNum"));
        out.add("url", now.get("imgUrl"));
        if (next != null) {
            out.add("nextGradeName", next.get("levelNum"));
            out.addProperty("nextInitialNum", (float) Store.num(next, "experienceNum"));
            out.addProperty("needExperience", (float) (Store.num(next, "experienceNum") - total));
        }
        out.add("list", grades);
        return out;
    }

    /** Fills a medal's medalNum, isObtain and timestamp from its rule (data/medals.json). */
    private static JsonObject earned(Call c, JsonObject medal) {
        JsonObject rule = medal.getAsJsonObject("rule");
        double min = Store.num(rule, "min");
        List<JsonObject> met = switch (rule.get("kind").getAsString()) {
            case "daySteps" -> c.kept("health:step").stream().filter(d -> Store.num(d, "step") >= min)
                    .sorted(Comparator.comparingDouble(d -> Store.num(d, "appTime"))).toList();
            case "sportDistance" -> c.kept("sport").stream().filter(k -> Store.num(k, "distance") >= min)
                    .sorted(Comparator.comparingDouble(k -> Store.num(k, "createTime"))).toList();
            default -> throw new IllegalStateException("unknown medal rule " + rule);
        };
        medal.remove("rule");
        medal.addProperty("medalNum", met.size());
        medal.addProperty("isObtain", !met.isEmpty());
        medal.addProperty("timestamp", met.isEmpty() ? 0 : (long) Math.max(Store.num(met.get(0), "appTime"), Store.num(met.get(0), "createTime")));
        return medal;
    }
}
