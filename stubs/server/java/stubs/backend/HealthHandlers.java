/*
 * Stand-in for the app's backend: the daily health summaries the app uploads, kept per user and
 * day, and the statistics the app reads back over a week (type 1), month (2) or year (3); the
 * step ranking and its praises; the health-warning guard.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.BackendServer.Fail;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.ToDoubleFunction;

final class HealthHandlers {
    private static final String SAVE = "/health/healthStatistics/save/auth/", SHOW = "/health/healthStatistics/show/auth/";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    static void register(BackendServer s) {
        Map<String, String> uploads = Map.ofEntries(Map.entry("setStepDayData", "step"), Map.entry("setMetDayData", "met"),
                Map.entry("setHeartbeatDayData", "heartbeat"), Map.entry("setOxygenDayData", "oxygen"),
                Map.entry("setStressDayData", "stress"), Map.entry("setBreatheDayData", "breathe"),
                Map.entry("setImmunityDayData", "immunity"), Map.entry("setTemperatureDayData", "temperature"),
                Map.entry("setGlucoseDayDataV2", "glucose"), Map.entry("setBlutdruckDayDataV2", "blutdruck"),
                Map.entry("setSleepDayData", "sleep"), Map.entry("setWeightDayData", "weight"));
        uploads.forEach((path, kind) -> s.post(SAVE + path, c -> {
            List<JsonObject> days = c.kept("health:" + kind);
            JsonArray summaries = c.arr();
            if (summaries.isEmpty() && c.obj().has("date")) summaries.add(c.obj());
            for (JsonElement e : summaries) {
                JsonObject day = e.getAsJsonObject();
                days.removeIf(d -> d.get("date").getAsLong() == day.get("date").getAsLong());
                days.add(day);
            }
            return "saved";
        }));
        s.get(SHOW + "getStepList", c -> statistics(c, "step"));
        s.get(SHOW + "getMetList", c -> statistics(c, "met"));
        s.get(SHOW + "getHeartbeatList", c -> statistics(c, "heartbeat"));
        s.get(SHOW + "getOxygenList", c -> statistics(c, "oxygen"));
        s.get(SHOW + "getStressList", c -> statistics(c, "stress"));
        s.get(SHOW + "getBreatheList", c -> statistics(c, "breathe"));
        s.get(SHOW + "getImmunityList", c -> statistics(c, "immunity"));
        s.get(SHOW + "getTemperatureList", c -> statistics(c, "temperature"));
        s.get(SHOW + "getGlucoseListV2", c -> statistics(c, "glucose"));
        s.get(SHOW + "getBlutdruckListV2", c -> statistics(c, "blutdruck"));
        s.get(SHOW + "getSleepList", c -> statistics(c, "sleep"));
        s.get(SHOW + "getWeightList", c -> statistics(c, "weight"));

        s.post("/ranking/v2/saveStep", c -> {
            List<JsonObject> days = c.kept("rank");
            long dayNo = c.l("dayNo", 0);
            days.removeIf(d -> d.get("dayNo").getAsLong() == dayNo);
            days.add(c.obj());
            return c.obj();
        });
        s.get("/ranking/v2/global", HealthHandlers::ranking);
        s.put("/ranking/v2/praise", c -> {
            int uid = c.uid();
            List<JsonObject> praises = c.store.kept(Integer.parseInt(c.need("userId")), "praise:" + LocalDate.now().format(DAY));
            praises.removeIf(p -> p.get("from").getAsInt() == uid);
            if ("1".equals(c.s("isPraise"))) {
                JsonObject praise = new JsonObject();
                praise.addProperty("from", uid);
                praises.add(praise);
            }
            return "1".equals(c.s("isPraise")) ? "praised" : "praise withdrawn";
        });
        // Nothing in the app saves a menstrual record here, so there is nothing to forecast from.
        s.get("/base/sys/auth/menstruation/forecasts", c -> {
            c.uid();
            return null;
        });

        s.post("/base/guard/guard/get", HealthHandlers::guard);
        s.post("/base/guard/warn/rule/info", c -> c.store.data("guard").getAsJsonObject().get("rules"));
        s.post("/base/guard/guard/Add", c -> {
            guard(c).addProperty("state", 1);
            guard(c).addProperty("openTime", Store.now());
            return null;
        });
        s.post("/base/guard/guard/del", c -> {
            guard(c).addProperty("state", 0);
            return null;
        });
        s.post("/base/guard/contacts/Add", c -> {
            JsonObject guard = guard(c);
            guard.addProperty("contactNumber", c.need("contactNumber"));
            guard.addProperty("contactType", c.s("contactType"));
            return guard;
        });
        s.post("/base/guard/warn/notice/send", c -> {
            JsonObject guard = guard(c);
            if (guard.get("state").getAsInt() != 1) throw new Fail(400, "the guard is not open");
            for (JsonElement notice : c.arr()) {
                if (guard.get("leftFreeTimes").getAsInt() <= 0) throw new Fail(400, "no warning notices left");
                guard.addProperty("leftFreeTimes", guard.get("leftFreeTimes").getAsInt() - 1);
                guard.addProperty("usedFreeTimes", guard.get("usedFreeTimes").getAsInt() + 1);
                c.kept("guard:notices").add(notice.getAsJsonObject());
                BackendServer.log("warning notice for user " + c.uid() + " to " + guard.get("contactNumber") + ": " + notice);
            }
            return "sent";
        });
        s.post("/base/guard/guard/Total", c -> {
            c.uid();
            int homes = 0, times = 0;
            for (int uid : c.store.users.keySet()) {
                List<JsonObject> g = c.store.kept(uid, "guard");
                if (!g.isEmpty() && g.get(0).get("state").getAsInt() == 1) homes++;
                times += c.store.kept(uid, "guard:notices").size();
            }
            JsonObject total = new JsonObject();
            total.addProperty("guardHomes", String.valueOf(homes));
            total.addProperty("guardTimes", String.valueOf(times));
            return total;
        });
    }

    /** The user's guard state (HealthWarningModel), created closed with the free notices of data/guard.json. */
    private static JsonObject guard(Call c) {
        List<JsonObject> kept = c.kept("guard");
        if (kept.isEmpty()) {
            JsonObject guard = new JsonObject();
            guard.addProperty("state", 0);
            guard.addProperty("usedFreeTimes", 0);
            guard.addProperty("leftFreeTimes", c.store.data("guard").getAsJsonObject().get("freeTimes").getAsInt());
            guard.addProperty("usedBuyTimes", 0);
            guard.addProperty("leftBuyTimes", 0);
            guard.addProperty("userBuyTimes", 0);
            kept.add(guard);
        }
        JsonObject guard = kept.get(0);
        long open = guard.has("openTime") && guard.get("state").getAsInt() == 1 ? guard.get("openTime").getAsLong() : Store.now();
        guard.addProperty("days", (Store.now() - open) / 86400);
        return guard;
    }

    private static JsonObject ranking(Call c) {
        int me = c.uid();
        String today = LocalDate.now().format(DAY);
        List<JsonObject> all = new ArrayList<>();
        for (Map.Entry<Integer, JsonObject> u : c.store.users.entrySet()) {
            for (JsonObject day : c.store.kept(u.getKey(), "rank")) {
                if (!day.get("dayNo").getAsString().equals(today)) continue;
                JsonObject user = u.getValue();
                List<JsonObject> praises = c.store.kept(u.getKey(), "praise:" + today);
                JsonObject row = new JsonObject();
                row.addProperty("userId", u.getKey());
                row.add("avatar", user.get("avatar"));
                row.add("nickName", user.get("nickname"));
                row.add("area", user.get("areaId"));
                row.addProperty("stepCount", day.get("stepNum").getAsInt());
                row.addProperty("praiseCount", praises.size());
                row.addProperty("isPraise", praises.stream().anyMatch(p -> p.get("from").getAsInt() == me) ? 1 : 0);
                row.add("isMember", user.get("isVip"));
                all.add(row);
            }
        }
        all.sort(Comparator.comparingInt((JsonObject r) -> -r.get("stepCount").getAsInt()));
        JsonObject model = new JsonObject();
        JsonArray mine = new JsonArray(), global = new JsonArray();
        for (int i = 0; i < all.size(); i++) {
            all.get(i).addProperty("rankingNumber", i + 1);
            if (all.get(i).get("userId").getAsInt() == me) mine.add(all.get(i));
        }
        Store.page(all, Math.max(1, c.qi("page", 1)), 20).forEach(global::add);
        model.add("myRanking", mine);
        model.add("globalRanking", global);
        return model;
    }

    /**
     * The statistics of one kind between beginTime and endTime (seconds). Each list point is a
     * day (x = 1 for the first day) or, over a year, a month (x = 1 for the first month).
     */
    private static JsonObject statistics(Call c, String kind) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate begin = LocalDate.ofInstant(java.time.Instant.ofEpochSecond(c.ql("beginTime", 0)), zone);
        LocalDate end = LocalDate.ofInstant(java.time.Instant.ofEpochSecond(c.ql("endTime", 0)), zone);
        boolean byMonth = c.qi("type", 1) == 3;
        TreeMap<Long, List<JsonObject>> points = new TreeMap<>();
        List<JsonObject> days = new ArrayList<>();
        for (JsonObject day : c.kept("health:" + kind)) {
            LocalDate date = LocalDate.parse(day.get("date").getAsString(), DAY);
            if (date.isBefore(begin) || date.isAfter(end)) continue;
            long x = byMonth ? ChronoUnit.MONTHS.between(begin.withDayOfMonth(1), date.withDayOfMonth(1)) + 1
                    : ChronoUnit.DAYS.between(begin, date) + 1;
            points.computeIfAbsent(x, k -> new ArrayList<>()).add(day);
            days.add(day);
        }
        days.sort(Comparator.comparingLong(d -> d.get("date").getAsLong()));
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        points.forEach((x, group) -> {
            JsonObject item = new JsonObject();
            item.addProperty("x", x);
            switch (kind) {
                case "step" -> item.addProperty("y", (int) sum(group, d -> Store.num(d, "step")));
                case "met" -> item.addProperty("y", (int) sum(group, d -> Store.num(d, "met")));
                case "weight" -> item.addProperty("y", (float) avg(group, d -> Store.num(d, "weight")));
                case "sleep" -> {
                    item.addProperty("awakeY", Math.round(avg(group, d -> Store.num(d, "awakeDuration"))));
                    item.addProperty("shallowY", Math.round(avg(group, d -> Store.num(d, "shallowDuration"))));
                    item.addProperty("deepY", Math.round(avg(group, d -> Store.num(d, "deepDuration"))));
                }
                case "blutdruck" -> {
                    item.addProperty("averageDiastolicY", Math.round(avg(group, d -> Store.num(d, "averageDiastolic"))));
                    item.addProperty("averageSystolicY", Math.round(avg(group, d -> Store.num(d, "averageSystolic"))));
                    item.addProperty("pulse", Math.round(avg(group, d -> Store.num(d, "pulse"))));
                }
                default -> {
                    JsonObject max = extreme(group, "maximum", 1), min = extreme(group, "minimum", -1);
                    item.add("maxY", number(kind, Store.num(max, "maximum")));
                    item.add("minY", number(kind, Store.num(min, "minimum")));
                    if (kind.equals("glucose")) {
                        item.add("maxType", max.get("maxType"));
                        item.add("minType", min.get("minType"));
                    }
                }
            }
            list.add(item);
        });
        out.add("list", list);
        if (days.isEmpty()) return out;
        JsonObject latest = days.get(days.size() - 1);
        switch (kind) {
            case "step" -> {
                out.addProperty("countStep", (int) sum(days, d -> Store.num(d, "step")));
                out.addProperty("countKcal", (int) sum(days, d -> Store.num(d, "kcal")));
                out.addProperty("countDistance", (int) sum(days, d -> Store.num(d, "distance")));
                out.addProperty("avgStep", Math.round(avg(days, d -> Store.num(d, "step"))));
            }
            case "met" -> {
                int sum = (int) sum(days, d -> Store.num(d, "met"));
                // per day over a week, per week over a month, per month over a year
                long buckets = c.qi("type", 1) == 2 ? points.keySet().stream().map(x -> (x - 1) / 7).distinct().count() : points.size();
                out.addProperty("sumMet", sum);
                out.addProperty("avgMet", (int) (sum / buckets));
                out.addProperty("goalMet", (int) sum(days, d -> Store.num(d, "goalMet")));
            }
            case "weight" -> {
                double avg = avg(days, d -> Store.num(d, "weight"));
                double height = Store.num(c.user(), "height") / 100;
                out.addProperty("avgWeight", (float) avg);
                if (height > 0) out.addProperty("avgBmi", (float) (avg / (height * height)));
                out.addProperty("lastWeight", (float) Store.num(latest, "weight"));
                out.addProperty("weight", (float) Store.num(c.user(), "weight"));
            }
            case "sleep" -> {
                double awake = sum(days, d -> Store.num(d, "awakeDuration")), shallow = sum(days, d -> Store.num(d, "shallowDuration")),
                        deep = sum(days, d -> Store.num(d, "deepDuration")), all = awake + shallow + deep;
                out.addProperty("sumDuration", (int) sum(days, d -> Store.num(d, "sleepDuration")));
                if (all > 0) {
                    out.addProperty("awakeRatio", (float) (100 * awake / all));
                    out.addProperty("shallowRatio", (float) (100 * shallow / all));
                    out.addProperty("deepRatio", (float) (100 * deep / all));
                }
            }
            case "blutdruck" -> {
                out.addProperty("averageDiastolic", Math.round(avg(days, d -> Store.num(d, "averageDiastolic"))));
                out.addProperty("averageSystolic", Math.round(avg(days, d -> Store.num(d, "averageSystolic"))));
                List<JsonObject> withPulse = days.stream().filter(d -> Store.num(d, "pulse") > 0).toList();
                if (!withPulse.isEmpty()) out.addProperty("averagePulse", Math.round(avg(withPulse, d -> Store.num(d, "pulse"))));
            }
            default -> {
                out.add("average", number(kind, avg(days, d -> Store.num(d, "average"))));
                out.add("maximum", number(kind, Store.num(extreme(days, "maximum", 1), "maximum")));
                out.add("minimum", number(kind, Store.num(extreme(days, "minimum", -1), "minimum")));
                out.add("recently", number(kind, Store.num(latest, "recently")));
            }
        }
        return out;
    }

    /** Whole numbers, except temperature and glucose, which the app reads as floats. */
    private static JsonElement number(String kind, double v) {
        return BackendServer.GSON.toJsonTree(kind.equals("temperature") || kind.equals("glucose") ? (Object) (float) v : (Object) (int) Math.round(v));
    }

    private static JsonObject extreme(List<JsonObject> days, String key, int sign) {
        return days.stream().max(Comparator.comparingDouble(d -> sign * Store.num(d, key))).orElseThrow();
    }

    private static double sum(List<JsonObject> days, ToDoubleFunction<JsonObject> f) {
        return days.stream().mapToDouble(f).sum();
    }

    private static double avg(List<JsonObject> days, ToDoubleFunction<JsonObject> f) {
        return days.stream().mapToDouble(f).average().orElse(0);
    }
}
