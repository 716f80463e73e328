// Stand-in for the app's server (not a library): one request as the handlers and tests read it.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request: its fields in the order they came (query string first, then the form, JSON or
 * multipart body; a name may come twice, e.g. the shared "token" and a caller's own), its headers
 * and uploaded files. Tests read the recorded calls through {@link Server#last(String)}.
 */
public final class Call {
    public final String method;
    /** The path without the leading '/', e.g. "login/v1/sendSms". */
    public final String path;
    public final Map<String, List<String>> headers;
    /** name/value pairs in arrival order. */
    public final List<String[]> fields = new ArrayList<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();
    final Store store;

    /** An uploaded file. */
    public static final class Upload {
        public final String name, type;
        public final byte[] bytes;

        public Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    Call(String method, String path, Map<String, List<String>> headers, String query, String type, byte[] body, Store store) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.store = store;
        addForm(query);
        type = type == null ? "" : type;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            addForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("application/json") && body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    fields.add(new String[]{e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString()});
                }
            }
        } else if (type.startsWith("multipart/form-data")) {
            Multipart.parse(type, body, fields, files);
        }
    }

    private void addForm(String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.add(new String[]{decode(name), decode(value)});
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The field names in arrival order. */
    public List<String> names() {
        List<String> names = new ArrayList<>();
        for (String[] f : fields) names.add(f[0]);
        return names;
    }

    /** The first value of a field, or null. */
    public String param(String name) {
        for (String[] f : fields) if (f[0].equals(name)) return f[1];
        return null;
    }

    public String param(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A field the call cannot go without: missing or empty answers a failure. */
    public String require(String name) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) throw new Fail("缺少参数 " + name);
        return v.trim();
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return null;
    }

    /** The token the call carries: the first non-empty "token" field, else a "token" header. */
    public String token() {
        for (String[] f : fields) if (f[0].equals("token") && !f[1].isEmpty()) return f[1];
        return header("token");
    }

    /** The user the token names, or null. */
    public JsonObject userOrNull() {
        return store.userByToken(token());
    }

    /** The user the token names; without one the call is answered "login required". */
    public JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null) throw Fail.loginRequired();
        return user;
    }

    /** One page of rows by the "page" (from 1) and "limit" fields the app sends; limit defaults to 10. */
    public <T> List<T> page(List<T> rows) {
        int limit = Math.max(1, intParam("limit", 10));
        int from = (Math.max(1, intParam("page", 1)) - 1) * limit;
        if (from >= rows.size()) return new ArrayList<>();
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit)));
    }
}
