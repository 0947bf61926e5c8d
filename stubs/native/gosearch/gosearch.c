/*
 * Stand-in for the app's absent native search engine "gosearch" (loaded by
 * com.prinelio.search.GZMSearchNative). It really searches the app's own data: native_setup reads
 * the data directory it is given (manifest.json there names the files; places.json,
 * typeahead.json and curated_lists.json are the fallbacks) and indexes
 *   - places (type 1): "id", "name", "short_name", "description", optional word lists "tags" /
 *     "keywords" / "search_terms" / "alternate_names", optional category ids "category_ids" /
 *     "categories", "searchable" ("always"/"onsite"/"never") and "map_location.map_site_id";
 *   - type-ahead suggestions (type 2): "id" and "action_link.label" / "action_link.short_label";
 *   - curated lists: "id" and "sections[].places[].id", used by the curated-list filter.
 * Matching is case-insensitive per token: exact word, word prefix, substring, else a bigram Dice
 * coefficient above a threshold (scaled by thresholdModifier); every query token has to match.
 * The rank is the mean token score times the field weight, with the starts-with, tag-weight and
 * on-site boosts the query's flags ask for. "*" matches everything that passes the filters.
 * native_runquery returns the flat [rank, id, rank, id, ...] array that runQuery reads;
 * native_debugresult fills GZMDebugResult objects for one result id. Logs go to
 * GZMSearchNative.onLog; no search events are raised.
 */
#include <jni.h>
#include <ctype.h>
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

#define BOOST_STARTS_WITH 1
#define BOOST_TAG_WEIGHT 2
#define BOOST_ON_SITE 4
#define SORT_NONE 0
#define SORT_RANK 1
#define SORT_DISTANCE 2
#define SORT_ALPHA 3

enum { TAG_NAME, TAG_SHORT_NAME, TAG_TAG, TAG_DESCRIPTION, TAG_LABEL };
static const char *TAG_NAMES[] = { "name", "short_name", "tag", "description", "label" };
static const float TAG_WEIGHTS[] = { 1.0f, 0.9f, 0.8f, 0.4f, 1.0f };

typedef struct {
    int tag;
    char *text;      /* lower-cased */
    char **words;
    int nwords;
} field;

typedef struct {
    int id;
    int site;        /* map site id, -1 when unknown */
    int presence;    /* 0 always, 1 onsite, 2 never */
    char *sortname;  /* lower-cased display name */
    field *fields;
    int nfields;
    int *cats;
    int ncats;
} item;

typedef struct {
    int id;
    int *places;
    int n;
} curated;

typedef struct {
    item *places; int nplaces;
    item *typeahead; int ntypeahead;
    curated *lists; int nlists;
} index_t;

static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER;
static index_t *g_index;
static jobject g_weak;       /* the WeakReference handed to native_setup */
static jclass g_cls;
static jmethodID g_onLog;

static void slog(JNIEnv *env, int level, const char *fmt, ...) {
    char msg[1024];
    va_list ap;
    va_start(ap, fmt);
    vsnprintf(msg, sizeof msg, fmt, ap);
    va_end(ap);
    if (!env || !g_cls || !g_onLog) return;
    jstring tag = (*env)->NewStringUTF(env, "gosearch");
    jstring text = (*env)->NewStringUTF(env, msg);
    if (tag && text) (*env)->CallStaticVoidMethod(env, g_cls, g_onLog, (jint)level, tag, text);
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    if (tag) (*env)->DeleteLocalRef(env, tag);
    if (text) (*env)->DeleteLocalRef(env, text);
}

/* ---------- text ---------- */

static char *lower_dup(const char *s) {
    char *d = strdup(s ? s : "");
    for (char *p = d; *p; p++) if ((unsigned char)*p < 0x80) *p = (char)tolower((unsigned char)*p);
    return d;
}

static int is_word_byte(unsigned char c) { return c >= 0x80 || isalnum(c); }

