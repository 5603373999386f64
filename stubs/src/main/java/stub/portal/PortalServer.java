// Replacement server of the app's backend: answers POST /beast/portal/<code>, serves the H5 pages and the media, keeps the client logs.
package stub.portal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every answer is computed from the catalogue and the state of the calling user, who is read from
 * the {@code datas} header: the token {@code dm} when signed in, else the device {@code tdid}.
 * Portal answers are always HTTP 200 with {@code {code,msg,data}}; a business failure has code != 0.
 */
public final class PortalServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern VIDEO = Pattern.compile("/media/video/(\\w+)/(\\d+)(_480)?\\.mp4");

    private final Catalogue cat = Catalogue.load();
    private final Map<String, Call.Handler> handlers = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private volatile State state = new State(cat);
    private final List<String> clientLogs = new CopyOnWriteArrayList<>();

    private PortalServer(int port) throws IOException {
        StartupApi.register(handlers);
        HomeApi.register(handlers);
        DetailApi.register(handlers);
        ShelfApi.register(handlers);
        SearchApi.register(handlers);
        RewardApi.register(handlers);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts listening on the port (0 picks a free one). */
    public static PortalServer start(int port) throws IOException {
        PortalServer s = new PortalServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The client logs posted so far, oldest first. */
    public List<String> clientLogs() {
        return clientLogs;
    }

    /** Forgets every user and all their state. */
    public void reset() {
        state = new State(cat);
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        for (int i = 0; i < args.length - 1; i++) if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
        PortalServer s = start(port);
        System.out.println("portal server on port " + s.port());
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/beast/portal/")) {
                portal(ex, path.substring("/beast/portal/".length()));
            } else if (path.equals("/__stub/health")) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope(0, "ok", "up")).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/__stub/reset")) {
                reset();
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope(0, "ok", null)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/media/video/")) {
                video(ex, path);
            } else if (path.startsWith("/oversea/") && path.endsWith(".html")) {
                page(ex, path);
            } else if (path.endsWith("/clientlog.php")) {
                // the log tracker's client log: form field json, one log a post
                String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String pair : form.split("&")) {
                    if (pair.startsWith("json=")) clientLogs.add(decode(pair.substring("json=".length())));
                }
                send(ex, 200, "text/plain", new byte[0]);
            } else if (path.startsWith("/media/") && path.endsWith(".png")) {
                byte[] png = resource(path);
                send(ex, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        }
    }

    // ---- portal ----

    private void portal(HttpExchange ex, String code) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        Map<String, Object> answer;
        JsonObject body = body(ex, raw);
        if (body == null) {
            answer = envelope(400, "bad json", null);
        } else {
            State st = state;
            synchronized (st) {
                JsonObject datas = datas(ex.getRequestHeaders().getFirst("datas"));
                Call c = new Call(code, body, datas, principal(st, datas), st,
                        "http://" + Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Host"), "127.0.0.1:" + port()));
                answer = dispatch(c);
            }
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** The JSON body, or the query parameters of a GET; null when the body is not a JSON object. */
    private static JsonObject body(HttpExchange ex, byte[] raw) {
        JsonObject o = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) o.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return o;
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) return null;
            e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), en.getValue()));
            return o;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static JsonObject datas(String header) {
        try {
            if (header != null) return JsonParser.parseString(header).getAsJsonObject();
        } catch (RuntimeException ignored) {
            // an unreadable header leaves an anonymous guest
        }
        return new JsonObject();
    }

    private static User principal(State st, JsonObject d) {
        String token = text(d, "dm");
        if (token != null) return st.byToken(token);
        for (String key : new String[]{"tdid", "androidId", "did"}) {
            String device = text(d, key);
            if (device != null) return st.guest(device);
        }
        return st.guest("anon");
    }

    static String text(JsonObject o, String key) {
        JsonElement e = Call.get(o, key);
        String s = e == null ? null : e.getAsString();
        return s == null || s.isEmpty() ? null : s;
    }

    private Map<String, Object> dispatch(Call c) {
        Call.Handler h = handlers.get(c.code);
        if (h == null) h = byShape(c.body);
        if (h == null) return envelope(1, "unsupported " + c.code, null);
        try {
            Object data = h.handle(c);
            return envelope(0, c.msg, data);
        } catch (Call.Fail f) {
            return envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            // a body the handler can't read is the caller's failure, still answered with HTTP 200
            e.printStackTrace();
            return envelope(1, "bad request: " + e.getMessage(), null);
        }
    }

    /** The collect/like and push-report calls, whose codes the app's code doesn't fix, known by their body. */
    private Call.Handler byShape(JsonObject body) {
        if (body.has("isLiked") || body.has("isCollect")) return handlers.get("collectOrLike");
        if (body.has("type") && body.keySet().stream().allMatch(k -> k.equals("type") || k.equals("pushId"))) {
            return handlers.get("reportOnceDay");
        }
        return null;
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    // ---- pages and media ----

    /** An H5 page (the rewards page is the app's own asset, which the stubs build copies in). */
    private void page(HttpExchange ex, String path) throws IOException {
        byte[] html = resource(path);
        if (html == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        send(ex, 200, "text/html; charset=utf-8", html);
    }

    private static byte[] resource(String path) throws IOException {
        if (path.contains("..")) return null;
        try (InputStream in = PortalServer.class.getResourceAsStream("/portal" + path)) {
            return in == null ? null : in.readAllBytes();
        }
    }


    /** Every episode plays the same tiny clip (the player decodes nothing); Range is honoured. */
    private void video(HttpExchange ex, String path) throws IOException {
        Matcher m = VIDEO.matcher(path);
        Catalogue.Drama d = m.matches() ? cat.drama(m.group(1)) : null;
        if (d == null || !d.has(Integer.parseInt(m.group(2)))) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        byte[] clip = resource("/media/clip.mp4");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        Matcher r = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (!r.matches() || (r.group(1).isEmpty() && r.group(2).isEmpty())) {
            send(ex, 200, "video/mp4", clip);
            return;
        }
        int n = clip.length;
        int from = r.group(1).isEmpty() ? Math.max(0, n - Integer.parseInt(r.group(2))) : Integer.parseInt(r.group(1));
        int to = r.group(1).isEmpty() || r.group(2).isEmpty() ? n - 1 : Math.min(n - 1, Integer.parseInt(r.group(2)));
        if (from >= n || from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + n);
            send(ex, 416, "video/mp4", new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + n);
        send(ex, 206, "video/mp4", java.util.Arrays.copyOfRange(clip, from, to + 1));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
