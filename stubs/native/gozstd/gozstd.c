/*
 * Stand-in for the app's absent native library "gozstd" (loaded by com.prinelio.util.GZMZstd).
 * It hands decompression on to the system zstd library (libzstd, Debian package libzstd-dev) and
 * extracts the decompressed .tar bundles with a minimal ustar reader written here: regular files
 * and directories only (GNU long names and pax "path" records are honoured; links, devices and
 * other entry kinds are skipped). Entries with absolute paths or ".." components are refused.
 * Data that does not start with the zstd magic number is passed through unchanged, so a plain
 * .tar can be extracted too. Progress and errors go to GZMZstd.onLog(level, tag, message).
 */
#include <jni.h>
#include <zstd.h>
#include <errno.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <sys/types.h>
#include <unistd.h>

#define LOG_DEBUG 3
#define LOG_INFO 4
#define LOG_WARN 5
#define LOG_ERROR 6

static jclass g_cls;          /* com.prinelio.util.GZMZstd (global ref) */
static jmethodID g_onLog;     /* static void onLog(int, String, String) */

static void zlog(JNIEnv *env, int level, const char *fmt, ...) {
    char msg[1024];
    va_list ap;
    va_start(ap, fmt);
    vsnprintf(msg, sizeof msg, fmt, ap);
    va_end(ap);
    if (!env || !g_cls || !g_onLog) return;
    jthrowable pending = (*env)->ExceptionOccurred(env);
    if (pending) (*env)->ExceptionClear(env);
    jstring tag = (*env)->NewStringUTF(env, "gozstd");
    jstring text = (*env)->NewStringUTF(env, msg);
    if (tag && text) (*env)->CallStaticVoidMethod(env, g_cls, g_onLog, (jint)level, tag, text);
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    if (tag) (*env)->DeleteLocalRef(env, tag);
    if (text) (*env)->DeleteLocalRef(env, text);
    if (pending) { (*env)->Throw(env, pending); (*env)->DeleteLocalRef(env, pending); }
}

/* ---------- byte sources: a file or a java.io.InputStream ---------- */

typedef struct source {
    /* returns bytes read, 0 at end, -1 on error */
    long (*read)(struct source *, unsigned char *, size_t);
    FILE *file;
    JNIEnv *env;
    jobject stream;
    jmethodID readM;
    jbyteArray jbuf;
} source;

static long file_read(source *s, unsigned char *buf, size_t cap) {
    size_t n = fread(buf, 1, cap, s->file);
    if (n == 0 && ferror(s->file)) return -1;
    return (long)n;
}

static long stream_read(source *s, unsigned char *buf, size_t cap) {
    JNIEnv *env = s->env;
    jsize jcap = (*env)->GetArrayLength(env, s->jbuf);
    if ((size_t)jcap > cap) jcap = (jsize)cap;
    for (;;) {
        jint n = (*env)->CallIntMethod(env, s->stream, s->readM, s->jbuf, (jint)0, jcap);
        if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); return -1; }
        if (n < 0) return 0;
        if (n == 0) continue;
        (*env)->GetByteArrayRegion(env, s->jbuf, 0, n, (jbyte *)buf);
        return n;
    }
}

/* ---------- byte sinks: a file or the tar reader ---------- */

typedef struct sink {
    int (*write)(struct sink *, const unsigned char *, size_t); /* 0 ok, -1 error */
    FILE *file;
    struct tar *tar;
} sink;

static int file_write(sink *k, const unsigned char *p, size_t n) {
    return fwrite(p, 1, n, k->file) == n ? 0 : -1;
}

/* ---------- minimal ustar reader ---------- */

typedef struct tar {
    JNIEnv *env;
    char root[4096];
    unsigned char hdr[512];
    size_t hdr_fill;
    unsigned long long remaining;   /* payload bytes left in the current entry */
    unsigned long long padding;     /* padding bytes after the payload */
    int mode;                       /* 0 header, 1 file data, 2 skip data, 3 long-name data, 4 pax data */
    FILE *out;
    char *meta;                     /* long name or pax data being collected */
    size_t meta_len, meta_cap;
    char next_name[4096];           /* name given by a preceding 'L' or pax entry */
    int zero_blocks;
    int done;
    int error;
    long files, dirs, skipped;
} tar;

