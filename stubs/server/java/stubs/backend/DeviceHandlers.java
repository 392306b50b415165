/*
 * Stand-in for the app's backend: the user's bound watches, the dial market (data/dials.json,
 * data/dial_styles.json) with the user's downloads, firmware updates (data/firmware.json), the
 * watch app market and scan names, and the device licence, which it always refuses.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.BackendServer.Fail;
import stubs.backend.BackendServer.Raw;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.StreamSupport;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class DeviceHandlers {
    private static final String DIALS = "/base/auth/dialMarketScreen/";
    /** DialMarketShowListModel's lists by dial category (data/dials.json "category"). */
    private static final Map<String, Integer> GROUPS = Map.of("simpleDialList", 2, "cartoonDialList", 3,
            "colorfulDialList", 4, "bunsiessDialList", 5, "informationDialList", 6);
    private static final int SHOW = 6;

    static void register(BackendServer s) {
        s.post("/base/user/auth/device/connect", c -> {
            JsonObject body = c.obj();
            JsonObject device = new JsonObject();
            device.addProperty("mac", c.need("mac"));
            device.add("name", body.get("deviceName"));
            device.add("bluetoothName", body.get("bluetoothName"));
            device.add("code", body.get("deviceCode"));
            device.add("version", body.get("equipmentId"));
            List<JsonObject> devices = c.kept("devices");
            devices.removeIf(d -> d.get("mac").equals(device.get("mac")));
            devices.add(0, device);
            return device;
        });
        s.get("/base/user/auth/device/list", c -> c.kept("devices"));
        s.post("/base/user/auth/device/untie", c -> {
            if (!c.kept("devices").removeIf(d -> d.get("mac").getAsString().equals(c.q("mac")))) {
                throw new Fail(404, "this device is not bound");
            }
            return "unbound";
        });

        s.get(DIALS + "getAllDialList", c -> {
            int type = c.qi("dailType", 0);
            List<JsonObject> dials = switch (type) {
                case 7, 9 -> sorted(c, "downNum");
                case 8 -> sorted(c, "createTime");
                default -> dials(c).stream().filter(d -> Store.num(d, "category") == type).toList();
            };
            return Store.page(dials, c.qi("pageNum", 1), c.qi("pageSize", 24));
        });
        s.get(DIALS + "gethotDialList", c -> sorted(c, "downNum"));
        s.get(DIALS + "getDialShow", DeviceHandlers::dials);
        s.get(DIALS + "getdialdescbyids", c -> dial(c, c.qi("dialId", 0)));
        s.get(DIALS + "getDownloadDial", c -> c.kept("dials").stream().map(d -> dial(c, d.get("id").getAsInt())).toList());
        // Payments stay unpaid (ShopHandlers), so no dial is ever bought.
        s.get(DIALS + "getDialPurchasedByUseid", c -> c.kept("orders").stream()
                .filter(o -> o.get("kind").getAsString().equals("DIAL") && o.get("paid").getAsBoolean())
                .map(o -> dial(c, o.get("relationId").getAsInt())).toList());
        s.get(DIALS + "getdeafultdials", c -> c.store.list("dial_styles"));
        // a dial's file (data/dials/), where its fileUrl points
        s.get("/dials/{file}", c -> new Raw("application/octet-stream", c.store.file("dials/" + c.vars.get(0))));
        s.get(DIALS + "getDialMarketShowList", c -> {
            JsonObject model = new JsonObject();
            model.add("hotDialList", BackendServer.GSON.toJsonTree(sorted(c, "downNum").stream().limit(SHOW).toList()));
            model.add("newsDialList", BackendServer.GSON.toJsonTree(sorted(c, "createTime").stream().limit(SHOW).toList()));
            GROUPS.forEach((list, type) -> model.add(list, BackendServer.GSON.toJsonTree(
                    dials(c).stream().filter(d -> Store.num(d, "category") == type).limit(SHOW).toList())));
            return model;
        });
        // the install report (InstallDial): hardId names the dial, id is the single/colour flag
        s.post(DIALS + "downDial", c -> {
            JsonObject dial = dial(c, (int) c.l("hardId", 0));
            if (Store.num(dial, "type") == 2) throw new Fail(10000, "this dial has to be bought first");
            List<JsonObject> downloads = c.kept("dials");
            downloads.removeIf(d -> d.get("id").equals(dial.get("id")));
            downloads.add(0, dial);
            // the market's own copy counts the download
            catalog(c).stream().filter(d -> d.get("id").equals(dial.get("id")))
                    .forEach(d -> d.addProperty("downNum", d.get("downNum").getAsInt() + 1));
            return "installed";
        });

        s.post("/base/sys/firmwaresiche/update", c -> firmware(c, s, c.s("projectType"), c.s("bluetoothName"), c.s("otaVersion")));
        s.post("/base/sys/v2/firmware/update", c -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("code", "200");
            reply.addProperty("msg", "success");
            reply.add("data", BackendServer.GSON.toJsonTree(firmware(c, s, c.s("projectType"), c.s("code"), c.s("equipmentVersion"))));
            return Raw.json(reply);
        });
        s.get("/files/firmware/{file}", c -> firmwarePackage(c, "/files/firmware/" + c.vars.get(0)));
        s.get("/base/sys/getApplicationMarketList", c -> c.store.list("apps"));
        // the C18 watches' app store, asked with the app's access id
        s.get("/api/rtt/openapi/software/search", c -> {
            if (c.header("access-id") == null || c.header("access-id").isEmpty()) throw new Fail(401, "access-id is required");
            List<JsonObject> apps = StreamSupport.stream(c.store.data("apps").getAsJsonObject().getAsJsonArray("store").spliterator(), false)
                    .map(e -> e.getAsJsonObject().deepCopy()).filter(a -> a.get("softwareType").getAsString().equals(c.q("softwareType")))
                    .peek(a -> a.addProperty("downloadUrl", c.base() + "/" + a.get("downloadUrl").getAsString())).toList();
            JsonObject page = new JsonObject();
            page.add("records", BackendServer.GSON.toJsonTree(Store.page(apps, c.qi("pageNo", 1), c.qi("pageSize", 20))));
            return page;
        });
        s.get("/apps/{file}", c -> new Raw("application/octet-stream", c.store.file("apps/" + c.vars.get(0))));
        s.get("/base/sys/device/bluetoothNameList", c -> c.store.list("bluetooth_names"));
        s.get("/base/sys/shortVideoControl", c -> {
            JsonObject reply = new JsonObject(), data = new JsonObject();
            reply.addProperty("code", 200);
            data.add("shortSwitch", c.store.data("system").getAsJsonObject().get("shortVideoSwitch"));
            reply.add("data", data);
            return Raw.json(reply);
        });
        s.post("/base/agentLicense/activateLicense", c -> {
            BackendServer.log("licence activation refused for " + c.obj());
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 10000);
            reply.addProperty("msg", "licence refused");
            return Raw.json(reply);
        });
        s.post("/api/zfbBind/addBindRecord", c -> {
            c.kept("alipayBindRecords").add(c.obj());
            return "recorded";
        });
        s.get("/base/sys/ternaryInfo", c -> {
            throw new Fail(10000, "Alipay IoT credentials are not available from this backend");
        });
    }

    private static List<JsonObject> catalog(Call c) {
        return StreamSupport.stream(c.store.data("dials").getAsJsonObject().getAsJsonArray("list").spliterator(), false)
                .map(JsonElement::getAsJsonObject).toList();
    }

    /** Copies of the market's dials, each fileUrl made a link to this server. */
    private static List<JsonObject> dials(Call c) {
        return catalog(c).stream().map(JsonObject::deepCopy)
                .peek(d -> d.addProperty("fileUrl", c.base() + "/" + d.get("fileUrl").getAsString())).toList();
    }

    private static List<JsonObject> sorted(Call c, String field) {
        return dials(c).stream().sorted(Comparator.comparingDouble(d -> -Store.num(d, field))).toList();
    }

    private static JsonObject dial(Call c, int id) {
        return dials(c).stream().filter(d -> d.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new Fail(404, "no such dial"));
    }

    /** The newest firmware of data/firmware.json for the project or Bluetooth name, if newer than the version given; else null. */
    private static JsonObject firmware(Call c, BackendServer s, String project, String bluetoothName, String version) {
        JsonObject newest = null;
        for (JsonElement e : c.store.list("firmware")) {
            JsonObject f = e.getAsJsonObject();
            String key = f.get("project").getAsString();
            if ((key.equals(project) || key.equals(bluetoothName)) && newer(f.get("nextVersion").getAsString(), version)
                    && (newest == null || newer(f.get("nextVersion").getAsString(), newest.get("nextVersion").getAsString()))) {
                newest = f;
            }
        }
        if (newest != null) {
            newest.remove("project");
            String file = newest.get("fileUrl").getAsString();
            if (file.startsWith("/")) newest.addProperty("fileUrl", s.url() + file);
        }
        return newest;
    }

    /** The package an offer's fileUrl names: its images, placeholders of 1 KiB of zeros each, in the ota/ folder the vendor's DFU reads. */
    private static Raw firmwarePackage(Call c, String path) throws IOException {
        JsonObject offer = StreamSupport.stream(c.store.list("firmware").spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(f -> f.get("fileUrl").getAsString().equals(path)).findFirst()
                .orElseThrow(() -> new Fail(404, "no such firmware file"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (JsonElement image : offer.getAsJsonArray("images")) {
                zip.putNextEntry(new ZipEntry("ota/" + image.getAsString()));
                zip.write(new byte[1024]);
                zip.closeEntry();
            }
        }
        return new Raw("application/zip", bytes.toByteArray());
    }

    /** Compares dotted versions number by number ("1.10.2" is newer than "1.9"). */
    static boolean newer(String a, String b) {
        if (b == null || b.isEmpty()) return true;
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }
}
