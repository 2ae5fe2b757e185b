/*
 * Stand-in for the gnustl_shared native library (the C++ runtime the voice libraries were built
 * against): it binds no Java natives, so it only needs to load.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
