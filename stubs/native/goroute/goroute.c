/*
 * Stand-in for the app's absent native routing engine "goroute" (loaded by
 * com.prinelio.map.GZMRoutingService). It computes real routes: native_setup reads every *.json
 * file in the manifest directory it is given (and one level of sub-directories) whose top-level
 * object has "nodes" and "edges" arrays, a routing graph in this shape:
 *
 *   { "site_id": 1,                                   map site id (default for the entries below)
 *     "feet_per_unit": 1.0,                           map x/y unit in feet (default 1)
 *     "geo": { "lat": .., "lon": .., "x": 0, "y": 0, "map_rotation": 0 },   optional: x/y -> lat/lon
 *     "nodes": [ { "id": 1, "building": 2, "floor": 3, "x": 10, "y": 20,
 *                  "level": 1, "key": "ELEV-1", "outdoor": false, "entrance": false,
 *                  "lat": .., "lon": .. } ],          level/key/outdoor/entrance/lat/lon optional
 *     "edges": [ { "from": 1, "to": 2, "type": "walk", "one_way": false, "cost": 12.5 } ],
 *                type: walk | door | stairs | elevator | escalator | ramp | drive; cost (seconds) optional
 *     "pois": [ { "key": "A1", "building": 2, "floor": 3, "x": 12, "y": 22, "node": 1,
 *                 "parking": false, "lat": .., "lon": .. } ],                 node/lat/lon optional
 *     "parking_areas": [ { "building": 2, "floor": 3, "polygon": [[x, y], ...] } ] }   polygon optional
 *
 * "map_site_id"/"map_building_id"/"map_floor_id"/"map_key" are accepted for site/building/floor/key.
 * Map y grows southward, x eastward; map_rotation (degrees, clockwise) turns the map to north.
 * Routes are Dijkstra shortest times (walking 4.4 ft/s; elevator +30 s, stairs +15 ft a level;
 * drive edges 22 ft/s) from the start point, joined to the 3 nearest nodes of its floor, to the
 * destination's node. Results are in feet and seconds, in the array shapes GZMRoutingService reads:
 * distance pairs [distance, duration]; [distance, weighted distance, duration]; travel info
 * [distance, duration, travel type (1 walk, 2 drive, 3 both)]; geo info [lat, lon, distance,
 * duration] (distance and duration from the nearest entrance node); GZMPlaceMapId and
 * GZMRoutePreviewStep objects. Off-site or outdoor legs use the straight-line distance between
 * lat/lon points (walk when under 1,500 ft, else drive at 30 mph plus the walk from the parking POI).
 * Closed POIs are neither destinations nor passable nodes. Logs go to GZMRoutingService.onLog.
 */
#include <jni.h>
#include <dirent.h>
#include <math.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include "minijson.h"

#define LOG_DEBUG 3
#define LOG_INFO 4
#define LOG_WARN 5
#define LOG_ERROR 6

#define WALK_FPS 4.4
#define DRIVE_FPS 22.0
#define ROAD_FPS 44.0
#define ELEVATOR_WAIT_S 30.0
#define STAIRS_FEET_PER_LEVEL 15.0
#define WALK_LIMIT_FT 1500.0
#define FT_PER_DEG_LAT 364000.0
#define INF 1e300

enum { E_WALK, E_DOOR, E_STAIRS, E_ELEVATOR, E_ESCALATOR, E_RAMP, E_DRIVE };

/* GZMNavStepType raw values used here */
#define ST_START_ROUTE 1
#define ST_GO_BUILDING 9
#define ST_GO_STRAIGHT 12
#define ST_ARRIVE_POI 18
#define ST_ELEVATOR_DOWN 19
#define ST_ELEVATOR_UP 20
#define ST_STAIRS_DOWN 21
#define ST_STAIRS_UP 22
#define ST_PARKING_RAMP 11
#define ST_ESCALATOR_DOWN 33
#define ST_ESCALATOR_UP 34
/* GZMNavInlineVariable bits (shifted left by 8 in attributes) */
#define IV_NEXT_ELEVATOR 1
#define IV_NEXT_STAIRS 2
#define IV_NEXT_FLOOR 4
#define IV_NEXT_BUILDING 8
#define IV_STEP_DISTANCE 16
#define IV_NEXT_ESCALATOR 64
#define IV_DESTINATION 128

typedef struct { int to; int type; double dist; double time; } arc;

typedef struct {
    int site, building, floor;
    double level;
    double x, y;           /* feet */
    int outdoor, entrance;
    char *key;
    double lat, lon; int has_geo;
    arc *arcs; int narcs, carcs;
} node;

typedef struct {
    int site, building, floor;
    double x, y;
    char *key;
    int node;              /* -1: nearest */
    int parking;
    double lat, lon; int has_geo;
} poi;

typedef struct { int site, building, floor; int n; double *xy; } area;

typedef struct { int site; double lat, lon, x, y, rot; int set; } geo;

typedef struct { int site, building, floor; char *key; } placeid;

typedef struct {
    node *nodes; int nnodes, cnodes;
    poi *pois; int npois, cpois;
    area *areas; int nareas, careas;
    geo *geos; int ngeos, cgeos;
    placeid *closed; int nclosed, cclosed;
    placeid *parking; int nparking, cparking;
    char lang[16];
} graph;

static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER;
static graph *g;
static jobject g_weak;
static jclass g_cls;
static jmethodID g_onLog;

static void rlog(JNIEnv *env, int level, const char *fmt, ...) {
    char msg[1024];
    va_list ap;
    va_start(ap, fmt);
    vsnprintf(msg, sizeof msg, fmt, ap);
    va_end(ap);
    if (!env || !g_cls || !g_onLog) return;
    jstring tag = (*env)->NewStringUTF(env, "goroute");
    jstring text = (*env)->NewStringUTF(env, msg);
    if (tag && text) (*env)->CallStaticVoidMethod(env, g_cls, g_onLog, (jint)level, tag, text);
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    if (tag) (*env)->DeleteLocalRef(env, tag);
    if (text) (*env)->DeleteLocalRef(env, text);
}

#define GROW(arr, n, cap) do { if ((n) == (cap)) { (cap) = (cap) ? (cap) * 2 : 16; (arr) = realloc((arr), sizeof(*(arr)) * (size_t)(cap)); } } while (0)

static graph *graph_new(void) { graph *x = calloc(1, sizeof(graph)); strcpy(x->lang, "en"); return x; }

static void free_ids(placeid *p, int n) { for (int i = 0; i < n; i++) free(p[i].key); free(p); }

static void graph_free(graph *x) {
    if (!x) return;
    for (int i = 0; i < x->nnodes; i++) { free(x->nodes[i].key); free(x->nodes[i].arcs); }
    free(x->nodes);
    for (int i = 0; i < x->npois; i++) free(x->pois[i].key);
    free(x->pois);
    for (int i = 0; i < x->nareas; i++) free(x->areas[i].xy);
    free(x->areas);
    free(x->geos);
    free_ids(x->closed, x->nclosed);
    free_ids(x->parking, x->nparking);
    free(x);
}

/* ---------- loading ---------- */

static int iget(const jnode *o, const char *a, const char *b, int def) { return (int)jn_num(jn_get_any(o, a, b, NULL), def); }

typedef struct { int json_id; int idx; } idmap;
static int cmp_idmap(const void *a, const void *b) { const idmap *x = a, *y = b; return (x->json_id > y->json_id) - (x->json_id < y->json_id); }
static int find_id(idmap *m, int n, int id) {
    idmap k = { id, 0 };
    idmap *r = bsearch(&k, m, (size_t)n, sizeof(idmap), cmp_idmap);
    return r ? r->idx : -1;
}

