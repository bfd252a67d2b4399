/*
 * Stand-in for the merchant backend (the store API the app reaches through Retrofit), which can't be
 * had here: one small HTTP server on the loopback address with in-memory state. Each part of the app
 * adds its endpoints in its own Endpoints file, listed in AllEndpoints. Answers use the envelope the
 * app parses (com.allavex.common.base.BasicResponse): success, resultCode, resultMsg, resultData and
 * the paging fields.
 */
package com.solvirio.and.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BackendServer implements AutoCloseable {

    /** One endpoint: gets the parsed request, returns the envelope (or throws Fail). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A request as the endpoints see it: path, form/query fields, and the session if the token is valid. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final Session session;

        Req(String method, String path, Map<String, String> params, Session session) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.session = session;
        }

        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The field, or a business error with msg when it is empty. */
        public String require(String name, String msg) {
            String v = get(name).trim();
            if (v.isEmpty()) throw new Fail(msg);
            return v;
        }
    }

    /** A business error: answered as success=false with the message. */
    public static final class Fail extends RuntimeException {
        public final int code;

        public Fail(String msg) {
            this(500, msg);
        }

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** HTTP 401: the token is missing or no longer valid. */
    static final class Unauthorized extends RuntimeException {
    }

    /** A logged-in device: the token the login answered and the account it belongs to. */
    public static final class Session {
        public final String token;
        public final Account account;
        public final String loginTimestamp;

        Session(String token, Account account, String loginTimestamp) {
            this.token = token;
            this.account = account;
            this.loginTimestamp = loginTimestamp;
        }
    }

    private static BackendServer shared;

    /** The server of this JVM (tests and the start command), started once; sets the app's api.url. */
    public static synchronized BackendServer shared() {
        if (shared == null) {
            shared = new BackendServer(0);
            Runtime.getRuntime().addShutdownHook(new Thread(shared::close));
        }
        System.setProperty("api.url", shared.url());
        return shared;
    }

    public final State state = new State();
    private final Gson gson = new GsonBuilder().create();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final HttpServer server;

    public BackendServer(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        for (Endpoints e : AllEndpoints.LIST) {
            e.register(this);
        }
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Registers an endpoint; paths under /auth/ need a logged-in token. */
    public void route(String path, Handler handler) {
        routes.put(path.startsWith("/") ? path : "/" + path, handler);
    }

    /** The endpoint registered so far under the path, or null (a part that shares a path hands on what isn't its). */
    public Handler handler(String path) {
        return routes.get(path.startsWith("/") ? path : "/" + path);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    // ---------- envelopes ----------

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = envelope(true, 200, "成功");
        m.put("resultData", data);
        return m;
    }

    public static Map<String, Object> ok() {
        return envelope(true, 200, "成功");
    }

    /** One page of a list: resultData holds the page, with the paging fields the app reads. */
    public static Map<String, Object> page(List<?> all, int pageNo, int pageSize) {
        if (pageNo < 1) pageNo = 1;
        if (pageSize < 1) pageSize = 10;
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> m = ok(new ArrayList<>(all.subList(from, to)));
        m.put("currentPageNo", pageNo);
        m.put("pageSize", pageSize);
        m.put("pages", (all.size() + pageSize - 1) / pageSize);
        m.put("sumCount", all.size());
        return m;
    }

    static Map<String, Object> envelope(boolean success, int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("resultCode", code);
        m.put("resultMsg", msg);
        return m;
    }

    // ---------- serving ----------

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] raw = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(raw, StandardCharsets.UTF_8), params);
            }
            boolean multipart = type != null && type.startsWith("multipart/form-data");
            if (multipart) {
                parseMultipart(raw, type, params);
            }
            Session session = state.sessions.get(params.getOrDefault("token", ""));
            if (path.startsWith("/auth/") && session == null) throw new Unauthorized();
            Handler h = routes.get(path);
            if (h == null) {
                status = 404;
                body = envelope(false, 404, "接口不存在: " + path);
            } else {
                if (!multipart) checkSign(params);
                body = h.handle(new Req(ex.getRequestMethod(), path, params, session));
            }
        } catch (Unauthorized e) {
            status = 401;
            body = envelope(false, 401, "登录已过期，请重新登录");
        } catch (Fail e) {
            body = envelope(false, e.code, e.getMessage());
        } catch (Exception e) {
            status = 500;
            body = envelope(false, 500, String.valueOf(e));
        }
        // a picture's bytes go out as they are, everything else as JSON
        byte[] out = body instanceof byte[] ? (byte[]) body : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", body instanceof byte[] ? "image/png" : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The app signs every request (app.sign.RequestSigner): dataSign is the upper-case MD5 of the
     * other fields sorted by name as k=v joined by &. A request that carries a wrong one is refused.
     */
    static void checkSign(Map<String, String> params) {
        String sign = params.get("dataSign");
        if (sign == null) return;
        TreeMap<String, String> sorted = new TreeMap<>(params);
        sorted.remove("dataSign");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        if (!md5(sb.toString()).equalsIgnoreCase(sign)) throw new Fail(403, "签名错误");
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text parts of a multipart body become fields; file parts are kept by name with their size. */
    private static void parseMultipart(byte[] raw, String type, Map<String, String> into) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!m.find()) continue;
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            if (headers.contains("filename=")) value = "file:" + value.length();
            else value = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            into.put(m.group(1), value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
