/*
 * Stand-in for the app's content and API servers, part 2 of 3: the answers that are computed from the data
 * (see ContentServer for the endpoints). Each answer is worked out from the files in stubs/server/data on every
 * request:
 *  - discovery: api/discovery.json (DiscoverDataResult; each channel's extra "networks" list says which networks
 *    see it, and is left out of the answer);
 *  - search: the content's physicians.json and places.json; every query word has to match a word of the name,
 *    specialty, tags or description (accents and case ignored, prefixes count); filters {"specialties",
 *    "languages"}; distance in miles from lat/lng, a zip code found in the data's addresses, or the map site;
 *  - care: api/care.json (CareData; "optionIds" on a point of care is the data's own filter key and is not sent)
 *    narrowed to the care groups of the asked collection (content care_groups.json), option and location; the
 *    open times keep their time of day and spacing, moved by whole days so the data's first day is today (past
 *    ones are dropped); wait times come from api/waittimes.json; with a center the locations are ranked by
 *    distance;
 *  - links: api/links.json, then "p/ID" (place) and "d/ID" (doctor) aliases from the content, then links made
 *    by POST in this server's lifetime;
 *  - path captures: api/pcaps.json and api/pcaps/ID.pcap, plus those the app registers and uploads.
 */
package stubs.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import stubs.server.Bundle.Json;
import stubs.server.ContentServer.HttpError;
import stubs.server.ContentServer.Reply;
import stubs.server.ContentServer.Request;

@SuppressWarnings("unchecked")
final class Queries {
    /** Host of the app's web links (the app's deep_link_host string). */
    static final String LINK_HOST = System.getProperty("stubs.server.linkHost", "links.example.com");
    static final String LANG = Bundle.DEFAULT_LANGUAGE;

    private final Bundle data;
    private final Map<String, Map<String, Object>> createdLinks = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> createdPcaps = new LinkedHashMap<>();
    private final Map<Integer, byte[]> uploadedPcapData = new HashMap<>();
    private int nextPcapId = 9001;

    Queries(Bundle data) {
        this.data = data;
    }

    private static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    private static List<Object> list(Object o) {
        return o == null ? List.of() : (List<Object>) o;
    }

    private static String str(Object o) {
        return o == null ? null : o.toString();
    }

    private static Integer intOrNull(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Double doubleOrNull(String s) {
        try {
            return s == null ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ discovery

    private List<Map<String, Object>> channelsOf(String network) throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object c : list(map(data.json("api/discovery.json")).get("channels"))) {
            Map<String, Object> ch = map(c);
            Object nets = ch.get("networks");
            if (nets == null || list(nets).contains(network)) out.add(ch);
        }
        return out;
    }

    boolean channelAllowed(String channel, String network) throws IOException {
        return channelsOf(network).stream().anyMatch(c -> channel.equals(c.get("id")));
    }

    /** The published entry of a channel's version (mobile first), or null. */
    Map<String, Object> publish(String channel, int version) throws IOException {
        Map<String, Object> found = null;
        for (Object c : list(map(data.json("api/discovery.json")).get("channels"))) {
            if (!channel.equals(map(c).get("id"))) continue;
            for (Object p : list(map(c).get("published"))) {
                Map<String, Object> pub = map(p);
                if (Json.num(pub.get("publishVersion")) != version) continue;
                if (found == null || "mobile".equals(pub.get("clientType"))) found = pub;
            }
        }
        return found;
    }

    private static Map<String, Object> metadata(Map<String, Object> ch) {
        return Json.obj("id", ch.get("id"), "label", ch.get("label"), "default", Boolean.TRUE.equals(ch.get("default")),
                "internal", Boolean.TRUE.equals(ch.get("internal")));
    }

    Reply channels(String network) throws IOException {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> ch : channelsOf(network)) out.add(metadata(ch));
        return Reply.json(Json.obj("channels", out));
    }

    /**
     * The network's channels with their published data sets, narrowed by dataSpecVersion and publishVersion
     * (a number; other values such as "latest" narrow nothing); a known channelId gives that channel alone.
     */
    Reply discovery(String network, Request r) throws IOException {
        Integer spec = intOrNull(r.q("dataSpecVersion"));
        Integer version = intOrNull(r.q("publishVersion"));
        String channelId = r.q("channelId");
        List<Map<String, Object>> chans = channelsOf(network);
        if (channelId != null && chans.stream().anyMatch(c -> channelId.equals(c.get("id")))) {
            chans.removeIf(c -> !channelId.equals(c.get("id")));
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> ch : chans) {
            Map<String, Object> m = metadata(ch);
            List<Object> pubs = new ArrayList<>();
            for (Object p : list(ch.get("published"))) {
                Map<String, Object> pub = map(p);
                if (spec != null && Json.num(pub.get("dataSpecVersion")) != spec) continue;
                if (version != null && Json.num(pub.get("publishVersion")) != version) continue;
                pubs.add(pub);
            }
            m.put("published", pubs);
            out.add(m);
        }
        return Reply.json(Json.obj("channels", out));
    }