static int mkdirs(const char *path) {
    char tmp[4096];
    snprintf(tmp, sizeof tmp, "%s", path);
    size_t n = strlen(tmp);
    if (n == 0) return 0;
    for (char *p = tmp + 1; *p; p++) {
        if (*p == '/') {
            *p = 0;
            if (mkdir(tmp, 0755) != 0 && errno != EEXIST) return -1;
            *p = '/';
        }
    }
    if (mkdir(tmp, 0755) != 0 && errno != EEXIST) return -1;
    return 0;
}

static unsigned long long octal(const unsigned char *p, size_t n) {
    /* GNU base-256 for large sizes */
    if (p[0] & 0x80) {
        unsigned long long v = p[0] & 0x7F;
        for (size_t i = 1; i < n; i++) v = (v << 8) | p[i];
        return v;
    }
    unsigned long long v = 0;
    size_t i = 0;
    while (i < n && (p[i] == ' ' || p[i] == 0)) i++;
    for (; i < n && p[i] >= '0' && p[i] <= '7'; i++) v = v * 8 + (unsigned)(p[i] - '0');
    return v;
}

/* Rejects absolute names and ".." components; strips leading "./". Returns 0 if safe. */
static int clean_name(const char *in, char *out, size_t cap) {
    while (in[0] == '.' && in[1] == '/') in += 2;
    if (in[0] == '/') return -1;
    snprintf(out, cap, "%s", in);
    size_t n = strlen(out);
    while (n > 0 && out[n - 1] == '/') out[--n] = 0;
    const char *p = out;
    while (*p) {
        const char *slash = strchr(p, '/');
        size_t len = slash ? (size_t)(slash - p) : strlen(p);
        if (len == 2 && p[0] == '.' && p[1] == '.') return -1;
        if (!slash) break;
        p = slash + 1;
    }
    return 0;
}

static void pax_take_path(tar *t) {
    /* records: "<len> key=value\n" */
    size_t i = 0;
    while (i < t->meta_len) {
        size_t rec = 0, j = i;
        while (j < t->meta_len && t->meta[j] >= '0' && t->meta[j] <= '9') rec = rec * 10 + (size_t)(t->meta[j++] - '0');
        if (rec == 0 || i + rec > t->meta_len) break;
        const char *kv = t->meta + j + 1;
        size_t kvlen = rec - (j + 1 - i);
        if (kvlen > 5 && !strncmp(kv, "path=", 5)) {
            size_t vlen = kvlen - 5;
            if (vlen > 0 && kv[5 + vlen - 1] == '\n') vlen--;
            if (vlen >= sizeof t->next_name) vlen = sizeof t->next_name - 1;
            memcpy(t->next_name, kv + 5, vlen);
            t->next_name[vlen] = 0;
        }
        i += rec;
    }
}

static void tar_header(tar *t) {
    const unsigned char *h = t->hdr;
    int all_zero = 1;
    for (int i = 0; i < 512; i++) if (h[i]) { all_zero = 0; break; }
    if (all_zero) {
        if (++t->zero_blocks >= 2) t->done = 1;
        return;
    }
    t->zero_blocks = 0;
    unsigned long long sum = 0;
    for (int i = 0; i < 512; i++) sum += (i >= 148 && i < 156) ? ' ' : h[i];
    if (sum != octal(h + 148, 8)) {
        zlog(t->env, LOG_ERROR, "tar: bad header checksum");
        t->error = 1;
        return;
    }
    unsigned long long size = octal(h + 124, 12);
    char type = (char)h[156];
    char raw[4096];
    if (t->next_name[0]) {
        snprintf(raw, sizeof raw, "%s", t->next_name);
    } else {
        char name[101], prefix[156];
        memcpy(name, h, 100); name[100] = 0;
        memcpy(prefix, h + 345, 155); prefix[155] = 0;
        if (!memcmp(h + 257, "ustar", 5) && prefix[0]) snprintf(raw, sizeof raw, "%s/%s", prefix, name);
        else snprintf(raw, sizeof raw, "%s", name);
    }
    if (type != 'L' && type != 'x') t->next_name[0] = 0;

    t->remaining = size;
    t->padding = (512 - (size % 512)) % 512;
    t->mode = 2;

    if (type == 'L' || type == 'x') {
        t->mode = type == 'L' ? 3 : 4;
        t->meta_len = 0;
        if (size > (1u << 20)) t->mode = 2;
        return;
    }
    char clean[4096];
    if (clean_name(raw, clean, sizeof clean) != 0) {
        zlog(t->env, LOG_WARN, "tar: refusing unsafe entry %s", raw);
        t->skipped++;
        return;
    }
    char path[8192];
    snprintf(path, sizeof path, "%s/%s", t->root, clean);
    if (type == '5') {
        if (clean[0] && mkdirs(path) != 0) { zlog(t->env, LOG_ERROR, "tar: cannot create %s", path); t->error = 1; }
        t->dirs++;
        return;
    }
    if (type == '0' || type == 0 || type == '7') {
        if (!clean[0]) return;
        char *slash = strrchr(path, '/');
        if (slash) { *slash = 0; mkdirs(path); *slash = '/'; }
        t->out = fopen(path, "wb");
        if (!t->out) { zlog(t->env, LOG_ERROR, "tar: cannot write %s: %s", path, strerror(errno)); t->error = 1; return; }
        t->mode = 1;
        t->files++;
        if (size == 0) { fclose(t->out); t->out = NULL; t->mode = 2; }
        return;
    }
    t->skipped++; /* links, devices, fifos ... */
}

