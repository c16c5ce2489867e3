/*
 * Stand-in for the game engine's native library cocos2dcpp: the seven natives of
 * org.cocos2dx.cpp.TestNativeCode. Each call prints one line with its arguments through
 * Java's System.out.
 */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *line) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jfieldID field = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
    jobject out = (*env)->GetStaticObjectField(env, system, field);
    jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out),
                                            "println", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

static void sayString(JNIEnv *env, const char *name, jstring arg) {
    char line[4096];
    const char *text = arg ? (*env)->GetStringUTFChars(env, arg, NULL) : NULL;
    snprintf(line, sizeof line, "%s(%s)", name, text ? text : "null");
    if (text) (*env)->ReleaseStringUTFChars(env, arg, text);
    say(env, line);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_TestNativeCode_jniTest(
        JNIEnv *env, jclass cls, jdouble degrees, jdouble scale) {
    char line[128];
    snprintf(line, sizeof line, "jniTest(%g, %g)", degrees, scale);
    say(env, line);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_TestNativeCode_setToken(
        JNIEnv *env, jclass cls, jstring token) {
    sayString(env, "setToken", token);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_TestNativeCode_setExternalFilesDir(
        JNIEnv *env, jclass cls, jstring path) {
    sayString(env, "setExternalFilesDir", path);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_TestNativeCode_pause(JNIEnv *env, jclass cls) {
    say(env, "pause()");
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_TestNativeCode_resume(JNIEnv *env, jclass cls) {
    say(env, "resume()");
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_TestNativeCode_photoEnd(
        JNIEnv *env, jclass cls, jstring filename) {
    sayString(env, "photoEnd", filename);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_TestNativeCode_cancelCamera(JNIEnv *env, jclass cls) {
    say(env, "cancelCamera()");
}
