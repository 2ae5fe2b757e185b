/*
 * Stand-in for the uglview native library loaded by the voice manager: it binds no Java natives,
 * so it only needs to load.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
