/*
 * A stand-in for the benefits backend that can't be had here: the endpoints. Each handler reads
 * the live data (seed.json plus changes) and what the app sent, and answers or refuses the way the
 * real backend does (status plus ErrorResponse JSON). Paths are the ones the app's Retrofit
 * interfaces name; {t}/{e}/{p} = {tpaId}/{employerId}/{participantId}. Routes registered with
 * onExact answer in their model's spelling, each key once; the others also send each key's
 * other-case twin (BackendStub.shape), for models not written yet.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubs.BackendStub.Ctx;
import stubs.BackendStub.Fail;
import stubs.BackendStub.Reply;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Pattern;

import static stubs.BackendStub.*;

final class Routes {
    private final BackendStub stub;
    private final JsonObject db;
    private final List<Route> table = new ArrayList<>();

    /** access token -> user name; handshake seed -> user name */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> handshakes = new ConcurrentHashMap<>();
    /** user name or employee id -> pending one-time code */
    private final Map<String, Otp> codes = new ConcurrentHashMap<>();
    /** user name -> time the security answers or a one-time code were last accepted */
    private final Map<String, Long> verified = new ConcurrentHashMap<>();
    volatile String lastCode;

    private record Otp(String code, long expires, int[] attempts, String channel) {}

    private record Route(String method, String[] parts, Function<Ctx, Reply> handler, boolean twin) {}

    Routes(BackendStub stub) {
        this.stub = stub;
        this.db = stub.db;
        auth();
        registration();
        accounts();
        activity();
        home();
        profile();
        settings();
        cards();
        payments();
        vendor();
        pages();
    }

    // ================================================================ router

    private void on(String method, String pattern, Function<Ctx, Reply> h) {
        table.add(new Route(method, split(pattern), h, true));
    }

    /** A route whose reply is built in its model's spelling: each key goes out once, as written. */
    private void onExact(String method, String pattern, Function<Ctx, Reply> h) {
        table.add(new Route(method, split(pattern), h, false));
    }

    private static String[] split(String p) {
        String s = p.replaceAll("^/+", "").replaceAll("/+$", "");
        return s.isEmpty() ? new String[0] : s.split("/");
    }

    Reply dispatch(Ctx c) {
        checkHandshake(c);
        String[] got = split(c.path());
        boolean[] known = new boolean[2];
        Reply reply = null;
        // a path ending in one '/' may end in an empty value (the app's TPA id is a hidden text, empty here: ".../oob/")
        if (c.path().endsWith("/") && !c.path().endsWith("//")) {
            String[] more = java.util.Arrays.copyOf(got, got.length + 1);
            more[got.length] = "";
            reply = dispatch(c, more, known, 1);
        }
        if (reply == null) reply = dispatch(c, got, known, 0);
        if (reply != null) return reply;
        if (known[0]) throw new Fail(405, 405, "Method " + c.req.method() + " not allowed");
        throw Fail.notFound("Resource " + c.path());
    }

    /** The reply of the route of this method whose pattern the path parts fit; null when none (known[k]: some method's does). */
    private Reply dispatch(Ctx c, String[] got, boolean[] known, int k) {
        for (Route r : table) {
            if (r.parts.length != got.length) continue;
            Map<String, String> vars = new java.util.LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < got.length && ok; i++) {
                String want = r.parts[i];
                String seg = dec(got[i]);
                // the app's UrlEncodingInterceptor encodes path segments twice ('-' -> %2D -> %252D); the backend decodes both
                if (got[i].contains("%25") && seg.matches(".*%[0-9A-Fa-f]{2}.*")) seg = dec(seg);
                if (want.startsWith("{")) vars.put(want.substring(1, want.length() - 1), seg);
                else ok = want.equalsIgnoreCase(seg);
            }
            if (!ok) continue;
            known[k] = true;
            if (!r.method.equals(c.req.method())) continue;
            c.vars.putAll(vars);
            Reply reply = r.handler.apply(c);
            if (reply.contentType.startsWith("application/json") && !reply.body.isEmpty() && reply.status == 200) {
                JsonElement e = com.google.gson.JsonParser.parseString(reply.body);
                Reply shaped = Reply.json(shape(e, r.twin));
                shaped.headers.putAll(reply.headers);
                return shaped;
            }
            return reply;
        }
        return null;
    }

    // ================================================================ people and sessions

    private JsonArray users() { return arr(db, "users"); }

    private JsonObject user(String name) {
        if (name == null) return null;
        JsonObject u = find(users(), "username", name.trim());
        if (u == null) u = find(users(), "employeeId", name.trim());
        return u;
    }

    private JsonObject userOrFail(String name) {
        JsonObject u = user(name);
        if (u == null) throw new Fail(404, 404, "User not found");
        return u;
    }

    private JsonObject participantOf(String employeeId) {
        JsonObject ps = db.getAsJsonObject("participants");
        return ps.has(employeeId) ? ps.getAsJsonObject(employeeId) : null;
    }

    /** A handshake header (sent until logon) must name a seed handed out here and carry its HMAC under the shared key. */
    private void checkHandshake(Ctx c) {
        String a = c.header("Authorization");
        if (a == null || !a.startsWith("handshakestart")) return;
        java.util.regex.Matcher m = Pattern.compile("handshakeseed:(.*),handshakehmac:([0-9A-F]+) handshakeend").matcher(a);
        if (!m.find() || !handshakes.containsKey(m.group(1)) || !hmac(m.group(1)).equals(m.group(2))) throw Fail.unauthorized();
    }

    private static String hmac(String seed) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(handshakeKey().getBytes(StandardCharsets.UTF_8), mac.getAlgorithm()));
            return java.util.HexFormat.of().withUpperCase().formatHex(mac.doFinal(seed.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean authRequired() { return !db.has("requireAuth") || db.get("requireAuth").getAsBoolean(); }

    /** The signed-in user named by the Authorization header (WRAP access_token=...), or null. */
    private JsonObject sessionUser(Ctx c) {
        String a = c.header("Authorization");
        if (a == null) return null;
        String v = a.replace("\"", "");
        int i = v.indexOf("access_token=");
        if (i < 0) return null;
        String tok = v.substring(i + "access_token=".length()).split("[&\\s]")[0];
        String name = tokens.get(tok);
        return name == null ? null : user(name);
    }

    /** The participant a {t}/{e}/{p} path names; refuses without a session or with foreign ids. */
    private JsonObject part(Ctx c) {
        String t = c.var("t"), e = c.var("e"), p = c.var("p");
        JsonObject me = sessionUser(c);
        if (me == null && authRequired()) throw Fail.unauthorized();
        if (t != null && !t.equalsIgnoreCase(db.get("tpaId").getAsString())) throw new Fail(403, 403, "Unknown TPA " + t);
        if (p == null && me != null) p = str(me, "employeeId");
        JsonObject part = p == null ? null : participantOf(p);
        if (part == null) throw Fail.notFound("Participant " + p);
        if (e != null && !e.equalsIgnoreCase(str(part, "employerId"))) throw Fail.notFound("Participant " + p + " of employer " + e);
        if (me != null && authRequired() && !str(me, "employeeId").equalsIgnoreCase(p)) throw new Fail(403, 403, "Forbidden");
        return part;
    }

    /** The participant of the mobile (sma) API: by session token, else the X-ParticipantId header. */
    private JsonObject me(Ctx c) {
        JsonObject u = sessionUser(c);
        if (u != null) return participantOf(str(u, "employeeId"));
        String pid = c.header("X-ParticipantId");
        if (pid != null)
            for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("participants").entrySet())
                if (pid.equalsIgnoreCase(str(e.getValue().getAsJsonObject().getAsJsonObject("participant"), "participantId")))
                    return e.getValue().getAsJsonObject();
        if (!authRequired()) return participantOf(str(users().get(0).getAsJsonObject(), "employeeId"));
        throw Fail.unauthorized();
    }

    private static void gateway(Ctx c) {
        String info = c.header("UserInfo");
        if (info == null || info.isBlank()) throw Fail.missing("UserInfo header");
    }

    private String issueCode(String key, String channel, String to) {
        JsonObject rule = db.getAsJsonObject("otp");
        int len = rule.get("length").getAsInt();
        String code = newCode(len);
        codes.put(key.toLowerCase(Locale.US), new Otp(code, System.currentTimeMillis() + rule.get("ttlSeconds").getAsLong() * 1000, new int[1], channel));
        lastCode = code;
        stub.send(channel, to, "Your verification code", "Your one-time code is " + code);
        return code;
    }

    /** Checks a one-time code: null = accepted; otherwise the refusal. */
    private void checkCode(String key, String given, boolean email) {
        Otp otp = codes.get(key.toLowerCase(Locale.US));
        int max = db.getAsJsonObject("otp").get("maxAttempts").getAsInt();
        if (otp == null) throw new Fail(403, 403, (email ? "OTPEmail" : "OTP") + " doesn't match");
        if (otp.attempts[0] >= max) throw new Fail(403, 403, "Too many attempts");
        if (given == null || !given.trim().equals(otp.code)) {
            otp.attempts[0]++;
            throw new Fail(403, 403, (email ? "OTPEmail" : "OTP") + " doesn't match");
        }
        if (System.currentTimeMillis() > otp.expires) throw new Fail(410, 20572, "The code has expired");
        codes.remove(key.toLowerCase(Locale.US));
        verified.put(key.toLowerCase(Locale.US), System.currentTimeMillis());
    }

    private static boolean strongPassword(String p) {
        return p != null && p.length() >= 8 && p.chars().anyMatch(Character::isLetter) && p.chars().anyMatch(Character::isDigit);
    }

    // ================================================================ sign-in

    private void auth() {
        Function<Ctx, Reply> handshake = c -> {
            String name = c.formReq("wrap_name").toLowerCase(Locale.US);
            c.formReq("deviceid");
            String seed = token();
            handshakes.put(seed, name);
            return Reply.string(seed);
        };
        on("POST", "issuer/handshake", handshake);

        on("POST", "ServiceProvider/services/logon", c -> {
            String name = c.formReq("wrap_name"), pass = c.formReq("wrap_password");
            JsonObject u = user(name);
            if (u == null || bool(u, false, "deleted")) throw new Fail(500, 500, "Logon failed");
            if (bool(u, false, "locked")) throw new Fail(401, 401, "User account is locked out.");
            if (!pass.equals(str(u, "password"))) {
                int f = (int) num(u, 0, "_failures") + 1;
                u.addProperty("_failures", f);
                if (f >= db.get("maxLogonFailures").getAsInt()) { u.addProperty("locked", true); throw new Fail(401, 401, "User account is locked out."); }
                throw new Fail(500, 500, "Logon failed");
            }
            u.addProperty("_failures", 0);
            String tok = token();
            tokens.put(tok, str(u, "username"));
            return Reply.string("wrap_access_token=" + tok + "&wrap_access_token_expires_in=1800");
        });

        Function<Ctx, Reply> analyze = c -> {
            JsonObject body = c.obj();
            String type = reqStr(body, "RequestType", "requestType");
            JsonObject u = user(c.var("user"));
            JsonObject r = new JsonObject();
            boolean exists = u != null && !bool(u, false, "deleted");
            r.addProperty("UserExist", exists);
            r.addProperty("IsRSAEnabled", true);
            r.addProperty("IsRSAUser", exists);
            r.addProperty("UserTypeCde", exists ? 1 : -1);
            r.addProperty("IsForcePasswordChange", exists && bool(u, false, "forcePasswordChange"));
            JsonArray names = new JsonArray();
            String code = "NONE";
            if (exists) {
                if (bool(u, false, "locked")) names.add("BLOCK");
                else if (!bool(u, false, "enrolled")) code = "REDIRECT_COLLECT";
                else if (type.equals("1") && arr(u, "devices").contains(new JsonPrimitive(nz(str(body, "HardwareId"))))) names.add("COLLECT");
                else if (type.equals("1") || (type.equals("4") && u.has("analyzeUpdate")) || (type.equals("21") && !"NONE".equals(str(u.getAsJsonObject("analyze"), "ActionCode")))) {
                    // a sign-in (1) from a device not among the user's "devices" answers with the user's "analyze", a
                    // forgotten password (21) with the step-up that asks, a change to the profile (4) with its "analyzeUpdate"
                    JsonObject a = u.getAsJsonObject(type.equals("4") ? "analyzeUpdate" : "analyze");
                    code = str(a, "ActionCode");
                    for (JsonElement n : a.getAsJsonArray("ActionNames")) names.add(n);
                } else names.add("COLLECT");
            }
            r.addProperty("ActionCode", code);
            r.add("ActionNames", names);
            return Reply.json(r);
        };
        onExact("POST", "ServiceProvider/securelogon/analyze/{user}", analyze);

        onExact("GET", "ServiceProvider/services/userinfo", c -> {
            JsonObject u = sessionUser(c);
            if (u == null) throw Fail.unauthorized();
            JsonObject p = participantOf(str(u, "employeeId"));
            if (p == null) throw Fail.notFound("Participant " + str(u, "employeeId"));
            JsonObject info = copy(p.getAsJsonObject("userInfo"));
            info.addProperty("TpaId", db.get("tpaId").getAsString());
            info.addProperty("EmployerId", str(p, "employerId"));
            info.addProperty("EmployeeId", str(u, "employeeId"));
            info.addProperty("UserId", str(u, "username"));
            return Reply.json(info);
        });

        on("DELETE", "ServiceProvider/services/userinfo/{t}/{e}/{p}", c -> {
            JsonObject p = part(c);
            JsonObject u = find(users(), "employeeId", c.var("p"));
            if (u != null) u.addProperty("deleted", true);
            tokens.values().removeIf(n -> u != null && n.equalsIgnoreCase(str(u, "username")));
            return Reply.empty();
        });

        onExact("POST", "issuer/challenge/{user}", c -> {
            JsonObject u = userOrFail(c.var("user"));
            if (!bool(u, false, "enrolled")) throw new Fail(400, 400, "User has no security questions");
            JsonArray out = new JsonArray();
            for (JsonElement q : u.getAsJsonArray("questions")) {
                JsonObject o = new JsonObject();
                String id = str(q.getAsJsonObject(), "QuestionId");
                o.addProperty("QuestionId", id);
                o.addProperty("Content", masterText(id));
                out.add(o);
            }
            return Reply.json(out);
        });

        onExact("POST", "issuer/challenge/questions/answers/{user}", c -> {
            JsonObject u = userOrFail(c.var("user"));
            checkAnswers(u, c.arr());
            JsonObject r = new JsonObject();
            r.addProperty("Phrase", str(u, "phrase"));
            r.addProperty("SiteImage", str(u, "siteImage"));
            return Reply.json(r);
        });

        onExact("GET", "ServiceProvider/securelogon/masterquestion/{user}", c -> Reply.json(db.getAsJsonArray("masterQuestions")));

        on("POST", "ServiceProvider/securelogon/enroll", c -> {
            JsonObject b = c.obj();
            JsonObject u = userOrFail(reqStr(b, "UserId"));
            JsonElement qs = get(b, "ChallengeQs");
            if (qs == null || !qs.isJsonArray() || qs.getAsJsonArray().size() < 3) throw new Fail(400, 400, "Three security questions are required");
            JsonArray stored = new JsonArray();
            for (JsonElement q : qs.getAsJsonArray()) {
                String id = reqStr(q.getAsJsonObject(), "QuestionId");
                String ans = reqStr(q.getAsJsonObject(), "UserAnswer", "Answer");
                if (masterText(id) == null) throw new Fail(400, 400, "Unknown question " + id);
                JsonObject o = new JsonObject();
                o.addProperty("QuestionId", id);
                o.addProperty("Answer", ans);
                stored.add(o);
            }
            u.add("questions", stored);
            u.addProperty("enrolled", true);
            return Reply.string("Success");
        });

        on("PUT", "ServiceProvider/services/user/password/{tpa}", c -> {
            JsonObject b = c.obj();
            JsonObject u = userOrFail(reqStr(b, "UserName"));
            String pw = reqStr(b, "Password");
            JsonElement ans = get(b, "SecAnswers");
            if (ans == null || !ans.isJsonArray() || ans.getAsJsonArray().isEmpty()) throw Fail.missing("SecAnswers");
            checkAnswers(u, ans.getAsJsonArray());
            return setPassword(u, pw);
        });

        on("PUT", "ServiceProvider/services/user/password/oob/{tpa}", c -> {
            JsonObject b = c.obj();
            JsonObject u = userOrFail(reqStr(b, "UserName"));
            String pw = reqStr(b, "Password");
            String tok = reqStr(b, "Token");
            String key = str(u, "username");
            Long at = verified.get(key.toLowerCase(Locale.US));
            boolean fresh = at != null && System.currentTimeMillis() - at < 10 * 60_000;
            if (!(fresh && tok.equals(lastVerifiedCode.get(key.toLowerCase(Locale.US))))) checkCode(key, tok, !bool(b, true, "IsOobSMS"));
            return setPassword(u, pw);
        });

        on("POST", "ServiceProvider/services/user/username/{tpa}", c -> {
            String email = reqStr(c.obj(), "Email");
            JsonObject u = find(users(), "email", email.trim());
            if (u == null) throw new Fail(400, 400, "No user found with this e-mail address");
            stub.send("email", email, "Your user name", "Your user name is " + str(u, "username"));
            return Reply.empty();
        });

        // one-time codes at sign-in
        onExact("POST", "ServiceProvider/securelogon/oobsms/{user}", c -> {
            JsonObject u = userOrFail(c.var("user"));
            JsonObject b = c.obj();
            String number = String.join("", nz(str(b, "AreaCode", "areaCode")), nz(str(b, "PhoneNumber", "Number", "phoneNumber")));
            String digits = number.replaceAll("\\D", "");
            if (digits.isEmpty()) throw Fail.missing("PhoneNumber");
            String onFile = nz(str(u, "mobile")).replaceAll("\\D", "");
            if (!onFile.endsWith(digits.length() > 10 ? digits.substring(digits.length() - 10) : digits) && !digits.endsWith(onFile))
                throw new Fail(400, 400, "Phone number is not on file");
            issueCode(str(u, "username"), "sms", onFile);
            return Reply.json(status("200"));
        });
        onExact("POST", "ServiceProvider/securelogon/otpemailtouser/{user}", c -> {
            JsonObject u = userOrFail(c.var("user"));
            String email = reqStr(c.obj(), "Email", "EmailAddress", "email");
            if (!email.equalsIgnoreCase(str(u, "email"))) throw new Fail(400, 400, "E-mail address is not on file");
            issueCode(str(u, "username"), "email", email);
            return Reply.json(status("200"));
        });
        Function<Ctx, Reply> sms = c -> codeAuth(c, false), mail = c -> codeAuth(c, true);
        onExact("POST", "ServiceProvider/securelogon/oobsmsauthenticate/{user}", sms);
        onExact("POST", "ServiceProvider/securelogon/otpemailauthenticate/{user}", mail);
    }

    private final Map<String, String> lastVerifiedCode = new ConcurrentHashMap<>();

    private Reply codeAuth(Ctx c, boolean email) {
        JsonObject u = userOrFail(c.var("user"));
        String tok = c.reqQ("token");
        String key = str(u, "username");
        try {
            checkCode(key, tok, email);
        } catch (Fail f) {
            if (f.code == 20572) { JsonObject r = status("20572"); r.addProperty("ErrCode", "20572"); r.addProperty("ErrDesc", "The code has expired"); return Reply.json(r); }
            // secure logon refuses a wrong code (or too many) with a 500, as the app's sign-in code screen reads it
            if (f.code == 403) throw new Fail(500, 500, f.getMessage());
            throw f;
        }
        lastVerifiedCode.put(key.toLowerCase(Locale.US), tok.trim());
        return Reply.json(status("200"));
    }

    private static JsonObject status(String s) {
        JsonObject r = new JsonObject();
        r.addProperty("Status", s);
        r.addProperty("ErrCode", s.equals("200") ? "0" : s);
        r.addProperty("ErrDesc", s.equals("200") ? "200" : "");
        return r;
    }

    private static String nz(String s) { return s == null ? "" : s; }

    private String masterText(String id) {
        JsonObject q = find(db.getAsJsonArray("masterQuestions"), "QuestionId", id);
        return q == null ? null : str(q, "Content");
    }

    /** Each pair's answer must match the stored one (trimmed, ignoring case); three misses lock. */
    private void checkAnswers(JsonObject u, JsonArray pairs) {
        if (pairs.isEmpty()) throw Fail.missing("Answers");
        if (bool(u, false, "locked")) throw new Fail(401, 401, "User account is locked out.");
        for (JsonElement e : pairs) {
            JsonObject pair = e.getAsJsonObject();
            JsonObject q = get(pair, "Question") instanceof JsonObject o ? o : pair;
            JsonElement a = get(pair, "Answer");
            String id = reqStr(q, "QuestionId");
            String given = a == null ? null : a.isJsonObject() ? str(a.getAsJsonObject(), "Content", "UserAnswer") : a.getAsString();
            if (given == null || given.isBlank()) throw Fail.missing("Answer");
            JsonObject stored = find(u.getAsJsonArray("questions"), "QuestionId", id);
            if (stored == null || !given.trim().equalsIgnoreCase(str(stored, "Answer").trim())) {
                int f = (int) num(u, 0, "_answerFailures") + 1;
                u.addProperty("_answerFailures", f);
                if (f >= 3) { u.addProperty("locked", true); throw new Fail(401, 401, "User account is locked out."); }
                throw new Fail(403, 403, "The answer is incorrect");
            }
        }
        u.addProperty("_answerFailures", 0);
        verified.put(str(u, "username").toLowerCase(Locale.US), System.currentTimeMillis());
    }

    private Reply setPassword(JsonObject u, String pw) {
        if (!strongPassword(pw)) throw new Fail(400, 400, "The password must be at least 8 characters with letters and digits");
        if (pw.equals(str(u, "password"))) throw new Fail(400, 400, "The new password must differ from the current one");
        u.addProperty("password", pw);
        u.addProperty("locked", false);
        u.addProperty("forcePasswordChange", false);
        u.addProperty("_failures", 0);
        return Reply.string("Password changed");
    }

    // ================================================================ registration

    private void registration() {
        onExact("GET", "ServiceProvider/registration/adminoptions/{tpa}", c -> { tpa(c.var("tpa")); return Reply.json(db.get("adminOptions")); });
        onExact("GET", "ServiceProvider/registration/employers/{tpa}", c -> {
            tpa(c.var("tpa"));
            String text = c.q("searchText", "").toLowerCase(Locale.US);
            int max = (int) c.qLong("maxRows", 15000);
            JsonArray out = new JsonArray();
            for (JsonElement e : db.getAsJsonArray("employers"))
                if (out.size() < max && str(e.getAsJsonObject(), "EmployerName").toLowerCase(Locale.US).contains(text)) out.add(e);
            return Reply.json(out);
        });
        Function<Ctx, Reply> search = c -> {
            JsonObject b = c.obj();
            tpa(str(b, "TpaId"));
            JsonObject hit = null;
            for (JsonElement e : db.getAsJsonArray("registrants")) {
                JsonObject r = e.getAsJsonObject();
                if (matches(b, r)) { hit = r; break; }
            }
            if (hit == null) throw new Fail(400, 400, "No employee matches the information entered");
            JsonObject out = new JsonObject();
            for (String k : new String[]{"Email", "EmployeeId", "EmployeeStatus", "EmployerId", "MobileNumber", "Phone", "EmpeOtpViaSMSOnly"}) out.add(k, hit.get(k));
            out.addProperty("TpaId", db.get("tpaId").getAsString());
            return Reply.json(out);
        };
        onExact("POST", "ServiceProvider/registration/searchEmployee", search);
        onExact("POST", "ServiceProvider/registration/sendCodeEmail", c -> sendRegCode(c, "email"));
        onExact("POST", "ServiceProvider/registration/sendCodeSMS", c -> sendRegCode(c, "sms"));
        onExact("POST", "ServiceProvider/registration/validateCodeEmail", this::validateRegCode);
        onExact("POST", "ServiceProvider/registration/validateCodeSMS", this::validateRegCode);
        onExact("GET", "ServiceProvider/registration/userinfo/{user}", c -> {
            String who = c.var("user");
            JsonObject u = user(who);
            String emp = u != null ? str(u, "employeeId") : who;
            JsonObject p = participantOf(emp);
            JsonObject r = p != null ? null : find(db.getAsJsonArray("registrants"), "EmployeeId", emp);
            if (p == null && r == null) throw new Fail(404, 404, "User not found");
            JsonObject out = new JsonObject();
            out.addProperty("TpaId", db.get("tpaId").getAsString());
            out.addProperty("EmployerId", p != null ? str(p, "employerId") : str(r, "EmployerId"));
            if (p != null) {
                JsonObject e = p.getAsJsonObject("employee");
                out.addProperty("FirstName", str(e, "FirstName"));
                out.addProperty("MiddleName", str(e, "MiddleInitial"));
                out.addProperty("LastName", str(e, "LastName"));
                out.addProperty("Address", str(e, "AddressLine1"));
                out.addProperty("City", str(e, "City"));
                out.addProperty("State", str(e, "State"));
                out.addProperty("ZipCode", str(e, "Zip"));
                out.addProperty("Country", str(e, "Country"));
                out.addProperty("DOB", str(e, "BirthDate"));
                out.addProperty("Email", u != null ? str(u, "email") : str(e, "EmployeeLoginEmail"));
                out.addProperty("MobileNum", u != null ? str(u, "mobile") : str(e, "MobilePhone"));
                out.addProperty("Phone", str(e, "HomePhone"));
                out.addProperty("SSN", "***-**-" + str(e, "SsnLast4"));
            } else {
                for (String k : new String[]{"FirstName", "LastName", "Email", "ZipCode"}) out.add(k, r.get(k));
                out.addProperty("MobileNum", str(r, "MobileNumber"));
                out.addProperty("DOB", str(r, "Dob"));
                out.addProperty("SSN", "***-**-" + str(r, "Ssn"));
            }
            return Reply.json(out);
        });
        onExact("POST", "ServiceProvider/registration/createuser", c -> {
            JsonObject b = c.obj();
            String first = reqStr(b, "FirstName"), last = reqStr(b, "LastName");
            JsonObject reg = null;
            for (JsonElement e : db.getAsJsonArray("registrants")) {
                JsonObject r = e.getAsJsonObject();
                if (first.equalsIgnoreCase(str(r, "FirstName")) && last.equalsIgnoreCase(str(r, "LastName"))) reg = r;
            }
            if (reg == null) throw new Fail(400, 400, "No employee matches the information entered");
            String zip = str(b, "ZipCode"), ssn = str(b, "Ssn", "SSN");
            if (zip != null && !zip.isBlank() && !zip.equals(str(reg, "ZipCode"))) throw new Fail(400, 400, "No employee matches the information entered");
            if (ssn != null && !ssn.isBlank() && !ssn.endsWith(str(reg, "Ssn"))) throw new Fail(400, 400, "No employee matches the information entered");
            if (!bool(reg, false, "_codeVerified")) throw new Fail(403, 403, "The verification code has not been confirmed");
            String name = get(b, "AnalyzeParams") instanceof JsonObject an ? str(an, "UserName") : null;
            if (name == null || name.isBlank()) name = str(reg, "_userName");
            if (name == null || name.isBlank()) throw Fail.missing("UserName");
            if (user(name) != null) throw new Fail(400, 12046, "Username / Email already exists");
            String pw = str(b, "Password");
            if (pw != null && !strongPassword(pw)) throw new Fail(400, 400, "The password must be at least 8 characters with letters and digits");
            JsonObject u = new JsonObject();
            u.addProperty("username", name.toLowerCase(Locale.US));
            u.addProperty("password", pw);
            u.addProperty("email", str(reg, "Email"));
            u.addProperty("mobile", str(reg, "MobileNumber"));
            u.addProperty("employeeId", str(reg, "EmployeeId"));
            u.addProperty("enrolled", false);
            JsonObject an = new JsonObject();
            an.addProperty("ActionCode", "NONE");
            JsonArray names = new JsonArray(); names.add("COLLECT");
            an.add("ActionNames", names);
            u.add("analyze", an);
            u.add("questions", new JsonArray());
            users().add(u);
            JsonObject out = new JsonObject();
            out.addProperty("UserId", name);
            out.addProperty("Status", "Success");
            return Reply.json(out);
        });
        on("POST", "ServiceProvider/registration/validateuser", c -> {
            JsonObject u = user(c.formReq("wrap_name"));
            return Reply.bool(u != null && c.formReq("wrap_password").equals(str(u, "password")));
        });
    }

    /** The TPA a request names; an empty one is the app's own (its TPA id is a hidden text, empty here: see dispatch). */
    private void tpa(String t) { if (t != null && !t.isEmpty() && !db.get("tpaId").getAsString().equalsIgnoreCase(t)) throw new Fail(403, 403, "Unknown TPA " + t); }

    private static boolean matches(JsonObject q, JsonObject r) {
        int given = 0;
        String[][] keys = {{"EmployeeID", "EmployeeId"}, {"EmployerID", "EmployerId"}, {"FirstName", "FirstName"}, {"LastName", "LastName"},
                {"ZipCode", "ZipCode"}, {"Email", "Email"}, {"MobileNumber", "MobileNumber"}, {"CardNumber", "CardNumber"}, {"Dob", "Dob"}, {"Ssn", "Ssn"}};
        for (String[] k : keys) {
            String v = str(q, k[0]);
            if (v == null || v.isBlank()) continue;
            given++;
            String have = str(r, k[1]);
            if (have == null) return false;
            boolean ok = k[0].equals("MobileNumber") ? v.replaceAll("\\D", "").endsWith(have) : k[0].equals("Ssn") ? v.endsWith(have) : v.trim().equalsIgnoreCase(have);
            if (!ok) return false;
        }
        return given >= 2;
    }

    private Reply sendRegCode(Ctx c, String channel) {
        JsonObject b = c.obj();
        tpa(str(b, "TpaId"));
        String employer = reqStr(b, "EmployerId");
        String to = reqStr(b, "UserEmail");
        String emp = str(b, "EmployeeId");
        JsonObject reg = null;
        for (JsonElement e : db.getAsJsonArray("registrants")) {
            JsonObject r = e.getAsJsonObject();
            boolean dest = channel.equals("email") ? to.equalsIgnoreCase(str(r, "Email")) : to.replaceAll("\\D", "").endsWith(str(r, "MobileNumber"));
            if (employer.equalsIgnoreCase(str(r, "EmployerId")) && dest && (emp == null || emp.isBlank() || emp.equalsIgnoreCase(str(r, "EmployeeId")))) reg = r;
        }
        if (reg == null) throw new Fail(400, 400, "The " + (channel.equals("email") ? "e-mail address" : "mobile number") + " is not on file");
        String txn = token().substring(0, 12), rsa = "RSA" + token().substring(0, 10);
        reg.addProperty("_txn", txn);
        reg.addProperty("_rsa", rsa);
        reg.addProperty("_codeVerified", false);
        String name = str(b, "UserName");
        if (name != null && !name.isBlank()) reg.addProperty("_userName", name);
        issueCode("reg:" + txn, channel, to);
        JsonObject out = new JsonObject();
        out.addProperty("RSAId", rsa);
        out.addProperty("TransactionId", txn);
        return Reply.json(out);
    }

    private Reply validateRegCode(Ctx c) {
        JsonObject b = c.obj();
        String txn = reqStr(b, "TransactionId", "TxnId");
        String code = reqStr(b, "ValidationCode", "SearchOption");
        JsonObject reg = find(db.getAsJsonArray("registrants"), "_txn", txn);
        if (reg == null) throw new Fail(400, 400, "Unknown transaction");
        JsonObject out = new JsonObject();
        try {
            checkCode("reg:" + txn, code, false);
            reg.addProperty("_codeVerified", true);
            out.addProperty("Status", "0");
        } catch (Fail f) {
            if (f.status != 403 && f.code != 20572) throw f;
            out.addProperty("Status", "1");
            out.addProperty("ErrorCode", f.code == 20572 ? "20572" : "FAIL");
            out.addProperty("ErrorDescription", f.code == 20572 ? "The code has expired" : f.getMessage());
        }
        return Reply.json(out);
    }

    // ================================================================ accounts

    private JsonObject account(JsonObject part, String key, String value) {
        JsonObject a = find(arr(part, "accounts"), key, value);
        if (a == null) throw Fail.notFound("Account " + value);
        return a;
    }

    private void accounts() {
        on("GET", "ServiceProvider/services/participant/accounts/{t}/{e}/{p}", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement a : arr(part(c), "accounts")) {
                JsonObject o = copy(a.getAsJsonObject());
                // balances follow the activity and contributions stored with the account
                // an HSA's bank accounts (for contributions) are those stored for its data partner
                String dp = str(o, "ProductPartnerId");
                if (dp != null && !dp.isEmpty()) {
                    JsonArray banks = new JsonArray();
                    for (JsonElement x : arr(part(c), "bankAccounts"))
                        if (dp.equalsIgnoreCase(str(x.getAsJsonObject(), "DataPartnerId"))) banks.add(x);
                    o.add("ExternalBankAccounts", banks);
                }
                out.add(o);
            }
            return Reply.json(out);
        });
        on("GET", "ServiceProvider/services/participant/accounts/details/{t}/{e}/{p}", c -> {
            JsonObject a = account(part(c), "FlexAccountKey", c.reqQ("flexaccountkey"));
            return Reply.json(a.getAsJsonObject("AccountDetailInfo"));
        });
        on("PUT", "ServiceProvider/services/participant/accounts/details/{t}/{e}/{p}", c -> {
            JsonObject a = account(part(c), "FlexAccountKey", c.reqQ("flexaccountkey"));
            c.reqQ("accttypecode");
            merge(a.getAsJsonObject("AccountDetailInfo"), c.obj());
            return Reply.empty();
        });
        // before hsa/{t}/{e}/{p}, which has as many segments
        onExact("GET", "ServiceProvider/services/participant/hsa/contributions/datebounds/{dp}", c -> {
            JsonObject dp = null;
            for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("participants").entrySet())
                if (dp == null) dp = find(arr(e.getValue().getAsJsonObject(), "dataPartners"), "DataPartnerId", c.var("dp"));
            if (dp == null) throw Fail.notFound("Data partner " + c.var("dp"));
            int delay = (int) num(dp, 0, "_transferDaysToDelay");
            LocalDate now = LocalDate.now(ZoneOffset.UTC);
            JsonObject out = new JsonObject();
            out.addProperty("earliestContributionDate", "@" + now.plusDays(delay));
            out.addProperty("latestPriorContributionDate", "@" + LocalDate.of(now.getYear(), 4, 15));
            out.addProperty("latestCurrentContributionDate", "@" + LocalDate.of(now.getYear(), 12, 31));
            out.addProperty("externalAccountTransferDaysToDelay", delay);
            return Reply.json(out);
        });
        on("GET", "ServiceProvider/services/participant/hsa/{t}/{e}/{p}", c -> {
            JsonObject a = account(part(c), "FlexAcctId", c.reqQ("flexacctid"));
            if (!a.has("_hsa")) throw Fail.notFound("HSA details of " + c.q("flexacctid"));
            JsonObject h = copy(a.getAsJsonObject("_hsa"));
            double mine = 0, er = 0;
            for (JsonElement x : arr(a, "_contributions")) {
                JsonObject k = x.getAsJsonObject();
                if (!str(k, "_taxYear").equals(str(h, "CurrentYear"))) continue;
                mine += num(k, 0, "depositAmtEmpe");
                er += num(k, 0, "depositAmtTotal") - num(k, 0, "depositAmtEmpe");
            }
            h.addProperty("YourContributionsYTD", mine);
            h.addProperty("EmployerContributionsYTD", er);
            h.addProperty("CurrentYearContributions", mine + er);
            h.addProperty("TotalContributionsYTD", mine + er);
            h.addProperty("TotalAvailabletoSpend", num(a, 0, "AvailBalance"));
            return Reply.json(h);
        });
        on("GET", "ServiceProvider/services/participant/hsa/investments/{t}/{e}/{p}", c -> {
            JsonObject a = account(part(c), "FlexAccountKey", c.reqQ("flexaccountkey"));
            JsonArray pf = a.has("_investments") ? a.getAsJsonArray("_investments") : new JsonArray();
            double inv = 0;
            for (JsonElement x : pf) inv += num(x.getAsJsonObject(), 0, "MarketValue");
            JsonObject out = new JsonObject();
            out.add("Portfolio", pf);
            out.addProperty("PortfolioBalance", round(inv));
            out.addProperty("TotalBalance", round(inv + num(a, 0, "AvailBalance")));
            return Reply.json(out);
        });
        on("GET", "ServiceProvider/services/participant/accounts/reassoc/{t}/{e}/{p}", c -> {
            String id = c.reqQ("flexacctid");
            JsonArray out = new JsonArray();
            for (JsonElement r : arr(part(c), "reassoc"))
                if (id.equalsIgnoreCase(str(r.getAsJsonObject(), "_ForFlexAcctId"))) out.add(r);
            return Reply.json(out);
        });
        // contributions (ApiContribution; the employer share is depositAmtTotal - depositAmtEmpe)
        onExact("GET", "ServiceProvider/services/participant/hsa/contributions/{t}/{e}/{p}", c -> {
            JsonObject a = account(part(c), "FlexAccountKey", c.reqQ("flexaccountkey"));
            return Reply.json(arr(a, "_contributions"));
        });
        onExact("POST", "ServiceProvider/services/participant/hsa/contributions/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonObject part = part(c);
            JsonObject b = c.obj();
            double amount = num(b, -1, "depositAmtTotal");
            if (amount <= 0) throw Fail.missing("depositAmtTotal");
            JsonObject a = account(part, "FlexAccountKey", reqStr(b, "flexAcctKey"));
            if (!a.has("_hsa")) throw Fail.bad("Contributions go to an HSA only");
            String bank = str(b, "pendingContrInitBankAccountKey");
            if (bank == null || bank.equals("0")) throw Fail.missing("pendingContrInitBankAccountKey");
            if (find(arr(part, "bankAccounts"), "ExtBankAcctKey", bank) == null) throw Fail.notFound("Bank account " + bank);
            // the app sends the tax year as its code (PendingContributionYearEnumeration): 1 the prior year, else the current one
            int current = Integer.parseInt(str(a.getAsJsonObject("_hsa"), "CurrentYear"));
            String year = String.valueOf("1".equals(str(b, "pendingContrProcessYear")) ? current - 1 : current);
            double limit = num(a.getAsJsonObject("_hsa"), 0, "CurrYrSingleLimit");
            double sofar = 0;
            for (JsonElement x : arr(a, "_contributions")) if (year.equals(str(x.getAsJsonObject(), "_taxYear"))) sofar += num(x.getAsJsonObject(), 0, "depositAmtTotal");
            if (limit > 0 && sofar + amount > limit) throw new Fail(400, 400, "The contribution exceeds the annual limit of " + limit);
            String date = str(b, "postDte", "displayAsOfDte");
            if (date == null || !date.matches("\\d{8}")) throw Fail.bad("postDte must be yyyyMMdd");
            JsonObject k = new JsonObject();
            k.add("flexAcctKey", a.get("FlexAccountKey"));
            k.addProperty("displayDte", date);
            k.addProperty("depositAmtEmpe", num(b, amount, "depositAmtEmpe"));
            k.addProperty("depositAmtTotal", amount);
            k.addProperty("_taxYear", year);
            k.addProperty("_bankAccountKey", bank);
            arr(a, "_contributions").add(k);
            return Reply.json(k);
        });
        on("POST", "ServiceProvider/devenirsso/{t}/{e}/{p}", c -> {
            part(c);
            // the portal of the account whose trust account number the app sends
            String trust = nz(str(c.obj(), "TrustAccountNumber"));
            return Reply.string(base(c) + "sso/investments?account=" + trust + "&session=" + token().substring(0, 8));
        });
        // /api/investments (investor accounts, smaRetrofit)
        on("GET", "api/investments/investors", c -> Reply.json(me(c).getAsJsonArray("investors")));
        on("GET", "api/investments/investors/{inv}/accounts", c -> {
            JsonObject inv = find(me(c).getAsJsonArray("investors"), "investorId", c.var("inv"));
            if (inv == null) throw Fail.notFound("Investor " + c.var("inv"));
            JsonObject out = new JsonObject();
            out.add("accounts", inv.get("_accounts"));
            return Reply.json(out);
        });
        on("GET", "api/investments/investors/{inv}/accounts/{acc}/summary", c -> {
            JsonObject inv = find(me(c).getAsJsonArray("investors"), "investorId", c.var("inv"));
            JsonObject acc = inv == null ? null : find(inv.getAsJsonArray("_accounts"), "accountId", c.var("acc"));
            if (acc == null) throw Fail.notFound("Investment account " + c.var("acc"));
            JsonObject s = copy(acc.getAsJsonObject("_summary"));
            double eq = 0;
            for (JsonElement x : s.getAsJsonObject("equity").getAsJsonArray("equityPositions")) eq += num(x.getAsJsonObject(), 0, "marketValue");
            s.getAsJsonObject("equity").addProperty("equityValue", round(eq));
            s.addProperty("accountId", c.var("acc"));
            return Reply.json(s);
        });
    }

    private JsonObject firstHsa(JsonObject part) {
        for (JsonElement a : arr(part, "accounts")) if (a.getAsJsonObject().has("_hsa")) return a.getAsJsonObject();
        throw Fail.notFound("HSA account");
    }

    private long nextKey() {
        long k = db.get("nextKey").getAsLong();
        db.addProperty("nextKey", k + 1);
        return k;
    }

    private static double round(double d) { return Math.round(d * 100) / 100.0; }

    private String base(Ctx c) { return stub.baseUrl(); }

    // ================================================================ activity

    private void activity() {
        on("GET", "ServiceProvider/services/participant/transactions/getemployeeactivity/{t}/{e}/{p}", c -> {
            JsonObject part = part(c);
            boolean reassoc = c.qLong("getReassocTxn", 0) == 1;
            JsonArray src = reassoc ? arr(part, "reassocActivity") : arr(part, "activity");
            long flex = c.qLong("flexAcctKey", -1);
            long year = c.qLong("year", 0);
            boolean due = c.qLong("onlybalduetxns", 0) == 1;
            String reFlex = c.q("reassocFlexAcctId");
            if (reassoc && (reFlex == null || reFlex.isBlank())) throw Fail.missing("reassocFlexAcctId");
            JsonArray out = new JsonArray();
            for (JsonElement x : src) {
                JsonObject a = x.getAsJsonObject();
                if (reassoc && !reFlex.equalsIgnoreCase(str(a, "_FlexAcctId"))) continue;
                if (!reassoc && flex > 0 && flex != (long) num(a, -1, "FlexAcctKey")) continue;
                if (year > 0 && !String.valueOf(year).equals(str(a, "TaxYear"))) continue;
                if (due && num(a, 0, "BalanceDue") <= 0) continue;
                JsonObject o = copy(a);
                o.addProperty("HasReceipts", !arr(a, "ReceiptsDetails").isEmpty());
                if (c.qLong("includereceipts", 1) == 0) o.remove("ReceiptsDetails");
                out.add(o);
            }
            return Reply.json(out);
        });
        on("GET", "ServiceProvider/services/participant/transactions/fxclaimlines/{t}/{e}/{p}", c -> {
            JsonObject item = byClaimId(part(c), c.reqQ("externalClaimId"));
            return Reply.json(arr(item, "_ClaimLines"));
        });
        on("POST", "ServiceProvider/services/participant/transactions/updatefxclaimline/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonObject item = byClaimId(part(c), c.reqQ("externalClaimId"));
            double paid = Double.parseDouble(c.reqQ("empePaidAmt"));
            String lineNo = c.q("claimLine");
            boolean any = false;
            for (JsonElement x : arr(item, "_ClaimLines")) {
                JsonObject l = x.getAsJsonObject();
                if (lineNo != null && !lineNo.isBlank() && !lineNo.equals(str(l, "ClaimLine"))) continue;
                double due = num(l, 0, "BalanceDue");
                if (paid > due + 0.001) throw new Fail(400, 400, "The amount paid exceeds the balance due");
                l.addProperty("EmpePaidAmt", paid);
                l.addProperty("BalanceDue", round(due - paid));
                l.addProperty("Status", due - paid <= 0.001 ? "Paid" : "Partially paid");
                any = true;
            }
            if (!any) throw Fail.notFound("Claim line " + lineNo);
            double left = 0;
            for (JsonElement x : arr(item, "_ClaimLines")) left += num(x.getAsJsonObject(), 0, "BalanceDue");
            item.addProperty("BalanceDue", round(left));
            item.addProperty("RemainingResponsibilityAmount", round(left));
            if (left <= 0.001) { item.addProperty("Status", "Paid"); item.addProperty("DisplayStatus", "Paid"); item.addProperty("StatusCode", 7); }
            return Reply.bool(true);
        });
        on("POST", "ServiceProvider/services/participant/transactions/resubmitfxclaim/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonObject item = byClaimId(part(c), reqStr(c.obj(), "ExternalClaimId", "ClaimId"));
            item.addProperty("Status", "Resubmitted");
            item.addProperty("DisplayStatus", "Resubmitted");
            return Reply.bool(true);
        });
        on("GET", "ServiceProvider/services/participant/transactions/recent/{t}/{e}/{p}", c -> {
            JsonObject part = part(c);
            long flex = c.qLong("flexAccountKey", -1), count = c.qLong("recordcount", -1), year = c.qLong("year", 0);
            JsonArray out = new JsonArray();
            for (JsonElement x : arr(part, "transactions")) {
                JsonObject t = x.getAsJsonObject();
                if (flex > 0 && flex != (long) num(t, -1, "FlexAcctKey")) continue;
                if (year > 0 && !str(t, "TransactionDate").startsWith("@" + year)) continue;
                if (count > 0 && out.size() >= count) break;
                JsonObject o = copy(t);
                o.addProperty("HasReceipts", !arr(t, "_receipts").isEmpty());
                out.add(o);
            }
            return Reply.json(out);
        });
        on("GET", "ServiceProvider/services/participant/transactions/detailsex/{t}/{e}/{p}", c -> {
            JsonObject t = transaction(part(c), c.reqQ("transactionid"), c.reqQ("seqnum"));
            JsonObject out = copy(t.getAsJsonObject("_details"));
            out.add("ReceiptsInfo", arr(t, "_receipts"));
            return Reply.json(out);
        });
        onExact("GET", "ServiceProvider/services/participant/transactions/getfuturerecurringpayments/{t}/{e}/{p}", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement x : arr(part(c), "scheduledPayments"))
                if (!bool(x.getAsJsonObject(), false, "_cancelled")) out.add(x);
            return Reply.json(out);
        });
        on("PUT", "ServiceProvider/services/participant/transactions/cancelpayment/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonObject pay = find(arr(part(c), "scheduledPayments"), "TaskScheduleKey", c.reqQ("taskScheduleKey"));
            if (pay == null) throw Fail.notFound("Scheduled payment " + c.q("taskScheduleKey"));
            if (bool(pay, false, "_cancelled")) throw new Fail(400, 400, "The payment is already cancelled");
            pay.addProperty("_cancelled", true);
            pay.addProperty("status", "Cancelled");
            return Reply.empty();
        });
        // receipts
        onExact("PUT", "ServiceProvider/services/participant/receipts/pos/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonObject part = part(c);
            JsonObject t = transaction(part, c.reqQ("transactionid"), c.reqQ("seqnum"));
            c.reqQ("setldate");
            JsonObject r = storeReceipt(part, c.obj());
            arr(t, "_receipts").add(r);
            return Reply.json(claimOf(t, "TransactionId"));
        });
        onExact("PUT", "ServiceProvider/services/participant/receipts/submitted/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonObject part = part(c);
            JsonObject item = find(arr(part, "activity"), "ClaimKey", c.reqQ("claimkey"));
            // FX and TC claims are named by their claim id (ReceiptViewModel.uploadReceipt)
            if (item == null) item = find(arr(part, "activity"), "ClaimId", c.q("claimkey"));
            if (item == null) throw Fail.notFound("Claim " + c.q("claimkey"));
            JsonObject r = storeReceipt(part, c.obj());
            arr(item, "ReceiptsDetails").add(r);
            item.addProperty("HasReceipts", true);
            if ("Receipt needed".equalsIgnoreCase(str(item, "Status"))) { item.addProperty("Status", "Pending review"); item.addProperty("DisplayStatus", "Pending review"); }
            return Reply.json(claimOf(item, "ClaimKey"));
        });
        on("POST", "ServiceProvider/services/participant/receipts/expense/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonObject part = part(c);
            JsonObject item = find(arr(part, "activity"), "ExpenseKey", c.reqQ("expKey"));
            if (item == null) throw Fail.notFound("Expense " + c.q("expKey"));
            c.reqQ("org");
            JsonObject r = storeReceipt(part, c.obj());
            arr(item, "ReceiptsDetails").add(r);
            item.addProperty("HasReceipts", true);
            return Reply.string(str(r, "FileKey"));
        });
        on("GET", "ServiceProvider/services/participant/receipts/{t}/{e}/{p}", c -> {
            JsonObject r = part(c).getAsJsonObject("receiptFiles").getAsJsonObject(c.reqQ("filekey"));
            if (r == null) throw Fail.notFound("Receipt " + c.q("filekey"));
            return Reply.json(r);
        });
        // claims (native claim list and submission)
        onExact("GET", "ServiceProvider/services/participant/claims/{t}/{e}/{p}", c -> {
            JsonObject part = part(c);
            String key = c.q("claimkey");
            JsonArray out = new JsonArray();
            for (JsonElement x : arr(part, "activity")) {
                JsonObject a = x.getAsJsonObject();
                if (!a.has("ClaimKey") || a.get("ClaimKey").isJsonNull()) continue;
                if (key != null && !key.equals(str(a, "ClaimKey"))) continue;
                out.add(claimOf(a, "ClaimKey"));
            }
            if (key != null) { if (out.isEmpty()) throw Fail.notFound("Claim " + key); return Reply.json(out.get(0)); }
            return Reply.json(out);
        });
        onExact("POST", "ServiceProvider/services/participant/claims/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonObject part = part(c);
            JsonObject b = c.obj();
            JsonElement claims = get(b, "Claims");
            if (claims == null || !claims.isJsonArray() || claims.getAsJsonArray().isEmpty()) throw Fail.missing("Claims");
            List<JsonObject> made = new ArrayList<>();
            for (JsonElement x : claims.getAsJsonArray()) {
                JsonObject cl = x.getAsJsonObject();
                double amount = num(cl, -1, "amount");
                if (amount <= 0) throw Fail.missing("amount");
                JsonObject acc = account(part, "FlexAccountKey", reqStr(cl, "flexAcctKey"));
                long key = nextKey();
                JsonObject a = new JsonObject();
                a.addProperty("ClaimKey", key);
                a.addProperty("ClaimId", "CLM" + key);
                a.addProperty("Amount", amount);
                a.addProperty("Date", msNow());
                String start = str(cl, "serviceStartDate");
                a.addProperty("ServiceStartDate", start == null ? msNow() : msDateOf(start));
                a.addProperty("Description", nz(str(cl, "provider")));
                a.addProperty("Provider", str(cl, "provider"));
                a.add("FlexAcctKey", acc.get("FlexAccountKey"));
                a.addProperty("AcctTypeCode", str(acc, "AccountType"));
                a.addProperty("Status", "Pending review");
                a.addProperty("DisplayStatus", "Pending review");
                a.addProperty("Type", "Claim");
                a.addProperty("TypeCode", 1);
                a.addProperty("TaxYear", String.valueOf(LocalDate.now(ZoneOffset.UTC).getYear()));
                a.add("ReceiptsDetails", new JsonArray());
                made.add(a);
            }
            JsonArray out = new JsonArray();
            for (JsonObject a : made) { arr(part, "activity").add(a); out.add(claimOf(a, "ClaimKey")); }
            return Reply.json(out);
        });
        on("GET", "ServiceProvider/services/participant/claims/claimentrytemplate/{t}/{e}/{p}", c -> {
            JsonObject part = part(c);
            JsonObject out = copy(db.getAsJsonObject("claimEntryTemplate"));
            JsonArray accs = new JsonArray();
            for (JsonElement x : arr(part, "accounts")) {
                JsonObject a = x.getAsJsonObject();
                if (!bool(a.getAsJsonObject("AccountDetailInfo"), false, "DpAccAllowManualClaims")) continue;
                JsonObject o = new JsonObject();
                o.add("FlexAcctId", a.get("FlexAcctId"));
                o.add("FlexAccountKey", a.get("FlexAccountKey"));
                o.add("AccountDisplayHeader", a.get("AccountDisplayHeader"));
                accs.add(o);
            }
            out.add("Accounts", accs);
            return Reply.json(out);
        });
        on("GET", "ServiceProvider/services/product/item/lookup/{t}/{e}/{p}/{code}", c -> {
            part(c);
            JsonObject prod = find(db.getAsJsonArray("products"), "code", c.var("code"));
            if (prod == null) throw Fail.notFound("Product " + c.var("code"));
            return Reply.string(str(prod, "eligibility"));
        });
    }

    private JsonObject byClaimId(JsonObject part, String id) {
        JsonObject item = find(arr(part, "activity"), "ClaimId", id);
        if (item == null) throw Fail.notFound("Claim " + id);
        return item;
    }

    private JsonObject transaction(JsonObject part, String id, String seq) {
        JsonObject t = find(arr(part, "transactions"), "TransactionId", id);
        if (t == null || (seq != null && !seq.equals(str(t, "SeqNumber")))) throw Fail.notFound("Transaction " + id);
        return t;
    }

    private JsonObject storeReceipt(JsonObject part, JsonObject body) {
        String b64 = reqStr(body, "Base64");
        try { java.util.Base64.getDecoder().decode(b64.replaceAll("\\s", "")); } catch (IllegalArgumentException e) { throw Fail.bad("Base64 is not valid base64"); }
        String name = reqStr(body, "FileName");
        long key = nextKey();
        JsonObject file = new JsonObject();
        file.addProperty("Base64", b64);
        file.addProperty("FileName", name);
        file.addProperty("FileFormat", (int) num(body, 4096, "FileFormat"));
        if (!part.has("receiptFiles")) part.add("receiptFiles", new JsonObject());
        part.getAsJsonObject("receiptFiles").add(String.valueOf(key), file);
        JsonObject info = new JsonObject();
        info.addProperty("FileKey", key);
        info.addProperty("DocId", "DOC" + key);
        info.addProperty("DocDisplayName", name);
        info.addProperty("OriginalFileName", name);
        info.addProperty("TpaId", db.get("tpaId").getAsString());
        info.addProperty("UploadDate", msNow());
        return info;
    }

    /** The ApiClaim view of an activity item or a card transaction. */
    private static JsonObject claimOf(JsonObject a, String keyName) {
        JsonObject c = new JsonObject();
        c.add("claimKey", a.get("ClaimKey"));
        c.add("claimId", a.get("ClaimId"));
        c.add("transactionId", a.get("TransactionId"));
        c.add("amount", a.has("Amount") ? a.get("Amount") : a.get("TransactionAmount"));
        c.add("status", a.get("Status"));
        c.add("serviceStartDate", a.has("ServiceStartDate") ? a.get("ServiceStartDate") : a.get("Date"));
        c.add("provider", a.has("Provider") ? a.get("Provider") : a.get("MerchantName"));
        c.add("flexAcctKey", a.get("FlexAcctKey"));
        JsonArray r = a.has("ReceiptsDetails") ? a.getAsJsonArray("ReceiptsDetails") : a.has("_receipts") ? a.getAsJsonArray("_receipts") : new JsonArray();
        c.addProperty("receiptCount", r.size());
        return c;
    }

    // ================================================================ home

    private void home() {
        on("GET", "ServiceProvider/services/participant/communications/{t}/{e}/{p}", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement x : arr(part(c), "communications")) {
                JsonObject m = x.getAsJsonObject();
                if (bool(m, false, "_deleted")) continue;
                JsonObject o = copy(m);
                o.remove("Body");
                out.add(o);
            }
            return Reply.json(out);
        });
        on("GET", "ServiceProvider/services/participant/communications/details/{t}/{e}/{p}", c -> {
            JsonObject m = message(part(c), c.reqQ("commreqkey"));
            String v = c.q("version");
            if (v != null && !v.equals(str(m, "CommunicationVersion"))) throw Fail.notFound("Message version " + v);
            return Reply.json(m);
        });
        on("PUT", "ServiceProvider/services/participant/communications/{t}/{e}/{p}", c -> {
            JsonObject m = message(part(c), c.reqQ("commreqkey"));
            String v = c.q("version");
            if (v != null && !v.isBlank() && !v.equals(str(m, "CommunicationVersion"))) throw new Fail(409, 409, "The message has changed");
            boolean read = Boolean.parseBoolean(c.q("isread", "false"));
            m.addProperty("IsRead", read);
            m.addProperty("ReadDate", read ? msNow() : null);
            if (Boolean.parseBoolean(c.q("isdeleted", "false"))) m.addProperty("_deleted", true);
            return Reply.empty();
        });
        on("GET", "mobile/participants/current/opportunities", c -> {
            JsonObject p = me(c);
            String status = c.q("status");
            JsonArray items = new JsonArray();
            for (JsonElement x : arr(p, "opportunities")) {
                JsonObject o = x.getAsJsonObject();
                if (bool(o, false, "_hidden")) continue;
                if (status != null && !status.isBlank() && !status.equalsIgnoreCase(str(o, "status"))) continue;
                items.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("items", items);
            out.addProperty("totalCount", items.size());
            return Reply.json(out);
        });
        on("PUT", "mobile/participants/current/opportunities/{id}/hide", c -> {
            JsonObject o = find(arr(me(c), "opportunities"), "id", c.var("id"));
            if (o == null) throw Fail.notFound("Opportunity " + c.var("id"));
            o.addProperty("_hidden", true);
            o.addProperty("status", "Hidden");
            return Reply.empty();
        });
        Function<Ctx, Reply> summary = c -> {
            JsonObject p = c.var("sa") != null ? bySmartAccount(c.var("sa")) : me(c);
            JsonObject sma = p.getAsJsonObject("participant");
            int open = 0, score = 0;
            for (JsonElement x : arr(p, "opportunities")) {
                JsonObject o = x.getAsJsonObject();
                if (bool(o, false, "_hidden")) continue;
                if ("Active".equalsIgnoreCase(str(o, "status"))) open++;
                else score += (int) num(o.getAsJsonObject("type"), 0, "points");
            }
            return Reply.json(sma)
                    .header("X-ParticipantId", str(sma, "participantId"))
                    .header("X-Score", String.valueOf(score))
                    .header("X-OpportunityCount", String.valueOf(open))
                    .header("X-TpaAaid", str(sma, "tpaAaid"))
                    .header("X-TpaUtmSource", str(sma, "tpaUtmSource"));
        };
        onExact("GET", "mobile/participants/current/summary", summary);
        onExact("GET", "mobile/participants/{sa}/summary", summary);
        onExact("GET", "mobile/participants/current", c -> Reply.json(me(c).getAsJsonObject("participant")));
        onExact("PUT", "mobile/participants/current", c -> {
            JsonObject p = me(c), sma = p.getAsJsonObject("participant");
            JsonObject b = c.obj();
            JsonElement rad = get(b, "radius");
            if (rad != null && (rad.getAsDouble() <= 0 || rad.getAsDouble() > 100)) throw Fail.bad("radius must be between 1 and 100");
            merge(sma, b);
            // a carrier, or location tracking on, completes the matching opportunity
            if (get(b, "insuranceInformation") != null) complete(p, "ATTACH_INSURANCE_CARRIER");
            if (bool(b, false, "enableLocationTracking")) complete(p, "GEOLOCATION");
            return Reply.json(sma);
        });
        onExact("GET", "mobile/participants/current/onboarding", c -> {
            JsonObject p = me(c);
            JsonObject sma = p.getAsJsonObject("participant");
            JsonArray items = new JsonArray();
            if (!bool(sma, false, "onboardingCompleted"))
                for (JsonElement s : db.getAsJsonArray("onboardingSteps")) {
                    String step = s.getAsString();
                    if (step.equals("AddEmailAddress") && !nz(str(p.getAsJsonObject("employee"), "EmployeeLoginEmail")).isBlank()) continue;
                    if (step.equals("EnableGeolocation") && bool(sma, false, "enableLocationTracking")) continue;
                    items.add(step);
                }
            JsonObject out = new JsonObject();
            out.add("items", items);
            return Reply.json(out);
        });
        on("GET", "ServiceProvider/services/repayment/balance/alert/{t}/{e}/{p}", c -> {
            JsonObject part = part(c);
            double due = 0;
            for (JsonElement x : arr(part, "activity")) due += num(x.getAsJsonObject(), 0, "BalanceDue");
            JsonObject out = new JsonObject();
            out.addProperty("ShowAlert", due > 0);
            out.addProperty("BalanceDue", round(due));
            out.addProperty("AlertText", due > 0 ? String.format(Locale.US, "You owe $%.2f for card purchases that need repayment.", due) : "");
            return Reply.json(out);
        });
    }

    private JsonObject bySmaId(String participantId) {
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("participants").entrySet())
            if (participantId.equalsIgnoreCase(str(e.getValue().getAsJsonObject().getAsJsonObject("participant"), "participantId"))) return e.getValue().getAsJsonObject();
        throw Fail.notFound("Participant " + participantId);
    }

    private JsonObject bySmartAccount(String sa) {
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("participants").entrySet())
            if (sa.equalsIgnoreCase(str(e.getValue().getAsJsonObject().getAsJsonObject("userInfo"), "SmartAccountId"))) return e.getValue().getAsJsonObject();
        throw Fail.notFound("Participant " + sa);
    }

    /** Completes the participant's opportunities of that type: their job is done. */
    private static void complete(JsonObject part, String type) {
        for (JsonElement x : arr(part, "opportunities"))
            if (type.equals(str(x.getAsJsonObject().getAsJsonObject("type"), "id"))) x.getAsJsonObject().addProperty("status", "Completed");
    }

    private JsonObject message(JsonObject part, String key) {
        JsonObject m = find(arr(part, "communications"), "CommunicationRequestKey", key);
        if (m == null || bool(m, false, "_deleted")) throw Fail.notFound("Message " + key);
        return m;
    }

    // ================================================================ profile

    private void profile() {
        on("GET", "ServiceProvider/services/participant/employee/{t}/{e}/{p}", c -> Reply.json(part(c).getAsJsonObject("employee")));
        on("PUT", "ServiceProvider/services/participant/employee/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonObject part = part(c);
            JsonObject b = c.obj();
            String email = str(b, "EmployeeLoginEmail");
            if (email != null && !email.isBlank() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Fail.bad("EmployeeLoginEmail is not a valid e-mail address");
            String routing = str(b, "Bank1RoutingNo");
            JsonObject emp = part.getAsJsonObject("employee");
            boolean newAccount = routing != null && !routing.isBlank() && !routing.equals(str(emp, "Bank1RoutingNo"));
            if (newAccount && !routing.matches("\\d{9}")) throw Fail.bad("Bank1RoutingNo must be 9 digits");
            merge(emp, b); // the app sends back the whole record it read, the old validation status too
            if (newAccount) {
                emp.addProperty("BankAcctValStatus", 6); // validation required: the trial deposits wait for the participant (the app's VALIDATION_REQUIRED)
                emp.remove("BankAcctValStatusDesc"); // the old account's "Validated" no longer holds
                JsonArray trial = new JsonArray();
                for (int i = 0; i < 3; i++) trial.add(round(0.01 + RANDOM.nextInt(99) / 100.0));
                emp.add("_trialDeposits", trial);
            }
            JsonObject u = find(users(), "employeeId", c.var("p"));
            if (u != null && email != null && !email.isBlank()) u.addProperty("email", email);
            // an e-mail on the employee, or reimbursement by direct deposit, completes the matching opportunity
            if (email != null && !email.isBlank()) complete(part, "ADD_EMAIL_ADDRESS");
            if (num(b, 0, "ReimbursementMethod") == 2) complete(part, "SWITCH_TO_DIRECT_DEPOSIT");
            return Reply.json(emp);
        });
        on("PUT", "ServiceProvider/services/participant/employee/enrollment/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonObject emp = part(c).getAsJsonObject("employee");
            double[] got = {Double.parseDouble(c.reqQ("txnAmount1")), Double.parseDouble(c.reqQ("txnAmount2")), Double.parseDouble(c.reqQ("txnAmount3"))};
            if (!emp.has("_trialDeposits")) throw new Fail(400, 400, "No bank account is awaiting validation");
            if (!sameAmounts(emp.getAsJsonArray("_trialDeposits"), got)) throw new Fail(400, 400, "The amounts do not match the trial deposits");
            emp.addProperty("BankAcctValStatus", 2);
            emp.remove("_trialDeposits");
            return Reply.string("Validated");
        });
        onExact("GET", "ServiceProvider/services/participant/employee/contact/{t}/{e}/{p}", c -> Reply.json(part(c).getAsJsonObject("contact")));
        on("GET", "ServiceProvider/services/participant/dependents/{t}/{e}/{p}", c -> {
            JsonObject part = part(c);
            JsonObject emp = part.getAsJsonObject("employee");
            JsonArray out = new JsonArray();
            for (JsonElement x : arr(part, "dependents")) {
                JsonObject d = x.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("DepId", d.get("DependentID"));
                o.add("DependentStatus", d.get("DependentStatus"));
                o.addProperty("EmpeFullName", str(emp, "FirstName") + " " + str(emp, "LastName"));
                o.addProperty("EmpeId", c.var("p"));
                o.addProperty("EmprId", c.var("e"));
                for (String k : new String[]{"FirstName", "LastName", "MiddleInitial", "Relationship"}) o.add(k, d.get(k));
                o.add("NamePrefix", d.get("Prefix"));
                o.addProperty("TpaId", c.var("t"));
                out.add(o);
            }
            return Reply.json(out);
        });
        on("GET", "ServiceProvider/services/participant/dependents/details/{t}/{e}/{p}", c -> {
            JsonObject d = find(arr(part(c), "dependents"), "DependentID", c.reqQ("dependentid"));
            if (d == null) throw Fail.notFound("Dependent " + c.q("dependentid"));
            return Reply.json(d);
        });
        on("POST", "ServiceProvider/services/participant/dependents/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonObject part = part(c);
            String id = c.reqQ("dependentid");
            JsonObject b = c.obj();
            reqStr(b, "FirstName");
            reqStr(b, "LastName");
            if (get(b, "Relationship") == null) throw Fail.missing("Relationship");
            if (find(arr(part, "dependents"), "DependentID", id) != null) throw new Fail(400, 400, "Dependent " + id + " already exists");
            JsonObject d = new JsonObject();
            for (Map.Entry<String, JsonElement> e : b.entrySet()) d.add(Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
            d.addProperty("DependentID", id);
            d.addProperty("DependentStatus", 1);
            d.addProperty("EmployeeID", c.var("p"));
            d.addProperty("EmprId", c.var("e"));
            d.addProperty("TpaId", c.var("t"));
            d.addProperty("LastUpdated", msNow());
            arr(part, "dependents").add(d);
            return Reply.empty();
        });
        on("PUT", "ServiceProvider/services/participant/dependents/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonObject d = find(arr(part(c), "dependents"), "DependentID", c.reqQ("dependentid"));
            if (d == null) throw Fail.notFound("Dependent " + c.q("dependentid"));
            JsonObject b = c.obj();
            JsonElement flex = d.get("FlexAcctIds");
            merge(d, b);
            if (flex != null) d.add("FlexAcctIds", flex); // account links are not changed here
            d.addProperty("LastUpdated", msNow());
            return Reply.empty();
        });
        on("GET", "ServiceProvider/services/participant/hsa/datapartners/{t}/{e}/{p}", c -> Reply.json(arr(part(c), "dataPartners")));
        on("GET", "ServiceProvider/services/participant/hsa/externalbankaccounts/{t}/{e}/{p}", c -> {
            String dp = c.reqQ("datapartnerid");
            JsonArray out = new JsonArray();
            for (JsonElement x : arr(part(c), "bankAccounts"))
                if (dp.equalsIgnoreCase(str(x.getAsJsonObject(), "DataPartnerId"))) out.add(x);
            return Reply.json(out);
        });
        on("PUT", "ServiceProvider/services/participant/hsa/externalbankaccounts/validate/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonObject b = c.obj();
            String key = reqStr(b, "ExtBankAcctKey", "AccountId");
            JsonObject acc = find(arr(part(c), "bankAccounts"), "ExtBankAcctKey", key);
            if (acc == null) throw Fail.notFound("Bank account " + key);
            double[] got = {num(b, -1, "CreditAmt1", "AmountOne"), num(b, -1, "CreditAmt2", "AmountTwo"), num(b, -1, "CreditAmt3", "AmountThree")};
            if (!acc.has("_trialDeposits")) throw new Fail(400, 400, "The account is not awaiting validation");
            if (!sameAmounts(acc.getAsJsonArray("_trialDeposits"), got)) throw new Fail(400, 400, "The amounts do not match the trial deposits");
            acc.addProperty("BankAccountStatusCdeEnumeration", 1); // active (the app's Account.activeExternalBankAccounts)
            acc.addProperty("ConfirmDte", msNow());
            acc.remove("_trialDeposits");
            return Reply.bool(true);
        });
        on("POST", "ServiceProvider/services/participant/hsa/externalbankaccounts/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonObject part = part(c);
            JsonObject b = c.obj();
            String dp = reqStr(b, "DataPartnerId");
            if (find(arr(part, "dataPartners"), "DataPartnerId", dp) == null) throw Fail.notFound("Data partner " + dp);
            String number = reqStr(b, "BankAccountNumber");
            reqStr(b, "BankRoutingNumber");
            int key = 2000;
            for (JsonElement x : arr(part, "bankAccounts")) key = Math.max(key, (int) num(x.getAsJsonObject(), 0, "ExtBankAcctKey"));
            JsonObject acc = new JsonObject();
            for (Map.Entry<String, JsonElement> e : b.entrySet()) acc.add(Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
            acc.addProperty("ExtBankAcctKey", key + 1);
            acc.addProperty("BankAccountNumber", "****" + number.substring(Math.max(0, number.length() - 4)));
            acc.addProperty("BankAccountStatusCdeEnumeration", 2); // awaiting trial-deposit validation (not 1: HsaContributionAccount.canValidate)
            acc.add("ConfirmDte", null);
            acc.addProperty("DataPartnerId", dp);
            acc.addProperty("TpaId", c.var("t"));
            JsonArray deposits = new JsonArray();
            for (int i = 0; i < 3; i++) deposits.add((RANDOM.nextInt(99) + 1) / 100.0);
            acc.add("_trialDeposits", deposits);
            arr(part, "bankAccounts").add(acc);
            return Reply.empty();
        });
        on("PUT", "ServiceProvider/services/participant/hsa/externalbankaccounts/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonObject b = c.obj();
            String key = reqStr(b, "ExtBankAcctKey");
            JsonObject acc = find(arr(part(c), "bankAccounts"), "ExtBankAcctKey", key);
            if (acc == null) throw Fail.notFound("Bank account " + key);
            // Only the name, nickname and type change; number, routing number, partner and
            // validation state stay as stored.
            for (String k : new String[]{"BankAccountName", "BankAcctNickName", "BankAcctTypeCdeEnumeration"}) {
                JsonElement v = get(b, k);
                if (v != null) acc.add(k, v);
            }
            return Reply.empty();
        });
        on("DELETE", "ServiceProvider/services/participant/hsa/externalbankaccounts/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonArray accounts = arr(part(c), "bankAccounts");
            JsonObject acc = find(accounts, "ExtBankAcctKey", c.reqQ("extbankacctkey"));
            if (acc == null) throw Fail.notFound("Bank account " + c.q("extbankacctkey"));
            accounts.remove(acc);
            return Reply.empty();
        });
    }

    private static boolean sameAmounts(JsonArray want, double[] got) {
        List<Double> a = new ArrayList<>(), b = new ArrayList<>();
        for (JsonElement x : want) a.add(x.getAsDouble());
        for (double d : got) b.add(d);
        a.sort(null);
        b.sort(null);
        for (int i = 0; i < a.size(); i++) if (i >= b.size() || Math.abs(a.get(i) - b.get(i)) > 0.001) return false;
        return true;
    }

    // ================================================================ settings

    private void settings() {
        onExact("GET", "ServiceProvider/services/participant/communications/notifications/{t}/{e}/{p}", c -> Reply.json(arr(part(c), "notificationMethods")));
        onExact("POST", "ServiceProvider/services/participant/communications/notifications/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonObject part = part(c);
            JsonArray stored = arr(part, "notificationMethods");
            for (JsonElement x : c.arr()) {
                JsonObject n = x.getAsJsonObject();
                String type = reqStr(n, "CustTempType");
                JsonObject have = find(stored, "CustTempType", type);
                if (have == null) throw Fail.notFound("Notification type " + type);
                JsonElement methods = get(n, "DeliveryMethods");
                if (methods == null || !methods.isJsonArray()) throw Fail.missing("DeliveryMethods");
                int selected = 0;
                String chosen = null;
                for (JsonElement m : methods.getAsJsonArray()) if (bool(m.getAsJsonObject(), false, "IsSelected")) { selected++; chosen = str(m.getAsJsonObject(), "MethodName"); }
                if (selected != 1) throw Fail.bad("Exactly one delivery method must be selected for " + type);
                if ("NONE".equalsIgnoreCase(chosen) && num(have, 0, "PreventOptOut") == 1) throw Fail.bad("Notifications of type " + type + " cannot be turned off");
                if (("MOBILE".equalsIgnoreCase(chosen) || "BOTH".equalsIgnoreCase(chosen)) && registeredPhones(part) == 0) throw Fail.bad("No mobile number is registered for text alerts");
                for (JsonElement m : have.getAsJsonArray("DeliveryMethods"))
                    m.getAsJsonObject().addProperty("IsSelected", str(m.getAsJsonObject(), "MethodName").equalsIgnoreCase(chosen));
            }
            return Reply.json(stored);
        });
        onExact("GET", "ServiceProvider/services/participant/communications/mobile/{t}/{e}/{p}", c -> Reply.json(arr(part(c), "mobilePhones")));
        on("POST", "ServiceProvider/services/participant/communications/mobile/{t}/{e}/{p}/{phone}", c -> {
            gateway(c);
            JsonObject part = part(c);
            String digits = c.var("phone").replaceAll("\\D", "");
            if (digits.length() < 10) throw Fail.bad("phoneNumber must have 10 digits");
            String stored = "1" + digits.substring(digits.length() - 10);
            JsonArray phones = arr(part, "mobilePhones");
            if (find(phones, "PhoneNumber", stored) == null) {
                JsonObject ph = new JsonObject();
                ph.addProperty("PhoneNumber", stored);
                ph.addProperty("RegisterStatus", 1);
                phones.add(ph);
            }
            part.getAsJsonObject("employee").addProperty("MobilePhone", digits.substring(digits.length() - 10));
            return Reply.empty();
        });
        on("DELETE", "ServiceProvider/services/participant/communications/mobile/{t}/{e}/{p}/{phone}", c -> {
            gateway(c);
            String digits = c.var("phone").replaceAll("\\D", "");
            JsonArray phones = arr(part(c), "mobilePhones");
            for (int i = 0; i < phones.size(); i++)
                if (str(phones.get(i).getAsJsonObject(), "PhoneNumber").endsWith(digits)) { phones.remove(i); return Reply.empty(); }
            throw Fail.notFound("Phone " + digits);
        });
        // statements and tax forms
        on("GET", "ServiceProvider/services/documents/HSAStatements/deliveryOption/{t}/{e}/{p}", c -> Reply.string(delivery(part(c), "statementDelivery", c.reqQ("flexAcctId")).getAsString()));
        on("PUT", "ServiceProvider/services/documents/HSAStatements/deliveryOption/{t}/{e}/{p}", c -> {
            gateway(c);
            String opt = c.reqQ("delOpt");
            if (!opt.matches("(?i)[EPB]|Electronic|Paper")) throw Fail.bad("delOpt must be E, B (electronic and paper) or P");
            JsonObject part = part(c);
            delivery(part, "statementDelivery", c.reqQ("flexAcctId"));
            part.getAsJsonObject("statementDelivery").addProperty(c.q("flexAcctId"), opt.substring(0, 1).toUpperCase(Locale.US));
            return Reply.empty();
        });
        on("GET", "ServiceProvider/services/documents/HSATaxForms/deliveryOption/{t}/{e}/{p}", c -> Reply.json(delivery(part(c), "taxFormDelivery", c.reqQ("flexAcctId"))));
        on("PUT", "ServiceProvider/services/documents/HSATaxForms/deliveryOption/{t}/{e}/{p}", c -> {
            gateway(c);
            String opt = c.reqQ("delOpt");
            if (!opt.matches("[12]")) throw Fail.bad("delOpt must be 1 (electronic) or 2 (paper)");
            JsonObject part = part(c);
            delivery(part, "taxFormDelivery", c.reqQ("flexAcctId"));
            part.getAsJsonObject("taxFormDelivery").addProperty(c.q("flexAcctId"), Integer.parseInt(opt));
            // electronic tax forms complete the participant's matching opportunity
            if (opt.equals("1")) for (JsonElement x : arr(part, "opportunities"))
                if ("SIGN_UP_FOR_ELECTRONIC_TAX_FORMS".equals(str(x.getAsJsonObject().getAsJsonObject("type"), "id"))) x.getAsJsonObject().addProperty("status", "Completed");
            return Reply.empty();
        });
        Function<Ctx, Reply> docs = c -> documents(c, "statements");
        onExact("GET", "ServiceProvider/services/documents/HSAStatements/{t}/{e}/{p}", docs);
        onExact("GET", "ServiceProvider/services/documents/HSAStatements/reassoc/{t}/{e}/{p}", docs);
        Function<Ctx, Reply> forms = c -> documents(c, "taxForms");
        onExact("GET", "ServiceProvider/services/documents/HSATaxForms/{t}/{e}/{p}", forms);
        onExact("GET", "ServiceProvider/services/documents/HSATaxForms/reassoc/{t}/{e}/{p}", forms);
        onExact("GET", "ServiceProvider/services/documents/HSATaxForms/pdfReaderCheck", c -> Reply.json(db.get("pdfReaderCheck")));
        on("GET", "ServiceProvider/services/faq/{t}/{e}", c -> {
            tpa(c.var("t"));
            JsonArray out = new JsonArray();
            for (JsonElement x : db.getAsJsonArray("faq")) {
                String emp = str(x.getAsJsonObject(), "_EmployerId");
                if (emp == null || emp.equalsIgnoreCase(c.var("e"))) out.add(x);
            }
            return Reply.json(out);
        });
        // Imitates SendGrid's v3 mail send. On success it answers 202 with an empty body, as
        // SendGrid does. It differs from SendGrid in three ways. It does not require a from
        // address, which SendGrid refuses to send without. Its refusals use this backend's
        // Code/Description JSON, not SendGrid's "errors" array. A wrong or missing bearer key
        // gives 401 in that same form.
        on("POST", "v3/mail/send", c -> {
            String auth = c.header("Authorization");
            if (!("Bearer " + sendGridToken()).equals(auth)) throw Fail.unauthorized();
            JsonObject b = c.obj();
            JsonElement pers = get(b, "personalizations");
            if (pers == null || !pers.isJsonArray() || pers.getAsJsonArray().isEmpty()) throw Fail.missing("personalizations");
            JsonElement content = get(b, "content");
            if (content == null || !content.isJsonArray() || content.getAsJsonArray().isEmpty()) throw Fail.missing("content");
            // Only the first "to" address of the first personalization is recorded, with the first
            // content value, as one outbox entry. SendGrid would send to every recipient of every
            // personalization.
            String to = pers.getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("to").get(0).getAsJsonObject().get("email").getAsString();
            stub.send("email", to, nz(str(b, "subject")), content.getAsJsonArray().get(0).getAsJsonObject().get("value").getAsString());
            return new Reply(202, "application/json", "");
        });
        onExact("GET", "ServiceProvider/services/participant/expenses/eligible/{t}/{e}/{p}", c -> {
            JsonObject part = part(c);
            c.reqQ("participantid");
            String start = c.q("startdate"), end = c.q("enddate");
            JsonArray out = new JsonArray();
            for (JsonElement x : db.getAsJsonArray("eligibleExpenses")) {
                JsonObject ex = x.getAsJsonObject();
                String type = str(ex, "_AccountType");
                boolean has = false;
                for (JsonElement a : arr(part, "accounts")) if (type.equalsIgnoreCase(str(a.getAsJsonObject(), "AccountType"))) has = true;
                if (!has) continue;
                String from = str(ex, "_ValidFrom").substring(1).replace("-", "");
                if (end != null && !end.isBlank() && from.compareTo(end) > 0) continue;
                if (start != null && !start.isBlank() && str(ex, "_ValidTo").substring(1).replace("-", "").compareTo(start) < 0) continue;
                out.add(ex);
            }
            return Reply.json(out);
        });
    }

    private int registeredPhones(JsonObject part) { return arr(part, "mobilePhones").size(); }

    private JsonElement delivery(JsonObject part, String kind, String flexAcctId) {
        account(part, "FlexAcctId", flexAcctId);
        JsonElement v = part.getAsJsonObject(kind).get(flexAcctId);
        if (v == null) throw Fail.notFound("Delivery option of " + flexAcctId);
        return v;
    }

    private Reply documents(Ctx c, String kind) {
        JsonObject part = part(c);
        String flex = c.q("flexAcctId", c.q("flexAccountId"));
        if (flex == null) throw Fail.missing("flexAcctId");
        String docKey = c.q("documentKey");
        JsonArray out = new JsonArray();
        for (JsonElement x : arr(part, kind)) {
            JsonObject d = x.getAsJsonObject();
            if (!flex.equalsIgnoreCase(str(d, "_FlexAcctId"))) continue;
            if (docKey != null) {
                if (!docKey.equals(str(d, "DocumentKey"))) continue;
                JsonArray bytes = new JsonArray(); // the document as a list of byte values
                for (byte b : ("%PDF-1.4\n% " + str(d, "Description") + "\n%%EOF\n").getBytes()) bytes.add(b & 0xff);
                return Reply.json(bytes);
            }
            out.add(d);
        }
        if (docKey != null) throw Fail.notFound("Document " + docKey);
        return Reply.json(out);
    }

    // ================================================================ cards

    private void cards() {
        onExact("GET", "ServiceProvider/services/participant/cards/{t}/{e}/{p}", c -> Reply.json(arr(part(c), "cards")));
        onExact("GET", "ServiceProvider/services/participant/cards/details/{t}/{e}/{p}", c -> Reply.json(card(part(c), c.reqQ("cardproxynumber")).getAsJsonObject("_details")));
        on("GET", "ServiceProvider/services/participant/cards/pin/{t}/{e}/{p}", c -> {
            JsonObject card = card(part(c), c.reqQ("cardproxynumber"));
            int status = (int) num(card, 0, "CardStatusCode");
            if (status != 1 && status != 2) throw new Fail(400, 400, "The PIN is not available for this card");
            return Reply.string(str(card, "_pin"));
        });
        onExact("GET", "ServiceProvider/services/participant/cards/reissuetext/{t}", c -> { tpa(c.var("t")); return Reply.json(db.get("cardReissueText")); });
        on("PUT", "ServiceProvider/services/participant/cards/status/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonObject card = card(part(c), c.reqQ("cardproxynumber"));
            int to = Integer.parseInt(c.reqQ("status"));
            int from = (int) num(card, 0, "CardStatusCode");
            boolean ok = (to == 2 && from == 1) || (to != 2 && to != 1 && from == 2) || (to == 2 && from == 3);
            if (!ok) throw new Fail(400, 400, "The card status cannot change from " + from + " to " + to);
            card.addProperty("CardStatusCode", to);
            return Reply.empty();
        });
        on("POST", "ServiceProvider/services/participant/cards/new/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonObject part = part(c);
            String dep = nz(c.q("dependentid")); // empty: the participant's own card
            JsonObject holder = find(arr(part, "dependents"), "DependentID", dep);
            JsonObject emp = part.getAsJsonObject("employee");
            JsonObject who = holder != null ? holder : emp;
            JsonArray cards = arr(part, "cards");
            for (JsonElement x : cards) {
                JsonObject k = x.getAsJsonObject();
                boolean same = holder != null ? dep.equalsIgnoreCase(str(k, "DependentId")) : nz(str(k, "DependentId")).isEmpty();
                if (same && (int) num(k, 0, "CardStatusCode") == 1) throw new Fail(400, 400, "A new card is already on its way");
            }
            long n = nextKey();
            String proxy = "PX" + n;
            JsonObject k = new JsonObject();
            k.addProperty("FirstName", str(who, "FirstName"));
            k.addProperty("MiddleInitial", str(who, "MiddleInitial"));
            k.addProperty("LastName", str(who, "LastName"));
            k.addProperty("CardProxyNumber", proxy);
            k.addProperty("CardLast4Digits", String.format("%04d", n % 10000));
            k.addProperty("DependentId", holder != null ? dep : "");
            k.addProperty("CardStatusCode", 1);
            k.addProperty("_pin", newCode(4));
            JsonObject det = new JsonObject();
            det.addProperty("CardEffectiveDate", today());
            det.addProperty("CardExpireDate", "@" + LocalDate.now(ZoneOffset.UTC).plusYears(3).withDayOfMonth(1));
            det.addProperty("DependentID", holder != null ? dep : "");
            det.addProperty("ReissueCard", false);
            if (holder == null) det.addProperty("Reason", dep);
            k.add("_details", det);
            cards.add(k);
            return Reply.empty();
        });
    }

    private JsonObject card(JsonObject part, String proxy) {
        JsonObject k = find(arr(part, "cards"), "CardProxyNumber", proxy);
        if (k == null) throw Fail.notFound("Card " + proxy);
        return k;
    }

    // ================================================================ payments

    private void payments() {
        on("GET", "ServiceProvider/services/repayment/achaccounts/{t}/{e}/{p}", c -> Reply.json(arr(part(c), "achAccounts")));
        on("GET", "ServiceProvider/services/repayment/customtext/avoidoverpaymenttips/{t}/{e}/{p}", c -> { part(c); return Reply.string(db.getAsJsonObject("repaymentTexts").get("tips").getAsString()); });
        on("GET", "ServiceProvider/services/repayment/customtext/confirmation/{t}/{e}/{p}", c -> {
            part(c);
            double amt = Double.parseDouble(c.reqQ("paymentAmount"));
            return Reply.string(String.format(Locale.US, db.getAsJsonObject("repaymentTexts").get("confirmation").getAsString(), amt));
        });
        on("GET", "ServiceProvider/services/repayment/customtext/authorization/{t}/{e}/{p}", c -> {
            part(c);
            String acct = c.reqQ("selectedDepositAccountName");
            double amt = Double.parseDouble(c.reqQ("paymentAmount"));
            return Reply.string(String.format(Locale.US, db.getAsJsonObject("repaymentTexts").get("authorization").getAsString(), amt, acct));
        });
        on("POST", "ServiceProvider/services/repayment/repay/{t}/{e}/{p}", c -> {
            JsonObject part = part(c);
            JsonArray items = c.arr();
            if (items.isEmpty()) throw Fail.missing("transactions");
            List<JsonObject> hit = new ArrayList<>();
            for (JsonElement x : items) {
                String seq = reqStr(x.getAsJsonObject(), "SeqNum");
                JsonObject a = find(arr(part, "activity"), "SeqNumber", seq);
                if (a == null) throw Fail.notFound("Transaction " + seq);
                if (num(a, 0, "BalanceDue") <= 0) throw Fail.bad("Transaction " + seq + " has no balance due");
                hit.add(a);
            }
            for (JsonObject a : hit) repaid(a, num(a, 0, "BalanceDue"));
            return Reply.empty();
        });
        on("POST", "ServiceProvider/services/repayment/submit/{t}/{e}/{p}", c -> {
            JsonObject part = part(c);
            JsonObject b = c.obj();
            double amt = num(b, -1, "Amount");
            if (amt <= 0) throw Fail.missing("Amount");
            String key = reqStr(b, "BankAccountKey");
            if (find(arr(part, "achAccounts"), "BankAccountKey", key) == null) throw Fail.notFound("Bank account " + key);
            double due = 0;
            for (JsonElement x : arr(part, "activity")) due += num(x.getAsJsonObject(), 0, "BalanceDue");
            if (amt > due + 0.001) throw Fail.bad("The amount exceeds the balance due");
            for (JsonElement x : arr(part, "activity")) {
                JsonObject a = x.getAsJsonObject();
                double d = num(a, 0, "BalanceDue");
                if (d <= 0 || amt <= 0) continue;
                double pay = Math.min(d, amt);
                repaid(a, pay);
                amt -= pay;
            }
            return Reply.empty();
        });
        on("POST", "ServiceProvider/services/participant/hsa/payments/{t}/{e}/{p}", c -> {
            gateway(c);
            JsonObject part = part(c);
            JsonObject b = c.obj();
            double amt = num(b, -1, "amount");
            if (amt <= 0) throw Fail.missing("amount");
            JsonObject hsa = firstHsa(part);
            if (amt > num(hsa, 0, "AvailBalance")) throw Fail.bad("The amount exceeds the available balance");
            String when = str(b, "paymentDate") != null ? msDateOf(str(b, "paymentDate")) : msNow();
            int freq = (int) num(b, 0, "recurrenceFrequency");
            JsonObject emp = part.getAsJsonObject("employee");
            JsonObject pay = new JsonObject();
            pay.addProperty("taskScheduleKey", nextKey());
            pay.addProperty("claimKey", 0);
            pay.addProperty("type", 1);
            pay.addProperty("payee", reqStr(b, "payeeName"));
            pay.addProperty("txnAmt", amt);
            pay.add("acctTypeCode", hsa.get("AccountType"));
            pay.add("acctTypeDesc", hsa.get("AccountDisplayHeader"));
            pay.addProperty("claimant", str(emp, "FirstName") + " " + str(emp, "LastName"));
            pay.addProperty("startDate", when);
            pay.addProperty("nextRunDate", when);
            pay.addProperty("frequencyTypeCode", freq);
            pay.addProperty("employerId", c.var("e"));
            pay.addProperty("participantId", c.var("p"));
            pay.addProperty("tpaId", c.var("t"));
            pay.addProperty("status", "Scheduled");
            arr(part, "scheduledPayments").add(pay);
            return Reply.empty();
        });
        // pay-a-provider directory
        on("GET", "ServiceProvider/services/payprovider/getnewproviderid/{tpa}", c -> { tpa(c.var("tpa")); return Reply.string("PRV" + nextKey()); });
        onExact("POST", "ServiceProvider/services/payprovider/save", c -> {
            JsonObject b = c.obj();
            reqStr(b, "ProviderName");
            reqStr(b, "ProviderEin");
            String id = str(b, "ProviderId");
            if (id == null || id.isBlank()) { id = "PRV" + nextKey(); b.addProperty("ProviderId", id); }
            JsonArray list = arr(db, "payProviders");
            JsonObject have = find(list, "ProviderId", id);
            if (have != null) merge(have, b);
            else {
                b.addProperty("PayProviderKey", nextKey());
                b.addProperty("StatusCde", 1);
                b.addProperty("StatusDesc", "Active");
                list.add(b);
            }
            return Reply.json(have != null ? have : b);
        });
        onExact("POST", "ServiceProvider/services/payprovider/search/{tpa}", c -> {
            tpa(c.var("tpa"));
            JsonObject b = c.obj();
            String text = nz(str(b, "SearchText")).toLowerCase(Locale.US);
            int rows = (int) num(b, 0, "NumRowsReturn");
            JsonArray out = new JsonArray();
            for (JsonElement x : arr(db, "payProviders"))
                if ((rows <= 0 || out.size() < rows) && nz(str(x.getAsJsonObject(), "ProviderName")).toLowerCase(Locale.US).contains(text)) out.add(x);
            JsonObject r = new JsonObject();
            r.add("PayProviders", out);
            r.addProperty("TotalRowCount", out.size());
            return Reply.json(r);
        });
    }

    private static void repaid(JsonObject a, double pay) {
        double left = round(num(a, 0, "BalanceDue") - pay);
        a.addProperty("BalanceDue", left);
        a.addProperty("RepaymentStatus", left <= 0 ? 2 : 1);
        a.addProperty("RepaymentInitiatedDate", msNow());
    }

    // ================================================================ vendor API: find care, rx, planning

    private JsonObject vendor(String name) { return db.getAsJsonObject("vendor").getAsJsonObject(name); }

    private JsonArray vendorList(String name) { return db.getAsJsonObject("vendor").getAsJsonArray(name); }

    /** One page: parameters plus the items under listKey ("data" in VendorResponse and
     *  ApiProcedureResponse, "results" in ApiSpecialityResponse). */
    private static JsonObject page(JsonArray data, int pageSize, String listKey) {
        JsonArray d = new JsonArray();
        for (JsonElement x : data) if (d.size() < pageSize) d.add(x);
        JsonObject params = new JsonObject();
        params.addProperty("pageSize", pageSize);
        params.addProperty("pageNumber", 1);
        params.addProperty("totalCount", data.size());
        JsonObject out = new JsonObject();
        out.add("parameters", params);
        out.add(listKey, d);
        return out;
    }

    private static boolean near(JsonObject item, String zip, int distance, Map<String, double[]> zips) {
        double[] from = zips.get(zip);
        if (from == null) throw new Fail(400, 400, "Unknown zip code " + zip);
        double d = miles(from[0], from[1], num(item, 0, "latitude"), num(item, 0, "longitude"));
        item.addProperty("distance", Math.round(d * 10) / 10.0);
        return d <= distance;
    }

    static double miles(double la1, double lo1, double la2, double lo2) {
        double r = 3958.8, p1 = Math.toRadians(la1), p2 = Math.toRadians(la2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lo2 - lo1) / 2), 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    private Map<String, double[]> zips() {
        Map<String, double[]> m = new java.util.HashMap<>();
        for (Map.Entry<String, JsonElement> e : vendor("zipCodes").entrySet())
            m.put(e.getKey(), new double[]{e.getValue().getAsJsonArray().get(0).getAsDouble(), e.getValue().getAsJsonArray().get(1).getAsDouble()});
        return m;
    }

    private static String zipOf(String address) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{5})").matcher(address == null ? "" : address);
        String z = null;
        while (m.find()) z = m.group(1);
        if (z == null) throw Fail.missing("Address (zip code)");
        return z;
    }

    private static boolean csvHas(String csv, String value) {
        if (csv == null || csv.isBlank()) return true;
        for (String s : csv.split(",")) if (s.trim().equalsIgnoreCase(value)) return true;
        return false;
    }

    private void vendor() {
        onExact("GET", "vendorapi/providers", c -> {
            String zip = zipOf(c.reqQ("Address"));
            int dist = (int) c.qLong("Distance", 10), size = (int) c.qLong("PageSize", 100);
            String spec = c.q("SpecialityIds"), specName = c.q("Speciality"), proc = c.q("ProcedureIds");
            Map<String, double[]> z = zips();
            JsonArray out = new JsonArray();
            for (JsonElement x : vendorList("providers")) {
                JsonObject p = copy(x.getAsJsonObject());
                if (!near(p, zip, dist, z)) continue;
                boolean ok = true;
                if (spec != null && !spec.isBlank()) {
                    ok = false;
                    for (JsonElement s : p.getAsJsonArray("specialities")) {
                        JsonObject so = s.getAsJsonObject();
                        if (csvHas(spec, str(so, "uuid")) || (spec.equalsIgnoreCase("PCP") && bool(so, false, "isPrimaryCare"))) ok = true;
                    }
                }
                if (ok && specName != null && !specName.isBlank()) {
                    ok = false;
                    for (JsonElement s : p.getAsJsonArray("specialities")) if (nz(str(s.getAsJsonObject(), "display")).toLowerCase(Locale.US).contains(specName.toLowerCase(Locale.US))) ok = true;
                }
                if (ok && proc != null && !proc.isBlank()) {
                    ok = false;
                    for (JsonElement s : arr(p, "procedures")) if (csvHas(proc, str(s.getAsJsonObject(), "uuid"))) ok = true;
                }
                if (ok) out.add(p);
            }
            sortByDistance(out);
            return Reply.json(page(out, size, "data"));
        });
        onExact("GET", "vendorapi/locations", c -> {
            String types = c.reqQ("LocationTypes");
            String zip = zipOf(c.reqQ("Address"));
            int dist = (int) c.qLong("Distance", 10), size = (int) c.qLong("PageSize", 100);
            Map<String, double[]> z = zips();
            JsonArray out = new JsonArray();
            for (JsonElement x : vendorList("locations")) {
                JsonObject l = copy(x.getAsJsonObject());
                boolean typeOk = false;
                for (JsonElement t : l.getAsJsonArray("locationTypes")) if (csvHas(types, t.getAsString())) typeOk = true;
                if (typeOk && near(l, zip, dist, z)) out.add(l);
            }
            sortByDistance(out);
            return Reply.json(page(out, size, "data"));
        });
        onExact("GET", "vendorapi/procedures", c -> Reply.json(page(search(vendorList("procedures"), c.q("Search")), (int) c.qLong("PageSize", 100), "data")));
        onExact("GET", "vendorapi/providers/specialities", c -> Reply.json(page(search(vendorList("specialities"), c.q("Search")), (int) c.qLong("PageSize", 100), "results")));
        onExact("GET", "vendorapi/cost-estimate/procedures", c -> {
            String proc = c.reqQ("ProcedureIds").split(",")[0].trim();
            String zip = c.reqQ("MemberZip");
            JsonObject est = vendor("costEstimates").getAsJsonObject(proc);
            if (est == null) throw Fail.notFound("Cost estimate for " + proc);
            if (!zips().containsKey(zip)) throw new Fail(400, 400, "Unknown zip code " + zip);
            double f = vendor("zipCostFactor").has(zip) ? vendor("zipCostFactor").get(zip).getAsDouble() : 1.0;
            JsonObject out = new JsonObject();
            out.addProperty("procedureId", proc);
            for (String k : new String[]{"minimum", "median", "maximum"}) out.addProperty(k, round(est.get(k).getAsDouble() * f));
            return Reply.json(out);
        });
        onExact("GET", "vendorapi/insurances", c -> Reply.json(page(search(vendorList("insurances"), c.q("Search")), (int) c.qLong("PageSize", 100), "data")));
        onExact("GET", "vendorapi/drugs", c -> {
            String name = c.reqQ("name").toLowerCase(Locale.US);
            if (name.length() < 2) throw Fail.bad("name must have at least 2 letters");
            JsonArray out = new JsonArray();
            for (JsonElement x : vendorList("drugs")) if (str(x.getAsJsonObject(), "drugName").toLowerCase(Locale.US).contains(name)) {
                // the vendor names each product; the app lists only drugs that carry a productName
                JsonObject d = copy(x.getAsJsonObject());
                if (!d.has("productName")) d.addProperty("productName", str(d, "drugName"));
                out.add(d);
            }
            return Reply.json(out);
        });
        onExact("GET", "vendorapi/drugs/pricing", c -> {
            String ndcs = c.reqQ("ndcs");
            String zip = c.reqQ("zipCode");
            // the app sends its participant id here; prices are then for that participant's zip code
            if (!zip.matches("\\d{5}")) zip = str(bySmaId(zip).getAsJsonObject("participant"), "zipCode");
            int qty = (int) c.qLong("qty", 1), max = (int) c.qLong("maxPharmacies", 100);
            if (qty <= 0) throw Fail.bad("qty must be positive");
            Map<String, double[]> z = zips();
            JsonArray out = new JsonArray();
            for (String ndc : ndcs.split(",")) {
                JsonObject drug = find(vendorList("drugs"), "ndc", ndc.trim());
                if (drug == null) throw Fail.notFound("Drug " + ndc);
                JsonObject unit = vendor("drugUnitPrices").getAsJsonObject(ndc.trim());
                List<double[]> prices = new ArrayList<>(); // {copay, pharmacy index}
                JsonArray all = vendorList("pharmacies");
                for (int i = 0; i < all.size(); i++) {
                    JsonObject ph = copy(all.get(i).getAsJsonObject());
                    JsonElement u = unit.get(str(ph, "chain"));
                    if (u != null && near(ph, zip, 25, z)) prices.add(new double[]{round(u.getAsDouble() * qty), i});
                }
                prices.sort((a, b) -> Double.compare(a[0], b[0]));
                JsonArray claims = new JsonArray();
                for (double[] pr : prices.subList(0, Math.min(max, prices.size()))) {
                    JsonObject ph = copy(all.get((int) pr[1]).getAsJsonObject()), cost = new JsonObject(), claim = new JsonObject();
                    near(ph, zip, 25, z);
                    cost.addProperty("copay", String.format(Locale.US, "%.2f", pr[0]));
                    claim.add("pharmacy", ph);
                    claim.add("cost", cost);
                    claims.add(claim);
                }
                JsonObject d = new JsonObject(), r = new JsonObject();
                d.addProperty("ndc", ndc.trim());
                d.addProperty("productName", str(drug, "drugName"));
                r.add("drug", d);
                r.add("claims", claims);
                out.add(r);
            }
            return Reply.json(out);
        });
        onExact("GET", "vendorapi/pharmacies", c -> {
            String zip = c.reqQ("zipCode");
            int dist = (int) c.qLong("distance", 10), max = (int) c.qLong("maxPharmacies", 60);
            String name = c.q("pharmacyName", "").toLowerCase(Locale.US);
            // '%' is the vendor's wildcard (the app sends "%" + the typed text): any text
            java.util.regex.Pattern likeName = java.util.regex.Pattern.compile(java.util.Arrays.stream(name.split("%", -1))
                    .map(java.util.regex.Pattern::quote).collect(java.util.stream.Collectors.joining(".*")));
            Map<String, double[]> z = zips();
            JsonArray out = new JsonArray();
            for (JsonElement x : vendorList("pharmacies")) {
                JsonObject ph = copy(x.getAsJsonObject());
                if (near(ph, zip, dist, z) && likeName.matcher(str(ph, "name").toLowerCase(Locale.US)).find() && out.size() < max) out.add(ph);
            }
            sortByDistance(out);
            return Reply.json(out);
        });
        onExact("GET", "vendorapi/conditions", c -> Reply.json(vendorList("conditions")));
        onExact("GET", "mobile/participants/current/conditions", c -> {
            JsonObject p = me(c);
            JsonObject out = new JsonObject();
            out.add("participant", arr(p.getAsJsonObject("participant"), "conditions"));
            JsonArray deps = new JsonArray();
            for (JsonElement x : arr(p, "dependents")) {
                JsonObject d = x.getAsJsonObject(), o = new JsonObject();
                o.add("dependentId", d.get("DependentID"));
                o.add("conditions", arr(d, "_conditions"));
                deps.add(o);
            }
            out.add("dependents", deps);
            return Reply.json(out);
        });
        onExact("PUT", "mobile/participants/current/conditions", c -> {
            JsonObject p = me(c);
            JsonArray body = c.arr();
            JsonArray mine = new JsonArray();
            Map<String, JsonArray> byDep = new java.util.HashMap<>();
            String pid = str(p.getAsJsonObject("participant"), "participantId");
            for (JsonElement x : body) {
                String id = reqStr(x.getAsJsonObject(), "id");
                if (find(vendorList("conditions"), "uuid", id) == null) throw Fail.bad("Unknown condition " + id);
                String dep = str(x.getAsJsonObject(), "dependentId");
                JsonObject cond = new JsonObject();
                cond.addProperty("id", id);
                cond.addProperty("participantId", pid);
                if (dep != null && !dep.isBlank()) cond.addProperty("dependentId", dep);
                if (dep == null || dep.isBlank()) mine.add(cond);
                else {
                    if (find(arr(p, "dependents"), "DependentID", dep) == null) throw Fail.notFound("Dependent " + dep);
                    byDep.computeIfAbsent(dep, k -> new JsonArray()).add(cond);
                }
            }
            p.getAsJsonObject("participant").add("conditions", mine);
            for (JsonElement x : arr(p, "dependents")) {
                JsonObject d = x.getAsJsonObject();
                d.add("_conditions", byDep.getOrDefault(str(d, "DependentID"), new JsonArray()));
            }
            return Reply.json(new JsonObject());
        });
        onExact("POST", "mobile/participants/current/prescriptions", c -> {
            JsonObject p = me(c);
            JsonObject b = c.obj();
            JsonObject drug = get(b, "drug") instanceof JsonObject d ? d : null;
            if (drug == null) throw Fail.missing("drug");
            JsonObject rx = copy(b);
            rx.addProperty("id", "RX" + nextKey());
            arr(p.getAsJsonObject("participant"), "prescriptions").add(rx);
            return Reply.json(rx);
        });
        onExact("PUT", "mobile/participants/current/prescriptions/{id}", c -> {
            JsonObject rx = find(arr(me(c).getAsJsonObject("participant"), "prescriptions"), "id", c.var("id"));
            if (rx == null) throw Fail.notFound("Prescription " + c.var("id"));
            merge(rx, c.obj());
            rx.addProperty("id", c.var("id"));
            return Reply.json(rx);
        });
        onExact("DELETE", "mobile/participants/current/prescriptions/{id}", c -> {
            JsonArray list = arr(me(c).getAsJsonObject("participant"), "prescriptions");
            for (int i = 0; i < list.size(); i++)
                if (c.var("id").equalsIgnoreCase(str(list.get(i).getAsJsonObject(), "id"))) { list.remove(i); return Reply.empty(); }
            throw Fail.notFound("Prescription " + c.var("id"));
        });
        onExact("PUT", "mobile/participants/current/pharmacy", c -> {
            JsonObject sma = me(c).getAsJsonObject("participant");
            JsonObject b = c.obj();
            String nabp = reqStr(b, "nabp", "id");
            JsonObject ph = find(vendorList("pharmacies"), "nabp", nabp);
            if (ph == null) throw Fail.notFound("Pharmacy " + nabp);
            sma.add("pharmacy", ph);
            return Reply.json(sma);
        });
        onExact("POST", "longtermsavings/calculator/execute", c -> Reply.json(calculator(me(c))));
    }

    private static void sortByDistance(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        l.sort((x, y) -> Double.compare(x.getAsJsonObject().get("distance").getAsDouble(), y.getAsJsonObject().get("distance").getAsDouble()));
        while (a.size() > 0) a.remove(0);
        l.forEach(a::add);
    }

    private static JsonArray search(JsonArray all, String text) {
        JsonArray out = new JsonArray();
        String t = text == null ? "" : text.toLowerCase(Locale.US);
        for (JsonElement x : all) {
            JsonObject o = x.getAsJsonObject();
            String label = nz(str(o, "display", "displayName", "name", "carrierName")).toLowerCase(Locale.US);
            if (label.contains(t)) out.add(o);
        }
        return out;
    }

    /** Long-term HSA projection (ApiGalriDexData): the household's recorded conditions, the yearly
     *  costs they bring per person, and per HSA account its balance and what contributions (with
     *  returns) add over 1, 5 and 10 years and a lifetime (to age 85). */
    private JsonObject calculator(JsonObject part) {
        JsonObject sma = part.getAsJsonObject("participant");
        JsonObject cfg = db.getAsJsonObject("calculator");
        double base = cfg.get("baseYearlyCost").getAsDouble(), growth = cfg.get("costGrowth").getAsDouble(), ret = cfg.get("returnRate").getAsDouble();
        String born = str(part.getAsJsonObject("employee"), "BirthDate"); // the seed's "@yyyy-MM-dd", or "/Date(millis...)/" once the app saved the employee
        int birthYear = born.startsWith("@") ? Integer.parseInt(born.substring(1, 5))
                : java.time.Instant.ofEpochMilli(Long.parseLong(born.replaceAll("\\D*(\\d+).*", "$1"))).atOffset(ZoneOffset.ofHours(-5)).getYear();
        int age = LocalDate.now(ZoneOffset.UTC).getYear() - birthYear;
        int[] years = {1, 5, 10, Math.max(1, 85 - age)};
        String[] names = {"OneYearEstimate", "FiveYearEstimate", "TenYearEstimate", "LifetimeEstimate"};
        JsonArray balances = new JsonArray();
        for (JsonElement x : arr(part, "accounts")) {
            JsonObject a = x.getAsJsonObject();
            if (!a.has("_hsa")) continue;
            double balance = num(a, 0, "AvailBalance");
            for (JsonElement i : arr(a, "_investments")) balance += num(i.getAsJsonObject(), 0, "MarketValue");
            JsonObject h = a.getAsJsonObject("_hsa");
            double yearly = (num(h, 0, "EmployeePerPayPeriodAmt") + num(h, 0, "EmployerPerPayPeriodAmt")) * 26;
            JsonObject e = new JsonObject();
            e.addProperty("HsaBalance", round(balance));
            for (int i = 0; i < 4; i++) {
                double added = 0;
                for (int y = 0; y < years[i]; y++) added = added * (1 + ret) + yearly;
                e.addProperty(names[i], round(added));
            }
            balances.add(e);
        }
        JsonArray people = new JsonArray(), conditions = new JsonArray();
        people.add(person(null, str(sma, "participantId"), arr(sma, "conditions"), base, growth, age)); // hers: no dependent id
        conditions.addAll(arr(sma, "conditions"));
        for (JsonElement x : arr(part, "dependents")) {
            JsonObject d = x.getAsJsonObject();
            people.add(person(str(d, "DependentID"), str(sma, "participantId"), arr(d, "_conditions"), base * 0.6, growth, age));
            conditions.addAll(arr(d, "_conditions"));
        }
        JsonObject out = new JsonObject();
        out.add("conditions", conditions);
        out.add("costEstimates", people);
        out.add("hsaBalanceEstimates", balances);
        return out;
    }

    private JsonObject person(String depId, String participantId, JsonArray conditions, double base, double growth, int age) {
        double yearly = base;
        for (JsonElement c : conditions) {
            JsonObject v = find(vendorList("conditions"), "uuid", str(c.getAsJsonObject(), "id"));
            if (v != null) yearly += num(v, 0, "yearlyCost");
        }
        JsonObject o = new JsonObject();
        o.addProperty("DependentId", depId);
        o.addProperty("ParticipantId", participantId);
        o.addProperty("OneYearEstimate", round(sum(yearly, growth, 1)));
        o.addProperty("FiveYearEstimate", round(sum(yearly, growth, 5)));
        o.addProperty("TenYearEstimate", round(sum(yearly, growth, 10)));
        o.addProperty("LifetimeEstimate", round(sum(yearly, growth, Math.max(1, 85 - age))));
        return o;
    }

    private static double sum(double first, double growth, int years) {
        double s = 0, v = first;
        for (int i = 0; i < years; i++) { s += v; v *= 1 + growth; }
        return s;
    }

    // ================================================================ web pages

    private void pages() {
        on("GET", "sso/investments", c -> Reply.html(page("Investment portal", "Account " + esc(c.q("account", "")) + " — holdings and trades are managed on the investment provider's site.")));
        on("GET", "sso/connected-cash", c -> Reply.html(page("Connected cash rewards", "You are enrolled in connected-cash rewards. <a href=\"Logout\">Done</a>")));
        on("GET", "claims-portal", c -> Reply.html(page("Submit a claim",
                "<form method=\"post\" action=\"claims-portal\" enctype=\"multipart/form-data\">Amount <input name=\"amount\"> Receipt <input type=\"file\" name=\"receipt\"> <button>Submit</button></form> <a href=\"ClaimsList\">Back to activity</a>")));
        on("POST", "claims-portal", c -> Reply.html(page("Claim received", "Your claim was submitted. <a href=\"ClaimsList\">Back to activity</a>")));
    }

    private static String page(String title, String body) {
        return "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + body
                + "</p><p><small>Stand-in page of the test backend.</small></p></body></html>";
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
}
