// Stand-in of the app's web server (its real server can't be had here): routing, tokens and settings.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's web service (its real server can't be had here): a small in-memory server on
 * 127.0.0.1 at a free port, answering the app's JSON from its own state. Content comes from the data file
 * stubs/server/data.json, loaded at start. It prints one line a request: what it received and what it sent;
 * the codes it sends by SMS or e-mail are printed too (it stands in for the SMS gateway).
 * Accounts, Devices, Tickets and Content hold the endpoints; this class routes, checks the Authorization
 * header and keeps the settings.
 */
public class StandInServer {

    /** The system property the app's RetrofitBuilder reads its base URL from. */
    public static final String BASE_URL_PROPERTY = "hamta.base_url";

    /** MockWebServer's own log, kept to warnings: this server prints its own line a request. */
    static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    static final String NOT_YOURS = "این دستگاه در فهرست دستگاه های شما نیست.", BAD_IMEI = "شناسه دستگاه باید ۱۵ رقم باشد.",
            BAD_MOBILE = "شماره همراه معتبر نیست.", NO_TICKET = "درخواستی با این شماره نیست.";
    final SecureRandom random = new SecureRandom();
    final MockWebServer server = new MockWebServer();
    final Map<String, Function<Call, Object>> routes = new HashMap<>();
    /** Paths answered without a header, and paths that need a token but no known user. */
    final Set<String> open = new HashSet<>(), tokenOnly = new HashSet<>();
    /** Tokens it gave, by token: the user name they were asked for, and when they were given. */
    final Map<String, String> tokens = new LinkedHashMap<>();
    final Map<String, Long> tokenTimes = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final JsonObject data;

    /** The newest version of the app and its download link (MobileApp/CheckVersion); a test may change them. */
    public volatile String androidVersion, androidLink;
    /** Size of a list page; a test may change it. */
    public volatile int pageSize;
    /** Digits of the codes it sends, and how long a token lasts (code 4 after that). */
    public volatile int otpLength;
    public volatile long tokenLifetimeSeconds;

    final Accounts accounts;
    final Devices devices;
    final Tickets tickets;
    final Content content;

    /** One request, as the handlers see it: the user name of its token and that user's account, if any. */
    public static class Call {
        public final RecordedRequest request;
        public final String user;
        public final Accounts.Account account;
        private String body;
        private JsonObject json;

        Call(RecordedRequest request, String user, Accounts.Account account) {
            this.request = request;
            this.user = user;
            this.account = account;
        }

        public String query(String name) {
            HttpUrl url = request.getRequestUrl();
            return url == null ? null : url.queryParameter(name);
        }

        public String body() {
            if (body == null) body = request.getBody().readString(StandardCharsets.UTF_8);
            return body;
        }

        /** The JSON body as an object (an empty one if it is none). */
        public JsonObject json() {
            if (json == null) {
                JsonElement e = new Gson().fromJson(body(), JsonElement.class);
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        /** A field of the JSON body as text, digits made ASCII, "" when absent. */
        public String field(String name) {
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? "" : norm(e.getAsString());
        }

        public List<String> list(String name) {
            List<String> list = new ArrayList<>();
            JsonElement e = json().get(name);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) list.add(x.isJsonNull() ? "" : norm(x.getAsString()));
            }
            return list;
        }
    }

