/*
 * Stand-in helper (not part of the app): a small JSON reader and a few JNI string helpers shared
 * by the stand-in engines gosearch and goroute. It parses a whole document into a tree of nodes;
 * numbers are doubles, strings are UTF-8. Header-only (static functions).
 */
#ifndef STANDIN_MINIJSON_H
#define STANDIN_MINIJSON_H

#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <stdarg.h>
#include <jni.h>

typedef enum { JN_NULL, JN_BOOL, JN_NUM, JN_STR, JN_ARR, JN_OBJ } jn_type;

typedef struct jnode {
    jn_type t;
    double num;          /* JN_NUM, JN_BOOL (0/1) */
    char *str;           /* JN_STR */
    char *key;           /* set when this node is a member of an object */
    struct jnode *child;    /* first element / member */
    struct jnode *next;     /* next sibling */
} jnode;

typedef struct { const char *p, *end; int err; } jn_ps;

static void jn_free(jnode *n) {
    while (n) {
        jnode *nx = n->next;
        jn_free(n->child);
        free(n->str);
        free(n->key);
        free(n);
        n = nx;
    }
}

static void jn_ws(jn_ps *s) {
    while (s->p < s->end && (*s->p == ' ' || *s->p == '\t' || *s->p == '\n' || *s->p == '\r')) s->p++;
}

static void jn_put_utf8(char **o, unsigned cp) {
    char *q = *o;
    if (cp < 0x80) { *q++ = (char)cp; }
    else if (cp < 0x800) { *q++ = (char)(0xC0 | (cp >> 6)); *q++ = (char)(0x80 | (cp & 0x3F)); }
    else if (cp < 0x10000) { *q++ = (char)(0xE0 | (cp >> 12)); *q++ = (char)(0x80 | ((cp >> 6) & 0x3F)); *q++ = (char)(0x80 | (cp & 0x3F)); }
    else { *q++ = (char)(0xF0 | (cp >> 18)); *q++ = (char)(0x80 | ((cp >> 12) & 0x3F)); *q++ = (char)(0x80 | ((cp >> 6) & 0x3F)); *q++ = (char)(0x80 | (cp & 0x3F)); }
    *o = q;
}

static int jn_hex4(const char *p, unsigned *out) {
    unsigned v = 0;
    for (int i = 0; i < 4; i++) {
        char c = p[i];
        v <<= 4;
        if (c >= '0' && c <= '9') v |= (unsigned)(c - '0');
        else if (c >= 'a' && c <= 'f') v |= (unsigned)(c - 'a' + 10);
        else if (c >= 'A' && c <= 'F') v |= (unsigned)(c - 'A' + 10);
        else return 0;
    }
    *out = v;
    return 1;
}

static char *jn_parse_string(jn_ps *s) {
    if (s->p >= s->end || *s->p != '"') { s->err = 1; return NULL; }
    s->p++;
    const char *start = s->p;
    size_t cap = 0;
    while (s->p < s->end && *s->p != '"') { if (*s->p == '\\') s->p++; s->p++; }
    if (s->p >= s->end) { s->err = 1; return NULL; }
    cap = (size_t)(s->p - start) * 2 + 4;
    char *out = malloc(cap), *o = out;
    const char *r = start;
    while (r < s->p) {
        if (*r != '\\') { *o++ = *r++; continue; }
        r++;
        switch (*r) {
            case 'n': *o++ = '\n'; r++; break;
            case 't': *o++ = '\t'; r++; break;
            case 'r': *o++ = '\r'; r++; break;
            case 'b': *o++ = '\b'; r++; break;
            case 'f': *o++ = '\f'; r++; break;
            case 'u': {
                unsigned cp = 0, lo = 0;
                if (r + 5 > s->p || !jn_hex4(r + 1, &cp)) { s->err = 1; free(out); return NULL; }
                r += 5;
                if (cp >= 0xD800 && cp <= 0xDBFF && r + 6 <= s->p && r[0] == '\\' && r[1] == 'u' && jn_hex4(r + 2, &lo)
                    && lo >= 0xDC00 && lo <= 0xDFFF) {
                    cp = 0x10000 + ((cp - 0xD800) << 10) + (lo - 0xDC00);
                    r += 6;
                }
                jn_put_utf8(&o, cp);
                break;
            }
            default: *o++ = *r++; break;
        }
    }
    *o = 0;
    s->p++; /* closing quote */
    return out;
}