static int edge_type(const char *t) {
    if (!t) return E_WALK;
    if (!strcmp(t, "door")) return E_DOOR;
    if (!strcmp(t, "stairs")) return E_STAIRS;
    if (!strcmp(t, "elevator")) return E_ELEVATOR;
    if (!strcmp(t, "escalator")) return E_ESCALATOR;
    if (!strcmp(t, "ramp")) return E_RAMP;
    if (!strcmp(t, "drive") || !strcmp(t, "road")) return E_DRIVE;
    return E_WALK;
}

static void add_arc(node *n, int to, int type, double dist, double time) {
    GROW(n->arcs, n->narcs, n->carcs);
    n->arcs[n->narcs++] = (arc){ to, type, dist, time };
}

static void load_graph_json(graph *x, jnode *root) {
    int site = iget(root, "site_id", "map_site_id", -1);
    double fpu = jn_num(jn_get(root, "feet_per_unit"), 1.0);
    jnode *ge = jn_get_any(root, "geo", "geo_translation", NULL);
    if (ge && ge->t == JN_OBJ) {
        GROW(x->geos, x->ngeos, x->cgeos);
        x->geos[x->ngeos++] = (geo){ site, jn_num(jn_get(ge, "lat"), 0), jn_num(jn_get(ge, "lon"), 0),
                                     jn_num(jn_get(ge, "x"), 0) * fpu, jn_num(jn_get(ge, "y"), 0) * fpu,
                                     jn_num(jn_get_any(ge, "map_rotation", "rotation", NULL), 0), 1 };
    }
    jnode *nodes = jn_get(root, "nodes"), *edges = jn_get(root, "edges");
    int nn = jn_count(nodes), k = 0;
    idmap *ids = malloc(sizeof(idmap) * (size_t)(nn + 1));
    for (jnode *o = nodes ? nodes->child : NULL; o; o = o->next) {
        if (o->t != JN_OBJ) continue;
        GROW(x->nodes, x->nnodes, x->cnodes);
        node *n = &x->nodes[x->nnodes];
        memset(n, 0, sizeof *n);
        n->site = iget(o, "site", "map_site_id", site);
        n->building = iget(o, "building", "map_building_id", -1);
        n->floor = iget(o, "floor", "map_floor_id", -1);
        n->level = jn_num(jn_get(o, "level"), n->floor);
        n->x = jn_num(jn_get(o, "x"), 0) * fpu;
        n->y = jn_num(jn_get(o, "y"), 0) * fpu;
        n->outdoor = jn_bool(jn_get(o, "outdoor"), 0);
        n->entrance = jn_bool(jn_get(o, "entrance"), 0);
        const char *key = jn_str(jn_get_any(o, "key", "map_key", NULL), NULL);
        n->key = key ? strdup(key) : NULL;
        if (jn_get(o, "lat") && jn_get(o, "lon")) { n->lat = jn_num(jn_get(o, "lat"), 0); n->lon = jn_num(jn_get(o, "lon"), 0); n->has_geo = 1; }
        ids[k].json_id = (int)jn_num(jn_get(o, "id"), -1);
        ids[k].idx = x->nnodes;
        k++;
        x->nnodes++;
    }
    qsort(ids, (size_t)k, sizeof(idmap), cmp_idmap);
    for (jnode *e = edges ? edges->child : NULL; e; e = e->next) {
        int a = find_id(ids, k, (int)jn_num(jn_get(e, "from"), -1));
        int b = find_id(ids, k, (int)jn_num(jn_get(e, "to"), -1));
        if (a < 0 || b < 0 || a == b) continue;
        int type = edge_type(jn_str(jn_get(e, "type"), NULL));
        node *na = &x->nodes[a], *nb = &x->nodes[b];
        double planar = hypot(na->x - nb->x, na->y - nb->y);
        double levels = fabs(na->level - nb->level);
        double dist = planar, time;
        switch (type) {
            case E_ELEVATOR: time = planar / WALK_FPS + ELEVATOR_WAIT_S + 5.0 * levels; break;
            case E_STAIRS: dist += STAIRS_FEET_PER_LEVEL * levels; time = dist / WALK_FPS * 1.5; break;
            case E_ESCALATOR: dist += STAIRS_FEET_PER_LEVEL * levels; time = dist / WALK_FPS; break;
            case E_DRIVE: time = planar / DRIVE_FPS; break;
            default: time = planar / WALK_FPS; break;
        }
        jnode *cost = jn_get(e, "cost");
        if (cost) time = jn_num(cost, time);
        add_arc(na, b, type, dist, time);
        if (!jn_bool(jn_get(e, "one_way"), 0)) add_arc(nb, a, type, dist, time);
    }
    free(ids);
    jnode *pois = jn_get(root, "pois");
    for (jnode *o = pois ? pois->child : NULL; o; o = o->next) {
        const char *key = jn_str(jn_get_any(o, "key", "map_key", NULL), NULL);
        if (o->t != JN_OBJ || !key) continue;
        GROW(x->pois, x->npois, x->cpois);
        poi *p = &x->pois[x->npois++];
        memset(p, 0, sizeof *p);
        p->site = iget(o, "site", "map_site_id", site);
        p->building = iget(o, "building", "map_building_id", -1);
        p->floor = iget(o, "floor", "map_floor_id", -1);
        p->x = jn_num(jn_get(o, "x"), 0) * fpu;
        p->y = jn_num(jn_get(o, "y"), 0) * fpu;
        p->key = strdup(key);
        jnode *nd = jn_get(o, "node");
        p->node = -1;
        if (nd) {
            /* resolve against this file's nodes by id */
            int want = (int)jn_num(nd, -1), base = x->nnodes - k, j = 0;
            p->node = -1;
            for (jnode *q = nodes ? nodes->child : NULL; q; q = q->next) {
                if (q->t != JN_OBJ) continue;
                if ((int)jn_num(jn_get(q, "id"), -2) == want) { p->node = base + j; break; }
                j++;
            }
        }
        p->parking = jn_bool(jn_get(o, "parking"), 0);
        if (jn_get(o, "lat") && jn_get(o, "lon")) { p->lat = jn_num(jn_get(o, "lat"), 0); p->lon = jn_num(jn_get(o, "lon"), 0); p->has_geo = 1; }
    }
    jnode *areas = jn_get_any(root, "parking_areas", "parkingAreas", NULL);
    for (jnode *o = areas ? areas->child : NULL; o; o = o->next) {
        if (o->t != JN_OBJ) continue;
        GROW(x->areas, x->nareas, x->careas);
        area *a = &x->areas[x->nareas++];
        memset(a, 0, sizeof *a);
        a->site = iget(o, "site", "map_site_id", site);
        a->building = iget(o, "building", "map_building_id", -1);
        a->floor = iget(o, "floor", "map_floor_id", -1);
        jnode *poly = jn_get(o, "polygon");
        int np = jn_count(poly);
        a->xy = malloc(sizeof(double) * (size_t)(2 * np + 2));
        for (jnode *pt = poly ? poly->child : NULL; pt; pt = pt->next) {
            if (pt->t == JN_ARR && jn_count(pt) >= 2) {
                a->xy[2 * a->n] = jn_num(pt->child, 0) * fpu;
                a->xy[2 * a->n + 1] = jn_num(pt->child->next, 0) * fpu;
                a->n++;
            } else if (pt->t == JN_OBJ) {
                a->xy[2 * a->n] = jn_num(jn_get(pt, "x"), 0) * fpu;
                a->xy[2 * a->n + 1] = jn_num(jn_get(pt, "y"), 0) * fpu;
                a->n++;
            }
        }
    }
}

static int has_suffix(const char *s, const char *suf) {
    size_t a = strlen(s), b = strlen(suf);
    return a >= b && !strcmp(s + a - b, suf);
}

