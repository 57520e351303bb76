package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

/**
 * Stand-in for the app's HTTP API server, which can't be had. A plain JDK HTTP server: the app's requests reach it
 * through the JVM's proxy setting (http.proxyHost/http.proxyPort), whatever placeholder host their URL names, and it
 * dispatches on the request path. Every answer is the envelope {"status":200,"msg":"...","data":...} that
 * CommonResponse parses, computed from the request and from what the store holds (seed data and what the app sent
 * before). Uploaded files are kept in memory and served back under /files/.
 *
 * Run: java -cp ... backend.Backend PORT
 */
public class Backend {
    static final Logger LOG = Logger.getLogger("backend");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One endpoint: returns the envelope's data, or throws ApiError for another status. */
    public interface Handler {
        Object handle(Request req) throws ApiError;
    }

    /** A non-200 answer: status and message go into the envelope. */
    public static class ApiError extends Exception {
        final int status;

        public ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    public final Store store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer server;

    public Backend(Store store) {
        this.store = store;
        LoginApi.register(this);
        AccountApi.register(this);
        RentalApi.register(this);
        SalesApi.register(this);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Starts on 127.0.0.1 at the given port (0 takes a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                String name = path.substring("/files/".length());
                byte[] body = store.files.get(name);
                String type = name.endsWith(".html") ? "text/html; charset=utf-8"
                        : name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
                reply(ex, body == null ? 404 : 200, body == null ? new byte[0] : body, type);
                return;
            }
            Request req = Request.read(ex, store);
            Map<String, Object> envelope = new LinkedHashMap<>();
            Handler handler = findHandler(path);
            if (handler == null) {
                envelope.put("status", 404);
                envelope.put("msg", "接口不存在");
                envelope.put("data", null);
            } else {
                try {
                    Object data;
                    synchronized (store) {
                        data = handler.handle(req);
                    }
                    envelope.put("status", 200);
                    envelope.put("msg", "成功");
                    envelope.put("data", data);
                } catch (ApiError e) {
                    envelope.put("status", e.status);
                    envelope.put("msg", e.getMessage());
                    envelope.put("data", null);
                }
            }
            String json = GSON.toJson(envelope);
            LOG.fine(ex.getRequestMethod() + " " + path + " " + req.params + " -> " + json);
            reply(ex, 200, json.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            LOG.warning("failed " + ex.getRequestURI() + ": " + e);
            reply(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        }
    }

    /** Exact path first; then the longest route that the path extends by "/{id}". */
    private Handler findHandler(String path) {
        Handler h = routes.get(path);
        if (h != null) {
            return h;
        }
        String best = null;
        for (String r : routes.keySet()) {
            if (path.startsWith(r + "/") && (best == null || r.length() > best.length())) {
                best = r;
            }
        }
        return best == null ? null : routes.get(best);
    }

    private static void reply(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Backend backend = new Backend(Store.seeded());
        System.out.println("backend listening on 127.0.0.1:" + backend.start(port));
    }
}
