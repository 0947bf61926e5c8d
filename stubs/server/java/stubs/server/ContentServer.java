/*
 * Stand-in for the app's content and API servers, which can't be had here: a small local HTTP server
 * (com.sun.net.httpserver) that serves the app's data from the files in stubs/server/data and answers the calls of
 * GZApiService, GZAuthApiService and the Navis client from that data. The app finds it through its environment
 * records (content/en/environments.json, which the bundled data carries): every URL there is
 * "{{base}}/...", and {{base}} becomes http://127.0.0.1:PORT.
 *
 * Endpoints (paths below the environment's URLs; a leading "/staging" is the "staging" environment, same data):
 *   GET  /m/auth/accesstoken             Basic <network login token, empty for the default network> -> {"token"}
 *   GET  /m/networks                     Bearer -> [Network]
 *   GET  /discovery/v1/channels[/..]     Bearer -> DiscoverChannelsResult (the token's network's channels)
 *   GET  /discovery/v1/data[/..]         Bearer, ?dataSpecVersion&channelId&publishVersion -> DiscoverDataResult
 *   GET  /cm/CH/V/manifest.json          Bearer -> CMManifest of publish V of channel CH
 *   GET  /cm/CH/V/LANG/NAME.zst          one data file, zstd-compressed (also /cm/CH/V/maps/NAME.zst; without
 *                                        ".zst" the plain file)
 *   GET  /cm/CH/V/bundle.tar.zst         the whole data set: ustar per-language folders, zstd-compressed
 *   GET  /m/banner, /m/waittimes         BannerMessage (204 when there is none), WaitTimeResponse; ETag and
 *                                        If-None-Match (304)
 *   GET  /m/app/versions?network=        VersionList
 *   POST /m/push/**                      push (un)registration; kept in memory
 *   GET  /search/v3/search/...?type=physicians|places&query=&lat&lng&zip&mapSite&distanceRestriction&filters=
 *                                        SearchResponse, searched in the content data (see Queries)
 *   GET  /care/**?careGroupCollectionId&optionId&locationId&availabilityLimit&center  CareData (see Queries)
 *   GET  /links/**?link_alias=           GozioLinkDetail; POST /links/** (GozioLinkDetail) -> GozioShortLink
 *   /navis/api/pathcapture               GET /NETWORK/SITE list, POST NewPcap -> NewPcapResponse; .../ID/data GET, PUT or POST
 *   GET  /img/KIND/NAME.png, /pages/NAME.html   pictures (drawn here) and pages the data links to (a publish's own
 *                                        pictures also under /cm/CH/V/img/KIND/NAME.png)
 *   GET  /stub/health                    "ok"
 *
 * Start: ContentServer.ensureStarted() (tests and the start command; port from the system property
 * stubs.server.port or the environment variable STUBS_SERVER_PORT, else 18473; data folder from
 * stubs.server.data, else stubs/server/data), or standalone:
 *   java -cp target/test-classes:ZSTD_JNI_JAR stubs.server.ContentServer [PORT [DATA_DIR]]
 * The port must be the one the app's bundled data was built with (tools/android-prep.sh, same default).
 */
package stubs.server;

