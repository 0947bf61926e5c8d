/*
 * Stand-in for the app's content server, part 1 of 3: the data set (see ContentServer for the HTTP side).
 * Reads the data kept in stubs/server/data (plain JSON in the shapes the app's own models read; data/README.md
 * lists the files), puts the server's address in place of "{{base}}", and builds what the content server publishes
 * from it: the manifest (CMManifest: per-language file lists with etags and URLs, plus the map files), and the data
 * bundle (a ustar archive with one folder per language, "en" holding manifest.json, the JSON files and the map
 * files; the caller compresses it with zstd). JDK only, so the build can also run it as a single source file:
 *
 *   java stubs/server/java/stubs/server/Bundle.java DATA_DIR OUT_DIR BASE_URL
 *
 * writes OUT_DIR/bundle.tar (the bundle of the default channel's oldest mobile publish for the default network: the
 * data the app was built with; the server has published newer data since, which a fresh start downloads)
 * and OUT_DIR/bundled_source_info.json (BundledSourceInfo), which tools/android-prep.sh turns into the app's
 * assets/data/bundle.tar.zst.
 */
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class Bundle {
    /** Text in the data files that stands for the server's address. */
    public static final String BASE = "{{base}}";
    /** Text in the content files that stands for the address of the publish serving them (its pictures live there). */
    public static final String PUBLISH = "{{publish}}";
    /** Folder under content/ that holds the map files (shared by all languages). */
    static final String MAPS = "maps";
    static final String DEFAULT_LANGUAGE = "en";
    /** Fixed modification time of the archive entries (2025-01-01), so equal data gives an equal bundle. */
    private static final long MTIME = 1735689600L;

    final Path dataDir;
    final String base;

    public Bundle(Path dataDir, String base) {
        this.dataDir = dataDir;
        this.base = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    // ------------------------------------------------------------------ data files

    /** The bytes of a data file, with the server's address in place of "{{base}}" in text files. */
    byte[] read(String rel) throws IOException {
        Path p = resolve(rel);
        byte[] b = Files.readAllBytes(p);
        String n = p.getFileName().toString();
        if (n.endsWith(".json") || n.endsWith(".html")) {
            return new String(b, StandardCharsets.UTF_8).replace(BASE, base).getBytes(StandardCharsets.UTF_8);
        }
        return b;
    }

    /** A content file as the publish at [url] serves it, with that address in place of "{{publish}}". */
    byte[] read(String rel, String url) throws IOException {
        return new String(read(rel), StandardCharsets.UTF_8).replace(PUBLISH, url).getBytes(StandardCharsets.UTF_8);
    }

    Object json(String rel) throws IOException {
        return Json.parse(new String(read(rel), StandardCharsets.UTF_8));
    }

    boolean exists(String rel) {
        try {
            return Files.isRegularFile(resolve(rel));
        } catch (IOException e) {
            return false;
        }
    }

    /** A path inside the data folder; names that would leave it are refused. */
    Path resolve(String rel) throws IOException {
        Path root = dataDir.toAbsolutePath().normalize();
        Path p = root.resolve(rel).normalize();
        if (!p.startsWith(root)) throw new IOException("outside the data folder: " + rel);
        return p;
    }

    /** Language folders under content/, the default language first. */
    List<String> languages() throws IOException {
        List<String> out = new ArrayList<>();
        try (Stream<Path> s = Files.list(resolve("content"))) {
            for (Path p : s.sorted().collect(Collectors.toList())) {
                String n = p.getFileName().toString();
                if (Files.isDirectory(p) && !n.equals(MAPS)) out.add(n);
            }
        }
        if (out.remove(DEFAULT_LANGUAGE)) out.add(0, DEFAULT_LANGUAGE);
        return out;
    }

    /** JSON file names of a content folder (a language, or "maps"), sorted. */
    List<String> files(String folder) throws IOException {
        Path dir = resolve("content/" + folder);
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".json")).sorted()
                    .collect(Collectors.toList());
        }
    }

    static String etag(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(data)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ publishing

    /** The address a published data set's files live under. */
    String publishUrl(String channel, int version) {
        return base + "/cm/" + channel + "/" + version;
    }

    /** The manifest of a published data set, as CMManifest reads it. */
    Map<String, Object> manifest(String channel, int specVersion, int version) throws IOException {
        String url = publishUrl(channel, version);
        List<String> langs = languages();
        List<Object> languages = new ArrayList<>();
        for (String lang : langs) {
            List<Object> data = new ArrayList<>();
            for (String name : files(lang)) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("type", name.substring(0, name.length() - ".json".length()));
                f.put("name", name);
                f.put("url", url + "/" + lang + "/" + name + ".zst");
                f.put("etag", etag(read("content/" + lang + "/" + name, url)));
                data.add(f);
            }
            languages.add(Json.obj("language", lang, "data", data));
        }
        List<Object> maps = new ArrayList<>();
        for (String name : files(MAPS)) {
            maps.add(Json.obj("name", name, "url", url + "/" + MAPS + "/" + name + ".zst",
                    "etag", etag(read("content/" + MAPS + "/" + name))));
        }
        return Json.obj("schema_version", specVersion, "supported_languages", langs, "version", version,
                "mobile_zst_url", url + "/bundle.tar.zst", "languages", languages, "maps", maps);
    }

    /** The data bundle of a published data set: an uncompressed ustar archive. */
    byte[] tar(String channel, int specVersion, int version) throws IOException {
        Tar tar = new Tar();
        String url = publishUrl(channel, version);
        tar.add(DEFAULT_LANGUAGE + "/manifest.json", Json.write(manifest(channel, specVersion, version), true)
                .getBytes(StandardCharsets.UTF_8));
        for (String lang : languages()) {
            for (String name : files(lang)) tar.add(lang + "/" + name, read("content/" + lang + "/" + name, url));
        }
        for (String name : files(MAPS)) tar.add(DEFAULT_LANGUAGE + "/" + name, read("content/" + MAPS + "/" + name));
        return tar.finish();
    }

    /**
     * The data set the app carries: for the first environment and the network without a login token, the
     * default channel's oldest mobile publish. Its BundledSourceInfo fields, plus "specVersion"/"version".
     */
    @SuppressWarnings("unchecked")
    Map<String, Object> bundledSource() throws IOException {
        List<Object> envs = (List<Object>) json("content/" + DEFAULT_LANGUAGE + "/environments.json");
        String environment = (String) ((Map<String, Object>) envs.get(0)).get("label");
        String network = null;
        for (Object n : (List<Object>) json("api/networks.json")) {
            Map<String, Object> m = (Map<String, Object>) n;
            if (m.get("mobile_login_token") == null) {
                network = (String) m.get("name");
                break;
            }
        }
        for (Object c : (List<Object>) ((Map<String, Object>) json("api/discovery.json")).get("channels")) {
            Map<String, Object> ch = (Map<String, Object>) c;
            List<Object> nets = (List<Object>) ch.get("networks");
            if (!Boolean.TRUE.equals(ch.get("default")) || (nets != null && !nets.contains(network))) continue;
            Map<String, Object> best = null;
            for (Object p : (List<Object>) ch.get("published")) {
                Map<String, Object> pub = (Map<String, Object>) p;
                if (!"mobile".equals(pub.get("clientType"))) continue;
                if (best == null || Json.num(pub.get("publishVersion")) < Json.num(best.get("publishVersion"))) best = pub;
            }
            if (best == null) break;
            return Json.obj("dataSpecVersion", (long) Json.num(best.get("dataSpecVersion")), "environment",
                    environment, "network", network, "channelId", ch.get("id"), "channelLabel", ch.get("label"),
                    "defaultChannel", true, "dataVersion", (long) Json.num(best.get("publishVersion")));
        }
        throw new IOException("api/discovery.json has no default channel with a mobile publish for " + network);
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 3) {
            System.err.println("usage: Bundle DATA_DIR OUT_DIR BASE_URL");
            System.exit(2);
        }
        Bundle b = new Bundle(Paths.get(args[0]), args[2]);
        Path out = Paths.get(args[1]);
        Files.createDirectories(out);
        Map<String, Object> src = b.bundledSource();
        byte[] tar = b.tar((String) src.get("channelId"), (int) Json.num(src.get("dataSpecVersion")),
                (int) Json.num(src.get("dataVersion")));
        Files.write(out.resolve("bundle.tar"), tar);
        Files.write(out.resolve("bundled_source_info.json"), Json.write(src, true).getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ ustar writer

    static final class Tar {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        void add(String name, byte[] data) {
            byte[] h = new byte[512];
            byte[] n = name.getBytes(StandardCharsets.UTF_8);
            if (n.length > 100) throw new IllegalArgumentException("name too long for ustar: " + name);
            System.arraycopy(n, 0, h, 0, n.length);
            octal(h, 100, 8, 0644);
            octal(h, 108, 8, 0);
            octal(h, 116, 8, 0);
            octal(h, 124, 12, data.length);
            octal(h, 136, 12, MTIME);
            for (int i = 148; i < 156; i++) h[i] = ' ';
            h[156] = '0';
            byte[] magic = "ustar\u000000".getBytes(StandardCharsets.US_ASCII);
            System.arraycopy(magic, 0, h, 257, magic.length);
            long sum = 0;
            for (byte x : h) sum += x & 0xff;
            octal(h, 148, 7, sum);
            out.write(h, 0, 512);
            out.write(data, 0, data.length);
            int pad = (512 - data.length % 512) % 512;
            out.write(new byte[pad], 0, pad);
        }

        private static void octal(byte[] h, int off, int len, long v) {
            String s = Long.toOctalString(v);
            while (s.length() < len - 1) s = "0" + s;
            byte[] b = s.getBytes(StandardCharsets.US_ASCII);
            System.arraycopy(b, 0, h, off, len - 1);
            h[off + len - 1] = 0;
        }

        byte[] finish() {
            out.write(new byte[1024], 0, 1024);
            return out.toByteArray();
        }
    }

    // ------------------------------------------------------------------ minimal JSON

    /** JSON to and from Map (insertion ordered), List, String, Long/Double, Boolean and null. */
    public static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        public static Object parse(String text) {
            Json p = new Json(text);
            p.ws();
            Object v = p.value();
            p.ws();
            if (p.i != p.s.length()) throw p.error("trailing text");
            return v;
        }

        static Map<String, Object> obj(Object... kv) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
            return m;
        }

        static double num(Object o) {
            return o instanceof Number ? ((Number) o).doubleValue() : Double.NaN;
        }

        private IllegalArgumentException error(String what) {
            return new IllegalArgumentException("JSON: " + what + " at offset " + i);
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            if (i >= s.length()) throw error("unexpected end");
            char c = s.charAt(i);
            switch (c) {
                case '{': {
                    i++;
                    Map<String, Object> m = new LinkedHashMap<>();
                    ws();
                    if (s.charAt(i) == '}') {
                        i++;
                        return m;
                    }
                    while (true) {
                        ws();
                        if (s.charAt(i) != '"') throw error("expected a key");
                        String k = string();
                        ws();
                        if (s.charAt(i++) != ':') throw error("expected ':'");
                        ws();
                        m.put(k, value());
                        ws();
                        char d = s.charAt(i++);
                        if (d == '}') return m;
                        if (d != ',') throw error("expected ',' or '}'");
                    }
                }
                case '[': {
                    i++;
                    List<Object> l = new ArrayList<>();
                    ws();
                    if (s.charAt(i) == ']') {
                        i++;
                        return l;
                    }
                    while (true) {
                        ws();
                        l.add(value());
                        ws();
                        char d = s.charAt(i++);
                        if (d == ']') return l;
                        if (d != ',') throw error("expected ',' or ']'");
                    }
                }
                case '"':
                    return string();
                case 't':
                    return word("true", Boolean.TRUE);
                case 'f':
                    return word("false", Boolean.FALSE);
                case 'n':
                    return word("null", null);
                default:
                    return number();
            }
        }

        private Object word(String w, Object v) {
            if (!s.startsWith(w, i)) throw error("unexpected text");
            i += w.length();
            return v;
        }

        private Object number() {
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String t = s.substring(start, i);
            if (t.isEmpty()) throw error("unexpected character");
            if (t.contains(".") || t.contains("e") || t.contains("E")) return Double.parseDouble(t);
            return Long.parseLong(t);
        }

        private String string() {
            i++;
            StringBuilder sb = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return sb.toString();
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: sb.append(e);
                }
            }
        }

        public static String write(Object v, boolean pretty) {
            StringBuilder sb = new StringBuilder();
            write(sb, v, pretty ? 0 : -1);
            if (pretty) sb.append('\n');
            return sb.toString();
        }

        private static void newline(StringBuilder sb, int indent) {
            if (indent < 0) return;
            sb.append('\n');
            for (int k = 0; k < indent; k++) sb.append("  ");
        }

        @SuppressWarnings("unchecked")
        private static void write(StringBuilder sb, Object v, int indent) {
            int inner = indent < 0 ? -1 : indent + 1;
            if (v == null) {
                sb.append("null");
            } else if (v instanceof String) {
                quote(sb, (String) v);
            } else if (v instanceof Double || v instanceof Float) {
                double d = ((Number) v).doubleValue();
                if (d == Math.rint(d) && Math.abs(d) < 1e15) sb.append((long) d).append(".0");
                else sb.append(d);
            } else if (v instanceof Number || v instanceof Boolean) {
                sb.append(v);
            } else if (v instanceof Map) {
                Map<String, Object> m = (Map<String, Object>) v;
                sb.append('{');
                boolean first = true;
                for (Map.Entry<String, Object> e : m.entrySet()) {
                    if (!first) sb.append(',');
                    first = false;
                    newline(sb, inner);
                    quote(sb, e.getKey());
                    sb.append(indent < 0 ? ":" : ": ");
                    write(sb, e.getValue(), inner);
                }
                if (!m.isEmpty()) newline(sb, indent);
                sb.append('}');
            } else if (v instanceof List) {
                List<Object> l = (List<Object>) v;
                sb.append('[');
                boolean first = true;
                for (Object o : l) {
                    if (!first) sb.append(',');
                    first = false;
                    newline(sb, inner);
                    write(sb, o, inner);
                }
                if (!l.isEmpty()) newline(sb, indent);
                sb.append(']');
            } else {
                quote(sb, v.toString());
            }
        }

        private static void quote(StringBuilder sb, String str) {
            sb.append('"');
            for (int k = 0; k < str.length(); k++) {
                char c = str.charAt(k);
                switch (c) {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default:
                        if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                        else sb.append(c);
                }
            }
            sb.append('"');
        }
    }
}
