package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's web service (its real server can't be had here): a small in-memory server on
 * 127.0.0.1 at a free port, answering the app's JSON from its own state. Content comes from the data file
 * stubs/server/data.json, loaded at start. Each endpoint is added with the job that calls it.
 * It prints one line a request: what it received and what it sent.
 */
public class StandInServer {

    /** The system property the app's RetrofitBuilder reads its base URL from. */
    public static final String BASE_URL_PROPERTY = "hamta.base_url";

    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    final MockWebServer server = new MockWebServer();
    final Map<String, Function<Call, Object>> routes = new HashMap<>();
    /** Tokens it gave, by token: the user name they were asked for. */
    final Map<String, String> tokens = new LinkedHashMap<>();
    final JsonObject data;

    /** One request, as the handlers see it. */
    public static class Call {
        public final RecordedRequest request;
        public final String user;

        Call(RecordedRequest request, String user) {
            this.request = request;
            this.user = user;
        }

        public String query(String name) {
            HttpUrl url = request.getRequestUrl();
            return url == null ? null : url.queryParameter(name);
        }

        public String body() {
            return request.getBody().readString(StandardCharsets.UTF_8);
        }
    }

    public StandInServer() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/server/data.json"), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        routes.put("Token/GetToken", this::getToken);
    }

    /** Starts the server on 127.0.0.1 and points the app at it; returns the base URL. */
    public String start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/").toString();
        System.setProperty(BASE_URL_PROPERTY, url);
        System.out.println("[stand-in] listening on " + url);
        return url;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "" : url.encodedPath().substring(1);
        if (path.startsWith("MobileApp/") && !routes.containsKey(path)) {
            path = path.substring("MobileApp/".length());
        }
        Function<Call, Object> route = routes.get(path);
        Object reply;
        int status = 200;
        if (route == null) {
            status = 404;
            reply = fail(404, "no such endpoint: " + path);
        } else {
            String user = userOf(request.getHeader("Authorization"));
            if (!path.equals("Token/GetToken") && user == null) {
                reply = fail(2, "not authorized");
            } else {
                reply = route.apply(new Call(request, user));
            }
        }
        String json = gson.toJson(reply);
        System.out.println("[stand-in] " + request.getMethod() + " " + (url == null ? "" : url.encodedPath()
                + (url.encodedQuery() == null ? "" : "?" + url.encodedQuery())) + " -> " + json);
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(json);
    }

    /** The user named by an "amx <token>:V4:<time>:<hash>" header, if it names a token this server gave. */
    String userOf(String header) {
        if (header == null || !header.startsWith("amx ")) {
            return null;
        }
        String token = header.substring(4).split(":", 2)[0];
        return tokens.get(token);
    }

    Object getToken(Call call) {
        String userName = call.query("UserName");
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), userName == null ? "" : userName);
        return ok(token.toString());
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("IsSuccess", true);
        reply.put("Code", 0);
        reply.put("Message", "");
        reply.put("Data", data);
        return reply;
    }

    static Map<String, Object> fail(int code, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("IsSuccess", false);
        reply.put("Code", code);
        reply.put("Message", message);
        return reply;
    }
}