    // ------------------------------------------------------------------ search

    private static String fold(String s) {
        if (s == null) return "";
        String n = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        return n.toLowerCase(Locale.ROOT);
    }

    private static List<String> words(String s) {
        List<String> out = new ArrayList<>();
        for (String w : fold(s).split("[^\\p{L}\\p{N}]+")) if (!w.isEmpty()) out.add(w);
        return out;
    }

    /** Score of one query word against a text: 3 whole word, 2 word prefix, 1 inside a word, 0 none. */
    private static double wordScore(String q, String text) {
        double best = 0;
        for (String w : words(text)) {
            if (w.equals(q)) return 3;
            if (w.startsWith(q)) best = Math.max(best, 2);
            else if (q.length() >= 3 && w.contains(q)) best = Math.max(best, 1);
        }
        return best;
    }

    /** Sum over the query words of the best weighted field score; 0 when some word matches nothing. */
    private static double score(List<String> query, Map<String, Double> fields) {
        double total = 0;
        for (String q : query) {
            double best = 0;
            for (Map.Entry<String, Double> f : fields.entrySet()) best = Math.max(best, wordScore(q, f.getKey()) * f.getValue());
            if (best == 0) return 0;
            total += best;
        }
        return query.isEmpty() ? 1 : total;
    }

