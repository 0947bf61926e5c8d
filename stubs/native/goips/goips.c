/*
 * Stand-in for the app's absent indoor-positioning engine "goips" (loaded by
 * com.prinelio.ips.GZMLocationServiceNative). There is no positioning hardware or radio map here,
 * so this engine never reports a position: it accepts every call and ignores the sensor data,
 * raises no ipsUpdate/ipsEvent/geoUpdate callbacks of its own, has no PCAP capture (it returns false),
 * and get_latlon returns null ("no location"). Replay reads the stand-in capture files (text lines
 * "t_ms,site,building,floor,x,y,heading", see stubs/server/data/api/pcaps) and reports each row at its
 * time as an IPS location (ipsUpdate), then the end of the file (ipsEvent PCAP_EOF), on its own thread.
 * native_setup succeeds so the app can run without positioning. Setup and start are logged
 * through GZMLocationServiceNative.onLog.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <time.h>

#define LOG_INFO 4

static jclass g_cls;
static jmethodID g_onLog;

static void ilog(JNIEnv *env, const char *msg) {
    if (!g_cls || !g_onLog) return;
    jstring tag = (*env)->NewStringUTF(env, "goips");
    jstring text = (*env)->NewStringUTF(env, msg);
    if (tag && text) (*env)->CallStaticVoidMethod(env, g_cls, g_onLog, (jint)LOG_INFO, tag, text);
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    if (tag) (*env)->DeleteLocalRef(env, tag);
    if (text) (*env)->DeleteLocalRef(env, text);
}

#define F(name) Java_com_prinelio_ips_GZMLocationServiceNative_##name
#define UNUSED2 (void)env; (void)thiz

JNIEXPORT void JNICALL F(native_1init)(JNIEnv *env, jclass cls) {
    if (!g_cls) g_cls = (*env)->NewGlobalRef(env, cls);
    g_onLog = (*env)->GetStaticMethodID(env, cls, "onLog", "(ILjava/lang/String;Ljava/lang/String;)V");
    if (!g_onLog) (*env)->ExceptionClear(env);
}

static JavaVM *g_vm;
static jobject g_weak;

JNIEXPORT jboolean JNICALL F(native_1setup)(JNIEnv *env, jobject thiz, jobject weak, jint version, jstring sitePath) {
    (void)thiz; (void)version; (void)sitePath;
    (*env)->GetJavaVM(env, &g_vm);
    if (g_weak) (*env)->DeleteGlobalRef(env, g_weak);
    g_weak = weak ? (*env)->NewGlobalRef(env, weak) : NULL;
    ilog(env, "stand-in positioning engine: no sensors, no radio maps, no location will be reported");
    return JNI_TRUE;
}

JNIEXPORT void JNICALL F(native_1destroy)(JNIEnv *env, jobject thiz) { UNUSED2; }

JNIEXPORT jboolean JNICALL F(native_1locservice_1start)(JNIEnv *env, jobject thiz) {
    (void)thiz;
    ilog(env, "start: the stand-in engine reports no location");
    return JNI_TRUE;
}
JNIEXPORT void JNICALL F(native_1locservice_1stop)(JNIEnv *env, jobject thiz) { UNUSED2; }
JNIEXPORT void JNICALL F(native_1locservice_1update)(JNIEnv *env, jobject thiz, jint state) { UNUSED2; (void)state; }
JNIEXPORT jboolean JNICALL F(native_1locservice_1setmode)(JNIEnv *env, jobject thiz, jint mode, jint events, jint flags) {
    UNUSED2; (void)mode; (void)events; (void)flags;
    return JNI_TRUE;
}
JNIEXPORT void JNICALL F(native_1locservice_1set_1eventmask)(JNIEnv *env, jobject thiz, jint mask) { UNUSED2; (void)mask; }
JNIEXPORT void JNICALL F(native_1locservice_1set_1siteid)(JNIEnv *env, jobject thiz, jint site) { UNUSED2; (void)site; }
JNIEXPORT void JNICALL F(native_1locservice_1set_1beacon_1event_1limit)(JNIEnv *env, jobject thiz, jint n) { UNUSED2; (void)n; }
JNIEXPORT void JNICALL F(native_1locservice_1set_1location_1event_1limit)(JNIEnv *env, jobject thiz, jint n) { UNUSED2; (void)n; }

JNIEXPORT jboolean JNICALL F(native_1locservice_1configure_1ble)(JNIEnv *env, jobject thiz, jfloat weight, jfloat loss) {
    UNUSED2; (void)weight; (void)loss;
    return JNI_TRUE;
}
JNIEXPORT jboolean JNICALL F(native_1locservice_1configure_1engines)(JNIEnv *env, jobject thiz, jint mode) {
    UNUSED2; (void)mode;
    return JNI_TRUE;
}
JNIEXPORT jboolean JNICALL F(native_1locservice_1configure_1sensors)(JNIEnv *env, jobject thiz, jint mode, jstring file) {
    UNUSED2; (void)mode; (void)file;
    return JNI_TRUE;
}
JNIEXPORT jboolean JNICALL F(native_1locservice_1start_1engines)(JNIEnv *env, jobject thiz) { UNUSED2; return JNI_TRUE; }
JNIEXPORT jboolean JNICALL F(native_1locservice_1start_1sensors)(JNIEnv *env, jobject thiz) { UNUSED2; return JNI_TRUE; }
JNIEXPORT void JNICALL F(native_1locservice_1stop_1engines)(JNIEnv *env, jobject thiz) { UNUSED2; }
JNIEXPORT void JNICALL F(native_1locservice_1stop_1sensors)(JNIEnv *env, jobject thiz) { UNUSED2; }

/* site regions, fiducials, radio maps: accepted and forgotten */
JNIEXPORT void JNICALL F(native_1locservice_1add_1siteregion)(JNIEnv *env, jobject thiz, jint site, jboolean ips, jboolean outdoor,
                                                              jdouble lat, jdouble lon, jfloat radius, jfloat rotation) {
    UNUSED2; (void)site; (void)ips; (void)outdoor; (void)lat; (void)lon; (void)radius; (void)rotation;
}
JNIEXPORT void JNICALL F(native_1locservice_1add_1sitefiducial)(JNIEnv *env, jobject thiz, jint site, jdouble lat, jdouble lon,
                                                                jfloat x, jfloat y) {
    UNUSED2; (void)site; (void)lat; (void)lon; (void)x; (void)y;
}
JNIEXPORT void JNICALL F(native_1locservice_1remove_1siteregion)(JNIEnv *env, jobject thiz, jint site) { UNUSED2; (void)site; }
JNIEXPORT void JNICALL F(native_1locservice_1removeall_1siteregions)(JNIEnv *env, jobject thiz) { UNUSED2; }
JNIEXPORT void JNICALL F(native_1clear_1radiomapcache)(JNIEnv *env, jobject thiz) { UNUSED2; }
JNIEXPORT void JNICALL F(native_1request_1radiomap)(JNIEnv *env, jobject thiz, jint building, jint floor) {
    UNUSED2; (void)building; (void)floor;
}