static int load_dir(JNIEnv *env, graph *x, const char *dir, int depth) {
    DIR *d = opendir(dir);
    if (!d) return 0;
    int files = 0;
    struct dirent *e;
    while ((e = readdir(d)) != NULL) {
        if (e->d_name[0] == '.') continue;
        char path[8192];
        snprintf(path, sizeof path, "%s/%s", dir, e->d_name);
        struct stat st;
        if (stat(path, &st) != 0) continue;
        if (S_ISDIR(st.st_mode)) { if (depth < 1) files += load_dir(env, x, path, depth + 1); continue; }
        if (!has_suffix(e->d_name, ".json")) continue;
        size_t len = 0;
        char *text = jn_read_file(path, &len);
        if (!text) continue;
        /* cheap pre-check before a full parse of every data file */
        if (strstr(text, "\"nodes\"") && strstr(text, "\"edges\"")) {
            jnode *root = jn_parse(text, len);
            if (root && root->t == JN_OBJ && jn_get(root, "nodes") && jn_get(root, "edges")) {
                load_graph_json(x, root);
                files++;
            } else if (!root) {
                rlog(env, LOG_WARN, "cannot parse %s", path);
            }
            jn_free(root);
        }
        free(text);
    }
    closedir(d);
    return files;
}

/* ---------- geometry ---------- */

static const geo *geo_for(const graph *x, int site) {
    const geo *any = NULL;
    for (int i = 0; i < x->ngeos; i++) {
        if (x->geos[i].site == site) return &x->geos[i];
        if (x->geos[i].site < 0) any = &x->geos[i];
    }
    return any;
}

static int xy_to_latlon(const graph *x, int site, double px, double py, double *lat, double *lon) {
    const geo *ge = geo_for(x, site);
    if (!ge) return 0;
    double east = px - ge->x, north = -(py - ge->y);
    double r = ge->rot * M_PI / 180.0;
    double e2 = east * cos(r) + north * sin(r);
    double n2 = -east * sin(r) + north * cos(r);
    *lat = ge->lat + n2 / FT_PER_DEG_LAT;
    *lon = ge->lon + e2 / (FT_PER_DEG_LAT * cos(ge->lat * M_PI / 180.0));
    return 1;
}

static double haversine_ft(double lat1, double lon1, double lat2, double lon2) {
    double p1 = lat1 * M_PI / 180, p2 = lat2 * M_PI / 180, dp = p2 - p1, dl = (lon2 - lon1) * M_PI / 180;
    double a = sin(dp / 2) * sin(dp / 2) + cos(p1) * cos(p2) * sin(dl / 2) * sin(dl / 2);
    return 2 * 20902231.0 * atan2(sqrt(a), sqrt(1 - a)); /* earth radius in feet */
}

static int in_polygon(const double *xy, int n, double px, double py) {
    int in = 0;
    for (int i = 0, j = n - 1; i < n; j = i++) {
        double xi = xy[2 * i], yi = xy[2 * i + 1], xj = xy[2 * j], yj = xy[2 * j + 1];
        if (((yi > py) != (yj > py)) && (px < (xj - xi) * (py - yi) / (yj - yi) + xi)) in = !in;
    }
    return in;
}

/* ---------- lookups ---------- */

static int same_key(const char *a, const char *b) { return a && b && !strcmp(a, b); }

static int is_closed_key(const graph *x, int site, const char *key) {
    if (!key) return 0;
    for (int i = 0; i < x->nclosed; i++)
        if ((x->closed[i].site == site || x->closed[i].site < 0) && same_key(x->closed[i].key, key)) return 1;
    return 0;
}

static int node_passable(const graph *x, int i) { return !is_closed_key(x, x->nodes[i].site, x->nodes[i].key); }

/* A POI by key (building/floor used to break ties); also matches keyed nodes, returned as a
 * synthetic POI with node set. Returns 0 when unknown. */
static int find_poi(const graph *x, int site, int building, int floor, const char *key, poi *out) {
    const poi *best = NULL;
    for (int i = 0; i < x->npois; i++) {
        const poi *p = &x->pois[i];
        if (p->site != site || !same_key(p->key, key)) continue;
        if (!best || (p->building == building && p->floor == floor)) best = p;
    }
    if (best) { *out = *best; return 1; }
    for (int i = 0; i < x->nnodes; i++) {
        const node *n = &x->nodes[i];
        if (n->site == site && same_key(n->key, key)) {
            memset(out, 0, sizeof *out);
            out->site = n->site; out->building = n->building; out->floor = n->floor;
            out->x = n->x; out->y = n->y; out->key = n->key; out->node = i;
            out->lat = n->lat; out->lon = n->lon; out->has_geo = n->has_geo;
            return 1;
        }
    }
    return 0;
}

static int poi_latlon(const graph *x, const poi *p, double *lat, double *lon) {
    if (p->has_geo) { *lat = p->lat; *lon = p->lon; return 1; }
    return xy_to_latlon(x, p->site, p->x, p->y, lat, lon);
}

/* Up to k passable nodes nearest to a point: same building and floor first, then same floor id,
 * then anywhere on the site. Returns how many were found. */
static int nearest_nodes(const graph *x, int site, int building, int floor, double px, double py, int k, int *out, double *dist) {
    for (int pass = 0; pass < 3; pass++) {
        int found = 0;
        for (int i = 0; i < x->nnodes; i++) {
            const node *n = &x->nodes[i];
            if (n->site != site || !node_passable(x, i)) continue;
            if (pass == 0 && (n->building != building || n->floor != floor)) continue;
            if (pass == 1 && n->floor != floor) continue;
            double d = hypot(n->x - px, n->y - py);
            if (pass == 2) d += 1000.0; /* discourage jumping floors without a connector */
            int pos = found < k ? found++ : k;
            if (pos == k && d >= dist[k - 1]) continue;
            if (pos == k) pos = k - 1;
            while (pos > 0 && dist[pos - 1] > d) { out[pos] = out[pos - 1]; dist[pos] = dist[pos - 1]; pos--; }
            out[pos] = i; dist[pos] = d;
        }
        if (found) return found;
    }
    return 0;
}

/* Where a point joins the graph: projected onto the nearest walkable edge of its floor (both ends
 * of that edge, with the walk from the point along the edge), else its nearest node. */
typedef struct { int node; double off; } att;

static int attach(const graph *x, int site, int building, int floor, double px, double py, att out[2]) {
    double best = INF;
    int found = 0;
    for (int i = 0; i < x->nnodes; i++) {
        const node *u = &x->nodes[i];
        if (u->site != site || u->building != building || u->floor != floor || !node_passable(x, i)) continue;
        for (int a = 0; a < u->narcs; a++) {
            int j = u->arcs[a].to;
            const node *v = &x->nodes[j];
            if (v->building != building || v->floor != floor || !node_passable(x, j) || u->arcs[a].type == E_DRIVE) continue;
            double ex = v->x - u->x, ey = v->y - u->y, len2 = ex * ex + ey * ey, t = 0;
            if (len2 > 0) t = ((px - u->x) * ex + (py - u->y) * ey) / len2;
            if (t < 0) t = 0;
            if (t > 1) t = 1;
            double qx = u->x + t * ex, qy = u->y + t * ey, d = hypot(px - qx, py - qy), len = sqrt(len2);
            if (d < best) {
                best = d;
                out[0] = (att){ i, d + t * len };
                out[1] = (att){ j, d + (1 - t) * len };
                found = 2;
            }
        }
    }
    if (found) return found;
    int n = -1;
    double nd = INF;
    if (nearest_nodes(x, site, building, floor, px, py, 1, &n, &nd)) {
        out[0] = (att){ n, hypot(x->nodes[n].x - px, x->nodes[n].y - py) };
        return 1;
    }
    return 0;
}

