/*
 * Stand-in for the game engine's native library (libmcfandroid.so); it is no game. Each native
 * method of MainActivity prints one line with its arguments through System.out, and the engine's
 * side of the connection is kept: a surface change calls back MainActivity.onSurfaceChanged and a
 * frame update calls back MainActivity.onFrameUpdate, which pushes the input back.
 */
#include <jni.h>
#include <stdio.h>

#define FN(name) Java_jp_co_norlelix_android_MCFLibrary_MainActivity_##name

static void say(JNIEnv *env, const char *line) {
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jobject out = (*env)->GetStaticObjectField(env, sys,
            (*env)->GetStaticFieldID(env, sys, "out", "Ljava/io/PrintStream;"));
    jclass ps = (*env)->GetObjectClass(env, out);
    jmethodID println = (*env)->GetMethodID(env, ps, "println", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

static void sayString(JNIEnv *env, const char *name, jstring text) {
    char line[1024];
    const char *s = text ? (*env)->GetStringUTFChars(env, text, NULL) : NULL;
    snprintf(line, sizeof line, "mcfandroid: %s(%s)", name, s ? s : "null");
    if (s) (*env)->ReleaseStringUTFChars(env, text, s);
    say(env, line);
}

JNIEXPORT void JNICALL FN(JniConstruct)(JNIEnv *env, jclass cls, jobject me, jstring packageName, jobject assets) {
    sayString(env, "JniConstruct", packageName);
}

JNIEXPORT void JNICALL FN(setDownloadPath)(JNIEnv *env, jclass cls, jstring path) {
    sayString(env, "setDownloadPath", path);
}

#define PLAIN(name) \
    JNIEXPORT void JNICALL FN(name)(JNIEnv *env, jclass cls) { say(env, "mcfandroid: " #name "()"); }

PLAIN(JniDestruct)
PLAIN(JniOnCloseWindow)
PLAIN(JniOnFrameRender)
PLAIN(JniOnPause)
PLAIN(JniOnRestart)
PLAIN(JniOnResume)
PLAIN(JniOnStart)
PLAIN(JniOnStop)
PLAIN(JniOnSuspendWindow)

JNIEXPORT void JNICALL FN(JniOnGLSurfaceChanged)(JNIEnv *env, jclass cls, jint width, jint height) {
    char line[128];
    snprintf(line, sizeof line, "mcfandroid: JniOnGLSurfaceChanged(%d, %d)", (int) width, (int) height);
    say(env, line);
    (*env)->CallStaticVoidMethod(env, cls, (*env)->GetStaticMethodID(env, cls, "onSurfaceChanged", "(II)V"), width, height);
}

JNIEXPORT void JNICALL FN(JniOnFrameUpdate)(JNIEnv *env, jclass cls) {
    say(env, "mcfandroid: JniOnFrameUpdate()");
    (*env)->CallStaticVoidMethod(env, cls, (*env)->GetStaticMethodID(env, cls, "onFrameUpdate", "()V"));
}

/* The array is MCFLib_Sensor.getIntArray(): keys at 0, touches at 7, first touch at 23/27,
 * left stick at 31/33. */
JNIEXPORT void JNICALL FN(pushSensor)(JNIEnv *env, jclass cls, jintArray data) {
    char line[256];
    jsize n = (*env)->GetArrayLength(env, data);
    jint v[37] = {0};
    (*env)->GetIntArrayRegion(env, data, 0, n < 37 ? n : 37, v);
    snprintf(line, sizeof line, "mcfandroid: pushSensor(%d ints: keys=0x%x touches=0x%x touch0=%d,%d stick=%d,%d)",
            (int) n, (unsigned) v[0], (unsigned) v[7], (int) v[23], (int) v[27], (int) v[31], (int) v[33]);
    say(env, line);
}