/* no location */
JNIEXPORT jdoubleArray JNICALL F(native_1locservice_1get_1latlon)(JNIEnv *env, jobject thiz, jint site, jdouble x, jdouble y) {
    UNUSED2; (void)site; (void)x; (void)y;
    return NULL;
}

/* sensor input: ignored */
JNIEXPORT void JNICALL F(native_1ble_1data)(JNIEnv *env, jobject thiz, jlong ts, jbyteArray data) { UNUSED2; (void)ts; (void)data; }
JNIEXPORT void JNICALL F(native_1first_1ble_1data)(JNIEnv *env, jobject thiz, jlong ts, jlong mac, jint freq, jint rssi) {
    UNUSED2; (void)ts; (void)mac; (void)freq; (void)rssi;
}
JNIEXPORT void JNICALL F(native_1core_1data)(JNIEnv *env, jobject thiz, jlong ts, jdouble lat, jdouble lon, jfloat acc, jfloat speed,
                                             jfloat heading, jdouble alt, jfloat vacc, jlong interval) {
    UNUSED2; (void)ts; (void)lat; (void)lon; (void)acc; (void)speed; (void)heading; (void)alt; (void)vacc; (void)interval;
}
JNIEXPORT void JNICALL F(native_1gts_1data)(JNIEnv *env, jobject thiz, jlong ts, jfloat distance) { UNUSED2; (void)ts; (void)distance; }
JNIEXPORT void JNICALL F(native_1step_1data)(JNIEnv *env, jobject thiz, jlong ts, jint steps, jfloat heading, jfloat delta) {
    UNUSED2; (void)ts; (void)steps; (void)heading; (void)delta;
}
JNIEXPORT void JNICALL F(native_1post_1xy)(JNIEnv *env, jobject thiz, jint site, jint building, jint floor, jfloat x, jfloat y,
                                           jfloat heading) {
    UNUSED2; (void)site; (void)building; (void)floor; (void)x; (void)y; (void)heading;
}
JNIEXPORT void JNICALL F(native_1capture_1marker)(JNIEnv *env, jobject thiz, jint type) { UNUSED2; (void)type; }
JNIEXPORT void JNICALL F(native_1set_1info)(JNIEnv *env, jobject thiz, jint os, jstring serial) { UNUSED2; (void)os; (void)serial; }
JNIEXPORT void JNICALL F(native_1set_1packagename)(JNIEnv *env, jobject thiz, jstring name) { UNUSED2; (void)name; }

