/*
 * Stand-in for the remote services the app calls: sign-in (a plain stand-in: users and passwords from a data file,
 * tokens are HS256 JWTs with the claims the app reads), the learning API (entitlements, course details, assets per
 * culture, online assets, activity records), translations, the files the app downloads (hero images, documents,
 * SCORM zips built from folders) and the SCORM commit endpoint. One HTTP server on localhost; every answer is computed
 * from stubs/data and the request.
 *
 * Run: java stubserver.StubServer [port] [data folder]   (defaults: 8089, stubs/data)
 * Control, for tests: GET /stub/records (what the app sent), POST /stub/reset, POST /stub/token-lifetime (seconds).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One HttpServer bound to loopback, with four worker threads, passes every request through handle
 * and route to a handler that answers from the catalog and the data folder. The records list, the
 * refresh-token map and tokenLifetime are shared by all threads and survive between requests until
 * reset. The catalog is read once, so edits to catalog.json take effect only after a restart.
 */
public final class StubServer {
    private static final Gson GSON = new Gson();
    /**
     * The same key signs issued id tokens and checks bearer tokens, so changing it invalidates
     * every token already handed out.
     */
    private static final byte[] SECRET = "stub-server-signing-key".getBytes(StandardCharsets.UTF_8);

    private final Path data;
    private final JsonObject catalog;
    private final HttpServer server;
    /** Seconds an id token stays valid. */
    private volatile long tokenLifetime = 3600;
    /**
     * Maps each issued refresh token to its user's email. Entries are removed only by reset, so a
     * refresh token never expires before that.
     */
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /**
     * Copy-on-write lets assetStatus and lastPayload iterate while another worker thread appends a
     * record.
     */
    private final List<JsonObject> records = new CopyOnWriteArrayList<>();

