/*
 * A stand-in for the benefits backend that can't be had here. It serves, on 127.0.0.1, the paths
 * of the app's Retrofit interfaces (ServiceProvider/..., issuer/..., vendorapi/...,
 * longtermsavings/..., mobile/participants/..., /api/investments/...) plus plain HTML pages for
 * the web sign-in/SSO screens. Every reply is computed from its own seed data (seed.json) and from
 * what the app sent; changes stay in memory until stop. This file holds the server, the router, the
 * request log and the shared helpers; Routes.java holds the endpoints.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public final class BackendStub {

    /** One request as received: method, path (without query), raw query, headers, body text. */
    public record Request(String method, String path, String query, Map<String, List<String>> headers, String body) {
        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet())
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            return null;
        }
    }

    /** A mail or text message the stand-in "sent" (one-time codes, user names, feedback). */
    public record Outgoing(String channel, String to, String subject, String text) {}

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer server;
    private final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    private final List<Outgoing> outbox = Collections.synchronizedList(new ArrayList<>());
    /** Requests received and not yet answered. */
    private final AtomicInteger unanswered = new AtomicInteger();
    /** While set (hold), the replies to requests whose path holds it wait for release: a slow network. */
    private volatile String heldPath;
    private volatile CountDownLatch held = new CountDownLatch(0);
    final Routes routes;
    /** The whole mutable data set (a copy of seed.json). */
    final JsonObject db;

    private BackendStub(HttpServer server, JsonObject db) {
        this.server = server;
        this.db = db;
        this.routes = new Routes(this);
    }

    // ---------------------------------------------------------------- public API

    /**
     * The handshake key that the app shares with its backend: made at random on the first start in this JVM and published
     * as the system property fismobile.handshakeKey (an app in the same JVM reads it there; one run keeps one key).
     */
    static String handshakeKey() { return secret("fismobile.handshakeKey"); }

    /** The SendGrid key that the app's mail calls carry as their bearer token: made and published as the handshake key is (fismobile.sendGridToken). */
    static String sendGridToken() { return secret("fismobile.sendGridToken"); }

    private static synchronized String secret(String property) {
        String key = System.getProperty(property);
        if (key == null) {
            byte[] b = new byte[16];
            RANDOM.nextBytes(b);
            key = java.util.HexFormat.of().formatHex(b);
            System.setProperty(property, key);
        }
        return key;
    }

    /** Starts a stand-in on 127.0.0.1:port (0 = any free port) with fresh seed data. */
    public static BackendStub start(int port) throws IOException {
        handshakeKey();
        sendGridToken();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendStub stub = new BackendStub(server, loadSeed());
        server.createContext("/", stub::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return stub;
    }

    public int port() { return server.getAddress().getPort(); }

    /** The one base URL for every Retrofit instance of the app, e.g. http://127.0.0.1:8080/ */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); }

    /** The requests received so far, oldest first (a copy). */
    public List<Request> requests() { synchronized (received) { return new ArrayList<>(received); } }

    public void clearRequests() { received.clear(); }

    /** How many requests it has received and not yet answered. */
    public int unanswered() { return unanswered.get(); }

    /** From now on the replies to requests whose path holds [pathPart] wait (handled and recorded) until release(). */
    public void hold(String pathPart) { held = new CountDownLatch(1); heldPath = pathPart; }

    public void release() { heldPath = null; held.countDown(); }

    /** The last one-time code generated (sign-in 2FA, registration, password reset), or null. */
    public String lastCode() { return routes.lastCode; }

    /** What the stand-in "sent" by e-mail or text, oldest first (a copy). */
    public List<Outgoing> outbox() { synchronized (outbox) { return new ArrayList<>(outbox); } }

    /** The live data (seed.json plus every change); tests may read or adjust it. */
    public JsonObject data() { return db; }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendStub stub = start(port);
        System.out.println("Backend stand-in listening on " + stub.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static JsonObject loadSeed() throws IOException {
        try (InputStream in = BackendStub.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json missing from the class path");
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    void send(String channel, String to, String subject, String text) { outbox.add(new Outgoing(channel, to, subject, text)); }

    private void handle(HttpExchange ex) throws IOException {
        unanswered.incrementAndGet();
        try {
            answer(ex);
        } finally {
            unanswered.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = ex.getRequestURI().getRawPath();
        String query = ex.getRequestURI().getRawQuery();
        Map<String, List<String>> headers = new LinkedHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k, List.copyOf(v)));
        Request req = new Request(ex.getRequestMethod(), path, query, headers, body);
        Reply reply;
        try {
            reply = routes.dispatch(new Ctx(req));
        } catch (Fail f) {
            reply = Reply.error(f.status, f.code, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, 500, "Internal error: " + e);
        }
        // recorded once handled, so that a caller who sees the request also sees what it changed
        received.add(req);
        if (heldPath != null && path.contains(heldPath)) try { held.await(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        byte[] out = reply.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        boolean empty = out.length == 0 || req.method().equals("HEAD");
        ex.sendResponseHeaders(reply.status, empty ? -1 : out.length);
        if (!empty) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        ex.close();
    }

    // ---------------------------------------------------------------- request context

    /** One request being handled: path variables, query, form and JSON body helpers. */
    static final class Ctx {
        final Request req;
        final Map<String, String> vars = new LinkedHashMap<>();
        final Map<String, String> query;
        private JsonElement json;

        Ctx(Request req) {
            this.req = req;
            this.query = parseForm(req.query());
        }

        String path() { return req.path(); }

        String var(String name) { return vars.get(name); }

        String q(String name) {
            for (Map.Entry<String, String> e : query.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            return null;
        }

        String q(String name, String def) { String v = q(name); return v == null || v.isEmpty() ? def : v; }

        String reqQ(String name) {
            String v = q(name);
            if (v == null || v.isBlank()) throw Fail.missing(name);
            return v;
        }

        long qLong(String name, long def) { String v = q(name); try { return v == null || v.isBlank() ? def : Long.parseLong(v.trim()); } catch (NumberFormatException e) { throw Fail.bad(name + " is not a number"); } }

        Map<String, String> form() { return parseForm(req.body()); }

        String formReq(String name) {
            for (Map.Entry<String, String> e : form().entrySet())
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isBlank()) return e.getValue();
            throw Fail.missing(name);
        }

        /** The JSON body; a body sent as a JSON string holding JSON (a @Body String) is unwrapped. */
        JsonElement json() {
            if (json == null) {
                String b = req.body() == null ? "" : req.body().trim();
                if (b.isEmpty()) throw Fail.bad("A request body is required");
                try {
                    JsonElement e = JsonParser.parseString(b);
                    if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                        String inner = e.getAsString().trim();
                        if (inner.startsWith("{") || inner.startsWith("[")) e = JsonParser.parseString(inner);
                    }
                    json = e;
                } catch (RuntimeException e) {
                    throw Fail.bad("The request body is not valid JSON");
                }
            }
            return json;
        }

        JsonObject obj() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw Fail.bad("A JSON object is required");
            return e.getAsJsonObject();
        }

        JsonArray arr() {
            JsonElement e = json();
            if (!e.isJsonArray()) throw Fail.bad("A JSON array is required");
            return e.getAsJsonArray();
        }

        String header(String name) { return req.header(name); }
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String part : s.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i);
            String v = i < 0 ? "" : part.substring(i + 1);
            m.put(dec(k), dec(v));
        }
        return m;
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    // ---------------------------------------------------------------- replies and refusals

    /** A reply: status, content type, text and extra headers. */
    static final class Reply {
        final int status;
        final String contentType;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, String body) { this.status = status; this.contentType = contentType; this.body = body; }

        Reply header(String k, String v) { headers.put(k, v); return this; }

        static Reply json(JsonElement e) { return new Reply(200, "application/json; charset=utf-8", GSON.toJson(e == null ? JsonNull.INSTANCE : e)); }

        /** A bare string, written as a JSON string literal ("..."), as the backend does. */
        static Reply string(String s) { return new Reply(200, "application/json; charset=utf-8", GSON.toJson(new JsonPrimitive(s))); }

        static Reply bool(boolean b) { return new Reply(200, "application/json; charset=utf-8", String.valueOf(b)); }

        static Reply empty() { return new Reply(200, "application/json; charset=utf-8", ""); }

        static Reply html(String s) { return new Reply(200, "text/html; charset=utf-8", s); }

        /** The error body ApiErrorService parses: ErrorResponse (Code, Id, Description), with the
         *  SmaErrorResponse names (Message, ErrorCode) alongside. */
        static Reply error(int status, int code, String description) {
            JsonObject o = new JsonObject();
            o.addProperty("Code", code);
            o.addProperty("Id", 0);
            o.addProperty("Description", description);
            o.addProperty("Message", description);
            o.addProperty("ErrorCode", code);
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(o));
        }
    }

    /** A refusal: thrown by a handler, answered with the status and the error JSON. */
    static final class Fail extends RuntimeException {
        final int status;
        final int code;

        Fail(int status, int code, String description) { super(description); this.status = status; this.code = code; }

        static Fail missing(String field) { return new Fail(400, 400, field + " is required"); }

        static Fail bad(String why) { return new Fail(400, 400, why); }

        static Fail notFound(String what) { return new Fail(404, 404, what + " not found"); }

        static Fail unauthorized() { return new Fail(401, 401, "Unauthorized"); }
    }

    // ---------------------------------------------------------------- JSON helpers

    /** Member of o by name, ignoring case (request bodies come with either spelling). */
    static JsonElement get(JsonObject o, String... names) {
        if (o == null) return null;
        for (String n : names)
            for (Map.Entry<String, JsonElement> e : o.entrySet())
                if (e.getKey().equalsIgnoreCase(n) && !e.getValue().isJsonNull()) return e.getValue();
        return null;
    }

    static String str(JsonObject o, String... names) {
        JsonElement e = get(o, names);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String reqStr(JsonObject o, String... names) {
        String s = str(o, names);
        if (s == null || s.isBlank()) throw Fail.missing(names[0]);
        return s.trim();
    }

    static double num(JsonObject o, double def, String... names) {
        JsonElement e = get(o, names);
        try { return e == null ? def : e.getAsDouble(); } catch (RuntimeException x) { return def; }
    }

    static boolean bool(JsonObject o, boolean def, String... names) {
        JsonElement e = get(o, names);
        try { return e == null ? def : e.getAsBoolean(); } catch (RuntimeException x) { return def; }
    }

    static JsonArray arr(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || !e.isJsonArray()) { JsonArray a = new JsonArray(); o.add(name, a); return a; }
        return e.getAsJsonArray();
    }

    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a)
            if (e.isJsonObject() && value != null && value.equalsIgnoreCase(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    static JsonObject copy(JsonObject o) { return o.deepCopy(); }

    /** Copies the non-null members of src over dst, keeping dst's spelling of a key when both
     *  name it in another case. */
    static void merge(JsonObject dst, JsonObject src) {
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            String key = e.getKey();
            for (String k : dst.keySet()) if (k.equalsIgnoreCase(key)) { key = k; break; }
            // src names it in dst's spelling too (the app sent back a reply's twin): that one wins
            if (!key.equals(e.getKey()) && src.has(key)) continue;
            dst.add(key, e.getValue().deepCopy());
        }
    }

    static String newCode(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static String token() { return Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE) + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE); }

    // ---------------------------------------------------------------- output shaping

    private static final Pattern SEED_DATE = Pattern.compile("^@\\d{4}-\\d{2}-\\d{2}$");

    /**
     * Shapes a reply for the app's model classes. Seed dates ("@yyyy-MM-dd") become the backend's
     * "/Date(millis-0500)/", that day's midnight at the server's offset, at which the app reads the day
     * (DateJsonAdapter, DateTimeUtils.serverZone). With twin set, each object member also
     * gets its other-case twin (FlexAcctId and flexAcctId), so a model written with either
     * spelling reads it; parsers skip names they do not know.
     */
    static JsonElement shape(JsonElement e, boolean twin) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isString() && SEED_DATE.matcher(p.getAsString()).matches()) return new JsonPrimitive(msDate(p.getAsString().substring(1)));
            return p;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(shape(x, twin));
            return out;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            if (m.getKey().startsWith("_")) continue; // stand-in bookkeeping
            out.add(m.getKey(), shape(m.getValue(), twin));
        }
        if (twin) {
            for (Map.Entry<String, JsonElement> m : new ArrayList<>(out.entrySet())) {
                String k = m.getKey();
                if (k.isEmpty()) continue;
                char c = k.charAt(0);
                String other = Character.isUpperCase(c) ? Character.toLowerCase(c) + k.substring(1) : Character.toUpperCase(c) + k.substring(1);
                if (!out.has(other)) out.add(other, m.getValue());
            }
        }
        return out;
    }

    static String msDate(String isoDate) {
        long ms = LocalDate.parse(isoDate).atStartOfDay().toInstant(ZoneOffset.ofHours(-5)).toEpochMilli();
        return "/Date(" + ms + "-0500)/";
    }

    /** A date the app sent ("/Date(millis...)/" from DateJsonAdapter, or "yyyyMMdd") in the backend's
     *  "/Date(millis+0000)/". */
    static String msDateOf(String sent) {
        java.util.regex.Matcher m = Pattern.compile("/Date\\((\\d+)[^)]*\\)/").matcher(sent.trim());
        if (m.matches()) return "/Date(" + m.group(1) + "+0000)/";
        if (sent.trim().matches("\\d{8}")) return msDate(sent.trim().replaceFirst("(\\d{4})(\\d{2})(\\d{2})", "$1-$2-$3"));
        throw Fail.bad("Not a date: " + sent);
    }

    static String msNow() { return "/Date(" + System.currentTimeMillis() + "+0000)/"; }

    static String today() { return "@" + LocalDate.now(ZoneOffset.UTC); }
}
