/*
 * Stand-in for the app's object storage (Aliyun OSS, as the app's OSS SDK calls it), which can't
 * be had: the STS key request hands out a temporary key, and an object PUT under a bucket's path
 * (/<bucket>/<key>, the path-style address the SDK uses for an IP endpoint; the buckets are in
 * data/storage.json) with that key is kept in memory and given back on GET to anyone (the app
 * hands out the object's address as a link, as to a public-read bucket). Replies are in OSS's
 * form (status, headers, XML errors).
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.BackendServer.Raw;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HexFormat;
import java.util.Map;
import java.util.UUID;

final class StorageHandlers {

    static void register(BackendServer s) {
        s.get("/oss/sts/v2/key", c -> {
            String id = "STS." + UUID.randomUUID().toString().replace("-", ""), token = UUID.randomUUID().toString();
            c.store.ossKeys.put(id, token);
            JsonObject key = new JsonObject();
            key.addProperty("StatusCode", 200);
            key.addProperty("AccessKeyId", id);
            key.addProperty("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            key.addProperty("SecurityToken", token);
            key.addProperty("Expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
            return Raw.json(key);
        });
        for (JsonElement bucket : s.store.data("storage").getAsJsonObject().getAsJsonArray("buckets")) {
            register(s, "/" + bucket.getAsString());
        }
    }

    private static void register(BackendServer s, String bucket) {
        s.put(bucket + "/{...}", c -> {
            Raw refused = refused(c);
            if (refused != null) return refused;
            String type = c.header("Content-Type");
            String etag = '"' + HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(c.bytes)) + '"';
            c.store.objects.put(bucket + "/" + c.vars.get(0),
                    new Raw(200, type == null ? "application/octet-stream" : type, c.bytes, Map.of("ETag", etag)));
            BackendServer.log("stored " + c.bytes.length + " bytes at " + bucket + "/" + c.vars.get(0));
            return new Raw(200, "application/xml", new byte[0], Map.of("ETag", etag, "x-oss-request-id", UUID.randomUUID().toString()));
        });
        // the buckets are public to read: the app hands out an object's address as its link
        s.get(bucket + "/{...}", c -> {
            Raw object = c.store.objects.get(bucket + "/" + c.vars.get(0));
            return object != null ? object : error(404, "NoSuchKey", "The specified key does not exist.");
        });
    }

    /** A request not signed with a key handed out here (Authorization "OSS <AccessKeyId>:<signature>" and its token) is refused. */
    private static Raw refused(Call c) {
        String auth = c.header("Authorization");
        String id = auth == null || !auth.startsWith("OSS ") ? "" : auth.substring(4, Math.max(4, auth.indexOf(':')));
        String token = c.store.ossKeys.get(id);
        return token != null && token.equals(c.header("x-oss-security-token")) ? null
                : error(403, "AccessDenied", "The request is not signed with a key this server handed out.");
    }

    private static Raw error(int status, String code, String message) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId><HostId>127.0.0.1</HostId></Error>";
        return new Raw(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8), Map.of());
    }
}