static int tar_write(sink *k, const unsigned char *p, size_t n) {
    tar *t = k->tar;
    while (n > 0 && !t->done && !t->error) {
        if (t->remaining == 0 && t->padding == 0) {
            size_t take = 512 - t->hdr_fill;
            if (take > n) take = n;
            memcpy(t->hdr + t->hdr_fill, p, take);
            t->hdr_fill += take; p += take; n -= take;
            if (t->hdr_fill == 512) { t->hdr_fill = 0; tar_header(t); }
            continue;
        }
        if (t->remaining > 0) {
            size_t take = t->remaining < n ? (size_t)t->remaining : n;
            if (t->mode == 1) {
                if (fwrite(p, 1, take, t->out) != take) { zlog(t->env, LOG_ERROR, "tar: write failed"); t->error = 1; break; }
            } else if (t->mode == 3 || t->mode == 4) {
                if (t->meta_len + take + 1 > t->meta_cap) {
                    t->meta_cap = (t->meta_len + take + 1) * 2;
                    t->meta = realloc(t->meta, t->meta_cap);
                }
                memcpy(t->meta + t->meta_len, p, take);
                t->meta_len += take;
            }
            t->remaining -= take; p += take; n -= take;
            if (t->remaining == 0) {
                if (t->mode == 1 && t->out) { fclose(t->out); t->out = NULL; }
                if (t->mode == 3) {
                    size_t len = t->meta_len < sizeof t->next_name - 1 ? t->meta_len : sizeof t->next_name - 1;
                    memcpy(t->next_name, t->meta, len);
                    t->next_name[len] = 0;
                }
                if (t->mode == 4) pax_take_path(t);
                t->mode = 0;
            }
            continue;
        }
        size_t take = t->padding < n ? (size_t)t->padding : n;
        t->padding -= take; p += take; n -= take;
    }
    return t->error ? -1 : 0;
}

/* ---------- the pump: source -> (zstd) -> sink ---------- */

static int pump(JNIEnv *env, source *src, sink *dst) {
    size_t in_cap = ZSTD_DStreamInSize(), out_cap = ZSTD_DStreamOutSize();
    unsigned char *in = malloc(in_cap), *out = malloc(out_cap);
    int rc = 0, compressed = -1;
    ZSTD_DCtx *dctx = NULL;
    size_t last = 0;
    long n;
    unsigned long long total = 0;
    while ((n = src->read(src, in, in_cap)) > 0) {
        if (compressed < 0) {
            compressed = n >= 4 && in[0] == 0x28 && in[1] == 0xB5 && in[2] == 0x2F && in[3] == 0xFD;
            if (compressed) dctx = ZSTD_createDCtx();
        }
        if (!compressed) {
            if (dst->write(dst, in, (size_t)n) != 0) { rc = -1; break; }
            total += (unsigned long long)n;
            continue;
        }
        ZSTD_inBuffer ib = { in, (size_t)n, 0 };
        while (ib.pos < ib.size) {
            ZSTD_outBuffer ob = { out, out_cap, 0 };
            last = ZSTD_decompressStream(dctx, &ob, &ib);
            if (ZSTD_isError(last)) {
                zlog(env, LOG_ERROR, "zstd: %s", ZSTD_getErrorName(last));
                rc = -1;
                break;
            }
            if (ob.pos && dst->write(dst, out, ob.pos) != 0) { rc = -1; break; }
            total += ob.pos;
        }
        if (rc) break;
    }
    if (n < 0) { zlog(env, LOG_ERROR, "read failed"); rc = -1; }
    /* zstd keeps the last input byte of a frame until all its output is flushed, so a complete
       stream ends with the last call returning 0 */
    if (!rc && compressed > 0 && last != 0) { zlog(env, LOG_ERROR, "zstd: truncated input"); rc = -1; }
    if (!rc && compressed < 0) zlog(env, LOG_WARN, "empty input");
    if (!rc) zlog(env, LOG_DEBUG, "%s %llu bytes", compressed > 0 ? "decompressed" : "copied", total);
    if (dctx) ZSTD_freeDCtx(dctx);
    free(in);
    free(out);
    return rc;
}

