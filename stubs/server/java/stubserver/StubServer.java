/*
 * Stand-in for the app's backend, which can't be had here. A small HTTP server (the JDK's
 * com.sun.net.httpserver) on this machine: every GrowthCommunityService method is a POST to
 * /<methodName> with the form fields ParamsFactory builds; the reply is the app's envelope
 * {"rtn":{"head":{"value","des","successful"},"body":...}}. Data lives in an in-memory Store seeded
 * from seed.json; writes change it, reads come from it. Signed requests are checked the way
 * AppUtils.composeSignature builds them, with the session key (the secret key of the child the app
 * is signed in as: the one userId names, else one of the open user's children). Uploads
 * (the app's OSS helper) go to /oss/ (Files). Payments never complete here: orders stay unpaid
 * unless a test calls store().markOrderPaid(orderId).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    /** A reply whose head is not a success: value is the app's code (fail, error, tips ...). */
    public static class Refusal extends RuntimeException {
        final String code;
        final Object body;

        public Refusal(String code, String des) {
            this(code, des, null);
        }

        public Refusal(String code, String des, Object body) {
            super(des);
            this.code = code;
            this.body = body;
        }
    }

    /** A successful reply whose head carries a message (des) the app shows, e.g. "删除成功". */
    public static class Said {
        final String des;
        final Object body;

        public Said(String des, Object body) {
            this.des = des;
            this.body = body;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Store store;
    private final Routes routes;
    private HttpServer server;

    public StubServer() {
        this(Store.fromSeed());
    }

    public StubServer(Store store) {
        this.store = store;
        this.routes = new Routes(store);
    }

    public Store store() {
        return store;
    }

    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.createContext("/oss/", new Files());
        server.createContext("/download/", this::apk);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        routes.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = parseForm(readAll(exchange.getRequestBody()));
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            params.putAll(parseForm(query));
        }
        if ("GET".equals(exchange.getRequestMethod())) {
            page(exchange, path, params);
            return;
        }
        JsonObject head = new JsonObject();
        Object body = null;
        try {
            checkSignature(params);
            body = routes.call(path, params);
            head.addProperty("value", "success");
            head.addProperty("des", body instanceof Said ? ((Said) body).des : "");
            body = body instanceof Said ? ((Said) body).body : body;
            head.addProperty("successful", true);
        } catch (Refusal r) {
            head.addProperty("value", r.code);
            head.addProperty("des", r.getMessage());
            head.addProperty("successful", false);
            body = r.body;
        } catch (RuntimeException e) {
            // a request the stand-in can't make sense of (missing or malformed fields): the server's failure reply
            log(path + " failed: " + e);
            head.addProperty("value", "fail");
            head.addProperty("des", "请求参数错误");
            head.addProperty("successful", false);
        }
        log(path + " " + params.keySet() + " -> " + head.get("value").getAsString());
        JsonObject rtn = new JsonObject();
        rtn.add("head", head);
        if (body != null) {
            rtn.add("body", GSON.toJsonTree(body));
        }
        JsonObject reply = new JsonObject();
        reply.add("rtn", rtn);
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The web pages the app opens (UrlUtils paths): a plain page naming the path and its parameters. */
    private void page(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(path).append("</title></head><body><h1>/").append(path).append("</h1><ul>");
        for (Map.Entry<String, String> e : params.entrySet()) {
            html.append("<li>").append(e.getKey()).append(" = ").append(e.getValue()).append("</li>");
        }
        html.append("</ul></body></html>");
        log("GET /" + path + " " + params.keySet());
        byte[] bytes = html.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The app's installation package of the version the version info names (getFamilyLastUpdateVersion's
     * downLoadURL): an APK archive whose manifest entry carries that version.
     */
    private void apk(HttpExchange exchange) throws IOException {
        String version = store.object("version").get("version").getAsString();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.ralvedex.Main\" android:versionName=\"" + version + "\"/>").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        log("GET " + exchange.getRequestURI().getPath() + " (version " + version + ")");
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes.toByteArray());
        }
    }

    /**
     * Rebuilds the signature as AppUtils.composeSignature does: the non-blank "key=value" pairs but
     * sign, sorted, joined by "&", then "&key=" and the secret, MD5 in upper case.
     */
    private void checkSignature(Map<String, String> params) {
        String sign = params.get("sign");
        if (sign == null) {
            return;
        }
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!e.getKey().equals("sign") && !e.getValue().trim().isEmpty()) {
                pairs.add(e.getKey() + "=" + e.getValue());
            }
        }
        Collections.sort(pairs);
        String chained = String.join("&", pairs);
        for (String secret : store.sessionKeys(params.get("userId"), params.get("openUserKey"))) {
            if (md5(chained + "&key=" + secret).equals(sign)) {
                return;
            }
        }
        throw new Refusal("error", "签名错误，请重新登录");
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseForm(String form) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(key, value);
        }
        return params;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        new StubServer().start(port);
        log("listening on 127.0.0.1:" + port);
    }
}
