/*
 * The backend stand-in's in-memory data (see StubServer): seeded from seed.json on the test class
 * path; routes read and change it. Each seed section is kept as Gson trees in the app's JSON shape.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {

    private final JsonObject data;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final java.util.concurrent.atomic.AtomicLong ids = new java.util.concurrent.atomic.AtomicLong(1000);

    public Store(JsonObject data) {
        this.data = data;
    }

    public static Store fromSeed() {
        try (InputStreamReader in = new InputStreamReader(
                Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(in).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    public JsonArray list(String section) {
        if (!data.has(section)) {
            data.add(section, new JsonArray());
        }
        return data.getAsJsonArray(section);
    }

    public JsonObject object(String section) {
        return data.getAsJsonObject(section);
    }

    /** The first entry of a section whose field equals value, or null. */
    public JsonObject find(String section, String field, String value) {
        for (JsonElement e : list(section)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    /**
     * The keys a signed request may be signed with: the secret key of the child userId names; with
     * no userId, those of the open user's children; before sign-in, the empty key.
     */
    public List<String> sessionKeys(String childId, String openUserKey) {
        List<String> keys = new ArrayList<>();
        JsonObject child = find("children", "childId", childId);
        if (child != null) {
            keys.add(child.get("secretKey").getAsString());
            return keys;
        }
        keys.add("");
        if (find("accounts", "openUserKey", openUserKey) != null) {
            for (JsonElement id : find("accounts", "openUserKey", openUserKey).getAsJsonArray("children")) {
                keys.add(find("children", "childId", id.getAsString()).get("secretKey").getAsString());
            }
        }
        return keys;
    }

    /** A new SMS code for the phone number, written to the server's log as the SMS would carry it. */
    public String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        StubServer.log("SMS code for " + phone + ": " + code);
        return code;
    }

    /** The code last sent to the phone number, as its owner reads it off the SMS. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Checks the code last sent to the phone number (it stays valid until a new one is sent). */
    public boolean checkSmsCode(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    /**
     * Marks an order paid, as the payment platform's notice to the server would. Payments made
     * through the app stay unpaid (no payment platform here); only a test's own call pays.
     */
    public void markOrderPaid(String orderId) {
        JsonObject order = find("orders", "orderId", orderId);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        if (!"notPaid".equals(order.get("orderStatus").getAsString())) {
            throw new IllegalStateException("order " + orderId + " is " + order.get("orderStatus").getAsString());
        }
        order.addProperty("orderStatus", "paid");
        order.addProperty("orderStatusDes", "已支付");
        order.addProperty("orderPayDate", System.currentTimeMillis());
    }

    /** A new number, for the ids the app reads as numbers (alarm clock numbers, record ids). */
    public long nextId() {
        return ids.incrementAndGet();
    }

    /** A new random key, as the server hands out for accounts and children. */
    public String newKey() {
        return String.format("%016X", random.nextLong());
    }
}