static int extract_from(JNIEnv *env, source *src, const char *dst_dir) {
    if (mkdirs(dst_dir) != 0) { zlog(env, LOG_ERROR, "cannot create %s", dst_dir); return -1; }
    tar *t = calloc(1, sizeof(tar));
    t->env = env;
    snprintf(t->root, sizeof t->root, "%s", dst_dir);
    size_t rl = strlen(t->root);
    while (rl > 1 && t->root[rl - 1] == '/') t->root[--rl] = 0;
    sink k = { tar_write, NULL, t };
    int rc = pump(env, src, &k);
    if (t->out) fclose(t->out);
    if (!rc && t->error) rc = -1;
    if (!rc && (t->remaining || t->hdr_fill)) { zlog(env, LOG_ERROR, "tar: archive ends inside an entry"); rc = -1; }
    if (!rc) zlog(env, LOG_INFO, "extracted %ld files, %ld directories into %s (%ld entries skipped)", t->files, t->dirs, dst_dir, t->skipped);
    free(t->meta);
    free(t);
    return rc;
}

static int extract_file(JNIEnv *env, const char *src_path, const char *dst_dir) {
    FILE *f = fopen(src_path, "rb");
    if (!f) { zlog(env, LOG_ERROR, "cannot open %s: %s", src_path, strerror(errno)); return -1; }
    source src = { file_read, f, NULL, NULL, NULL, NULL };
    int rc = extract_from(env, &src, dst_dir);
    fclose(f);
    return rc;
}

static int is_dir(const char *p) {
    struct stat st;
    return p && *p && stat(p, &st) == 0 && S_ISDIR(st.st_mode);
}

/* ---------- JNI ---------- */

JNIEXPORT void JNICALL Java_com_prinelio_util_GZMZstd_native_1init(JNIEnv *env, jclass cls) {
    if (!g_cls) g_cls = (*env)->NewGlobalRef(env, cls);
    g_onLog = (*env)->GetStaticMethodID(env, cls, "onLog", "(ILjava/lang/String;Ljava/lang/String;)V");
    if (!g_onLog) (*env)->ExceptionClear(env);
    zlog(env, LOG_DEBUG, "stand-in gozstd ready, libzstd %s", ZSTD_versionString());
}

JNIEXPORT jboolean JNICALL Java_com_prinelio_util_GZMZstd_native_1extract(JNIEnv *env, jclass cls, jstring jsrc, jstring jdst) {
    (void)cls;
    if (!jsrc || !jdst) return JNI_FALSE;
    const char *src = (*env)->GetStringUTFChars(env, jsrc, NULL);
    const char *dst = (*env)->GetStringUTFChars(env, jdst, NULL);
    int rc = extract_file(env, src, dst);
    (*env)->ReleaseStringUTFChars(env, jsrc, src);
    (*env)->ReleaseStringUTFChars(env, jdst, dst);
    return rc == 0 ? JNI_TRUE : JNI_FALSE;
}

/*
 * decompress(a, b, c). zstd frames carry no password. Two call shapes are accepted:
 *  - (srcPath, targetDirectory, targetFileName), as ManifestRepository calls it: when b is an
 *    existing directory the output is b/c;
 *  - (password, srcPath, dstPath), as the parameter names read: a is ignored.
 */
