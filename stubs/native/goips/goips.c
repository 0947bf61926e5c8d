/*
 * Stand-in for the app's absent indoor-positioning engine "goips" (loaded by
 * com.prinelio.ips.GZMLocationServiceNative). There is no positioning hardware or radio map here,
 * so this engine never reports a position: it accepts every call and ignores the sensor data,
 * raises no ipsUpdate/ipsEvent/geoUpdate callbacks, has no PCAP capture or replay (those calls
 * return false, the replay duration is 0), and get_latlon returns null ("no location").
 * native_setup succeeds so the app can run without positioning. Setup and start are logged
 * through GZMLocationServiceNative.onLog.
 */
#include <jni.h>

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

JNIEXPORT jboolean JNICALL F(native_1setup)(JNIEnv *env, jobject thiz, jobject weak, jint version, jstring sitePath) {
    (void)thiz; (void)weak; (void)version; (void)sitePath;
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

/* PCAP capture and replay: not available */
JNIEXPORT jboolean JNICALL F(native_1locservice_1start_1capture)(JNIEnv *env, jobject thiz, jstring file, jint mode) {
    (void)thiz; (void)file; (void)mode;
    ilog(env, "capture is not available in the stand-in engine");
    return JNI_FALSE;
}
JNIEXPORT void JNICALL F(native_1locservice_1stop_1capture)(JNIEnv *env, jobject thiz) { UNUSED2; }
JNIEXPORT jboolean JNICALL F(native_1locservice_1replaying)(JNIEnv *env, jobject thiz) { UNUSED2; return JNI_FALSE; }
JNIEXPORT jboolean JNICALL F(native_1locservice_1replaystart)(JNIEnv *env, jobject thiz, jstring file, jboolean restart) {
    (void)thiz; (void)file; (void)restart;
    ilog(env, "replay is not available in the stand-in engine");
    return JNI_FALSE;
}
JNIEXPORT void JNICALL F(native_1locservice_1replaystop)(JNIEnv *env, jobject thiz) { UNUSED2; }
JNIEXPORT jfloat JNICALL F(native_1locservice_1getreplayduration)(JNIEnv *env, jobject thiz, jstring file) {
    UNUSED2; (void)file;
    return 0.f;
}
JNIEXPORT void JNICALL F(native_1locservice_1setreplayspeed)(JNIEnv *env, jobject thiz, jfloat speed) { UNUSED2; (void)speed; }
JNIEXPORT void JNICALL F(native_1locservice_1setreplayrange)(JNIEnv *env, jobject thiz, jfloat start, jfloat end) {
    UNUSED2; (void)start; (void)end;
}