    public StandInServer() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("standin.data",
                "stubs/server/data.json")), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        JsonObject settings = data.getAsJsonObject("settings");
        androidVersion = System.getProperty("standin.AndroidVersion", settings.get("AndroidVersion").getAsString());
        androidLink = System.getProperty("standin.AndroidLink", settings.get("AndroidLink").getAsString());
        pageSize = settings.get("PageSize").getAsInt();
        otpLength = settings.get("OtpLength").getAsInt();
        tokenLifetimeSeconds = settings.get("TokenLifetimeSeconds").getAsLong();
        routes.put("Token/GetToken", this::getToken);
        routes.put("MobileApp/CheckVersion", this::checkVersion);
        open.add("Token/GetToken");
        open.add("MobileApp/CheckVersion");
        accounts = new Accounts(this);
        devices = new Devices(this);
        tickets = new Tickets(this);
        content = new Content(this);
    }

    /** Starts the server on 127.0.0.1 and points the app at it; returns the base URL. */
    public String start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        QUIET.setLevel(Level.WARNING);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = "http://127.0.0.1:" + server.getPort() + "/";
        System.setProperty(BASE_URL_PROPERTY, url);
        System.out.println("[stand-in] listening on " + url);
        for (JsonObject u : objects("users")) {
            System.out.println("[stand-in] user: national code " + text(u, "NationalCode") + ", password "
                    + text(u, "Password") + ", mobile " + text(u, "Mobile"));
        }
        return url;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    synchronized MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "" : url.encodedPath().substring(1);
        String type = request.getHeader("Content-Type");
        String body = request.getBodySize() <= 0 ? "" : type != null && type.startsWith("multipart")
                ? " [multipart, " + request.getBodySize() + " bytes]" : " " + request.getBody().clone().readUtf8();
        Function<Call, Object> route = routes.get(path);
        Object reply;
        int status = 200;
        if (route == null) {
            status = 404;
            reply = fail(404, "no such endpoint: " + path);
        } else if (open.contains(path)) {
            reply = run(route, new Call(request, null, null));
        } else {
            String header = request.getHeader("Authorization");
            String token = header == null || !header.startsWith("amx ") ? "" : header.substring(4).split(":", 2)[0];
            String user = tokens.get(token);
            Accounts.Account account = user == null ? null : accounts.find(user);
            if (user == null) {
                reply = fail(2, "نشست شما معتبر نیست؛ دوباره وارد شوید.");
            } else if (System.currentTimeMillis() - tokenTimes.get(token) > tokenLifetimeSeconds * 1000) {
                reply = fail(4, "زمان نشست گذشته است؛ دوباره تلاش کنید.");
            } else if (account == null && !tokenOnly.contains(path)) {
                reply = fail(2, "کاربری با این مشخصات وارد نشده است.");
            } else {
                reply = run(route, new Call(request, user, account));
            }
        }
        String json = gson.toJson(reply);
        System.out.println("[stand-in] " + request.getMethod() + " " + (url == null ? "" : url.encodedPath()
                + (url.encodedQuery() == null ? "" : "?" + url.encodedQuery())) + body + " -> " + json);
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(json);
    }

    /** A handler's answer; a request it can't read gets a failure rather than a dropped connection. */
    Object run(Function<Call, Object> route, Call call) {
        try {
            return route.apply(call);
        } catch (RuntimeException e) {
            return fail(1, "درخواست نامعتبر: " + e);
        }
    }

    Object getToken(Call call) {
        String userName = norm(call.query("UserName"));
        String token = randomHex(16);
        tokens.put(token, userName);
        tokenTimes.put(token, System.currentTimeMillis());
        return ok(token);
    }

    Object checkVersion(Call call) {
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("AndroidVersion", androidVersion);
        version.put("AndroidLink", androidLink);
        return reply(true, 0, "نسخه جدید برنامه منتشر شده است.", version);
    }

    /** The stand-in of the SMS gateway and the mail: prints the code, and keeps it for lastCode. */
    String send(String channel, String to, String what, String code) {
        codes.put(to, code);
        System.out.println("[stand-in " + channel + "] to " + to + ": " + what + " " + code);
        return code;
    }

    /** The last code sent to this mobile, e-mail or device (for tests; the console shows it too). */
    public synchronized String lastCode(String to) {
        return codes.get(to);
    }

    /** Ends every token given to this user name (a logout). */
    void dropTokens(String user) {
        tokens.values().removeIf(user::equals);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    String randomDigits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(random.nextInt(10));
        return s.toString();
    }

    /** The page'th page (from 1; a lower number reads as 1) of the list; past the end it is empty. */
    <T> List<T> page(List<T> list, String pageNumber) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(norm(pageNumber)));
        } catch (NumberFormatException e) {
            page = 1;
        }
        int from = (page - 1) * pageSize;
        return new ArrayList<>(from >= list.size() ? new ArrayList<T>() : list.subList(from, Math.min(list.size(), from + pageSize)));
    }

    /** A list of data.json, as JSON objects. */
    List<JsonObject> objects(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) list.add(e.getAsJsonObject());
        return list;
    }

    static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static Map<String, Object> ok(Object data) {
        return reply(true, 0, "", data);
    }

    static Map<String, Object> reply(boolean success, int code, String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("IsSuccess", success);
        reply.put("Code", code);
        reply.put("Message", message);
        reply.put("Data", data);
        return reply;
    }

    static Map<String, Object> fail(int code, String message) {
        return reply(false, code, message, null);
    }

    /** KeyValue rows of the app's model, from keys and values in turn. */
    static List<Object> rows(String... pairs) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < pairs.length; i += 2) rows.add(kv(pairs[i], pairs[i + 1]));
        return rows;
    }

    /** A KeyValue row of the app's model. */
    static Map<String, Object> kv(String key, String value) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("Key", key);
        row.put("Value", value);
        return row;
    }

    static String now() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date());
    }

    /** Persian and Arabic digits made ASCII, trimmed; null reads as "". */
    static String norm(String s) {
        if (s == null) return "";
        StringBuilder b = new StringBuilder();
        for (char c : s.trim().toCharArray()) {
            b.append(c >= '\u06F0' && c <= '\u06F9' ? (char) ('0' + c - '\u06F0')
                    : c >= '\u0660' && c <= '\u0669' ? (char) ('0' + c - '\u0660') : c);
        }
        return b.toString();
    }

    static boolean isMobile(String s) {
        return s.matches("09[0-9]{9}");
    }

    static boolean isImei(String s) {
        return s.matches("[0-9]{15}");
    }

    /** Ten digits whose last one is the check digit of the first nine (as the app checks it). */
    static boolean isNationalCode(String s) {
        if (!s.matches("[0-9]{10}") || s.matches("(\\d)\\1{9}")) return false;
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (s.charAt(i) - '0') * (10 - i);
        int rest = sum % 11, check = s.charAt(9) - '0';
        return rest < 2 ? check == rest : check == 11 - rest;
    }
}