JNIEXPORT jboolean JNICALL Java_com_prinelio_util_GZMZstd_native_1decompress(JNIEnv *env, jclass cls, jstring ja, jstring jb, jstring jc) {
    (void)cls;
    if (!jb || !jc) return JNI_FALSE;
    const char *a = ja ? (*env)->GetStringUTFChars(env, ja, NULL) : NULL;
    const char *b = (*env)->GetStringUTFChars(env, jb, NULL);
    const char *c = (*env)->GetStringUTFChars(env, jc, NULL);
    char src[4096], dst[8192];
    if (a && is_dir(b)) {
        snprintf(src, sizeof src, "%s", a);
        size_t bl = strlen(b);
        snprintf(dst, sizeof dst, "%s%s%s", b, (bl && b[bl - 1] == '/') ? "" : "/", c);
    } else {
        snprintf(src, sizeof src, "%s", b);
        snprintf(dst, sizeof dst, "%s", c);
    }
    if (a) (*env)->ReleaseStringUTFChars(env, ja, a);
    (*env)->ReleaseStringUTFChars(env, jb, b);
    (*env)->ReleaseStringUTFChars(env, jc, c);

    int rc = -1;
    FILE *in = fopen(src, "rb");
    if (!in) {
        zlog(env, LOG_ERROR, "cannot open %s: %s", src, strerror(errno));
        return JNI_FALSE;
    }
    char tmp[8300];
    snprintf(tmp, sizeof tmp, "%s.part", dst);
    FILE *out = fopen(tmp, "wb");
    if (!out) {
        zlog(env, LOG_ERROR, "cannot write %s: %s", tmp, strerror(errno));
    } else {
        source s = { file_read, in, NULL, NULL, NULL, NULL };
        sink k = { file_write, out, NULL };
        rc = pump(env, &s, &k);
        if (fclose(out) != 0) rc = -1;
        if (rc == 0 && rename(tmp, dst) != 0) { zlog(env, LOG_ERROR, "cannot rename to %s", dst); rc = -1; }
        if (rc != 0) unlink(tmp);
    }
    fclose(in);
    if (rc == 0) zlog(env, LOG_DEBUG, "decompressed %s -> %s", src, dst);
    return rc == 0 ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_prinelio_util_GZMZstd_native_1decompress_1extract(JNIEnv *env, jclass cls, jstring jsrc, jstring jdst) {
    return Java_com_prinelio_util_GZMZstd_native_1extract(env, cls, jsrc, jdst);
}

/* Reads the asset through the Java AssetManager.open(String) stream, so it works on a device and on a JVM host alike. */
JNIEXPORT jboolean JNICALL Java_com_prinelio_util_GZMZstd_native_1asset_1decompress_1extract(JNIEnv *env, jclass cls, jobject assets, jstring jsrc, jstring jdst) {
    (void)cls;
    if (!assets || !jsrc || !jdst) return JNI_FALSE;
    jclass amCls = (*env)->GetObjectClass(env, assets);
    jmethodID open = (*env)->GetMethodID(env, amCls, "open", "(Ljava/lang/String;)Ljava/io/InputStream;");
    if (!open) { (*env)->ExceptionClear(env); zlog(env, LOG_ERROR, "asset manager has no open(String)"); return JNI_FALSE; }
    jobject stream = (*env)->CallObjectMethod(env, assets, open, jsrc);
    int failed = (*env)->ExceptionCheck(env) || !stream;
    if (failed) (*env)->ExceptionClear(env);
    const char *srcName = (*env)->GetStringUTFChars(env, jsrc, NULL);
    if (failed) {
        zlog(env, LOG_ERROR, "cannot open asset %s", srcName);
        (*env)->ReleaseStringUTFChars(env, jsrc, srcName);
        return JNI_FALSE;
    }
    jclass isCls = (*env)->FindClass(env, "java/io/InputStream");
    source src;
    memset(&src, 0, sizeof src);
    src.read = stream_read;
    src.env = env;
    src.stream = stream;
    src.readM = (*env)->GetMethodID(env, isCls, "read", "([BII)I");
    src.jbuf = (*env)->NewByteArray(env, 1 << 16);
    const char *dst = (*env)->GetStringUTFChars(env, jdst, NULL);
    int rc = extract_from(env, &src, dst);
    jmethodID closeM = (*env)->GetMethodID(env, isCls, "close", "()V");
    (*env)->CallVoidMethod(env, stream, closeM);
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    if (rc == 0) zlog(env, LOG_INFO, "asset %s extracted", srcName);
    (*env)->ReleaseStringUTFChars(env, jsrc, srcName);
    (*env)->ReleaseStringUTFChars(env, jdst, dst);
    (*env)->DeleteLocalRef(env, src.jbuf);
    (*env)->DeleteLocalRef(env, stream);
    return rc == 0 ? JNI_TRUE : JNI_FALSE;
}
