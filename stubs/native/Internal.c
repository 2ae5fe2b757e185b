/*
 * Stand-in for the native library "Internal" loaded by com.zennoren.lib.lbs.LBSManager: each
 * native method is a thin function handing its argument on to nativestub.InternalLib (stubs/).
 */
#include <jni.h>

static void hand_on(JNIEnv *env, const char *method, jstring info) {
    jclass cls = (*env)->FindClass(env, "nativestub/InternalLib");
    if (cls == NULL) {
        return; /* NoClassDefFoundError is pending for the caller */
    }
    jmethodID mid = (*env)->GetStaticMethodID(env, cls, method, "(Ljava/lang/String;)V");
    if (mid != NULL) {
        (*env)->CallStaticVoidMethod(env, cls, mid, info);
    }
    (*env)->DeleteLocalRef(env, cls);
}

JNIEXPORT void JNICALL
Java_com_zennoren_lib_lbs_LBSManager_onLocationChange(JNIEnv *env, jobject thiz, jstring info) {
    hand_on(env, "onLocationChange", info);
}

JNIEXPORT void JNICALL
Java_com_zennoren_lib_lbs_LBSManager_onLocationError(JNIEnv *env, jobject thiz, jstring info) {
    hand_on(env, "onLocationError", info);
}

JNIEXPORT void JNICALL
Java_com_zennoren_lib_lbs_LBSManager_onHeadingChange(JNIEnv *env, jobject thiz, jstring info) {
    hand_on(env, "onHeadingChange", info);
}