static jnode *jn_value(jn_ps *s, int depth);

static jnode *jn_new(jn_type t) { jnode *n = calloc(1, sizeof(jnode)); n->t = t; return n; }

static jnode *jn_value(jn_ps *s, int depth) {
    jn_ws(s);
    if (s->p >= s->end || depth > 200) { s->err = 1; return NULL; }
    char c = *s->p;
    if (c == '{' || c == '[') {
        int obj = c == '{';
        jnode *n = jn_new(obj ? JN_OBJ : JN_ARR), *last = NULL;
        s->p++;
        jn_ws(s);
        if (s->p < s->end && *s->p == (obj ? '}' : ']')) { s->p++; return n; }
        for (;;) {
            char *key = NULL;
            if (obj) {
                jn_ws(s);
                key = jn_parse_string(s);
                if (s->err) { jn_free(n); return NULL; }
                jn_ws(s);
                if (s->p >= s->end || *s->p != ':') { free(key); s->err = 1; jn_free(n); return NULL; }
                s->p++;
            }
            jnode *v = jn_value(s, depth + 1);
            if (s->err) { free(key); jn_free(n); return NULL; }
            v->key = key;
            if (last) last->next = v; else n->child = v;
            last = v;
            jn_ws(s);
            if (s->p < s->end && *s->p == ',') { s->p++; continue; }
            if (s->p < s->end && *s->p == (obj ? '}' : ']')) { s->p++; return n; }
            s->err = 1; jn_free(n); return NULL;
        }
    }
    if (c == '"') {
        jnode *n = jn_new(JN_STR);
        n->str = jn_parse_string(s);
        if (s->err) { jn_free(n); return NULL; }
        return n;
    }
    if (s->end - s->p >= 4 && !strncmp(s->p, "true", 4)) { s->p += 4; jnode *n = jn_new(JN_BOOL); n->num = 1; return n; }
    if (s->end - s->p >= 5 && !strncmp(s->p, "false", 5)) { s->p += 5; return jn_new(JN_BOOL); }
    if (s->end - s->p >= 4 && !strncmp(s->p, "null", 4)) { s->p += 4; return jn_new(JN_NULL); }
    if (c == '-' || (c >= '0' && c <= '9')) {
        char buf[64];
        size_t k = 0;
        while (s->p < s->end && k < sizeof(buf) - 1 && strchr("+-0123456789.eE", *s->p)) buf[k++] = *s->p++;
        buf[k] = 0;
        jnode *n = jn_new(JN_NUM);
        n->num = strtod(buf, NULL);
        return n;
    }
    s->err = 1;
    return NULL;
}

/* Parses a whole document; NULL on a syntax error. */
static jnode *jn_parse(const char *text, size_t len) {
    jn_ps s = { text, text + len, 0 };
    /* skip a UTF-8 byte order mark */
    if (len >= 3 && (unsigned char)text[0] == 0xEF && (unsigned char)text[1] == 0xBB && (unsigned char)text[2] == 0xBF) s.p += 3;
    jnode *root = jn_value(&s, 0);
    if (s.err) { jn_free(root); return NULL; }
    return root;
}

static char *jn_read_file(const char *path, size_t *len) {
    FILE *f = fopen(path, "rb");
    if (!f) return NULL;
    size_t cap = 1 << 16, n = 0;
    char *buf = malloc(cap + 1);
    size_t r;
    while ((r = fread(buf + n, 1, cap - n, f)) > 0) {
        n += r;
        if (n == cap) { cap *= 2; buf = realloc(buf, cap + 1); }
    }
    fclose(f);
    buf[n] = 0;
    if (len) *len = n;
    return buf;
}

static jnode *jn_parse_file(const char *path) {
    size_t len = 0;
    char *text = jn_read_file(path, &len);
    if (!text) return NULL;
    jnode *root = jn_parse(text, len);
    free(text);
    return root;
}

