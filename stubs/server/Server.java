// Stand-in for the app's server (not a library): a small HTTP server on 127.0.0.1 that answers the
// app's paths in the app's envelopes, on the in-memory Store.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;

/**
 * One server per class loader (under Robolectric, one per sandbox), started on demand by
 * {@link #start()} on a free port; it sets the system property {@code butterfly.server} to its
 * URL, which the app's base URLs read. Areas in {@code server.routes} register their paths with
 * {@link #a} (generation A envelope {@code {"code","msg","data"}}), {@link #b} (generation B
 * envelope {@code {"status","message","data"[,"count"]}}) or {@link #raw} (pages, files).
 * Every call is recorded for tests ({@link #last}).
 */
public final class Server {
    public static final String PROPERTY = "butterfly.server";

    /** Answers one call: plain data, a {@link Reply}, or throws {@link Fail}. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static Server instance;

    public final Store store = new Store();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Boolean> generationA = new HashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    /** While set, each call's connection is closed unanswered, as with the network down. */
    public volatile boolean offline;

    private Server() {
    }

    /** The running server of this class loader, started on first use. */
    public static synchronized Server start() {
        if (instance == null) {
            Server s = new Server();
            s.registerAreas();
            s.listen();
            instance = s;
        }
        System.setProperty(PROPERTY, instance.url());
        return instance;
    }

    private void listen() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::exchange);
        http.start();
        System.out.println("[server] listening on " + url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Drops every change to the data and the recorded calls, and brings the network back. */
    public void reset() {
        store.reset();
        calls.clear();
        offline = false;
    }

    // ---- registering paths ----

    /** A generation-A path (e.g. "login/v1/sendSms"). */
    public void a(String path, Handler h) {
        handlers.put(path, h);
        generationA.put(path, true);
    }

    /** A generation-B path. */
    public void b(String path, Handler h) {
        handlers.put(path, h);
        generationA.put(path, false);
    }

    /** Every path under prefix (e.g. "xieyi/"); the handler returns {@link Reply#raw}. */
    public void raw(String prefix, Handler h) {
        prefixes.put(prefix, h);
    }

    private void registerAreas() {
        ClassLoader loader = Server.class.getClassLoader();
        TreeSet<String> names = new TreeSet<>();
        try {
            for (URL dir : Collections.list(loader.getResources("server/routes"))) {
                if (dir.getProtocol().equals("file")) {
                    String[] files = new File(dir.toURI()).list();
                    if (files != null) Collections.addAll(names, files);
                } else if (dir.getProtocol().equals("jar")) {
                    for (JarEntry e : Collections.list(((JarURLConnection) dir.openConnection()).getJarFile().entries())) {
                        if (e.getName().startsWith("server/routes/")) names.add(e.getName().substring(14));
                    }
                }
            }
            for (String file : names) {
                if (!file.endsWith(".class") || file.contains("$") || file.contains("/")) continue;
                Class<?> c = Class.forName("server.routes." + file.substring(0, file.length() - 6), true, loader);
                if (Routes.class.isAssignableFrom(c)) ((Routes) c.getDeclaredConstructor().newInstance()).register(this);
            }
        } catch (Exception e) {
            throw new IllegalStateException("server routes", e);
        }
    }

    // ---- recorded calls ----

    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The last call to path, or null. */
    public Call last(String path) {
        synchronized (calls) {
            for (int i = calls.size() - 1; i >= 0; i--) if (calls.get(i).path.equals(path)) return calls.get(i);
        }
        return null;
    }

    // ---- answering ----

    private void exchange(HttpExchange ex) throws IOException {
        if (offline) {
            ex.close();
            return;
        }
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath().replaceFirst("^/+", "");
            Call call = new Call(ex.getRequestMethod(), path, ex.getRequestHeaders(), uri.getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes(), store);
            calls.add(call);
            Handler h = handlers.get(path);
            boolean a = generationA.getOrDefault(path, true);
            if (h == null) {
                // The longest prefix that fits answers (e.g. "wap/chart" before "wap/").
                String best = null;
                for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
                    if (path.startsWith(e.getKey()) && (best == null || e.getKey().length() > best.length())) {
                        best = e.getKey();
                        h = e.getValue();
                    }
                }
            }
            if (h == null) {
                System.out.println("[server] no route: " + ex.getRequestMethod() + " /" + path);
                send(ex, 404, "text/plain; charset=utf-8", ("no route: /" + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object out;
            int code = Reply.OK;
            synchronized (store) {
                try {
                    out = h.handle(call);
                } catch (Fail f) {
                    out = Reply.ok(null, f.getMessage());
                    code = f.code;
                }
            }
            Reply reply = out instanceof Reply ? (Reply) out : Reply.ok(out, "");
            System.out.println("[server] " + ex.getRequestMethod() + " /" + path + " -> " + code);
            if (reply.body != null) {
                send(ex, 200, reply.type, reply.body);
                return;
            }
            JsonObject env = new JsonObject();
            env.addProperty(a ? "code" : "status", code);
            env.addProperty(a ? "msg" : "message", reply.msg);
            env.add("data", gson.toJsonTree(reply.data));
            if (reply.count != null) env.addProperty("count", String.valueOf(reply.count));
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server alone until the process ends. */
    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }
}