/* ---------- Dijkstra ---------- */

typedef struct { double key; int v; } hitem;
typedef struct { hitem *a; int n, cap; } heap;

static void hpush(heap *h, double key, int v) {
    GROW(h->a, h->n, h->cap);
    int i = h->n++;
    while (i > 0) {
        int p = (i - 1) / 2;
        if (h->a[p].key <= key) break;
        h->a[i] = h->a[p];
        i = p;
    }
    h->a[i] = (hitem){ key, v };
}

static hitem hpop(heap *h) {
    hitem top = h->a[0], last = h->a[--h->n];
    int i = 0;
    for (;;) {
        int c = 2 * i + 1;
        if (c >= h->n) break;
        if (c + 1 < h->n && h->a[c + 1].key < h->a[c].key) c++;
        if (h->a[c].key >= last.key) break;
        h->a[i] = h->a[c];
        i = c;
    }
    if (h->n > 0) h->a[i] = last;
    return top;
}

typedef struct {
    double *time, *dist;
    int *prev, *prev_type;
    int *first;            /* first node reached from the start point */
} sp;

static void sp_free(sp *s) { free(s->time); free(s->dist); free(s->prev); free(s->prev_type); free(s->first); }

/* Shortest times from a point on the map to every node. Returns 0 when the point joins no node. */
static int dijkstra_from_point(const graph *x, int site, int building, int floor, double px, double py, sp *s) {
    int n = x->nnodes;
    s->time = malloc(sizeof(double) * (size_t)(n + 1));
    s->dist = malloc(sizeof(double) * (size_t)(n + 1));
    s->prev = malloc(sizeof(int) * (size_t)(n + 1));
    s->prev_type = malloc(sizeof(int) * (size_t)(n + 1));
    s->first = malloc(sizeof(int) * (size_t)(n + 1));
    for (int i = 0; i < n; i++) { s->time[i] = INF; s->dist[i] = INF; s->prev[i] = -1; s->prev_type[i] = E_WALK; s->first[i] = -1; }
    att starts[2];
    int k = attach(x, site, building, floor, px, py, starts);
    if (!k) return 0;
    heap h = { 0 };
    for (int i = 0; i < k; i++) {
        int v = starts[i].node;
        double walk = starts[i].off;
        if (walk / WALK_FPS < s->time[v]) {
            s->time[v] = walk / WALK_FPS;
            s->dist[v] = walk;
            s->first[v] = v;
            hpush(&h, s->time[v], v);
        }
    }
    while (h.n) {
        hitem it = hpop(&h);
        if (it.key > s->time[it.v]) continue;
        const node *u = &x->nodes[it.v];
        for (int a = 0; a < u->narcs; a++) {
            const arc *e = &u->arcs[a];
            if (!node_passable(x, e->to)) continue;
            double t = s->time[it.v] + e->time;
            if (t < s->time[e->to]) {
                s->time[e->to] = t;
                s->dist[e->to] = s->dist[it.v] + e->dist;
                s->prev[e->to] = it.v;
                s->prev_type[e->to] = e->type;
                s->first[e->to] = s->first[it.v];
                hpush(&h, t, e->to);
            }
        }
    }
    free(h.a);
    return 1;
}

/* Best node to finish at for a destination point/POI: explicit node, else the reachable node
 * that minimises arrival time plus the final walk. Returns -1 if none. */
static int best_end(const graph *x, const sp *s, int site, int building, int floor, double px, double py, int fixed,
                    double *time, double *dist) {
    if (fixed >= 0) {
        if (s->time[fixed] >= INF) return -1;
        double w = hypot(x->nodes[fixed].x - px, x->nodes[fixed].y - py);
        *time = s->time[fixed] + w / WALK_FPS; *dist = s->dist[fixed] + w;
        return fixed;
    }
    att cand[2];
    int k = attach(x, site, building, floor, px, py, cand);
    int best = -1;
    for (int i = 0; i < k; i++) {
        int v = cand[i].node;
        if (s->time[v] >= INF) continue;
        double t = s->time[v] + cand[i].off / WALK_FPS;
        if (best < 0 || t < *time) { best = v; *time = t; *dist = s->dist[v] + cand[i].off; }
    }
    return best;
}

typedef struct { double dist, time; int end; sp s; int ok; } route;

static route route_xy(const graph *x, int site, int sb, int sf, double sx, double sy,
                      int db, int df, double dx, double dy, int dnode) {
    route r;
    memset(&r, 0, sizeof r);
    r.end = -1;
    if (!dijkstra_from_point(x, site, sb, sf, sx, sy, &r.s)) { sp_free(&r.s); return r; }
    /* same floor and close by: walking straight there may beat the graph */
    r.end = best_end(x, &r.s, site, db, df, dx, dy, dnode, &r.time, &r.dist);
    if (sb == db && sf == df) {
        double direct = hypot(dx - sx, dy - sy);
        if (r.end < 0 || direct < 30.0) { r.end = -2; r.dist = direct; r.time = direct / WALK_FPS; }
    }
    r.ok = r.end != -1;
    return r;
}

static void route_free(route *r) { sp_free(&r->s); }

/* ---------- JNI helpers ---------- */

static jdoubleArray doubles(JNIEnv *env, const double *v, int n) {
    jdoubleArray a = (*env)->NewDoubleArray(env, n);
    if (a) (*env)->SetDoubleArrayRegion(env, a, 0, n, v);
    return a;
}

static jobject place_map_id(JNIEnv *env, int site, int building, int floor, const char *key) {
    jclass cls = (*env)->FindClass(env, "com/prinelio/map/GZMPlaceMapId");
    if (!cls) return NULL;
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(IIILjava/lang/String;)V");
    if (!ctor) return NULL;
    jstring k = jn_jstring(env, key ? key : "");
    jobject o = (*env)->NewObject(env, cls, ctor, site, building, floor, k);
    (*env)->DeleteLocalRef(env, k);
    return o;
}

#define WITH_GRAPH_BEGIN pthread_mutex_lock(&g_lock); graph *x = g; if (x) {
#define WITH_GRAPH_END } pthread_mutex_unlock(&g_lock);

static void add_id(placeid **arr, int *n, int *cap, int site, int building, int floor, const char *key) {
    for (int i = 0; i < *n; i++)
        if ((*arr)[i].site == site && same_key((*arr)[i].key, key)) return;
    GROW(*arr, *n, *cap);
    (*arr)[(*n)++] = (placeid){ site, building, floor, strdup(key) };
}

/* ---------- JNI: life cycle ---------- */

#define CLS(name) Java_com_prinelio_map_GZMRoutingService_##name

JNIEXPORT void JNICALL CLS(native_1init)(JNIEnv *env, jobject thiz) {
    if (!g_cls) {
        jclass cls = (*env)->GetObjectClass(env, thiz);
        g_cls = (*env)->NewGlobalRef(env, cls);
        g_onLog = (*env)->GetStaticMethodID(env, cls, "onLog", "(ILjava/lang/String;Ljava/lang/String;)V");
        if (!g_onLog) (*env)->ExceptionClear(env);
    }
    rlog(env, LOG_DEBUG, "stand-in goroute ready");
}

