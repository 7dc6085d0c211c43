/*
 * Stand-in for the native CAD library behind the torlatro wrappers (MTKCoreJNI, TorlaTroCoreJNI,
 * TorlaTroViewJNI and the plugin's JNI class). It is not that library and does none of its work: the CAD
 * system can't be had here. It only lets the Java side run instead of stopping at its first call with
 * UnsatisfiedLinkError.
 *
 * Loaded as a JVMTI agent:  java -agentpath:target/native/libtorlatro_stub.so ...
 * As each class of package torlatro is prepared (before its static block runs), every native method it
 * declares is bound to one of the plain functions below, chosen by the method's return type. They do
 * nothing and answer false, zero or null.
 */
#include <string.h>
#include <jni.h>
#include <jvmti.h>

/* Each function takes the JNIEnv and class of a static native; the JNI calling convention leaves any
   further arguments to the caller, so one function serves every parameter list. */
static void JNICALL answer_void(JNIEnv *env, jclass cls) { (void) env; (void) cls; }
static jboolean JNICALL answer_boolean(JNIEnv *env, jclass cls) { (void) env; (void) cls; return JNI_FALSE; }
static jbyte JNICALL answer_byte(JNIEnv *env, jclass cls) { (void) env; (void) cls; return 0; }
static jchar JNICALL answer_char(JNIEnv *env, jclass cls) { (void) env; (void) cls; return 0; }
static jshort JNICALL answer_short(JNIEnv *env, jclass cls) { (void) env; (void) cls; return 0; }
static jint JNICALL answer_int(JNIEnv *env, jclass cls) { (void) env; (void) cls; return 0; }
static jlong JNICALL answer_long(JNIEnv *env, jclass cls) { (void) env; (void) cls; return 0; }
static jfloat JNICALL answer_float(JNIEnv *env, jclass cls) { (void) env; (void) cls; return 0.0f; }
static jdouble JNICALL answer_double(JNIEnv *env, jclass cls) { (void) env; (void) cls; return 0.0; }
static jobject JNICALL answer_null(JNIEnv *env, jclass cls) { (void) env; (void) cls; return NULL; }

static void *answer_for(const char *signature)
{
    const char *ret = strchr(signature, ')');
    switch (ret ? ret[1] : 'V') {
    case 'Z': return (void *) answer_boolean;
    case 'B': return (void *) answer_byte;
    case 'C': return (void *) answer_char;
    case 'S': return (void *) answer_short;
    case 'I': return (void *) answer_int;
    case 'J': return (void *) answer_long;
    case 'F': return (void *) answer_float;
    case 'D': return (void *) answer_double;
    case 'L':
    case '[': return (void *) answer_null;
    default:  return (void *) answer_void;
    }
}

static void JNICALL on_class_prepare(jvmtiEnv *jvmti, JNIEnv *env, jthread thread, jclass cls)
{
    char *class_signature = NULL;
    jint count = 0;
    jmethodID *methods = NULL;
    (void) thread;
    if ((*jvmti)->GetClassSignature(jvmti, cls, &class_signature, NULL) != JVMTI_ERROR_NONE) {
        return;
    }
    if (strncmp(class_signature, "Ltorlatro/", 10) == 0
            && (*jvmti)->GetClassMethods(jvmti, cls, &count, &methods) == JVMTI_ERROR_NONE) {
        for (jint i = 0; i < count; i++) {
            jint modifiers = 0;
            char *name = NULL;
            char *signature = NULL;
            if ((*jvmti)->GetMethodModifiers(jvmti, methods[i], &modifiers) != JVMTI_ERROR_NONE
                    || !(modifiers & 0x0100 /* ACC_NATIVE */)
                    || (*jvmti)->GetMethodName(jvmti, methods[i], &name, &signature, NULL) != JVMTI_ERROR_NONE) {
                continue;
            }
            JNINativeMethod binding = { name, signature, answer_for(signature) };
            (*env)->RegisterNatives(env, cls, &binding, 1);
            (*jvmti)->Deallocate(jvmti, (unsigned char *) name);
            (*jvmti)->Deallocate(jvmti, (unsigned char *) signature);
        }
        (*jvmti)->Deallocate(jvmti, (unsigned char *) methods);
    }
    (*jvmti)->Deallocate(jvmti, (unsigned char *) class_signature);
}

JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved)
{
    jvmtiEnv *jvmti = NULL;
    jvmtiEventCallbacks callbacks;
    (void) options;
    (void) reserved;
    if ((*vm)->GetEnv(vm, (void **) &jvmti, JVMTI_VERSION_1_2) != JNI_OK) {
        return JNI_ERR;
    }
    memset(&callbacks, 0, sizeof(callbacks));
    callbacks.ClassPrepare = on_class_prepare;
    if ((*jvmti)->SetEventCallbacks(jvmti, &callbacks, sizeof(callbacks)) != JVMTI_ERROR_NONE
            || (*jvmti)->SetEventNotificationMode(jvmti, JVMTI_ENABLE, JVMTI_EVENT_CLASS_PREPARE, NULL)
                   != JVMTI_ERROR_NONE) {
        return JNI_ERR;
    }
    return JNI_OK;
}