/* Splits lower-cased text into words of letters/digits (non-ASCII bytes count as letters). */
static char **tokenize(const char *text, int *count) {
    int cap = 8, n = 0;
    char **out = malloc(sizeof(char *) * (size_t)cap);
    const char *p = text;
    while (*p) {
        while (*p && !is_word_byte((unsigned char)*p)) p++;
        const char *s = p;
        while (*p && is_word_byte((unsigned char)*p)) p++;
        if (p > s) {
            if (n == cap) { cap *= 2; out = realloc(out, sizeof(char *) * (size_t)cap); }
            out[n++] = strndup(s, (size_t)(p - s));
        }
    }
    *count = n;
    return out;
}

static void free_words(char **w, int n) { for (int i = 0; i < n; i++) free(w[i]); free(w); }

static float dice(const char *a, const char *b) {
    size_t la = strlen(a), lb = strlen(b);
    if (la < 2 || lb < 2) return 0.f;
    int match = 0;
    char *used = calloc(lb, 1);
    for (size_t i = 0; i + 1 < la; i++)
        for (size_t j = 0; j + 1 < lb; j++)
            if (!used[j] && a[i] == b[j] && a[i + 1] == b[j + 1]) { used[j] = 1; match++; break; }
    free(used);
    return 2.f * (float)match / (float)((la - 1) + (lb - 1));
}

/* Score of one query token against one word, with the Dice part reported separately. */
static float word_score(const char *q, const char *w, float threshold, float *dice_out) {
    size_t lq = strlen(q), lw = strlen(w);
    float d = dice(q, w);
    if (dice_out) *dice_out = d;
    if (!strcmp(q, w)) return 1.0f;
    if (lq <= lw && !strncmp(q, w, lq)) return 0.6f + 0.4f * (float)lq / (float)lw;
    if (lq >= 3 && strstr(w, q)) return 0.45f;
    if (lq >= 3 && d >= threshold) return 0.6f * d;
    return 0.f;
}

/* ---------- loading ---------- */

static void add_field(item *it, int tag, const char *text) {
    if (!text || !*text) return;
    it->fields = realloc(it->fields, sizeof(field) * (size_t)(it->nfields + 1));
    field *f = &it->fields[it->nfields++];
    f->tag = tag;
    f->text = lower_dup(text);
    f->words = tokenize(f->text, &f->nwords);
}

static void add_word_list(item *it, const jnode *arr, int tag) {
    if (!arr) return;
    if (arr->t == JN_STR) { add_field(it, tag, arr->str); return; }
    if (arr->t != JN_ARR) return;
    for (jnode *c = arr->child; c; c = c->next) {
        if (c->t == JN_STR) add_field(it, tag, c->str);
        else if (c->t == JN_OBJ) add_field(it, tag, jn_str(jn_get_any(c, "name", "label", "value", NULL), NULL));
    }
}

static void free_items(item *items, int n) {
    for (int i = 0; i < n; i++) {
        for (int k = 0; k < items[i].nfields; k++) {
            free(items[i].fields[k].text);
            free_words(items[i].fields[k].words, items[i].fields[k].nwords);
        }
        free(items[i].fields);
        free(items[i].cats);
        free(items[i].sortname);
    }
    free(items);
}

static void free_index(index_t *x) {
    if (!x) return;
    free_items(x->places, x->nplaces);
    free_items(x->typeahead, x->ntypeahead);
    for (int i = 0; i < x->nlists; i++) free(x->lists[i].places);
    free(x->lists);
    free(x);
}

/* The array of records in a data file: the root itself or its first array member. */
static jnode *records(jnode *root) {
    if (!root) return NULL;
    if (root->t == JN_ARR) return root;
    jnode *a = jn_get_any(root, "places", "data", "items", "suggestions", "curated_lists", NULL);
    if (a && a->t == JN_ARR) return a;
    for (jnode *c = root->child; c; c = c->next) if (c->t == JN_ARR) return c;
    return NULL;
}

static int presence_of(const jnode *n) {
    const char *s = jn_str(n, "always");
    if (!strcmp(s, "never")) return 2;
    if (!strcmp(s, "onsite")) return 1;
    return 0;
}

