// Stand-in for the app's server (not a library): its in-memory data, loaded from the seed files.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The server's data. Each table is a list of JSON rows, loaded on first use from the seed file
 * {@code stubs/server/data/<table>.json} (a JSON array; a table without a file starts empty).
 * Tests reach it directly ({@code Server.start().store}) to credit coins or look up SMS codes;
 * {@link #reset()} drops every change and the tables load again from the seeds.
 * Rows keep the JSON names the app reads; "id" is the key {@link #insert} assigns.
 */
public final class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** token -> user id */
    private final Map<String, String> tokens = new HashMap<>();
    /** phone -> last SMS code issued and not yet used */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Call.Upload> uploads = new LinkedHashMap<>();
    private final Random random = new Random();

    public synchronized void reset() {
        tables.clear();
        tokens.clear();
        smsCodes.clear();
        uploads.clear();
    }

    /** The live rows of a table. */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            try (InputStream in = Store.class.getClassLoader().getResourceAsStream("server/data/" + name + ".json")) {
                if (in != null) {
                    JsonArray seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
                    for (JsonElement e : seed) rows.add(e.getAsJsonObject());
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException("seed " + name, e);
            }
            tables.put(name, rows);
        }
        return rows;
    }

    /** The first row whose field reads value (compared as text), or null. */
    public synchronized JsonObject find(String table, String field, Object value) {
        for (JsonObject row : table(table)) {
            JsonElement v = row.get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) return row;
        }
        return null;
    }

    public synchronized JsonObject byId(String table, Object id) {
        return find(table, "id", id);
    }

    /** All rows whose field reads value. */
    public synchronized List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            JsonElement v = row.get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) out.add(row);
        }
        return out;
    }

    /** Adds a row, giving it the next "id" when it has none. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        List<JsonObject> rows = table(table);
        if (!row.has("id")) {
            long max = 0;
            for (JsonObject r : rows) if (r.has("id")) max = Math.max(max, r.get("id").getAsLong());
            row.addProperty("id", max + 1);
        }
        rows.add(row);
        return row;
    }

    // ---- users, tokens, SMS codes ----

    public synchronized JsonObject user(String phone) {
        return find("users", "phone", phone);
    }

    /** A new user for a phone that logs in by SMS for the first time: no password, no coins. */
    public synchronized JsonObject createUser(String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("phone", phone);
        u.addProperty("password", "");
        u.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.addProperty("avatar", "");
        u.addProperty("coins", 0);
        u.addProperty("is_anchor", false);
        u.addProperty("expert", false);
        return insert("users", u);
    }

    /** Issues a new token for the user. */
    public synchronized String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsString());
        return token;
    }

    public synchronized void logout(String token) {
        tokens.remove(token);
    }

    public synchronized JsonObject userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : byId("users", id);
    }

    /** Issues a six-digit SMS code for the phone and prints it in the server log. */
    public synchronized String issueSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[server] SMS code for " + phone + ": " + code);
        return code;
    }

    /** The code last issued to the phone and not yet used (tests read it here). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True when code is the one issued to the phone; a right code is used up. */
    public synchronized boolean checkSms(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    // ---- coins ----

    public synchronized int coins(JsonObject user) {
        return user.get("coins").getAsInt();
    }

    /** Adds delta coins (negative to spend); spending more than the balance fails. */
    public synchronized void addCoins(JsonObject user, int delta) {
        int now = coins(user);
        if (now + delta < 0) throw new Fail("余额不足");
        user.addProperty("coins", now + delta);
    }

    /** For test code only: the app earns no coins from the server without paying. */
    public synchronized void creditCoins(String phone, int coins) {
        addCoins(user(phone), coins);
    }

    // ---- uploads ----

    /** Keeps an upload and returns its name under the server's "uploads/" path. */
    public synchronized String putUpload(Call.Upload file) {
        String ext = file.name.contains(".") ? file.name.substring(file.name.lastIndexOf('.')) : "";
        String name = (uploads.size() + 1) + ext;
        uploads.put(name, file);
        return name;
    }

    public synchronized Call.Upload upload(String name) {
        return uploads.get(name);
    }
}
