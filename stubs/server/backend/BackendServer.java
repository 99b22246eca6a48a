/*
 * Stand-in for the app's backend. Not the real server: one process with one in-memory Store,
 * built on the JDK's HTTP server and Gson. The main API (ResponseInfoApi via BASE_URL) is served under
 * /xxsw/, the points API (BASE_URL2) under /points/ and uploaded or seeded images under /img/.
 * Every reply is HTTP 200 with the envelope {"status":200,"msg":"OK","data":...}; refusals carry a status
 * of 300 or more and a Chinese msg, and session problems a msg that holds "token".
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {
    public static final String ROOT_ACCOUNT = "root";
    public static final String ROOT_PASSWORD = "123456";
    public static final String ROOT_PHONE = "13800000000";
    public static final String ROOT_PAY_PASSWORD = "123456";

    static final Gson GSON = new GsonBuilder().create();

    public final Store store = new Store();
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    /** A refusal: sent as the envelope's status and msg. */
    static class Refuse extends RuntimeException {
        final int status;

        Refuse(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static class Route {
        String method;
        String[] segs;
        Handler h;
    }

    /** One request: path values in order ({} segments), query values, JSON body or multipart file. */
    static class Req {
        final List<String> p = new ArrayList<>();
        final Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] file;
        String fileName = "";
        Store store;

        String p(int i) {
            return p.get(i);
        }

        String q(String k) {
            String v = q.get(k);
            return v == null ? "" : v;
        }

        boolean has(String k) {
            return q.containsKey(k);
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(q.get(k).trim());
            } catch (Exception e) {
                return def;
            }
        }

        BigDecimal d(String k) {
            try {
                return new BigDecimal(q.get(k).trim());
            } catch (Exception e) {
                return BigDecimal.ZERO;
            }
        }

        /** The member whose token this is; the mNumber sent (if any) must be that member. */
        JsonObject auth() {
            String m = store.tokens.get(q("token"));
            if (m == null) throw new Refuse(401, "token失效,请重新登录");
            if (has("mNumber") && !q("mNumber").equals(m)) throw new Refuse(401, "token与账号不符,请重新登录");
            return store.members.get(m);
        }
    }

    private BackendServer(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store.imgBase = "http://127.0.0.1:" + http.getAddress().getPort() + "/img/";
        Api.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The SMS code last sent to this phone (what a person would read in the log). */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsLog.get(phone);
        }
    }

    /** Adds a route, e.g. "GET /xxsw/cash/{}"; a {} segment is a path value. */
    void route(String spec, Handler h) {
        Route r = new Route();
        String[] a = spec.split(" ", 2);
        r.method = a[0];
        r.segs = a[1].substring(1).split("/");
        r.h = h;
        routes.add(r);
    }

    private void serve(HttpExchange ex) {
        try {
            String[] segs = ex.getRequestURI().getRawPath().substring(1).split("/");
            if (segs[0].equals("img") && segs.length > 1) {
                serveImage(ex, String.join("/", Arrays.copyOfRange(segs, 1, segs.length)));
                return;
            }
            byte[] raw = readAll(ex.getRequestBody());
            JsonObject env = new JsonObject();
            try {
                Req r = new Req();
                r.store = store;
                Route route = match(ex.getRequestMethod(), segs, r);
                if (route == null) throw new Refuse(404, "接口不存在");
                parseQuery(ex.getRequestURI().getRawQuery(), r.q);
                String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                if (ct.startsWith("multipart/")) parseMultipart(raw, ct, r);
                else if (raw.length > 0 && (ct.contains("json") || raw[0] == '{')) {
                    JsonElement b = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
                    if (b.isJsonObject()) r.body = b.getAsJsonObject();
                }
                Object data;
                synchronized (store) {
                    data = route.h.handle(r);
                }
                env.addProperty("status", 200);
                env.addProperty("code", 200);
                env.addProperty("msg", "OK");
                env.add("data", GSON.toJsonTree(data));
            } catch (Refuse e) {
                env.addProperty("status", e.status);
                env.addProperty("code", e.status);
                env.addProperty("msg", e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                env.addProperty("status", 500);
                env.addProperty("code", 500);
                env.addProperty("msg", "服务器内部错误");
            }
            send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private Route match(String method, String[] segs, Req r) throws Exception {
        for (Route route : routes) {
            if (!route.method.equals(method) || route.segs.length != segs.length) continue;
            List<String> vals = new ArrayList<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String v = URLDecoder.decode(segs[i].replace("+", "%2B"), "UTF-8");
                if (route.segs[i].equals("{}")) vals.add(v);
                else ok = route.segs[i].equals(v);
            }
            if (ok) {
                r.p.addAll(vals);
                return route;
            }
        }
        return null;
    }

    private void serveImage(HttpExchange ex, String path) throws Exception {
        byte[] b;
        synchronized (store) {
            b = store.files.get(URLDecoder.decode(path, "UTF-8"));
        }
        if (b == null) send(ex, 404, "text/plain", new byte[0]);
        else send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", b);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        if (b.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(b);
            os.close();
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    private static void parseQuery(String raw, Map<String, String> q) throws Exception {
        if (raw == null) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8");
            q.put(k, e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    /** Takes the first file part (the app sends one, named uploadFile). */
    private static void parseMultipart(byte[] raw, String ct, Req r) {
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(raw, delim, 0);
        while (start >= 0) {
            int hEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hEnd < 0) return;
            int next = indexOf(raw, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), hEnd);
            if (next < 0) return;
            String headers = new String(raw, start, hEnd - start, StandardCharsets.UTF_8);
            int fn = headers.indexOf("filename=\"");
            if (fn >= 0 || headers.contains("name=\"uploadFile\"")) {
                r.fileName = fn < 0 ? "" : headers.substring(fn + 10, headers.indexOf('"', fn + 10));
                r.file = Arrays.copyOfRange(raw, hEnd + 4, next);
                return;
            }
            start = next + 2;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    public static void main(String[] args) {
        BackendServer s = start(Integer.parseInt(System.getProperty("backend.port", "8080")));
        String base = "http://127.0.0.1:" + s.port() + "/";
        System.out.println("backend stand-in listening on " + base);
        System.out.println("app settings: -Dzczx.BASE_URL=" + base + "xxsw/ -Dzczx.BASE_URL2=" + base + "points/ -Dzczx.IMG_BASE_URL="
                + base + "img/ -Dzczx.IMG_BASE_URL2=" + base + "img/");
        System.out.println("seed member: account " + ROOT_ACCOUNT + ", password " + ROOT_PASSWORD + ", phone " + ROOT_PHONE
                + ", payment password " + ROOT_PAY_PASSWORD);
    }
}