static item *load_places(const char *path, int *count) {
    jnode *root = jn_parse_file(path);
    jnode *arr = records(root);
    int n = jn_count(arr), k = 0;
    item *items = calloc((size_t)(n ? n : 1), sizeof(item));
    if (arr) for (jnode *p = arr->child; p; p = p->next) {
        if (p->t != JN_OBJ || !jn_get(p, "id")) continue;
        item *it = &items[k++];
        it->id = (int)jn_num(jn_get(p, "id"), -1);
        jnode *loc = jn_get_any(p, "map_location", "mapLocation", NULL);
        it->site = (int)jn_num(jn_get_any(loc, "map_site_id", "mapSiteId", NULL), -1);
        it->presence = presence_of(jn_get(p, "searchable"));
        const char *name = jn_str(jn_get(p, "name"), "");
        it->sortname = lower_dup(name);
        add_field(it, TAG_NAME, name);
        add_field(it, TAG_SHORT_NAME, jn_str(jn_get_any(p, "short_name", "shortName", NULL), NULL));
        add_word_list(it, jn_get(p, "tags"), TAG_TAG);
        add_word_list(it, jn_get(p, "keywords"), TAG_TAG);
        add_word_list(it, jn_get(p, "search_terms"), TAG_TAG);
        add_word_list(it, jn_get(p, "alternate_names"), TAG_TAG);
        add_field(it, TAG_DESCRIPTION, jn_str(jn_get(p, "description"), NULL));
        jnode *cats = jn_get_any(p, "category_ids", "categories", "categoryIds", NULL);
        if (cats && cats->t == JN_ARR) {
            it->cats = malloc(sizeof(int) * (size_t)(jn_count(cats) + 1));
            for (jnode *c = cats->child; c; c = c->next) {
                double v = c->t == JN_OBJ ? jn_num(jn_get(c, "id"), -1) : jn_num(c, -1);
                if (v >= 0) it->cats[it->ncats++] = (int)v;
            }
        }
    }
    jn_free(root);
    *count = k;
    return items;
}

static item *load_typeahead(const char *path, int *count) {
    jnode *root = jn_parse_file(path);
    jnode *arr = records(root);
    int n = jn_count(arr), k = 0;
    item *items = calloc((size_t)(n ? n : 1), sizeof(item));
    if (arr) for (jnode *p = arr->child; p; p = p->next) {
        if (p->t != JN_OBJ || !jn_get(p, "id")) continue;
        item *it = &items[k++];
        it->id = (int)jn_num(jn_get(p, "id"), -1);
        it->site = -1;
        jnode *link = jn_get_any(p, "action_link", "actionLink", NULL);
        const char *label = jn_str(jn_get(link, "label"), jn_str(jn_get(p, "label"), ""));
        it->sortname = lower_dup(label);
        add_field(it, TAG_LABEL, label);
        add_field(it, TAG_SHORT_NAME, jn_str(jn_get_any(link, "short_label", "shortLabel", NULL), NULL));
        add_word_list(it, jn_get(p, "tags"), TAG_TAG);
    }
    jn_free(root);
    *count = k;
    return items;
}

static curated *load_curated(const char *path, int *count) {
    jnode *root = jn_parse_file(path);
    jnode *arr = records(root);
    int n = jn_count(arr), k = 0;
    curated *lists = calloc((size_t)(n ? n : 1), sizeof(curated));
    if (arr) for (jnode *l = arr->child; l; l = l->next) {
        if (l->t != JN_OBJ) continue;
        curated *c = &lists[k++];
        c->id = (int)jn_num(jn_get(l, "id"), -1);
        jnode *sections = jn_get(l, "sections");
        int cap = 0;
        if (sections) for (jnode *s = sections->child; s; s = s->next) cap += jn_count(jn_get(s, "places"));
        c->places = malloc(sizeof(int) * (size_t)(cap + 1));
        if (sections) for (jnode *s = sections->child; s; s = s->next) {
            jnode *places = jn_get(s, "places");
            if (places) for (jnode *p = places->child; p; p = p->next)
                c->places[c->n++] = (int)(p->t == JN_OBJ ? jn_num(jn_get_any(p, "id", "place_id", NULL), -1) : jn_num(p, -1));
        }
    }
    jn_free(root);
    *count = k;
    return lists;
}