    static double miles(double lat1, double lon1, double lat2, double lon2) {
        double r = 3958.8, dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    private static double[] latLon(Object geo) {
        if (!(geo instanceof Map)) return null;
        Map<String, Object> g = map(geo);
        if (!(g.get("lat") instanceof Number) || !(g.get("lon") instanceof Number)) return null;
        return new double[] {Json.num(g.get("lat")), Json.num(g.get("lon"))};
    }

    private List<Map<String, Object>> places() throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(data.json("content/" + LANG + "/places.json"))) out.add(map(o));
        return out;
    }

    private Map<String, Object> physicianData() throws IOException {
        return map(data.json("content/" + LANG + "/physicians.json"));
    }

    /** The point distances are measured from: lat/lng, else a zip code found in the data, else the map site. */
    private double[] origin(Request r) throws IOException {
        Double lat = doubleOrNull(r.q("lat")), lng = doubleOrNull(r.q("lng"));
        if (lat == null) lat = doubleOrNull(r.q("latitude"));
        if (lng == null) lng = doubleOrNull(r.q("lon"));
        if (lat != null && lng != null) return new double[] {lat, lng};
        String zip = r.q("zip");
        if (zip != null) {
            double sLat = 0, sLon = 0;
            int n = 0;
            for (Map<String, Object> p : places()) {
                Object addr = p.get("display_address");
                double[] g = latLon(p.get("display_geo"));
                if (addr instanceof Map && zip.equals(str(map(addr).get("zipcode"))) && g != null) {
                    sLat += g[0];
                    sLon += g[1];
                    n++;
                }
            }
            for (Object d : list(physicianData().get("physicians"))) {
                for (Object l : list(map(d).get("locations"))) {
                    String a = str(map(l).get("formatted_display_address"));
                    double[] g = latLon(map(l).get("display_geo"));
                    if (a != null && a.trim().endsWith(zip) && g != null) {
                        sLat += g[0];
                        sLon += g[1];
                        n++;
                    }
                }
            }
            if (n > 0) return new double[] {sLat / n, sLon / n};
        }
        Integer site = intOrNull(r.q("mapSite"));
        if (site != null) {
            for (Map<String, Object> p : places()) {
                Object loc = p.get("map_location");
                if ("site".equals(p.get("type")) && loc instanceof Map && Json.num(map(loc).get("map_site_id")) == site) {
                    return latLon(p.get("display_geo"));
                }
            }
        }
        return null;
    }

    private static final class Hit {
        final String id;
        final String category;
        final double score;
        final double distance;
        final String sortName;

        Hit(String id, String category, double score, double distance, String sortName) {
            this.id = id;
            this.category = category;
            this.score = score;
            this.distance = distance;
            this.sortName = sortName;
        }
    }

    Reply search(Request r) throws IOException {
        String type = r.q("type");
        List<String> query = words(r.q("query") == null ? r.q("q") : r.q("query"));
        double[] from = origin(r);
        Double limitMiles = from == null ? null : doubleOrNull(r.q("distanceRestriction"));
        List<Object> groups = new ArrayList<>();
        if (type == null || type.startsWith("physician") || type.equals("providers")) {
            groups.add(group("Providers", "physicians", physicians(r, query, from, limitMiles), from != null));
        }
        if (type == null || type.startsWith("place")) {
            groups.add(group("Places", "places", placeHits(query, from, limitMiles), from != null));
        }
        if (groups.isEmpty()) throw new HttpError(400, "unknown search type: " + type);
        return Reply.json(Json.obj("groups", groups));
    }

    private static Map<String, Object> group(String name, String type, List<Hit> hits, boolean byDistance) {
        Comparator<Hit> order = byDistance
                ? Comparator.<Hit>comparingDouble(h -> h.distance).thenComparing(h -> -h.score)
                : Comparator.<Hit>comparingDouble(h -> -h.score);
        hits.sort(order.thenComparing(h -> h.sortName));
        List<Object> result = new ArrayList<>();
        for (Hit h : hits) {
            result.add(Json.obj("id", h.id, "category", h.category,
                    "distance", h.distance == Double.MAX_VALUE ? -1.0 : Math.round(h.distance * 10) / 10.0));
        }
        return Json.obj("name", name, "type", type, "result", result);
    }

    private List<Hit> physicians(Request r, List<String> query, double[] from, Double limitMiles) throws IOException {
        Map<String, Object> all = physicianData();
        Set<String> specialties = new HashSet<>(), languages = new HashSet<>();
        String filters = r.q("filters");
        if (filters != null) {
            Map<String, Object> f = map(Json.parse(filters));
            for (Object s : asList(f.get("specialties"))) specialties.add(fold(str(s)));
            for (Object l : asList(f.get("languages"))) {
                String want = fold(str(l));
                languages.add(want);
                for (Object known : list(all.get("languages"))) {
                    if (fold(str(map(known).get("label"))).equals(want)) languages.add(fold(str(map(known).get("code"))));
                }
            }
        }
        List<Hit> hits = new ArrayList<>();
        for (Object o : list(all.get("physicians"))) {
            Map<String, Object> d = map(o);
            List<Object> specs = list(d.get("specialties"));
            if (!specialties.isEmpty() && specs.stream().noneMatch(s -> specialties.contains(fold(str(s))))) continue;
            if (!languages.isEmpty() && list(d.get("languages")).stream().noneMatch(l -> languages.contains(fold(str(l))))) continue;
            Map<String, Double> fields = new LinkedHashMap<>();
            fields.put(str(d.get("name_first")) + " " + str(d.get("name_last")) + " " + str(d.get("name_display")), 1.0);
            for (Object s : specs) fields.put(str(s), 0.8);
            fields.put(str(d.get("group")) + " " + str(d.get("credentials")), 0.5);
            fields.put(str(d.get("description")), 0.3);
            double s = score(query, fields);
            if (s == 0) continue;
            double dist = Double.MAX_VALUE;
            if (from != null) {
                for (Object l : list(d.get("locations"))) {
                    double[] g = latLon(map(l).get("display_geo"));
                    if (g != null) dist = Math.min(dist, miles(from[0], from[1], g[0], g[1]));
                }
                if (limitMiles != null && dist > limitMiles) continue;
            }
            hits.add(new Hit(String.valueOf((long) Json.num(d.get("id"))), specs.isEmpty() ? null : str(specs.get(0)), s,
                    dist, fold(str(d.get("name_last")))));
        }
        return hits;
    }

    private List<Hit> placeHits(List<String> query, double[] from, Double limitMiles) throws IOException {
        List<Hit> hits = new ArrayList<>();
        for (Map<String, Object> p : places()) {
            if ("never".equals(p.get("searchable"))) continue;
            Map<String, Double> fields = new LinkedHashMap<>();
            fields.put(str(p.get("name")) + " " + (p.get("short_name") == null ? "" : str(p.get("short_name"))), 1.0);
            for (Object t : list(p.get("tags"))) fields.put(str(t), 0.8);
            fields.put(str(p.get("description")), 0.3);
            double s = score(query, fields);
            if (s == 0) continue;
            double dist = Double.MAX_VALUE;
            double[] g = latLon(p.get("display_geo"));
            if (from != null && g != null) {
                dist = miles(from[0], from[1], g[0], g[1]);
                if (limitMiles != null && dist > limitMiles) continue;
            }
            List<Object> depts = list(p.get("department_ids"));
            String category = depts.isEmpty() ? str(p.get("type")) : str(depts.get(0));
            hits.add(new Hit(String.valueOf((long) Json.num(p.get("id"))), category, s, dist, fold(str(p.get("name")))));
        }
        return hits;
    }

    private static boolean anyIn(Object values, Set<String> wanted) {
        for (Object v : list(values)) if (wanted.contains(str(v))) return true;
        return false;
    }

    private static List<Object> asList(Object o) {
        if (o == null) return List.of();
        if (o instanceof List) return (List<Object>) o;
        return List.of(o);
    }

    // ------------------------------------------------------------------ care

    Reply care(Request r) throws IOException {
        Map<String, Object> care = map(data.json("api/care.json"));
        String collectionId = r.q("careGroupCollectionId");
        Set<String> groups = null;
        if (collectionId != null) {
            for (Object c : list(data.json("content/" + LANG + "/care_groups.json"))) {
                if (!collectionId.equals(map(c).get("id"))) continue;
                groups = new HashSet<>();
                for (Object g : list(map(c).get("care_groups"))) groups.add(str(map(g).get("id")));
            }
            if (groups == null) throw new HttpError(404, "no care group collection " + collectionId);
        }
        String option = r.q("optionId");
        String location = r.q("locationId");
        Integer limit = intOrNull(r.q("availabilityLimit"));

        // open times: keep time of day and spacing, move the data's first day to today
        LocalDate first = null;
        for (Object p : list(care.get("pointsOfCare"))) {
            for (Object s : list(map(p).get("availability"))) {
                LocalDate d = OffsetDateTime.parse(str(map(s).get("startDateTime"))).toLocalDate();
                if (first == null || d.isBefore(first)) first = d;
            }
        }
        List<Object> points = new ArrayList<>();
        Set<String> locationIds = new HashSet<>(), providerIds = new HashSet<>();
        for (Object o : list(care.get("pointsOfCare"))) {
            Map<String, Object> p = map(o);
            if (groups != null && !anyIn(p.get("careGroupIds"), groups)) continue;
            if (option != null && !option.equals("any") && p.get("optionIds") != null
                    && !list(p.get("optionIds")).contains(option)) continue;
            if (location != null && !location.equals(p.get("locationId"))) continue;
            List<Object> slots = new ArrayList<>();
            for (Object s : list(p.get("availability"))) {
                OffsetDateTime t = OffsetDateTime.parse(str(map(s).get("startDateTime")));
                LocalDate today = LocalDate.now(t.getOffset());
                OffsetDateTime moved = t.plusDays(ChronoUnit.DAYS.between(first, today));
                if (moved.isBefore(OffsetDateTime.now(ZoneOffset.UTC))) continue;
                slots.add(Json.obj("startDateTime", moved.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                        "bookingUrl", map(s).get("bookingUrl")));
            }
            slots.sort(Comparator.comparing(s -> OffsetDateTime.parse(str(map(s).get("startDateTime")))));
            if (limit != null && limit > 0 && slots.size() > limit) slots = new ArrayList<>(slots.subList(0, limit));
            Map<String, Object> out = new LinkedHashMap<>(p);
            out.remove("optionIds");
            out.put("availability", slots);
            points.add(out);
            locationIds.add(str(p.get("locationId")));
            if (p.get("providerId") != null) providerIds.add(str(p.get("providerId")));
        }

        Map<Integer, Map<String, Object>> waits = new HashMap<>();
        for (Object w : list(map(data.json("api/waittimes.json")).get("places"))) {
            waits.put((int) Json.num(map(w).get("place_id")), map(w));
        }
        Map<Integer, double[]> geo = new HashMap<>();
        for (Map<String, Object> p : places()) geo.put((int) Json.num(p.get("id")), latLon(p.get("display_geo")));
        double[] center = null;
        String c = r.q("center");
        if (c != null && c.contains(",")) {
            Double lat = doubleOrNull(c.substring(0, c.indexOf(','))), lon = doubleOrNull(c.substring(c.indexOf(',') + 1));
            if (lat != null && lon != null) center = new double[] {lat, lon};
        }
        List<Map<String, Object>> locations = new ArrayList<>();
        for (Object o : list(care.get("locations"))) {
            Map<String, Object> l = new LinkedHashMap<>(map(o));
            if (!locationIds.contains(str(l.get("id")))) continue;
            int placeId = (int) Json.num(map(l.get("contextIds")).get("gozioExternalId"));
            Map<String, Object> w = waits.get(placeId);
            if (w != null) l.put("waitTime", "ok".equals(w.get("state")) ? (Object) (long) Json.num(w.get("wait_minutes")) : null);
            locations.add(l);
        }
        if (center != null) {
            final double[] from = center;
            locations.sort(Comparator.comparingDouble(l -> {
                double[] g = geo.get((int) Json.num(map(l.get("contextIds")).get("gozioExternalId")));
                return g == null ? Double.MAX_VALUE : miles(from[0], from[1], g[0], g[1]);
            }));
            for (int i = 0; i < locations.size(); i++) locations.get(i).put("rank", (long) i + 1);
        }
        List<Object> providers = new ArrayList<>();
        for (Object o : list(care.get("providers"))) if (providerIds.contains(str(map(o).get("id")))) providers.add(o);
        return Reply.json(Json.obj("providers", providers, "locations", locations, "pointsOfCare", points));
    }

    // ------------------------------------------------------------------ links

    Reply linkDetail(Request r) throws IOException {
        String alias = r.q("link_alias");
        if (alias == null) throw new HttpError(400, "link_alias required");
        alias = alias.replaceAll("^/+", "");
        for (Object o : list(data.json("api/links.json"))) if (alias.equals(map(o).get("link_alias"))) return Reply.json(o);
        synchronized (createdLinks) {
            if (createdLinks.containsKey(alias)) return Reply.json(createdLinks.get(alias));
        }
        String[] parts = alias.split("/");
        if (parts.length == 2 && intOrNull(parts[1]) != null) {
            int id = intOrNull(parts[1]);
            if (parts[0].equals("p") || parts[0].equals("places")) {
                for (Map<String, Object> p : places()) {
                    if (Json.num(p.get("id")) != id) continue;
                    List<Object> media = list(p.get("media"));
                    return Reply.json(link("share", "place", alias, "gozio://open/places/" + id, str(p.get("name")),
                            str(p.get("description")), media.isEmpty() ? null : map(media.get(0)).get("image_url")));
                }
            }
            if (parts[0].equals("d") || parts[0].equals("doctors")) {
                for (Object o : list(physicianData().get("physicians"))) {
                    Map<String, Object> d = map(o);
                    if (Json.num(d.get("id")) != id) continue;
                    List<Object> media = list(d.get("media"));
                    return Reply.json(link("share", "provider", alias, "gozio://open/doctors/" + id,
                            str(d.get("name_display")), str(list(d.get("specialties")).isEmpty() ? null
                                    : list(d.get("specialties")).get(0)),
                            media.isEmpty() ? null : map(media.get(0)).get("image_url")));
                }
            }
        }
        if (alias.startsWith("open/")) {
            return Reply.json(link("web", "deeplink", alias, "gozio://" + alias, null, null, null));
        }
        throw new HttpError(404, "no link " + alias);
    }

    private static Map<String, Object> link(String channel, String feature, String alias, String target, Object title,
            Object description, Object image) {
        return Json.obj("channel", channel, "feature", feature, "link_alias", alias,
                "link_data", Json.obj("gozio_link", target), "title", title, "content_description", description,
                "image_url", image);
    }

    /** Stores a GozioLinkDetail; its alias is the one given, else made from its app link. */
    Reply createLink(Request r) {
        Map<String, Object> detail;
        try {
            detail = map(Json.parse(r.text()));
        } catch (RuntimeException e) {
            throw new HttpError(400, "a GozioLinkDetail JSON body is required");
        }
        Object ld = detail.get("link_data");
        String target = ld instanceof Map ? str(map(ld).get("gozio_link")) : null;
        if (target == null) throw new HttpError(400, "link_data.gozio_link is required");
        String alias = str(detail.get("link_alias"));
        if (alias == null || alias.isBlank()) {
            String path = target.replaceFirst("^[a-z]+://", "");
            if (path.matches("open/places/\\d+")) alias = "p/" + path.substring("open/places/".length());
            else if (path.matches("open/doctors/\\d+")) alias = "d/" + path.substring("open/doctors/".length());
            else alias = "l/" + Bundle.etag(target.getBytes(StandardCharsets.UTF_8)).substring(0, 8);
        }
        Map<String, Object> stored = new LinkedHashMap<>(detail);
        stored.put("link_alias", alias);
        stored.putIfAbsent("channel", "app");
        stored.putIfAbsent("feature", "share");
        synchronized (createdLinks) {
            createdLinks.put(alias, stored);
        }
        return Reply.json(Json.obj("link", "https://" + LINK_HOST + "/" + alias));
    }

    // ------------------------------------------------------------------ path captures (Navis)

    private List<Map<String, Object>> pcaps() throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        if (data.exists("api/pcaps.json")) for (Object o : list(data.json("api/pcaps.json"))) out.add(map(o));
        synchronized (createdPcaps) {
            out.addAll(createdPcaps.values());
        }
        return out;
    }

    /**
     * rest: "/NETWORK/SITE" (the site's list on that network), "" (register), "/ID" (one), "/ID/data" (capture
     * file: GET, PUT or POST). network: the request's network (its bearer token's, else the network without a login
     * token), recorded on new captures.
     */
    Reply pathCapture(Request r, String rest, String network) throws IOException {
        String[] seg = rest.isEmpty() ? new String[0] : rest.substring(1).split("/");
        boolean get = r.method.equals("GET") || r.method.equals("HEAD");
        if (seg.length == 2 && get && intOrNull(seg[0]) == null) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : pcaps()) {
                if (seg[0].equals(p.get("network")) && seg[1].equals(String.valueOf((long) Json.num(p.get("site"))))) out.add(p);
            }
            return Reply.json(out);
        }
        if (seg.length == 0 && r.method.equals("POST")) return registerPcap(r, network);
        Integer id = seg.length > 0 ? intOrNull(seg[0]) : null;
        Map<String, Object> pcap = null;
        if (id != null) for (Map<String, Object> p : pcaps()) if (Json.num(p.get("id")) == id) pcap = p;
        if (pcap == null) throw new HttpError(404, "no path capture " + rest);
        if (seg.length == 1 && get) return Reply.json(pcap);
        if (seg.length == 2 && seg[1].equals("data")) {
            if (get) {
                byte[] b;
                synchronized (uploadedPcapData) {
                    b = uploadedPcapData.get(id);
                }
                if (b == null && data.exists("api/pcaps/" + id + ".pcap")) b = data.read("api/pcaps/" + id + ".pcap");
                if (b == null) throw new HttpError(404, "path capture " + id + " has no data yet");
                return new Reply(200, "application/octet-stream", b);
            }
            if (r.method.equals("PUT") || r.method.equals("POST")) {
                String body = r.text();
                String suffix = "#" + id;
                if (body.endsWith(suffix)) body = body.substring(0, body.length() - suffix.length());
                synchronized (uploadedPcapData) {
                    uploadedPcapData.put(id, body.getBytes(StandardCharsets.UTF_8));
                }
                synchronized (createdPcaps) {
                    if (createdPcaps.containsKey(id)) createdPcaps.get(id).put("file_uploaded", true);
                }
                return Reply.json(Json.obj("id", (long) id, "file_uploaded", true));
            }
        }
        throw new HttpError(405, r.method + " not allowed on " + rest);
    }

    /** NewPcap -> NewPcapResponse; the capture is listed from then on. */
    private Reply registerPcap(Request r, String network) {
        Map<String, Object> np;
        try {
            np = map(Json.parse(r.text()));
        } catch (RuntimeException e) {
            throw new HttpError(400, "a NewPcap JSON body is required");
        }
        if (!(np.get("siteId") instanceof Number) || np.get("startTime") == null) {
            throw new HttpError(400, "siteId and startTime are required");
        }
        int id;
        synchronized (createdPcaps) {
            id = nextPcapId++;
            String file = (long) Json.num(np.get("siteId")) + "-"
                    + OffsetDateTime.parse(str(np.get("startTime"))).toInstant().toEpochMilli();
            String notes = np.get("snr") == null ? str(np.get("location")) : str(np.get("location")) + "\n" + np.get("snr");
            createdPcaps.put(id, Json.obj("id", (long) id, "network", network, "site", (long) Json.num(np.get("siteId")),
                    "device_info", np.get("mobileDevice"), "notes", notes == null ? "" : notes,
                    "tags", list(np.get("modulations")), "file_uploaded", false, "isDefaultPcap", false,
                    "captured_by", str(np.get("name")), "captured_at", str(np.get("startTime")), "state", "NOT_DOWNLOADED"));
            return Reply.json(Json.obj("mobileCaptureId", (long) id, "outputfile", file));
        }
    }
}