/* PCAP capture: not available. Replay: the stand-in capture files, see the top. */
JNIEXPORT jboolean JNICALL F(native_1locservice_1start_1capture)(JNIEnv *env, jobject thiz, jstring file, jint mode) {
    (void)thiz; (void)file; (void)mode;
    ilog(env, "capture is not available in the stand-in engine");
    return JNI_FALSE;
}
JNIEXPORT void JNICALL F(native_1locservice_1stop_1capture)(JNIEnv *env, jobject thiz) { UNUSED2; }

#define IPS_EVENT_LOCATION 0x00000100
#define IPS_EVENT_PCAP_EOF 0x04000000
#define IPS_REGION_IPS 3
#define MAX_FIXES 1024

typedef struct { long t_ms; int site, building, floor; float x, y, heading; } Fix;
static pthread_mutex_t g_replay_lock = PTHREAD_MUTEX_INITIALIZER;
static volatile int g_replay_gen;     /* a started replay runs while this is still its number */
static volatile int g_replaying;
static volatile float g_replay_speed = 1.f;

typedef struct { int gen, n; Fix fix[MAX_FIXES]; } Replay;

static int read_fixes(const char *path, Fix *fix) {
    FILE *f = fopen(path, "r");
    if (!f) return -1;
    char line[256];
    int n = 0;
    while (n < MAX_FIXES && fgets(line, sizeof line, f)) {
        Fix x;
        if (sscanf(line, "%ld,%d,%d,%d,%f,%f,%f", &x.t_ms, &x.site, &x.building, &x.floor, &x.x, &x.y, &x.heading) == 7) fix[n++] = x;
    }
    fclose(f);
    return n;
}

static long now_ms(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return ts.tv_sec * 1000L + ts.tv_nsec / 1000000L;
}