static int file_exists(const char *p) { struct stat st; return stat(p, &st) == 0 && S_ISREG(st.st_mode); }

/* Path of the data file of a type: a name from manifest.json that exists, else the fallback name. */
static int find_file(const char *dir, const jnode *manifest, const char *type, const char *fallback, char *out, size_t cap) {
    jnode *langs = jn_get(manifest, "languages");
    if (langs) for (jnode *l = langs->child; l; l = l->next) {
        jnode *data = jn_get(l, "data");
        if (data) for (jnode *d = data->child; d; d = d->next) {
            const char *t = jn_str(jn_get(d, "type"), "");
            const char *name = jn_str(jn_get(d, "name"), NULL);
            if (!name || strcmp(t, type)) continue;
            size_t nl = strlen(name);
            if (nl < 5 || strcmp(name + nl - 5, ".json")) continue;
            snprintf(out, cap, "%s/%s", dir, name);
            if (file_exists(out)) return 1;
        }
    }
    snprintf(out, cap, "%s/%s", dir, fallback);
    return file_exists(out);
}

static index_t *load_index(JNIEnv *env, const char *dir_in) {
    char dir[4096];
    snprintf(dir, sizeof dir, "%s", dir_in);
    size_t dl = strlen(dir);
    while (dl > 1 && dir[dl - 1] == '/') dir[--dl] = 0;
    index_t *x = calloc(1, sizeof(index_t));
    char path[8192];
    snprintf(path, sizeof path, "%s/manifest.json", dir);
    jnode *manifest = jn_parse_file(path);
    if (find_file(dir, manifest, "places", "places.json", path, sizeof path)) x->places = load_places(path, &x->nplaces);
    else slog(env, LOG_WARN, "no places file in %s", dir);
    if (find_file(dir, manifest, "typeahead", "typeahead.json", path, sizeof path)) x->typeahead = load_typeahead(path, &x->ntypeahead);
    if (find_file(dir, manifest, "curated_lists", "curated_lists.json", path, sizeof path)) x->lists = load_curated(path, &x->nlists);
    jn_free(manifest);
    if (!x->places) x->places = calloc(1, sizeof(item));
    if (!x->typeahead) x->typeahead = calloc(1, sizeof(item));
    if (!x->lists) x->lists = calloc(1, sizeof(curated));
    slog(env, LOG_INFO, "indexed %d places, %d type-ahead suggestions, %d curated lists from %s",
         x->nplaces, x->ntypeahead, x->nlists, dir);
    return x;
}

/* ---------- querying ---------- */

typedef struct {
    const char *phrase;
    char *norm;          /* lower-cased phrase */
    char **tokens;
    int ntokens;
    int wildcard;
    int type, sort, siteFilter, siteId, buildingId, floorId, minResults, maxResults, boosts, curatedList;
    int *cats;
    int ncats;
    float threshold;
} query;

typedef struct {
    float rank;
    int idx;
} hit;

typedef struct {
    int field;       /* index into item.fields, -1 when nothing matched */
    int word;
    float score, dice, tagWeight;
} token_match;

static int passes_filters(const query *q, const item *it, const index_t *x) {
    if (q->type == 1) {
        if (it->presence == 2) return 0;
        if (it->presence == 1 && (q->siteId < 0 || q->siteId != it->site)) return 0;
        if (q->siteFilter >= 0 && it->site != q->siteFilter) return 0;
        if (q->ncats > 0) {
            int ok = 0;
            for (int i = 0; i < q->ncats && !ok; i++)
                for (int j = 0; j < it->ncats; j++) if (it->cats[j] == q->cats[i]) { ok = 1; break; }
            if (!ok) return 0;
        }
        if (q->curatedList >= 0) {
            const curated *c = NULL;
            for (int i = 0; i < x->nlists; i++) if (x->lists[i].id == q->curatedList) { c = &x->lists[i]; break; }
            if (!c) return 0;
            int ok = 0;
            for (int i = 0; i < c->n; i++) if (c->places[i] == it->id) { ok = 1; break; }
            if (!ok) return 0;
        }
    }
    return 1;
}

