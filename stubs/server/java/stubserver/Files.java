/*
 * Part of the backend stand-in (see StubServer): stands in for the object storage (Aliyun OSS) the
 * app's upload helper util.oss.OssUtils wrote to. A PUT or POST to /oss/<dir>/<name> stores the
 * request body in memory under that path; a GET of the same path serves it back with the content
 * type it was stored with. The stored file's URL is the address it was uploaded to.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Files implements HttpHandler {

    private static class Stored {
        final String contentType;
        final byte[] bytes;

        Stored(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final Map<String, Stored> files = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if ("PUT".equals(method) || "POST".equals(method)) {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] bytes = readAll(exchange.getRequestBody());
            files.put(path, new Stored(type != null ? type : "application/octet-stream", bytes));
            StubServer.log(method + " " + path + " (" + bytes.length + " bytes)");
            exchange.sendResponseHeaders(200, -1);
        } else if ("GET".equals(method) && files.containsKey(path)) {
            Stored stored = files.get(path);
            exchange.getResponseHeaders().set("Content-Type", stored.contentType);
            exchange.sendResponseHeaders(200, stored.bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(stored.bytes);
            }
        } else {
            // HEAD and DELETE also get 404 here, even for a stored file, where OSS answers with
            // its metadata or deletes it.
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
