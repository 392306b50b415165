/*
 * Stand-in for the app's backend: membership, the guard packages and the user's orders (created
 * unpaid and staying unpaid: no payment can be made, and no payment report or app-side sync marks
 * one paid), points (sign-in and tasks, data/integral_tasks.json), redemption codes (none is
 * valid) and the ads, which it leaves empty (their switch is in data/system.json).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.BackendServer.Fail;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ShopHandlers {
    /** Order kinds by the number the order lists ask with; novels (4) are not sold here. */
    private static final Map<Integer, String> ORDER_KINDS = Map.of(1, "VIP", 2, "DIAL", 3, "GUARDIAN", 4, "NOVEL");
    /** IntegralListModel's lists by task type (data/integral_tasks.json "taskType"); sign-in is 4. */
    private static final Map<String, Integer> TASK_LISTS = Map.of("newUserTaskList", 1, "everyDayTaskList", 2, "otherTaskList", 3, "signTaskList", 4);

    static void register(BackendServer s) {
        s.post("/base/vip/members/getMemberskindList", c -> c.store.list("vip_kinds"));
        s.post("/base/vip/members/getMemberAgreement", c -> text(c, "vipAgreement"));
        s.post("/base/vip/members/order", c -> {
            JsonObject kind = find(c.store.list("vip_kinds"), "id", c.need("membersKindId"));
            JsonObject order = order(c, "VIP", kind.get("membersName").getAsString(), Store.num(kind, "androidPriceCn"),
                    c.need("payType"), kind.get("id").getAsInt());
            JsonObject pay = new JsonObject();
            pay.add("payType", order.get("payType"));
            pay.add("orderNo", order.get("orderNo"));
            pay.addProperty("paySign", "");
            return pay;
        });
        s.post("/base/guard/product/info", c -> c.store.data("guard").getAsJsonObject().get("packages"));
        s.post("/base/guard/producer/order", c -> {
            JsonObject pack = find(c.store.data("guard").getAsJsonObject().getAsJsonArray("packages"), "id", c.need("guardProductId"));
            JsonObject order = order(c, "GUARDIAN", pack.get("guardNumbers").getAsInt() + " warning notices",
                    Store.num(pack, "androidPriceCn"), c.need("payType"), pack.get("id").getAsInt());
            JsonObject pay = new JsonObject();
            pay.add("orderNo", order.get("orderNo"));
            pay.addProperty("paySign", "");
            return pay;
        });
        for (String path : List.of("/base/vip/members/callback/payed", "/base/guard/callback/others",
                "/base/auth/appPayScreen/updateOrderAndroidPay", "/pay/payOrderSync/syncAppPayOrder")) {
            s.post(path, c -> {
                JsonObject order = find(c.kept("orders"), "orderNo", c.need("orderNo"));
                throw new Fail(10000, "order " + order.get("orderNo").getAsString() + " is not paid");
            });
        }
        for (String path : List.of("getWxAppPay", "getZfbAppPay", "getpayPal")) {
            s.get("/base/auth/appPayScreen/" + path, c -> {
                throw new Fail(10000, "payments can't be made through this backend");
            });
        }
        s.post("/base/vip/members/getUserOrderList", c -> {
            String kind = ORDER_KINDS.get((int) c.l("usercenterAccessState", 0));
            List<JsonObject> orders = c.kept("orders").stream().filter(o -> o.get("kind").getAsString().equals(kind))
                    .sorted(Comparator.comparingLong(o -> -o.get("orderTime").getAsLong())).toList();
            JsonObject page = new JsonObject();
            page.add("recordList", BackendServer.GSON.toJsonTree(Store.page(orders, (int) c.l("pageNum", 1), (int) c.l("pageSize", 20))));
            return page;
        });
        s.post("/base/vip/members/getUserOrderDesc", c -> find(c.kept("orders"), "orderId", c.need("id")));
        s.get("/pay/payOrder/getMyPayOrderList", c -> {
            JsonArray records = new JsonArray();
            String kind = ORDER_KINDS.get(c.qi("orderType", 0));
            List<JsonObject> orders = c.kept("orders").stream().filter(o -> o.get("kind").getAsString().equals(kind))
                    .sorted(Comparator.comparingLong(o -> -o.get("orderTime").getAsLong())).toList();
            Store.page(orders, c.qi("pageNum", 1), c.qi("pageSize", 20)).forEach(o -> records.add(payOrder(o)));
            JsonObject list = new JsonObject();
            list.add("records", records);
            list.addProperty("size", c.qi("pageSize", 20));
            list.addProperty("current", c.qi("pageNum", 1));
            return list;
        });
        s.get("/pay/payOrder/getPayOrderDetail", c -> payOrder(find(c.kept("orders"), "orderNo", c.q("orderNo"))));

        s.post("/base/vip/integral/getUserIntegralInfo", c -> {
            JsonObject info = new JsonObject();
            info.add("integralScore", c.user().get("integralScore"));
            info.add("signCount", c.user().get("signCount"));
            return info;
        });
        s.post("/base/vip/integral/getIntegralAgreement", c -> text(c, "integralAgreement"));
        s.post("/base/vip/integral/getIntegralList", c -> {
            JsonObject model = new JsonObject();
            TASK_LISTS.forEach((list, type) -> {
                JsonArray tasks = new JsonArray();
                for (JsonElement e : c.store.list("integral_tasks")) {
                    JsonObject task = e.getAsJsonObject();
                    if (task.get("taskType").getAsInt() != type) continue;
                    long done = done(c, task);
                    task.addProperty("isOver", done > 0 ? 1 : 0);
                    task.addProperty("currentValue", (float) done);
                    tasks.add(task);
                }
                model.add(list, tasks);
            });
            return model;
        });
        s.post("/base/vip/integral/integralSgin", c -> {
            JsonObject user = c.user();
            LocalDate today = LocalDate.now(), last = day(user.get("appTime").getAsLong());
            if (last.equals(today)) throw new Fail(10000, "already signed in today");
            int count = last.plusDays(1).equals(today) ? user.get("signCount").getAsInt() + 1 : 1;
            List<JsonObject> signTasks = c.store.list("integral_tasks").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(t -> t.get("taskType").getAsInt() == 4).toList();
            JsonObject task = signTasks.get(Math.min(count, signTasks.size()) - 1);
            user.addProperty("signCount", count);
            user.addProperty("appTime", Store.now());
            record(c, task);
            return user.get("integralScore").getAsInt();
        });
        s.post("/base/vip/integral/saveBatchIntegralRecord", c -> {
            for (JsonElement e : c.arr()) {
                JsonObject task = find(c.store.list("integral_tasks"), "id", e.getAsJsonObject().get("taskId").getAsString());
                // a daily task counts once a day, any other once
                if (done(c, task) == 0) record(c, task);
            }
            return c.user().get("integralScore").getAsInt();
        });
        s.post("/base/vip/integral/getUserIntegralRecordList", c -> {
            List<JsonObject> records = c.kept("integral").stream().sorted(Comparator.comparingLong(r -> -r.get("appTime").getAsLong())).toList();
            JsonObject out = new JsonObject();
            out.add("recordList", BackendServer.GSON.toJsonTree(Store.page(records, (int) c.l("pageNum", 1), (int) c.l("pageSize", 20))));
            return out;
        });

        s.post("/base/cdkey", c -> {
            c.uid();
            throw new Fail(10000, "this redemption code is not valid");
        });
        s.get("/base/cdkey/get/user/records", c -> {
            JsonObject out = new JsonObject();
            out.add("data", BackendServer.GSON.toJsonTree(c.kept("redeemed")));
            return out;
        });
        s.get("/base/cdkey/list/help", c -> c.store.list("guides"));
        s.post("/base/advertising/app/getAdvertisingList", c -> List.of());
        s.get("/homePage/adv/queryAllOnlineAdvPop", c -> Map.of());
        s.get("/base/sys/adsControl", c -> text(c, "adsControl"));
    }

    private static JsonObject order(Call c, String kind, String name, double price, String payType, int relationId) {
        JsonObject order = new JsonObject();
        long id = c.store.nextId();
        order.addProperty("orderId", id);
        order.addProperty("orderNo", String.format("%s%d%06d", kind.charAt(0), Store.now(), id));
        order.addProperty("orderName", name);
        order.addProperty("orderStatus", "0");
        order.addProperty("androidOrderPrice", String.format("%.2f", price));
        order.addProperty("orderTime", Store.now());
        order.addProperty("orderPayType", payType);
        order.addProperty("payType", payType);
        order.addProperty("kind", kind);
        order.addProperty("relationId", relationId);
        order.addProperty("paid", false);
        c.kept("orders").add(order);
        BackendServer.log("order " + order.get("orderNo").getAsString() + " created unpaid for user " + c.uid());
        return order;
    }

    private static JsonObject payOrder(JsonObject o) {
        JsonObject p = new JsonObject();
        p.add("orderNo", o.get("orderNo"));
        p.add("relationName", o.get("orderName"));
        p.add("payPrice", o.get("androidOrderPrice"));
        p.addProperty("payResult", 0);
        p.addProperty("payType", (int) Store.num(o, "payType"));
        p.add("createTime", o.get("orderTime"));
        return p;
    }

    /** How often the task was done: today for a daily task, ever for the others. */
    private static long done(Call c, JsonObject task) {
        boolean daily = task.get("taskType").getAsInt() == 2;
        return c.kept("integral").stream().filter(r -> r.get("taskId").equals(task.get("id"))
                && (!daily || day(r.get("appTime").getAsLong()).equals(LocalDate.now()))).count();
    }

    private static void record(Call c, JsonObject task) {
        JsonObject record = new JsonObject();
        record.add("taskId", task.get("id"));
        record.add("taskName", task.get("taskName"));
        record.add("taskScore", task.get("taskScore"));
        record.addProperty("appTime", Store.now());
        c.kept("integral").add(record);
        c.user().addProperty("integralScore", c.user().get("integralScore").getAsInt() + task.get("taskScore").getAsInt());
    }

    private static LocalDate day(long seconds) {
        return LocalDate.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault());
    }

    private static String text(Call c, String key) {
        return c.store.data("system").getAsJsonObject().get(key).getAsString();
    }

    private static JsonObject find(Iterable<? extends JsonElement> items, String key, String value) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        throw new Fail(404, "no such " + key + ": " + value);
    }
}