static float starts_with_boost(const query *q, const item *it) {
    if (!(q->boosts & BOOST_STARTS_WITH) || q->wildcard || !q->ntokens) return 1.f;
    for (int f = 0; f < it->nfields; f++) {
        const field *fl = &it->fields[f];
        if (fl->tag == TAG_DESCRIPTION || fl->nwords < q->ntokens) continue;
        int ok = 1;
        for (int t = 0; t < q->ntokens && ok; t++) {
            const char *w = fl->words[t], *k = q->tokens[t];
            ok = t < q->ntokens - 1 ? !strcmp(w, k) : !strncmp(w, k, strlen(k));
        }
        if (ok) return 1.5f;
    }
    return 1.f;
}

static float on_site_boost(const query *q, const item *it) {
    return ((q->boosts & BOOST_ON_SITE) && q->siteId >= 0 && it->site == q->siteId) ? 1.25f : 1.f;
}

/* Rank of an item; 0 when some token does not match. Fills per-token matches when asked. */
static float score_item(const query *q, const item *it, float threshold, token_match *tm) {
    if (q->wildcard) return 1.f;
    if (q->ntokens == 0) return 0.f;
    float sum = 0.f;
    for (int t = 0; t < q->ntokens; t++) {
        token_match best = { -1, -1, 0.f, 0.f, 1.f };
        for (int f = 0; f < it->nfields; f++) {
            const field *fl = &it->fields[f];
            float weight = (q->boosts & BOOST_TAG_WEIGHT) ? TAG_WEIGHTS[fl->tag] : (fl->tag == TAG_DESCRIPTION ? 0.4f : 1.f);
            for (int w = 0; w < fl->nwords; w++) {
                float d = 0.f;
                float s = word_score(q->tokens[t], fl->words[w], threshold, &d) * weight;
                if (s > best.score) { best.field = f; best.word = w; best.score = s; best.dice = d; best.tagWeight = weight; }
            }
        }
        if (tm) tm[t] = best;
        if (best.score <= 0.f) return 0.f;
        sum += best.score;
    }
    return sum / (float)q->ntokens * starts_with_boost(q, it) * on_site_boost(q, it);
}

static const item *sort_items;
static int sort_mode;

static int cmp_hits(const void *a, const void *b) {
    const hit *x = a, *y = b;
    if (sort_mode == SORT_NONE) return x->idx - y->idx;
    if (sort_mode != SORT_ALPHA) {
        if (x->rank > y->rank) return -1;
        if (x->rank < y->rank) return 1;
    }
    int c = strcmp(sort_items[x->idx].sortname, sort_items[y->idx].sortname);
    return c ? c : x->idx - y->idx;
}

static void read_query(JNIEnv *env, query *q, jstring phrase, jint type, jint sort, jintArray cats, jint siteFilter,
                       jint siteId, jint buildingId, jint floorId, jfloat thresholdModifier, jint minResults,
                       jint maxResults, jint boosts, jint curatedList) {
    memset(q, 0, sizeof *q);
    char *raw = jn_cstring(env, phrase);
    q->norm = lower_dup(raw);
    free(raw);
    char *trimmed = q->norm;
    while (*trimmed == ' ') trimmed++;
    q->wildcard = !strcmp(trimmed, "*") || !*trimmed;
    q->tokens = tokenize(q->norm, &q->ntokens);
    q->type = type; q->sort = sort; q->siteFilter = siteFilter; q->siteId = siteId; q->buildingId = buildingId;
    q->floorId = floorId; q->minResults = minResults; q->maxResults = maxResults; q->boosts = boosts; q->curatedList = curatedList;
    float mod = thresholdModifier > 0.f ? thresholdModifier : 1.f;
    q->threshold = 0.5f * mod;
    if (cats) {
        q->ncats = (*env)->GetArrayLength(env, cats);
        q->cats = malloc(sizeof(int) * (size_t)(q->ncats + 1));
        (*env)->GetIntArrayRegion(env, cats, 0, q->ncats, (jint *)q->cats);
    }
}