JNIEXPORT jboolean JNICALL CLS(native_1setup)(JNIEnv *env, jobject thiz, jobject weak, jint version, jstring jpath) {
    (void)thiz;
    if (!jpath) return JNI_FALSE;
    char *dir = jn_cstring(env, jpath);
    size_t dl = strlen(dir);
    while (dl > 1 && dir[dl - 1] == '/') dir[--dl] = 0;
    graph *x = graph_new();
    int files = load_dir(env, x, dir, 0);
    int arcs = 0;
    for (int i = 0; i < x->nnodes; i++) arcs += x->nodes[i].narcs;
    rlog(env, files ? LOG_INFO : LOG_WARN, "map data v%d from %s: %d graph files, %d nodes, %d arcs, %d POIs, %d parking areas",
         (int)version, dir, files, x->nnodes, arcs, x->npois, x->nareas);
    free(dir);
    pthread_mutex_lock(&g_lock);
    if (g) { memcpy(x->lang, g->lang, sizeof x->lang); }
    graph_free(g);
    g = x;
    if (g_weak) (*env)->DeleteGlobalRef(env, g_weak);
    g_weak = weak ? (*env)->NewGlobalRef(env, weak) : NULL;
    pthread_mutex_unlock(&g_lock);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL CLS(native_1destroy)(JNIEnv *env, jobject thiz) {
    (void)thiz;
    pthread_mutex_lock(&g_lock);
    graph_free(g);
    g = NULL;
    if (g_weak) (*env)->DeleteGlobalRef(env, g_weak);
    g_weak = NULL;
    pthread_mutex_unlock(&g_lock);
}

JNIEXPORT void JNICALL CLS(native_1setlanguage)(JNIEnv *env, jobject thiz, jstring lang) {
    (void)thiz;
    char *l = jn_cstring(env, lang);
    WITH_GRAPH_BEGIN
        snprintf(x->lang, sizeof x->lang, "%s", l);
    WITH_GRAPH_END
    free(l);
}

JNIEXPORT void JNICALL CLS(native_1clear_1closedpois)(JNIEnv *env, jobject thiz) {
    (void)env; (void)thiz;
    WITH_GRAPH_BEGIN
        free_ids(x->closed, x->nclosed);
        x->closed = NULL; x->nclosed = x->cclosed = 0;
    WITH_GRAPH_END
}

JNIEXPORT void JNICALL CLS(native_1set_1closedpoi)(JNIEnv *env, jobject thiz, jint site, jint building, jint floor, jstring key) {
    (void)thiz;
    char *k = jn_cstring(env, key);
    WITH_GRAPH_BEGIN
        add_id(&x->closed, &x->nclosed, &x->cclosed, site, building, floor, k);
    WITH_GRAPH_END
    free(k);
}

JNIEXPORT void JNICALL CLS(native_1update_1closedpois)(JNIEnv *env, jobject thiz) {
    (void)thiz;
    int n = 0;
    WITH_GRAPH_BEGIN
        n = x->nclosed;
    WITH_GRAPH_END
    rlog(env, LOG_DEBUG, "%d closed POIs", n);
}

JNIEXPORT void JNICALL CLS(native_1set_1parkingpoi)(JNIEnv *env, jobject thiz, jint site, jint building, jint floor, jstring key) {
    (void)thiz;
    char *k = jn_cstring(env, key);
    WITH_GRAPH_BEGIN
        add_id(&x->parking, &x->nparking, &x->cparking, site, building, floor, k);
    WITH_GRAPH_END
    free(k);
}

/* ---------- JNI: distances ---------- */

/* Route from a point to a POI key; returns 0 when there is none. */
static int route_to_key(const graph *x, int site, int lb, int lf, double lx, double ly, int db, int df, const char *key,
                        double *dist, double *time) {
    poi p;
    if (is_closed_key(x, site, key) || !find_poi(x, site, db, df, key, &p)) return 0;
    route r = route_xy(x, site, lb, lf, lx, ly, p.building, p.floor, p.x, p.y, p.node);
    int ok = r.ok;
    if (ok) { *dist = r.dist; *time = r.time; }
    route_free(&r);
    return ok;
}

JNIEXPORT jdoubleArray JNICALL CLS(native_1get_1distancetopoi)(JNIEnv *env, jobject thiz, jint lb, jint lf, jfloat lx, jfloat ly,
                                                               jint site, jint building, jint floor, jstring key) {
    (void)thiz;
    char *k = jn_cstring(env, key);
    double v[2]; int ok = 0;
    WITH_GRAPH_BEGIN
        ok = route_to_key(x, site, lb, lf, lx, ly, building, floor, k, &v[0], &v[1]);
    WITH_GRAPH_END
    free(k);
    return ok ? doubles(env, v, 2) : NULL;
}

JNIEXPORT jdoubleArray JNICALL CLS(native_1get_1distancetoxy)(JNIEnv *env, jobject thiz, jint lb, jint lf, jfloat lx, jfloat ly,
                                                              jint site, jint building, jint floor, jfloat dx, jfloat dy) {
    (void)thiz;
    double v[2]; int ok = 0;
    WITH_GRAPH_BEGIN
        route r = route_xy(x, site, lb, lf, lx, ly, building, floor, dx, dy, -1);
        if (r.ok) { v[0] = r.dist; v[1] = r.time; ok = 1; }
        route_free(&r);
    WITH_GRAPH_END
    return ok ? doubles(env, v, 2) : NULL;
}

JNIEXPORT jdoubleArray JNICALL CLS(native_1get_1distancedurationtopoi)(JNIEnv *env, jobject thiz, jint lb, jint lf, jfloat lx, jfloat ly,
                                                                       jint site, jint building, jint floor, jstring key) {
    (void)thiz;
    char *k = jn_cstring(env, key);
    double d = 0, t = 0; int ok = 0;
    WITH_GRAPH_BEGIN
        ok = route_to_key(x, site, lb, lf, lx, ly, building, floor, k, &d, &t);
    WITH_GRAPH_END
    free(k);
    double v[3] = { d, t * WALK_FPS, t }; /* distance, walking-equivalent distance, duration */
    return ok ? doubles(env, v, 3) : NULL;
}

/* ---------- JNI: travel info ---------- */

typedef struct { int indoor; int site, building, floor; double x, y; double lat, lon; int has_geo; const char *key; } place;

static int site_has_nodes(const graph *x, int site) {
    for (int i = 0; i < x->nnodes; i++) if (x->nodes[i].site == site) return 1;
    return 0;
}

/* Walking route between two indoor places of one site. */
static int indoor_leg(const graph *x, const place *a, const place *b, double *dist, double *time) {
    if (!a->indoor || !b->indoor || a->site != b->site) return 0;
    if (b->key) return route_to_key(x, a->site, a->building, a->floor, a->x, a->y, b->building, b->floor, b->key, dist, time);
    route r = route_xy(x, a->site, a->building, a->floor, a->x, a->y, b->building, b->floor, b->x, b->y, -1);
    int ok = r.ok;
    if (ok) { *dist = r.dist; *time = r.time; }
    route_free(&r);
    return ok;
}

/* The nearest entrance node of a site to an indoor place, as a place. */
static int entrance_for(const graph *x, const place *to, place *out) {
    int best = -1; double bd = INF;
    for (int i = 0; i < x->nnodes; i++) {
        const node *n = &x->nodes[i];
        if (n->site != to->site || !n->entrance) continue;
        double d = hypot(n->x - to->x, n->y - to->y) + (n->floor == to->floor ? 0 : 500);
        if (d < bd) { bd = d; best = i; }
    }
    if (best < 0) return 0;
    const node *n = &x->nodes[best];
    memset(out, 0, sizeof *out);
    out->indoor = 1; out->site = n->site; out->building = n->building; out->floor = n->floor; out->x = n->x; out->y = n->y;
    if (n->has_geo) { out->lat = n->lat; out->lon = n->lon; out->has_geo = 1; }
    else out->has_geo = xy_to_latlon(x, n->site, n->x, n->y, &out->lat, &out->lon);
    return 1;
}

static int travel(const graph *x, const place *from, const place *to, const place *parking, double out[3]) {
    double d, t;
    if (from->indoor && to->indoor && from->site == to->site && indoor_leg(x, from, to, &d, &t)) {
        out[0] = d; out[1] = t; out[2] = 1;
        return 1;
    }
    if (!from->has_geo || !to->has_geo) return 0;
    /* outdoor: the arrival point is the parking POI, else the site entrance, else the place itself */
    place arrive = *to;
    double walk_d = 0, walk_t = 0;
    if (to->indoor) {
        place entry;
        if (parking && parking->indoor && parking->site == to->site && parking->has_geo && indoor_leg(x, parking, to, &walk_d, &walk_t)) arrive = *parking;
        else if (entrance_for(x, to, &entry) && indoor_leg(x, &entry, to, &walk_d, &walk_t)) arrive = entry;
    }
    double straight = haversine_ft(from->lat, from->lon, arrive.lat, arrive.lon);
    if (straight + walk_d <= WALK_LIMIT_FT) {
        d = straight * 1.2 + walk_d;
        out[0] = d; out[1] = straight * 1.2 / WALK_FPS + walk_t; out[2] = 1;
        return 1;
    }
    double road = straight * 1.3;
    out[0] = road + walk_d;
    out[1] = road / ROAD_FPS + walk_t;
    out[2] = walk_d > 0 ? 3 : 2;
    return 1;
}

static void location_place(const graph *x, place *p, jint site, jint building, jint floor, jfloat lx, jfloat ly, jdouble lat, jdouble lon) {
    memset(p, 0, sizeof *p);
    p->site = site; p->building = building; p->floor = floor; p->x = lx; p->y = ly;
    p->indoor = site >= 0 && building >= 0 && floor >= 0 && site_has_nodes(x, site);
    if (lat != 0.0 || lon != 0.0) { p->lat = lat; p->lon = lon; p->has_geo = 1; }
    else if (p->indoor) p->has_geo = xy_to_latlon(x, site, lx, ly, &p->lat, &p->lon);
}

static int key_place(const graph *x, place *p, int site, int building, int floor, const char *key) {
    poi q;
    memset(p, 0, sizeof *p);
    if (!key || !*key || is_closed_key(x, site, key) || !find_poi(x, site, building, floor, key, &q)) return 0;
    p->indoor = 1; p->site = q.site; p->building = q.building; p->floor = q.floor; p->x = q.x; p->y = q.y; p->key = q.key;
    p->has_geo = poi_latlon(x, &q, &p->lat, &p->lon);
    return 1;
}

static void xy_place(const graph *x, place *p, int site, int building, int floor, double px, double py) {
    memset(p, 0, sizeof *p);
    p->indoor = site_has_nodes(x, site);
    p->site = site; p->building = building; p->floor = floor; p->x = px; p->y = py;
    p->has_geo = xy_to_latlon(x, site, px, py, &p->lat, &p->lon);
}

JNIEXPORT jdoubleArray JNICALL Java_com_prinelio_map_GZMRoutingService_native_1get_1travelinfo__IIIFFIIIFFDDIIILjava_lang_String_2(
        JNIEnv *env, jobject thiz, jint ds, jint db, jint df, jfloat dx, jfloat dy, jint ls, jint lb, jint lf, jfloat lx, jfloat ly,
        jdouble llat, jdouble llon, jint ps, jint pb, jint pf, jstring pkey) {
    (void)thiz;
    char *pk = jn_cstring(env, pkey);
    double v[3]; int ok = 0;
    WITH_GRAPH_BEGIN
        place from, to, park;
        location_place(x, &from, ls, lb, lf, lx, ly, llat, llon);
        xy_place(x, &to, ds, db, df, dx, dy);
        int has_park = key_place(x, &park, ps, pb, pf, pk);
        ok = travel(x, &from, &to, has_park ? &park : NULL, v);
    WITH_GRAPH_END
    free(pk);
    return ok ? doubles(env, v, 3) : NULL;
}

JNIEXPORT jdoubleArray JNICALL Java_com_prinelio_map_GZMRoutingService_native_1get_1travelinfo__IIILjava_lang_String_2IIIFFDDIIILjava_lang_String_2(
        JNIEnv *env, jobject thiz, jint ds, jint db, jint df, jstring dkey, jint ls, jint lb, jint lf, jfloat lx, jfloat ly,
        jdouble llat, jdouble llon, jint ps, jint pb, jint pf, jstring pkey) {
    (void)thiz;
    char *dk = jn_cstring(env, dkey), *pk = jn_cstring(env, pkey);
    double v[3]; int ok = 0;
    WITH_GRAPH_BEGIN
        place from, to, park;
        location_place(x, &from, ls, lb, lf, lx, ly, llat, llon);
        if (key_place(x, &to, ds, db, df, dk)) {
            int has_park = key_place(x, &park, ps, pb, pf, pk);
            ok = travel(x, &from, &to, has_park ? &park : NULL, v);
        }
    WITH_GRAPH_END
    free(dk); free(pk);
    return ok ? doubles(env, v, 3) : NULL;
}

JNIEXPORT jdoubleArray JNICALL Java_com_prinelio_map_GZMRoutingService_native_1get_1travelinfo__DDIIIFFDDIIILjava_lang_String_2(
        JNIEnv *env, jobject thiz, jdouble dlat, jdouble dlon, jint ls, jint lb, jint lf, jfloat lx, jfloat ly,
        jdouble llat, jdouble llon, jint ps, jint pb, jint pf, jstring pkey) {
    (void)thiz;
    char *pk = jn_cstring(env, pkey);
    double v[3]; int ok = 0;
    WITH_GRAPH_BEGIN
        place from, to;
        location_place(x, &from, ls, lb, lf, lx, ly, llat, llon);
        memset(&to, 0, sizeof to);
        to.site = -1; to.lat = dlat; to.lon = dlon; to.has_geo = 1;
        ok = travel(x, &from, &to, NULL, v);
    WITH_GRAPH_END
    free(pk);
    return ok ? doubles(env, v, 3) : NULL;
}

/* ---------- JNI: geo, nearest, parking ---------- */

JNIEXPORT jboolean JNICALL CLS(native_1get_1isinparkingarea)(JNIEnv *env, jobject thiz, jint site, jint building, jint floor, jfloat px, jfloat py) {
    (void)env; (void)thiz;
    int in = 0;
    WITH_GRAPH_BEGIN
        for (int i = 0; i < x->nareas && !in; i++) {
            const area *a = &x->areas[i];
            if (a->site != site || a->building != building || a->floor != floor) continue;
            in = a->n < 3 ? 1 : in_polygon(a->xy, a->n, px, py);
        }
    WITH_GRAPH_END
    return in ? JNI_TRUE : JNI_FALSE;
}

/* [lat, lon, distance, duration] for a place; distance and duration from the nearest entrance. */
static int geo_info(const graph *x, const place *p, double v[4]) {
    if (!p->has_geo) return 0;
    v[0] = p->lat; v[1] = p->lon; v[2] = 0; v[3] = 0;
    place entry;
    double d, t;
    if (entrance_for(x, p, &entry) && indoor_leg(x, &entry, p, &d, &t)) { v[2] = d; v[3] = t; }
    return 1;
}

JNIEXPORT jdoubleArray JNICALL CLS(native_1get_1geoforpoi)(JNIEnv *env, jobject thiz, jint site, jint building, jint floor, jstring key) {
    (void)thiz;
    char *k = jn_cstring(env, key);
    double v[2]; int ok = 0;
    WITH_GRAPH_BEGIN
        place p;
        if (key_place(x, &p, site, building, floor, k) && p.has_geo) { v[0] = p.lat; v[1] = p.lon; ok = 1; }
    WITH_GRAPH_END
    free(k);
    return ok ? doubles(env, v, 2) : NULL;
}

JNIEXPORT jdoubleArray JNICALL CLS(native_1get_1geoinfoforpoi)(JNIEnv *env, jobject thiz, jint site, jint building, jint floor, jstring key) {
    (void)thiz;
    char *k = jn_cstring(env, key);
    double v[4]; int ok = 0;
    WITH_GRAPH_BEGIN
        place p;
        if (key_place(x, &p, site, building, floor, k)) ok = geo_info(x, &p, v);
    WITH_GRAPH_END
    free(k);
    return ok ? doubles(env, v, 4) : NULL;
}

JNIEXPORT jdoubleArray JNICALL CLS(native_1get_1geoinfoforxy)(JNIEnv *env, jobject thiz, jint site, jint building, jint floor, jfloat px, jfloat py) {
    (void)thiz;
    double v[4]; int ok = 0;
    WITH_GRAPH_BEGIN
        place p;
        xy_place(x, &p, site, building, floor, px, py);
        ok = geo_info(x, &p, v);
    WITH_GRAPH_END
    return ok ? doubles(env, v, 4) : NULL;
}

JNIEXPORT jobject JNICALL CLS(native_1get_1nearestpoi)(JNIEnv *env, jobject thiz, jint site, jint building, jint floor, jfloat px, jfloat py) {
    (void)thiz;
    int fs = -1, fb = -1, ff = -1; char *key = NULL;
    WITH_GRAPH_BEGIN
        double bd = INF;
        for (int i = 0; i < x->npois; i++) {
            const poi *p = &x->pois[i];
            if (p->site != site || p->building != building || p->floor != floor || is_closed_key(x, site, p->key)) continue;
            double d = hypot(p->x - px, p->y - py);
            if (d < bd) { bd = d; fs = p->site; fb = p->building; ff = p->floor; free(key); key = strdup(p->key); }
        }
    WITH_GRAPH_END
    jobject o = key ? place_map_id(env, fs, fb, ff, key) : NULL;
    free(key);
    return o;
}

static int is_parking_poi(const graph *x, const poi *p) {
    if (p->parking) return 1;
    for (int i = 0; i < x->nparking; i++)
        if (x->parking[i].site == p->site && same_key(x->parking[i].key, p->key)) return 1;
    return 0;
}

static int in_any_parking_area(const graph *x, int site, int building, int floor, double px, double py) {
    for (int i = 0; i < x->nareas; i++) {
        const area *a = &x->areas[i];
        if (a->site == site && a->building == building && a->floor == floor && (a->n < 3 || in_polygon(a->xy, a->n, px, py))) return 1;
    }
    return 0;
}

JNIEXPORT jobject JNICALL CLS(native_1get_1nearestparking)(JNIEnv *env, jobject thiz, jint site, jint building, jint floor,
                                                           jfloat px, jfloat py, jboolean limitToArea) {
    (void)thiz;
    int fs = -1, fb = -1, ff = -1; char *key = NULL;
    WITH_GRAPH_BEGIN
        if (!limitToArea || in_any_parking_area(x, site, building, floor, px, py)) {
            sp s;
            memset(&s, 0, sizeof s);
            int have_sp = dijkstra_from_point(x, site, building, floor, px, py, &s);
            double bt = INF;
            for (int i = 0; i < x->npois; i++) {
                const poi *p = &x->pois[i];
                if (p->site != site || !is_parking_poi(x, p) || is_closed_key(x, site, p->key)) continue;
                if (limitToArea && !in_any_parking_area(x, p->site, p->building, p->floor, p->x, p->y)) continue;
                double t, d;
                if (!(have_sp && best_end(x, &s, p->site, p->building, p->floor, p->x, p->y, p->node, &t, &d) >= 0))
                    t = (p->building == building && p->floor == floor) ? hypot(p->x - px, p->y - py) / WALK_FPS : INF;
                if (t < bt) { bt = t; fs = p->site; fb = p->building; ff = p->floor; free(key); key = strdup(p->key); }
            }
            sp_free(&s);
        }
    WITH_GRAPH_END
    jobject o = key ? place_map_id(env, fs, fb, ff, key) : NULL;
    free(key);
    return o;
}

/* ---------- JNI: route preview ---------- */

typedef struct {
    int type, attributes, sb, sf, eb, ef, outdoor, walk;
    long feet;
    float sx, sy;
    const char *skey, *ekey;
    char text[160];
} step;

static int connector_kind(int edge_type) {
    return edge_type == E_ELEVATOR || edge_type == E_STAIRS || edge_type == E_ESCALATOR || edge_type == E_RAMP;
}

static int es(const graph *x) { return !strncmp(x->lang, "es", 2); }

static void walk_text(const graph *x, step *s, int next_kind, int last) {
    const char *target;
    int iv = IV_STEP_DISTANCE;
    if (last) { target = "${DESTINATION}"; iv |= IV_DESTINATION; }
    else switch (next_kind) {
        case E_ELEVATOR: target = "${NEXT_ELEV}"; iv |= IV_NEXT_ELEVATOR; break;
        case E_STAIRS: target = "${NEXT_STAIRS}"; iv |= IV_NEXT_STAIRS; break;
        case E_ESCALATOR: target = "${NEXT_ESCALATOR}"; iv |= IV_NEXT_ESCALATOR; break;
        default: target = "${NEXT_BLDG}"; iv |= IV_NEXT_BUILDING; break;
    }
    snprintf(s->text, sizeof s->text, es(x) ? "Camine ${STEP_DIST} pies hasta %s" : "Walk ${STEP_DIST} ft to %s", target);
    s->attributes = iv << 8;
}

static jobjectArray preview(JNIEnv *env, const graph *x, int site, int sb, int sf, double sx, double sy,
                            int db, int df, double dx, double dy, int dnode, const char *dkey) {
    route r = route_xy(x, site, sb, sf, sx, sy, db, df, dx, dy, dnode);
    if (!r.ok) { route_free(&r); return NULL; }
    /* node path, start to end */
    int cap = 16, n = 0;
    int *path = malloc(sizeof(int) * (size_t)cap);
    for (int v = r.end; v >= 0; v = r.s.prev[v]) {
        if (n == cap) { cap *= 2; path = realloc(path, sizeof(int) * (size_t)cap); }
        path[n++] = v;
    }
    for (int i = 0; i < n / 2; i++) { int t = path[i]; path[i] = path[n - 1 - i]; path[n - 1 - i] = t; }

    step *steps = calloc((size_t)(2 * n + 4), sizeof(step));
    int ns = 0;
    /* current walking step */
    step *cur = &steps[ns++];
    cur->type = ST_START_ROUTE; cur->walk = 1; cur->sb = sb; cur->sf = sf; cur->sx = (float)sx; cur->sy = (float)sy; cur->skey = "";
    double seg = 0, at = 0; /* walk since the last step; route distance at the previous node */
    for (int i = 0; i < n; i++) {
        const node *v = &x->nodes[path[i]];
        int et = i == 0 ? E_WALK : r.s.prev_type[path[i]];
        if (i > 0 && connector_kind(et)) {
            const node *u = &x->nodes[path[i - 1]];
            /* close the walk up to the connector */
            cur->eb = u->building; cur->ef = u->floor; cur->ekey = u->key ? u->key : "";
            cur->feet = lround(seg);
            walk_text(x, cur, et, 0);
            step *c = &steps[ns++];
            int up = v->level > u->level;
            switch (et) {
                case E_ELEVATOR: c->type = up ? ST_ELEVATOR_UP : ST_ELEVATOR_DOWN; break;
                case E_STAIRS: c->type = up ? ST_STAIRS_UP : ST_STAIRS_DOWN; break;
                case E_ESCALATOR: c->type = up ? ST_ESCALATOR_UP : ST_ESCALATOR_DOWN; break;
                default: c->type = ST_PARKING_RAMP; break;
            }
            const char *what = et == E_ELEVATOR ? (es(x) ? "el ascensor" : "the elevator")
                             : et == E_STAIRS ? (es(x) ? "las escaleras" : "the stairs")
                             : et == E_ESCALATOR ? (es(x) ? "la escalera mecánica" : "the escalator")
                             : (es(x) ? "la rampa" : "the ramp");
            snprintf(c->text, sizeof c->text, es(x) ? "Tome %s %s hasta ${NEXT_FLOOR}" : "Take %s %s to ${NEXT_FLOOR}",
                     what, up ? (es(x) ? "subiendo" : "up") : (es(x) ? "bajando" : "down"));
            c->attributes = IV_NEXT_FLOOR << 8;
            c->sb = u->building; c->sf = u->floor; c->sx = (float)u->x; c->sy = (float)u->y; c->skey = u->key ? u->key : "";
            c->eb = v->building; c->ef = v->floor; c->ekey = v->key ? v->key : "";
            c->feet = lround(r.s.dist[path[i]] - r.s.dist[path[i - 1]]);
            cur = &steps[ns++];
            cur->type = v->building != u->building ? ST_GO_BUILDING : ST_GO_STRAIGHT;
            cur->walk = 1;
            cur->sb = v->building; cur->sf = v->floor; cur->sx = (float)v->x; cur->sy = (float)v->y;
            cur->skey = v->key ? v->key : "";
            cur->outdoor = v->outdoor;
            seg = 0;
        } else {
            seg += r.s.dist[path[i]] - at;
            if (v->outdoor) cur->outdoor = 1;
        }
        at = r.s.dist[path[i]];
    }
    seg += r.dist - at;
    cur->eb = db; cur->ef = df; cur->ekey = dkey ? dkey : ""; cur->feet = lround(seg);
    walk_text(x, cur, E_WALK, 1);
    step *arrive = &steps[ns++];
    arrive->type = ST_ARRIVE_POI;
    arrive->sb = arrive->eb = db; arrive->sf = arrive->ef = df; arrive->sx = (float)dx; arrive->sy = (float)dy;
    arrive->skey = arrive->ekey = dkey ? dkey : "";
    snprintf(arrive->text, sizeof arrive->text, "%s", es(x) ? "Llegue a ${DESTINATION}" : "Arrive at ${DESTINATION}");
    arrive->attributes = IV_DESTINATION << 8;

    jobjectArray out = NULL;
    jclass cls = (*env)->FindClass(env, "com/prinelio/map/GZMRoutePreviewStep");
    jmethodID ctor = cls ? (*env)->GetMethodID(env, cls, "<init>", "()V") : NULL;
    if (ctor) {
        jfieldID fAttr = (*env)->GetFieldID(env, cls, "attributes", "I");
        jfieldID fFeet = (*env)->GetFieldID(env, cls, "distanceInFeetToNextStep", "J");
        jfieldID fEb = (*env)->GetFieldID(env, cls, "endMapBuildingId", "I");
        jfieldID fEf = (*env)->GetFieldID(env, cls, "endMapFloorId", "I");
        jfieldID fEk = (*env)->GetFieldID(env, cls, "endMapKey", "Ljava/lang/String;");
        jfieldID fId = (*env)->GetFieldID(env, cls, "id", "I");
        jfieldID fText = (*env)->GetFieldID(env, cls, "instructionText", "Ljava/lang/String;");
        jfieldID fOut = (*env)->GetFieldID(env, cls, "isForOutdoorPath", "Z");
        jfieldID fSite = (*env)->GetFieldID(env, cls, "mapSiteId", "I");
        jfieldID fSb = (*env)->GetFieldID(env, cls, "startMapBuildingId", "I");
        jfieldID fSf = (*env)->GetFieldID(env, cls, "startMapFloorId", "I");
        jfieldID fSk = (*env)->GetFieldID(env, cls, "startMapKey", "Ljava/lang/String;");
        jfieldID fSx = (*env)->GetFieldID(env, cls, "startX", "F");
        jfieldID fSy = (*env)->GetFieldID(env, cls, "startY", "F");
        jfieldID fType = (*env)->GetFieldID(env, cls, "typeRawValue", "I");
        if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); }
        else {
            /* drop empty walking steps (e.g. when the route starts at a connector) */
            int keep = 0;
            for (int i = 0; i < ns; i++) if (!(steps[i].walk && steps[i].feet == 0 && i + 1 < ns && i > 0)) keep++;
            out = (*env)->NewObjectArray(env, keep, cls, NULL);
            for (int i = 0, j = 0; out && i < ns; i++) {
                const step *s = &steps[i];
                if (s->walk && s->feet == 0 && i + 1 < ns && i > 0) continue;
                jobject o = (*env)->NewObject(env, cls, ctor);
                if (!o) break;
                jstring t = jn_jstring(env, s->text), sk = jn_jstring(env, s->skey), ek = jn_jstring(env, s->ekey);
                (*env)->SetIntField(env, o, fAttr, s->attributes);
                (*env)->SetLongField(env, o, fFeet, s->feet);
                (*env)->SetIntField(env, o, fEb, s->eb);
                (*env)->SetIntField(env, o, fEf, s->ef);
                (*env)->SetObjectField(env, o, fEk, ek);
                (*env)->SetIntField(env, o, fId, j + 1);
                (*env)->SetObjectField(env, o, fText, t);
                (*env)->SetBooleanField(env, o, fOut, s->outdoor ? JNI_TRUE : JNI_FALSE);
                (*env)->SetIntField(env, o, fSite, site);
                (*env)->SetIntField(env, o, fSb, s->sb);
                (*env)->SetIntField(env, o, fSf, s->sf);
                (*env)->SetObjectField(env, o, fSk, sk);
                (*env)->SetFloatField(env, o, fSx, s->sx);
                (*env)->SetFloatField(env, o, fSy, s->sy);
                (*env)->SetIntField(env, o, fType, s->type);
                (*env)->SetObjectArrayElement(env, out, j++, o);
                (*env)->DeleteLocalRef(env, o);
                (*env)->DeleteLocalRef(env, t);
                (*env)->DeleteLocalRef(env, sk);
                (*env)->DeleteLocalRef(env, ek);
            }
        }
    }
    free(steps);
    free(path);
    route_free(&r);
    return out;
}