static void *replay_run(void *arg) {
    Replay *r = arg;
    JNIEnv *env;
    if ((*g_vm)->AttachCurrentThreadAsDaemon(g_vm, (void **)&env, NULL) != JNI_OK) { free(r); return NULL; }
    jmethodID update = (*env)->GetStaticMethodID(env, g_cls, "ipsUpdate", "(Ljava/lang/Object;JIFFIIIIFF)V");
    jmethodID event = (*env)->GetStaticMethodID(env, g_cls, "ipsEvent", "(Ljava/lang/Object;JIFFLjava/lang/String;)V");
    long start = now_ms(), ts = 0;
    for (int i = 0; update && i < r->n && r->gen == g_replay_gen; i++) {
        long due = start + (long)(r->fix[i].t_ms / g_replay_speed);
        while (now_ms() < due && r->gen == g_replay_gen) {
            struct timespec d = {0, 20 * 1000000L};
            nanosleep(&d, NULL);
        }
        if (r->gen != g_replay_gen) break;
        Fix *x = &r->fix[i];
        ts = r->fix[i].t_ms;
        (*env)->CallStaticVoidMethod(env, g_cls, update, g_weak, (jlong)ts, (jint)IPS_EVENT_LOCATION, x->x, x->y, (jint)x->site,
                                     (jint)x->building, (jint)x->floor, (jint)IPS_REGION_IPS, 2.f, x->heading);
        if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    }
    pthread_mutex_lock(&g_replay_lock);
    int mine = r->gen == g_replay_gen;
    if (mine) g_replaying = 0;
    pthread_mutex_unlock(&g_replay_lock);
    if (mine && event) {
        (*env)->CallStaticVoidMethod(env, g_cls, event, g_weak, (jlong)ts, (jint)IPS_EVENT_PCAP_EOF, 0.f, 0.f, (jstring)NULL);
        if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    }
    free(r);
    (*g_vm)->DetachCurrentThread(g_vm);
    return NULL;
}

JNIEXPORT jboolean JNICALL F(native_1locservice_1replaying)(JNIEnv *env, jobject thiz) { UNUSED2; return g_replaying ? JNI_TRUE : JNI_FALSE; }
JNIEXPORT jboolean JNICALL F(native_1locservice_1replaystart)(JNIEnv *env, jobject thiz, jstring file, jboolean restart) {
    (void)thiz;
    if (!file || !g_vm || !g_weak || !g_cls) return JNI_FALSE;
    if (g_replaying && !restart) return JNI_FALSE;
    Replay *r = malloc(sizeof(Replay));
    if (!r) return JNI_FALSE;
    const char *path = (*env)->GetStringUTFChars(env, file, NULL);
    r->n = path ? read_fixes(path, r->fix) : -1;
    if (path) (*env)->ReleaseStringUTFChars(env, file, path);
    if (r->n <= 0) {
        ilog(env, "replay: no capture fixes in the file");
        free(r);
        return JNI_FALSE;
    }
    pthread_mutex_lock(&g_replay_lock);
    r->gen = ++g_replay_gen;
    g_replaying = 1;
    pthread_mutex_unlock(&g_replay_lock);
    pthread_t t;
    if (pthread_create(&t, NULL, replay_run, r) != 0) {
        g_replaying = 0;
        free(r);
        return JNI_FALSE;
    }
    pthread_detach(t);
    return JNI_TRUE;
}
JNIEXPORT void JNICALL F(native_1locservice_1replaystop)(JNIEnv *env, jobject thiz) {
    UNUSED2;
    pthread_mutex_lock(&g_replay_lock);
    g_replay_gen++;
    g_replaying = 0;
    pthread_mutex_unlock(&g_replay_lock);
}
JNIEXPORT jfloat JNICALL F(native_1locservice_1getreplayduration)(JNIEnv *env, jobject thiz, jstring file) {
    (void)thiz;
    if (!file) return 0.f;
    static Fix fix[MAX_FIXES];
    const char *path = (*env)->GetStringUTFChars(env, file, NULL);
    int n = path ? read_fixes(path, fix) : -1;
    if (path) (*env)->ReleaseStringUTFChars(env, file, path);
    return n > 0 ? fix[n - 1].t_ms / 1000.f : 0.f;
}
JNIEXPORT void JNICALL F(native_1locservice_1setreplayspeed)(JNIEnv *env, jobject thiz, jfloat speed) { UNUSED2; if (speed > 0) g_replay_speed = speed; }
JNIEXPORT void JNICALL F(native_1locservice_1setreplayrange)(JNIEnv *env, jobject thiz, jfloat start, jfloat end) {
    UNUSED2; (void)start; (void)end;
}