static void free_query(query *q) {
    free(q->norm);
    free_words(q->tokens, q->ntokens);
    free(q->cats);
}

static const item *items_for(const index_t *x, int type, int *n) {
    if (type == 2) { *n = x->ntypeahead; return x->typeahead; }
    *n = x->nplaces;
    return x->places;
}

/* ---------- JNI ---------- */

JNIEXPORT void JNICALL Java_com_prinelio_search_GZMSearchNative_native_1init(JNIEnv *env, jobject thiz) {
    if (!g_cls) {
        jclass cls = (*env)->GetObjectClass(env, thiz);
        g_cls = (*env)->NewGlobalRef(env, cls);
        g_onLog = (*env)->GetStaticMethodID(env, cls, "onLog", "(ILjava/lang/String;Ljava/lang/String;)V");
        if (!g_onLog) (*env)->ExceptionClear(env);
    }
    slog(env, LOG_DEBUG, "stand-in gosearch ready");
}

JNIEXPORT jboolean JNICALL Java_com_prinelio_search_GZMSearchNative_native_1setup(JNIEnv *env, jobject thiz, jobject weak, jstring path) {
    (void)thiz;
    if (!path) return JNI_FALSE;
    char *dir = jn_cstring(env, path);
    index_t *x = load_index(env, dir);
    free(dir);
    pthread_mutex_lock(&g_lock);
    free_index(g_index);
    g_index = x;
    if (g_weak) (*env)->DeleteGlobalRef(env, g_weak);
    g_weak = weak ? (*env)->NewGlobalRef(env, weak) : NULL;
    pthread_mutex_unlock(&g_lock);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_prinelio_search_GZMSearchNative_native_1destroy(JNIEnv *env, jobject thiz) {
    (void)thiz;
    pthread_mutex_lock(&g_lock);
    free_index(g_index);
    g_index = NULL;
    if (g_weak) (*env)->DeleteGlobalRef(env, g_weak);
    g_weak = NULL;
    pthread_mutex_unlock(&g_lock);
}

JNIEXPORT jfloatArray JNICALL Java_com_prinelio_search_GZMSearchNative_native_1runquery(
        JNIEnv *env, jobject thiz, jstring phrase, jstring key, jint type, jint sort, jintArray cats, jint siteFilter,
        jint siteId, jint buildingId, jint floorId, jfloat thresholdModifier, jint minResults, jint maxResults,
        jint boosts, jint curatedList) {
    (void)thiz; (void)key;
    query q;
    read_query(env, &q, phrase, type, sort, cats, siteFilter, siteId, buildingId, floorId, thresholdModifier,
               minResults, maxResults, boosts, curatedList);
    pthread_mutex_lock(&g_lock);
    jfloatArray result = NULL;
    if (g_index) {
        int n;
        const item *items = items_for(g_index, type, &n);
        hit *hits = malloc(sizeof(hit) * (size_t)(n ? n : 1));
        int k = 0;
        float threshold = q.threshold;
        for (int pass = 0; pass < 2; pass++) {
            k = 0;
            for (int i = 0; i < n; i++) {
                if (!passes_filters(&q, &items[i], g_index)) continue;
                float r = score_item(&q, &items[i], threshold, NULL);
                if (r > 0.f) { hits[k].rank = r; hits[k].idx = i; k++; }
            }
            /* too few results: relax the fuzzy threshold once */
            if (q.wildcard || k >= q.minResults || threshold <= 0.3f) break;
            threshold = 0.3f;
        }
        sort_items = items;
        sort_mode = q.sort;
        qsort(hits, (size_t)k, sizeof(hit), cmp_hits);
        if (q.maxResults > 0 && k > q.maxResults) k = q.maxResults;
        float *flat = malloc(sizeof(float) * (size_t)(2 * k + 1));
        for (int i = 0; i < k; i++) { flat[2 * i] = hits[i].rank; flat[2 * i + 1] = (float)items[hits[i].idx].id; }
        result = (*env)->NewFloatArray(env, 2 * k);
        if (result) (*env)->SetFloatArrayRegion(env, result, 0, 2 * k, flat);
        free(flat);
        free(hits);
    }
    pthread_mutex_unlock(&g_lock);
    if (!g_index) slog(env, LOG_WARN, "query before native_setup");
    free_query(&q);
    return result;
}

static void set_float(JNIEnv *env, jclass cls, jobject o, const char *name, float v) {
    jfieldID f = (*env)->GetFieldID(env, cls, name, "F");
    if (f) (*env)->SetFloatField(env, o, f, v); else (*env)->ExceptionClear(env);
}

static void set_string(JNIEnv *env, jclass cls, jobject o, const char *name, const char *v) {
    jfieldID f = (*env)->GetFieldID(env, cls, name, "Ljava/lang/String;");
    if (!f) { (*env)->ExceptionClear(env); return; }
    jstring s = jn_jstring(env, v);
    (*env)->SetObjectField(env, o, f, s);
    (*env)->DeleteLocalRef(env, s);
}

JNIEXPORT jobjectArray JNICALL Java_com_prinelio_search_GZMSearchNative_native_1debugresult(
        JNIEnv *env, jobject thiz, jstring phrase, jstring key, jint type, jint sort, jintArray cats, jint siteFilter,
        jint siteId, jint buildingId, jint floorId, jfloat thresholdModifier, jint minResults, jint maxResults,
        jint boosts, jint curatedList, jint resultId) {
    (void)thiz; (void)key;
    jclass cls = (*env)->FindClass(env, "com/prinelio/search/GZMDebugResult");
    if (!cls) return NULL;
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "()V");
    if (!ctor) return NULL;
    query q;
    read_query(env, &q, phrase, type, sort, cats, siteFilter, siteId, buildingId, floorId, thresholdModifier,
               minResults, maxResults, boosts, curatedList);
    jobjectArray out = NULL;
    pthread_mutex_lock(&g_lock);
    const item *it = NULL;
    if (g_index) {
        int n;
        const item *items = items_for(g_index, type, &n);
        for (int i = 0; i < n; i++) if (items[i].id == resultId) { it = &items[i]; break; }
    }
    if (it) {
        int nt = q.ntokens ? q.ntokens : 1;
        token_match *tm = calloc((size_t)nt, sizeof(token_match));
        score_item(&q, it, q.threshold, tm);
        float sw = starts_with_boost(&q, it), os = on_site_boost(&q, it);
        out = (*env)->NewObjectArray(env, q.ntokens, cls, NULL);
        for (int t = 0; out && t < q.ntokens; t++) {
            jobject o = (*env)->NewObject(env, cls, ctor);
            if (!o) break;
            const token_match *m = &tm[t];
            const field *fl = m->field >= 0 ? &it->fields[m->field] : NULL;
            set_string(env, cls, o, "word", fl ? fl->words[m->word] : q.tokens[t]);
            set_string(env, cls, o, "tag", fl ? TAG_NAMES[fl->tag] : "");
            set_float(env, cls, o, "rank", m->score * sw * os);
            set_float(env, cls, o, "diceCoefficient", m->dice);
            set_float(env, cls, o, "startsWithBoost", sw);
            set_float(env, cls, o, "tagWeight", m->tagWeight);
            set_float(env, cls, o, "onSiteBoost", os);
            (*env)->SetObjectArrayElement(env, out, t, o);
            (*env)->DeleteLocalRef(env, o);
        }
        free(tm);
    }
    pthread_mutex_unlock(&g_lock);
    free_query(&q);
    return out;
}