JNIEXPORT jobjectArray JNICALL Java_com_prinelio_map_GZMRoutingService_native_1getroutepreviewsteps__IIIFFIILjava_lang_String_2(
        JNIEnv *env, jobject thiz, jint site, jint sb, jint sf, jfloat sx, jfloat sy, jint db, jint df, jstring dkey) {
    (void)thiz;
    char *k = jn_cstring(env, dkey);
    jobjectArray out = NULL;
    WITH_GRAPH_BEGIN
        poi p;
        if (!is_closed_key(x, site, k) && find_poi(x, site, db, df, k, &p))
            out = preview(env, x, site, sb, sf, sx, sy, p.building, p.floor, p.x, p.y, p.node, k);
    WITH_GRAPH_END
    free(k);
    return out;
}

JNIEXPORT jobjectArray JNICALL Java_com_prinelio_map_GZMRoutingService_native_1getroutepreviewsteps__IIIFFIIFF(
        JNIEnv *env, jobject thiz, jint site, jint sb, jint sf, jfloat sx, jfloat sy, jint db, jint df, jfloat dx, jfloat dy) {
    (void)thiz;
    jobjectArray out = NULL;
    WITH_GRAPH_BEGIN
        out = preview(env, x, site, sb, sf, sx, sy, db, df, dx, dy, -1, "");
    WITH_GRAPH_END
    return out;
}