static jnode *jn_get(const jnode *obj, const char *key) {
    if (!obj || obj->t != JN_OBJ) return NULL;
    for (jnode *c = obj->child; c; c = c->next)
        if (c->key && !strcmp(c->key, key)) return c;
    return NULL;
}

/* First member present among several alternative key names (NULL-terminated list). */
static jnode *jn_get_any(const jnode *obj, ...) {
    va_list ap;
    va_start(ap, obj);
    const char *k;
    jnode *found = NULL;
    while (!found && (k = va_arg(ap, const char *)) != NULL) found = jn_get(obj, k);
    va_end(ap);
    return found;
}

static double jn_num(const jnode *n, double def) {
    if (!n) return def;
    if (n->t == JN_NUM || n->t == JN_BOOL) return n->num;
    if (n->t == JN_STR && n->str && *n->str) { char *e; double v = strtod(n->str, &e); if (*e == 0) return v; }
    return def;
}

static int jn_bool(const jnode *n, int def) {
    if (!n) return def;
    if (n->t == JN_BOOL || n->t == JN_NUM) return n->num != 0;
    if (n->t == JN_STR) return !strcmp(n->str, "true") || !strcmp(n->str, "1");
    return def;
}

static const char *jn_str(const jnode *n, const char *def) {
    return (n && n->t == JN_STR) ? n->str : def;
}

static int jn_count(const jnode *arr) {
    int k = 0;
    if (arr && (arr->t == JN_ARR || arr->t == JN_OBJ)) for (jnode *c = arr->child; c; c = c->next) k++;
    return k;
}

/* Java string from UTF-8 (handles characters outside the BMP, which NewStringUTF does not). */
static jstring jn_jstring(JNIEnv *env, const char *utf8) {
    if (!utf8) utf8 = "";
    size_t n = strlen(utf8);
    jchar *buf = malloc((n + 1) * sizeof(jchar) * 2);
    size_t k = 0;
    const unsigned char *p = (const unsigned char *)utf8, *e = p + n;
    while (p < e) {
        unsigned cp;
        if (*p < 0x80) cp = *p++;
        else if ((*p & 0xE0) == 0xC0 && p + 1 < e) { cp = ((p[0] & 0x1Fu) << 6) | (p[1] & 0x3Fu); p += 2; }
        else if ((*p & 0xF0) == 0xE0 && p + 2 < e) { cp = ((p[0] & 0x0Fu) << 12) | ((p[1] & 0x3Fu) << 6) | (p[2] & 0x3Fu); p += 3; }
        else if ((*p & 0xF8) == 0xF0 && p + 3 < e) {
            cp = ((p[0] & 0x07u) << 18) | ((p[1] & 0x3Fu) << 12) | ((p[2] & 0x3Fu) << 6) | (p[3] & 0x3Fu); p += 4;
        } else { cp = 0xFFFD; p++; }
        if (cp >= 0x10000) { cp -= 0x10000; buf[k++] = (jchar)(0xD800 + (cp >> 10)); buf[k++] = (jchar)(0xDC00 + (cp & 0x3FF)); }
        else buf[k++] = (jchar)cp;
    }
    jstring s = (*env)->NewString(env, buf, (jsize)k);
    free(buf);
    return s;
}

/* UTF-8 copy of a Java string (malloc'd; "" for null). Unpaired surrogates become U+FFFD. */
static char *jn_cstring(JNIEnv *env, jstring s) {
    if (!s) return strdup("");
    jsize len = (*env)->GetStringLength(env, s);
    const jchar *chars = (*env)->GetStringChars(env, s, NULL);
    char *out = malloc((size_t)len * 4 + 1), *o = out;
    for (jsize i = 0; i < len; i++) {
        unsigned cp = chars[i];
        if (cp >= 0xD800 && cp <= 0xDBFF && i + 1 < len && chars[i + 1] >= 0xDC00 && chars[i + 1] <= 0xDFFF) {
            cp = 0x10000 + ((cp - 0xD800) << 10) + (chars[i + 1] - 0xDC00u);
            i++;
        } else if (cp >= 0xD800 && cp <= 0xDFFF) cp = 0xFFFD;
        jn_put_utf8(&o, cp);
    }
    *o = 0;
    (*env)->ReleaseStringChars(env, s, chars);
    return out;
}

#endif