import com.github.luben.zstd.Zstd;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ContentServer {
    public static final int DEFAULT_PORT = 18473;
    static final String JSON = "application/json; charset=utf-8";
    private static final String TOKEN_PREFIX = "lkv1.";
    private static ContentServer shared;

    final Bundle data;
    final Queries queries;
    private final int port;
    private final HttpServer server;
    private final ExecutorService executor;
    private final boolean log;
    private final ConcurrentLinkedQueue<String> requests = new ConcurrentLinkedQueue<>();

    /** Events the app posted: push registrations. Kept for the server's lifetime only. */
    final Map<String, Object> pushRegistrations = new LinkedHashMap<>();

    private ContentServer(int port, Path dataDir, HttpServer server) {
        this.port = port;
        this.data = new Bundle(dataDir, "http://127.0.0.1:" + port);
        this.queries = new Queries(data);
        this.server = server;
        this.log = Boolean.getBoolean("stubs.server.log") || "1".equals(System.getenv("STUBS_SERVER_LOG"));
        if (server != null) {
            executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "content-server");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.createContext("/", this::handle);
            server.start();
        } else {
            executor = null;
        }
    }

    /** Starts a server on 127.0.0.1:port serving dataDir. */
    public static ContentServer start(int port, Path dataDir) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        return new ContentServer(port, dataDir, s);
    }

    /**
     * The shared server of this JVM, started on first use. When another process (another test JVM) already
     * serves on the port, that one is used and this returns a handle that owns no socket.
     */
    public static synchronized ContentServer ensureStarted() throws IOException {
        if (shared != null) return shared;
        int port = configuredPort();
        Path dir = Paths.get(System.getProperty("stubs.server.data", "stubs/server/data"));
        try {
            shared = start(port, dir);
        } catch (BindException e) {
            if (!healthy(port)) throw new IOException("port " + port + " is taken by something else", e);
            shared = new ContentServer(port, dir, null);
        }
        return shared;
    }

    public static int configuredPort() {
        String p = System.getProperty("stubs.server.port", System.getenv("STUBS_SERVER_PORT"));
        return p == null || p.isEmpty() ? DEFAULT_PORT : Integer.parseInt(p);
    }

    private static boolean healthy(int port) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/stub/health")
                    .openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            return c.getResponseCode() == 200;
        } catch (IOException e) {
            return false;
        }
    }

    /** http://127.0.0.1:PORT, the address the data's "{{base}}" stands for. */
    public String baseUrl() {
        return data.base;
    }

    public int port() {
        return port;
    }

    /** "METHOD path -> status" of each request this server answered, oldest first. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
        }
        synchronized (ContentServer.class) {
            if (shared == this) shared = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : configuredPort();
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        ContentServer s = start(port, dir);
        System.out.println("content server on " + s.baseUrl() + " serving " + dir.toAbsolutePath());
    }

    // ------------------------------------------------------------------ HTTP plumbing

    /** An answer: status, content type, body, extra headers. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, Object value) {
            return new Reply(status, JSON, Bundle.Json.write(value, false).getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(Object value) {
            return json(200, value);
        }

        static Reply error(int status, String message) {
            return json(status, Bundle.Json.obj("error", message));
        }

        Reply header(String k, String v) {
            headers.put(k, v);
            return this;
        }
    }

    /** A request: method, path (slashes collapsed, "/staging" removed), query, headers and body. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Headers headers;
        final byte[] body;

        Request(String method, String path, Map<String, String> query, Headers headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String line = ex.getRequestMethod() + " " + ex.getRequestURI();
        try (InputStream in = ex.getRequestBody()) {
            Request req = parse(ex, in.readAllBytes());
            reply = route(req);
        } catch (HttpError e) {
            reply = Reply.error(e.status, e.getMessage());
        } catch (Exception e) {
            reply = Reply.error(500, e.toString());
        }
        line += " -> " + reply.status;
        requests.add(line);
        if (log) System.err.println("[content-server] " + line);
        Headers h = ex.getResponseHeaders();
        if (reply.type != null) h.set("Content-Type", reply.type);
        reply.headers.forEach(h::set);
        boolean noBody = reply.status == 204 || reply.status == 304 || "HEAD".equals(ex.getRequestMethod())
                || reply.body.length == 0;
        ex.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private static Request parse(HttpExchange ex, byte[] body) {
        URI uri = ex.getRequestURI();
        String path = uri.getPath() == null ? "/" : uri.getPath().replaceAll("/{2,}", "/");
        if (path.equals("/staging") || path.startsWith("/staging/")) path = path.substring("/staging".length());
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        if (path.isEmpty()) path = "/";
        Map<String, String> query = new LinkedHashMap<>();
        String raw = uri.getRawQuery();
        if (raw != null) {
            for (String part : raw.split("&")) {
                if (part.isEmpty()) continue;
                int eq = part.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
                query.putIfAbsent(k, v);
            }
        }
        return new Request(ex.getRequestMethod(), path, query, ex.getRequestHeaders(), body);
    }

    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    // ------------------------------------------------------------------ routes

    private Reply route(Request r) throws IOException {
        String p = r.path;
        String[] seg = p.substring(1).split("/");
        boolean get = r.method.equals("GET") || r.method.equals("HEAD");
        boolean post = r.method.equals("POST") || r.method.equals("PUT");
        if (get && p.equals("/stub/health")) return new Reply(200, "text/plain; charset=utf-8", "ok".getBytes());
        if (get && p.equals("/m/auth/accesstoken")) return accessToken(r);
        if (get && p.equals("/m/networks")) {
            network(r);
            return file("api/networks.json", r);
        }
        if (get && p.equals("/m/app/versions")) return file("api/versions.json", r);
        if (get && p.equals("/m/banner")) {
            return data.exists("api/banner.json") ? file("api/banner.json", r) : new Reply(204, null, new byte[0]);
        }
        if (get && p.equals("/m/waittimes")) return file("api/waittimes.json", r);
        if (post && p.startsWith("/m/push/")) return push(r);
        if (get && p.startsWith("/discovery/v1/channels")) return queries.channels(network(r));
        if (get && p.startsWith("/discovery/v1/data")) return queries.discovery(network(r), r);
        if (seg[0].equals("cm") && seg.length >= 4 && get) return published(r, seg);
        if (get && seg[0].equals("search")) return queries.search(r);
        if (get && seg[0].equals("care")) return queries.care(r);
        if (seg[0].equals("links")) {
            if (get) return queries.linkDetail(r);
            if (post) return queries.createLink(r);
        }
        if (seg[0].equals("navis") && p.startsWith("/navis/api/pathcapture")) {
            return queries.pathCapture(r, p.substring("/navis/api/pathcapture".length()), networkOrDefault(r));
        }
        if (get && seg[0].equals("img") && seg.length == 3 && seg[2].endsWith(".png")) return picture(seg[1], seg[2]);
        if (get && seg[0].equals("pages") && seg.length == 2 && data.exists("pages/" + seg[1])) {
            return new Reply(200, "text/html; charset=utf-8", data.read("pages/" + seg[1]));
        }
        throw new HttpError(404, "no such resource: " + r.method + " " + p);
    }

    /** A picture the data links to: img/KIND/NAME.png. */
    static Reply picture(String kind, String file) {
        return new Reply(200, "image/png", Pictures.png(kind, file.substring(0, file.length() - 4)))
                .header("Cache-Control", "max-age=86400");
    }

    /** A data file as JSON, with an ETag; a matching If-None-Match gives 304. */
    Reply file(String rel, Request r) throws IOException {
        if (!data.exists(rel)) throw new HttpError(404, "no data: " + rel);
        return conditional(new Reply(200, JSON, data.read(rel)), r);
    }

    static Reply conditional(Reply reply, Request r) {
        String tag = "\"" + Bundle.etag(reply.body) + "\"";
        reply.header("ETag", tag);
        String inm = r.header("If-None-Match");
        if (inm != null && (inm.equals(tag) || inm.equals(tag.substring(1, tag.length() - 1)))) {
            Reply nm = new Reply(304, null, new byte[0]);
            nm.header("ETag", tag);
            return nm;
        }
        return reply;
    }

    // ------------------------------------------------------------------ networks and tokens

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> networks() throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : (List<Object>) data.json("api/networks.json")) out.add((Map<String, Object>) o);
        return out;
    }

    /** Basic credentials: a network's mobile_login_token, or nothing for the network that has none. */
    private Reply accessToken(Request r) throws IOException {
        String auth = r.header("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Basic", 0, 5)) throw new HttpError(401, "Basic credentials required");
        String creds = auth.substring(5).trim();
        for (Map<String, Object> n : networks()) {
            Object t = n.get("mobile_login_token");
            if (creds.isEmpty() ? t == null : creds.equals(t)) {
                return Reply.json(Bundle.Json.obj("token", token((String) n.get("name"))));
            }
        }
        throw new HttpError(401, "unknown credentials");
    }

    static String token(String network) {
        String n = Base64.getUrlEncoder().withoutPadding().encodeToString(network.getBytes(StandardCharsets.UTF_8));
        return TOKEN_PREFIX + n + "." + Bundle.etag(("lakeview-content:" + network).getBytes(StandardCharsets.UTF_8))
                .substring(0, 16);
    }

    /** The network a request's bearer token was issued for; 401 without a valid one. */
    String network(Request r) throws IOException {
        String auth = r.header("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) throw new HttpError(401, "Bearer token required");
        String tok = auth.substring(7).trim();
        for (Map<String, Object> n : networks()) {
            String name = (String) n.get("name");
            if (token(name).equals(tok)) return name;
        }
        throw new HttpError(401, "invalid token");
    }

    /** The bearer token's network, or without a token the network that needs no login. */
    private String networkOrDefault(Request r) throws IOException {
        if (r.header("Authorization") != null) return network(r);
        for (Map<String, Object> n : networks()) if (n.get("mobile_login_token") == null) return (String) n.get("name");
        return "default";
    }

    // ------------------------------------------------------------------ published data sets

    /** /cm/CH/V/...: the manifest, one file, or the bundle of a published data set. */
    private Reply published(Request r, String[] seg) throws IOException {
        String channel = seg[1];
        int version;
        try {
            version = Integer.parseInt(seg[2]);
        } catch (NumberFormatException e) {
            throw new HttpError(404, "no such version: " + seg[2]);
        }
        Map<String, Object> pub = queries.publish(channel, version);
        if (pub == null) throw new HttpError(404, "channel " + channel + " has no publish " + version);
        int spec = (int) Bundle.Json.num(pub.get("dataSpecVersion"));
        if (seg.length == 4 && seg[3].equals("manifest.json")) {
            String network = network(r);
            if (!queries.channelAllowed(channel, network)) throw new HttpError(403, "channel not open to " + network);
            return conditional(Reply.json(data.manifest(channel, spec, version)), r);
        }
        if (seg.length == 4 && seg[3].equals("bundle.tar.zst")) {
            return new Reply(200, "application/zstd", Zstd.compress(data.tar(channel, spec, version), 3));
        }
        if (seg.length == 6 && seg[3].equals("img") && seg[5].endsWith(".png")) return picture(seg[4], seg[5]);
        if (seg.length == 5) {
            String name = seg[4];
            boolean zst = name.endsWith(".zst");
            if (zst) name = name.substring(0, name.length() - 4);
            String rel = "content/" + seg[3] + "/" + name;
            if (!name.endsWith(".json") || !data.exists(rel)) throw new HttpError(404, "no such file: " + rel);
            byte[] b = data.read(rel, data.publishUrl(channel, version));
            return zst ? new Reply(200, "application/zstd", Zstd.compress(b, 3)) : new Reply(200, JSON, b);
        }
        throw new HttpError(404, "no such resource: " + r.path);
    }

    // ------------------------------------------------------------------ push

    private Reply push(Request r) {
        Object body;
        try {
            body = r.body.length == 0 ? null : Bundle.Json.parse(r.text());
        } catch (RuntimeException e) {
            body = r.text();
        }
        boolean unregister = r.path.contains("unregister");
        synchronized (pushRegistrations) {
            String key = r.header("User-Agent") == null ? "device" : r.header("User-Agent");
            if (unregister) pushRegistrations.remove(key);
            else pushRegistrations.put(key, body);
        }
        return Reply.json(Bundle.Json.obj("status", unregister ? "unregistered" : "registered"));
    }
}