    public StubServer(int port, Path data) throws IOException {
        this.data = data;
        // catalog.json must exist and hold a JSON object; otherwise the constructor throws and no
        // server starts.
        this.catalog = JsonParser.parseString(Files.readString(data.resolve("catalog.json"))).getAsJsonObject();
        // A backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        // A single context at the root catches every path, and route dispatches on the path by
        // hand.
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/data");
        // The server's threads are not daemons, so the process keeps serving after main returns.
        new StubServer(port, data).start();
        System.out.println("stub server on http://127.0.0.1:" + port + "/");
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** Forgets the activity received and the refresh tokens issued, and restores the token lifetime. */
    private void reset() {
        records.clear();
        refreshTokens.clear();
        tokenLifetime = 3600;
    }

    // region HTTP

    private void handle(HttpExchange exchange) throws IOException {
        // Any exception, such as a malformed JSON body or a catalog entry without a field, becomes
        // a 500 whose message is the exception text.
        try {
            route(exchange, exchange.getRequestURI().getPath());
        } catch (Exception e) {
            send(exchange, 500, json(message(String.valueOf(e))));
        } finally {
            // Closing in finally releases the exchange on every outcome, including the auth
            // helpers' early 401s.
            exchange.close();
        }
    }

    /**
     * Branches are tried in order, so the POST commit branch must stay ahead of the plain commit
     * branch, which answers every other method with the last payload. Sign-in paths need no
     * credentials, learning paths need a bearer token or basic credentials, and the commit,
     * translation and file paths need none. When bearer or basic returns null it has already sent
     * 401, so route sends nothing more.
     */
    private void route(HttpExchange ex, String path) throws IOException {
        String method = ex.getRequestMethod();
        Matcher m;
        if (path.equals("/auth/api/users/check")) {
            checkUser(ex);
        } else if (path.equals("/auth/api/login")) {
            login(ex);
        } else if (path.equals("/auth/api/token/refresh")) {
            refresh(ex);
        } else if ((m = match("/learning/entitlements/([^/]+)", path)) != null) {
            if (bearer(ex) != null) entitlements(ex, m.group(1));
        } else if ((m = match("/learning/courses/([^/]+)/details", path)) != null) {
            if (bearer(ex) != null) courseDetails(ex, m.group(1), query(ex).get("platform"));
        } else if ((m = match("/learning/courses/([^/]+)/assets", path)) != null) {
            JsonObject user = bearer(ex);
            if (user != null) assets(ex, user, m.group(1), query(ex).get("platform"), query(ex).get("culture"));
        } else if (path.equals("/learning/offline/courses")) {
            JsonObject user = basic(ex);
            if (user != null) onlineCourses(ex, user, query(ex).get("culture"));
        } else if ((m = match("/learning/offline/activity/([^/]+)", path)) != null) {
            if (basic(ex) != null) record(ex, "activity", m.group(1), body(ex));
        } else if (path.equals("/learning/lms/commit") && method.equals("POST")) {
            String payload = body(ex);
            record(ex, "commit", registrationOf(payload), payload);
        } else if (path.equals("/learning/lms/commit")) {
            send(ex, 200, lastPayload(query(ex).get("registration")));
        } else if ((m = match("/translations/([^/]+)", path)) != null) {
            // Translation keys arrive in a form-encoded body, not in the query.
            translations(ex, m.group(1), form(body(ex)));
        } else if ((m = match("/files/scorm/([\\w-]+)\\.zip", path)) != null) {
            Path folder = data.resolve("scorm").resolve(m.group(1));
            // The zip is rebuilt from the folder on every request, and a missing folder gives 404.
            if (Files.isDirectory(folder)) sendFile(ex, zip(folder)); else send(ex, 404, json(message("not found")));
        } else if ((m = match("/files/(images|docs|links)/([\\w.-]+)", path)) != null) {
            Path file = data.resolve(m.group(1)).resolve(m.group(2));
            if (Files.isRegularFile(file)) sendFile(ex, Files.readAllBytes(file)); else send(ex, 404, json(message("not found")));
        } else if (path.equals("/stub/records")) {
            send(ex, 200, GSON.toJson(records));
        } else if (path.equals("/stub/reset") && method.equals("POST")) {
            reset();
            send(ex, 200, "{}");
        } else if (path.equals("/stub/token-lifetime") && method.equals("POST")) {
            // The body is whole seconds as plain text, for example "60"; anything that isn't a
            // number becomes a 500 through handle.
            tokenLifetime = Long.parseLong(body(ex).trim());
            send(ex, 200, "{}");
        } else {
            send(ex, 404, json(message("no such endpoint")));
        }
    }

    /**
     * matches() requires the whole path to fit the pattern, so trailing segments fall through to
     * later branches or to the 404.
     */
    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(HttpExchange ex) {
        return form(ex.getRequestURI().getRawQuery());
    }

    /**
     * Splits on '&' and then on the first '='; a pair without '=' maps its name to the empty
     * string. Example: "keys[0]=A&keys[1]=B" gives two entries in request order. A repeated name
     * keeps its first position but its last value.
     */
    private static Map<String, String> form(String encoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return map;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            // URLDecoder also turns '+' into a space.
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // HttpServer takes -1 as "no body" and 0 as a chunked body of unknown length, so an empty
        // answer such as the 204 must pass -1.
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Sends a file; HEAD gets only its length, and a "Range: bytes=N-" request the rest from N on. */
    private static void sendFile(HttpExchange ex, byte[] bytes) throws IOException {
        int from = 0;
        String range = ex.getRequestHeaders().getFirst("Range");
        // Only "bytes=N-" and "bytes=N-M" are recognised, and M is ignored, so the answer always
        // runs to the end; suffix or multi-range headers don't match and get the whole file with
        // 200.
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-\\d*").matcher(range);
        if (m != null && m.matches()) {
            // Example: a 1000-byte file with "Range: bytes=400-" gives from 400, Content-Range
            // "bytes 400-999/1000" and a 206 with 600 bytes. A start past the end is clamped to
            // the length, which gives a 206 with no body.
            from = (int) Math.min(Long.parseLong(m.group(1)), bytes.length);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        }
        int length = bytes.length - from;
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (ex.getRequestMethod().equals("HEAD")) {
            // With -1 below HttpServer adds no length header, so HEAD sets Content-Length itself
            // to report the size.
            ex.getResponseHeaders().set("Content-Length", String.valueOf(length));
            ex.sendResponseHeaders(200, -1);
            return;
        }
        // 206 only when the start is past 0, so "bytes=0-" gets a plain 200 with the whole file.
        ex.sendResponseHeaders(from > 0 ? 206 : 200, length == 0 ? -1 : length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes, from, length);
        }
    }

    private static String json(JsonElement element) {
        return GSON.toJson(element);
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private String base(HttpExchange ex) {
        // Uses the port actually bound, so URLs stay right when the server was started on port 0
        // and given a free port.
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // endregion

    // region Sign-in

    private JsonObject user(String email) {
        for (JsonElement e : catalog.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email == null ? "" : email.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private void checkUser(HttpExchange ex) throws IOException {
        // The body must be a JSON object with a username; otherwise handle turns the failure into
        // a 500.
        JsonObject request = JsonParser.parseString(body(ex)).getAsJsonObject();
        JsonObject user = user(request.get("username").getAsString());
        JsonObject answer = new JsonObject();
        // Each flag is copied from the catalog user; an unknown email gets all three as false with
        // status UserNotFound, still with 200.
        for (String flag : new String[]{"m2User", "cognitoUser", "travelUser"}) {
            answer.addProperty(flag, user != null && user.get(flag).getAsBoolean());
        }
        answer.addProperty("status", user == null ? "UserNotFound" : "Found");
        send(ex, 200, json(answer));
    }

    private void login(HttpExchange ex) throws IOException {
        JsonObject request = JsonParser.parseString(body(ex)).getAsJsonObject();
        JsonObject user = user(request.get("username").getAsString());
        // The password comparison is exact and case-sensitive, while the email match is not.
        if (user == null || !user.get("password").getAsString().equals(request.get("password").getAsString())) {
            send(ex, 401, json(message("Incorrect username or password.")));
            return;
        }
        // Each login issues a new refresh token, and those from earlier logins stay valid.
        String refreshToken = UUID.randomUUID().toString();
        refreshTokens.put(refreshToken, user.get("email").getAsString());
        send(ex, 200, json(token(user, refreshToken)));
    }

    private void refresh(HttpExchange ex) throws IOException {
        JsonObject request = JsonParser.parseString(body(ex)).getAsJsonObject();
        // A missing or JSON-null token fails the lookup, because every issued token is a UUID
        // string.
        String refreshToken = request.has("refresh_token") && !request.get("refresh_token").isJsonNull()
                ? request.get("refresh_token").getAsString() : "";
        String email = refreshTokens.get(refreshToken);
        // The sub sent must name the same user the token was issued to, compared
        // case-insensitively.
        if (email == null || !request.has("sub") || !email.equalsIgnoreCase(request.get("sub").getAsString())) {
            send(ex, 401, json(message("Invalid refresh token.")));
            return;
        }
        // The refresh token stays the same, so the reply carries none.
        JsonObject token = token(user(email), "");
        token.remove("refreshToken");
        send(ex, 200, json(token));
    }

    private JsonObject token(JsonObject user, String refreshToken) {
        // JWT times are in whole seconds since the epoch.
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", user.get("email").getAsString());
        claims.addProperty("email", user.get("email").getAsString());
        claims.addProperty("given_name", user.get("givenName").getAsString());
        claims.addProperty("custom:language", user.get("language").getAsString());
        claims.addProperty("custom:affiliate_id", user.get("affiliateId").getAsInt());
        claims.addProperty("iat", now);
        // Example: with the lifetime set to 60, a token issued at second 1000 carries exp 1060.
        // Tokens issued before a lifetime change keep the exp they were given.
        claims.addProperty("exp", now + tokenLifetime);
        JsonObject token = new JsonObject();
        token.addProperty("idToken", jwt(claims));
        token.addProperty("accessToken", UUID.randomUUID().toString());
        token.addProperty("refreshToken", refreshToken);
        return token;
    }

    private static String jwt(JsonObject claims) {
        // JWT parts use URL-safe base64 without padding.
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(json(claims).getBytes(StandardCharsets.UTF_8));
        // The signature covers the encoded header and claims joined by the dot, as HS256 JWTs
        // require.
        return unsigned + "." + b64.encodeToString(sign(unsigned));
    }

    private static byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Every Java platform is required to provide HmacSHA256, so the checked exceptions are
            // only rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** The user of a valid, unexpired bearer token; otherwise answers 401 and gives null. */
    private JsonObject bearer(HttpExchange ex) throws IOException {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        // A missing header or one without the Bearer prefix yields no parts and falls through to
        // 401.
        String[] parts = header != null && header.startsWith("Bearer ") ? header.substring(7).split("\\.") : new String[0];
        // Signs the received header and claims again and compares the encoded result with the
        // third part, so any change to the claims breaks the match.
        if (parts.length == 3 && Base64.getUrlEncoder().withoutPadding()
                .encodeToString(sign(parts[0] + "." + parts[1])).equals(parts[2])) {
            JsonObject claims = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            // Valid while the current second is below exp, so a token is refused from its exp
            // second on. Claims that don't parse as JSON throw and give 500, not 401.
            if (claims.get("exp").getAsLong() > System.currentTimeMillis() / 1000) {
                return user(claims.get("email").getAsString());
            }
        }
        send(ex, 401, json(message("Unauthorized")));
        return null;
    }

    /** The user of valid basic credentials sent with their own affiliate id; otherwise answers 401 and gives null. */
    private JsonObject basic(HttpExchange ex) throws IOException {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        // The affiliate header must equal the user's affiliateId as a string, so correct
        // credentials with another affiliate still get 401.
        String affiliate = ex.getRequestHeaders().getFirst("PADI-Affiliate-Id");
        if (header != null && header.startsWith("Basic ")) {
            // Malformed base64 throws and becomes a 500.
            String[] credentials = new String(Base64.getDecoder().decode(header.substring(6).trim()),
                    StandardCharsets.UTF_8).split(":", 2);
            JsonObject user = user(credentials[0]);
            if (user != null && credentials.length == 2 && user.get("password").getAsString().equals(credentials[1])
                    && user.get("affiliateId").getAsString().equals(affiliate)) {
                return user;
            }
        }
        send(ex, 401, json(message("Unauthorized")));
        return null;
    }

    // endregion

    // region Learning

    private JsonObject course(String packageId) {
        JsonObject courses = catalog.getAsJsonObject("courses");
        return courses.has(packageId) ? courses.getAsJsonObject(packageId) : null;
    }

    private static String text(JsonObject localized, String culture) {
        // Falls back to en-US for a culture the catalog lacks; if en-US is missing too, the call
        // fails and the request ends in 500.
        JsonElement value = localized.has(culture) ? localized.get(culture) : localized.get("en-US");
        return value.getAsString();
    }

    private void entitlements(HttpExchange ex, String affiliateId) throws IOException {
        JsonObject all = catalog.getAsJsonObject("entitlements");
        if (!all.has(affiliateId)) {
            send(ex, 404, json(message("Unknown affiliate " + affiliateId)));
            return;
        }
        if (all.getAsJsonArray(affiliateId).isEmpty()) {
            // An affiliate listed with no courses gets 204 with an empty body, while an affiliate
            // not listed at all gets 404.
            send(ex, 204, "");
            return;
        }
        JsonArray items = new JsonArray();
        for (JsonElement id : all.getAsJsonArray(affiliateId)) {
            // Every listed package must exist in the catalog's courses, or the request fails with
            // 500.
            JsonObject course = course(id.getAsString());
            JsonObject item = new JsonObject();
            // Titles here are always en-US; the culture only matters for the assets.
            item.addProperty("title", text(course.getAsJsonObject("title"), "en-US"));
            item.addProperty("packageId", id.getAsString());
            item.addProperty("platform", course.get("platform").getAsString());
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        send(ex, 200, json(answer));
    }

    private void courseDetails(HttpExchange ex, String packageId, String platform) throws IOException {
        JsonObject course = course(packageId);
        // The platform query must equal the catalog's platform, so a missing or different one
        // gives 404, like an unknown package.
        if (course == null || !course.get("platform").getAsString().equals(platform)) {
            send(ex, 404, json(message("Unknown course " + packageId)));
            return;
        }
        JsonObject details = new JsonObject();
        details.addProperty("packageId", packageId);
        details.addProperty("hasAnalytics", false);
        details.addProperty("heroUrl", base(ex) + "/files/images/" + course.get("hero").getAsString());
        details.addProperty("title", text(course.getAsJsonObject("title"), "en-US"));
        details.addProperty("isSampleCourse", course.get("isSampleCourse").getAsBoolean());
        details.addProperty("dateStarted", course.get("dateStarted").getAsString());
        details.addProperty("status", courseStatus(packageId, course));
        details.addProperty("template", course.get("template").getAsString());
        details.addProperty("hasLegacy", false);
        details.add("availableLanguages", course.get("languages"));
        send(ex, 200, json(details));
    }

    /** "Not started" until a commit or activity record names one of the course's registrations. */
    private String courseStatus(String packageId, JsonObject course) {
        String status = "Not started";
        for (JsonElement section : course.getAsJsonArray("sections")) {
            for (JsonElement asset : section.getAsJsonObject().getAsJsonArray("assets")) {
                String assetStatus = assetStatus(registration(packageId, asset.getAsJsonObject()));
                if (!assetStatus.equals("Not started")) status = "In progress";
            }
        }
        return status;
    }

    private static String registration(String packageId, JsonObject asset) {
        // The registration is the package id, a hyphen and the asset id, and it is the key that
        // records are matched on.
        return packageId + "-" + asset.get("id").getAsString();
    }

    /** From the activity received for a registration: "Complete", "In progress" or "Not started". */
    private String assetStatus(String registration) {
        // Records are scanned in arrival order. The first one for this registration whose body
        // mentions "completed" or "passed", in any case, returns "Complete" at once; any other
        // matching record makes it "In progress".
        String status = "Not started";
        for (JsonObject record : records) {
            if (registration.equals(record.get("registrationId").getAsString())) {
                String body = record.get("body").getAsString().toLowerCase(Locale.ROOT);
                if (body.contains("completed") || body.contains("passed")) return "Complete";
                status = "In progress";
            }
        }
        return status;
    }

    private void assets(HttpExchange ex, JsonObject user, String packageId, String platform, String culture)
            throws IOException {
        JsonObject course = course(packageId);
        // The user's affiliate must have an entitlements entry; the package must appear in it,
        // compared as JSON values.
        boolean entitled = catalog.getAsJsonObject("entitlements")
                .getAsJsonArray(user.get("affiliateId").getAsString()).contains(GSON.toJsonTree(packageId));
        if (course == null || !entitled || !course.get("platform").getAsString().equals(platform)) {
            send(ex, 404, json(message("Unknown course " + packageId)));
            return;
        }
        // The platform was checked to equal the catalog's, so KD7 courses take the activity-page
        // branch below.
        boolean kd7 = platform.equals("KD7");
        JsonArray sections = new JsonArray();
        int sectionOrder = 0;
        for (JsonElement s : course.getAsJsonArray("sections")) {
            JsonObject section = s.getAsJsonObject();
            JsonArray assets = new JsonArray();
            int assetOrder = 0;
            for (JsonElement a : section.getAsJsonArray("assets")) {
                JsonObject asset = a.getAsJsonObject();
                String registration = registration(packageId, asset);
                String type = asset.get("type").getAsString();
                JsonObject out = new JsonObject();
                out.addProperty("title", text(asset.getAsJsonObject("title"), culture));
                out.addProperty("isLocked", asset.has("locked") && asset.get("locked").getAsBoolean());
                // Sort orders count from 0 in catalog order, restarting in each section.
                out.addProperty("sortOrder", assetOrder++);
                out.addProperty("status", assetStatus(registration));
                if (type.equals("link")) {
                    out.addProperty("fileExtension", "link");
                    out.addProperty("url", base(ex) + "/files/links/" + asset.get("file").getAsString());
                } else {
                    String download = download(ex, asset);
                    // SCORM assets report an empty extension; other types report their type.
                    out.addProperty("fileExtension", type.equals("scorm") ? "" : type);
                    out.addProperty("registration", registration);
                    if (type.equals("scorm")) out.addProperty("scormVersion", asset.get("scormVersion").getAsString());
                    if (kd7) {
                        // KD7 lists activity pages; the files and registrations come with the online assets.
                        out.addProperty("url", base(ex) + "/learning/lms/activity?activity_id=" + registration
                                + "&registration=" + registration);
                    } else {
                        out.addProperty("downloadArchive", download);
                        // For SCORM the size comes from building the whole zip, which happens once
                        // per asset on each request.
                        out.addProperty("size", sizeText(size(asset)));
                        out.addProperty("url", base(ex) + "/learning/lms/launch?redirect="
                                + lowerEncode(base(ex) + "/learning/lms/player?activity_id=" + registration
                                + "&registration=" + registration + "&lang=" + culture));
                    }
                }
                assets.add(out);
            }
            JsonObject out = new JsonObject();
            out.addProperty("title", text(section.getAsJsonObject("title"), culture));
            if (section.has("subtitle")) out.addProperty("subtitle", text(section.getAsJsonObject("subtitle"), culture));
            out.addProperty("sortOrder", sectionOrder++);
            out.add("assets", assets);
            sections.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("title", text(course.getAsJsonObject("title"), culture));
        // A course's contents are named after its package and culture, as the app matches them.
        answer.addProperty("customId", packageId + "-" + culture);
        answer.add("sections", sections);
        send(ex, 200, json(answer));
    }

    /** The online assets of the user's KD7 courses in a culture: what matches them to the listed assets. */
    private void onlineCourses(HttpExchange ex, JsonObject user, String culture) throws IOException {
        JsonArray answer = new JsonArray();
        for (JsonElement id : catalog.getAsJsonObject("entitlements").getAsJsonArray(user.get("affiliateId").getAsString())) {
            JsonObject course = course(id.getAsString());
            if (!course.get("platform").getAsString().equals("KD7")) continue;
            for (JsonElement s : course.getAsJsonArray("sections")) {
                JsonObject section = s.getAsJsonObject();
                for (JsonElement a : section.getAsJsonArray("assets")) {
                    JsonObject asset = a.getAsJsonObject();
                    if (asset.get("type").getAsString().equals("link")) continue;
                    JsonObject out = new JsonObject();
                    out.addProperty("custom_course_id", id.getAsString() + "-" + culture);
                    out.addProperty("section_set_name", text(section.getAsJsonObject("title"), culture));
                    // The title and the asset id are joined by "||", so the id can be split off
                    // again.
                    out.addProperty("name", text(asset.getAsJsonObject("title"), culture) + "||" + asset.get("id").getAsString());
                    out.addProperty("registration_id", registration(id.getAsString(), asset));
                    out.addProperty("url", download(ex, asset));
                    out.addProperty("extension", asset.get("type").getAsString().equals("scorm") ? "" : asset.get("type").getAsString());
                    answer.add(out);
                }
            }
        }
        send(ex, 200, json(answer));
    }

    private String download(HttpExchange ex, JsonObject asset) {
        // SCORM assets are served as zips built from the folder named by file; every other type
        // comes from the docs folder.
        return asset.get("type").getAsString().equals("scorm")
                ? base(ex) + "/files/scorm/" + asset.get("file").getAsString() + ".zip"
                : base(ex) + "/files/docs/" + asset.get("file").getAsString();
    }

    /** The file's size; 0 for a file the data doesn't have (a package not published yet). */
    private long size(JsonObject asset) throws IOException {
        Path scorm = data.resolve("scorm").resolve(asset.get("file").getAsString());
        Path doc = data.resolve("docs").resolve(asset.get("file").getAsString());
        if (asset.get("type").getAsString().equals("scorm")) return Files.isDirectory(scorm) ? zip(scorm).length : 0;
        return Files.isRegularFile(doc) ? Files.size(doc) : 0;
    }

    /**
     * Below 1 MiB the size is shown in KB, otherwise in MB, with two decimals and a '.' separator
     * from Locale.ROOT. Example: 1536 bytes gives "1.50 KB" and 1048576 gives "1.00 MB".
     */
    static String sizeText(long bytes) {
        return bytes < 1024 * 1024
                ? String.format(Locale.ROOT, "%.2f KB", bytes / 1024.0)
                : String.format(Locale.ROOT, "%.2f MB", bytes / (1024.0 * 1024.0));
    }

    /** Percent-encodes as the portal does in its redirect links: lower-case escapes. */
    static String lowerEncode(String url) {
        // '%' is replaced first so the escapes added after it are not escaped again. Example:
        // "a?b=c" becomes "a%3fb%3dc". Characters not listed pass through unchanged.
        return url.replace("%", "%25").replace(":", "%3a").replace("/", "%2f").replace("?", "%3f")
                .replace("&", "%26").replace("=", "%3d");
    }

    /**
     * Stores every record and answers success without checking that the registration exists;
     * assetStatus and lastPayload later read these records.
     */
    private void record(HttpExchange ex, String kind, String registrationId, String body) throws IOException {
        JsonObject record = new JsonObject();
        record.addProperty("kind", kind);
        record.addProperty("registrationId", registrationId);
        record.addProperty("body", body);
        records.add(record);
        JsonObject answer = new JsonObject();
        answer.addProperty("result", true);
        answer.addProperty("errorCode", 0);
        send(ex, 200, json(answer));
    }

    /** The registration a SCORM commit names, in the body the player posts. */
    private static String registrationOf(String payload) {
        // Accepts registration, registration_id or registrationID, with optional quotes and ':' or
        // '=', so both JSON and form bodies work. Example: {"registration":"A-1"} gives "A-1";
        // without a match the registration is empty.
        Matcher m = Pattern.compile("\"?registration(?:_id|ID)?\"?\\s*[:=]\\s*\"?([\\w.-]+)").matcher(payload);
        return m.find() ? m.group(1) : "";
    }

    /**
     * The last commit for the registration wins. Without one, or when the query has no
     * registration at all, the answer is "{}".
     */
    private String lastPayload(String registration) {
        String payload = "{}";
        for (JsonObject record : records) {
            if (record.get("kind").getAsString().equals("commit")
                    && record.get("registrationId").getAsString().equals(registration)) {
                payload = record.get("body").getAsString();
            }
        }
        return payload;
    }

    // endregion

    // region Translations and files

    private void translations(HttpExchange ex, String culture, Map<String, String> form) throws IOException {
        JsonObject texts = catalog.getAsJsonObject("translations");
        if (!texts.has(culture)) {
            send(ex, 404, json(message("Unknown culture " + culture)));
            return;
        }
        JsonObject table = texts.getAsJsonObject(culture);
        JsonArray answer = new JsonArray();
        for (Map.Entry<String, String> field : form.entrySet()) {
            // Only fields named keys[...] count; their values are the keys, answered in request
            // order.
            if (!field.getKey().startsWith("keys[")) continue;
            String key = field.getValue();
            JsonObject item = new JsonObject();
            item.addProperty("name", key);
            // An unknown key answers with itself as its value and resourceNotFound as the string
            // "true", not a boolean.
            item.addProperty("value", table.has(key) ? table.get(key).getAsString() : key);
            item.addProperty("resourceNotFound", String.valueOf(!table.has(key)));
            answer.add(item);
        }
        send(ex, 200, json(answer));
    }

    /** The folder as a zip, entries in name order with a fixed time, so the same folder gives the same bytes. */
    private static byte[] zip(Path folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> files = Files.walk(folder)) {
            // Regular files only, sorted by path. The walk stream is closed by the
            // try-with-resources.
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile).sorted(Comparator.naturalOrder())::iterator) {
                // Entry names use '/' even where the platform separator is a backslash.
                ZipEntry entry = new ZipEntry(folder.relativize(file).toString().replace('\\', '/'));
                // A fixed time keeps the bytes identical across rebuilds, so the size shown in the
                // assets, HEAD lengths and resumed Range downloads all agree with each other.
                entry.setTime(0);
                zip.putNextEntry(entry);
                zip.write(Files.readAllBytes(file));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    // endregion
}
