/*
 * Stand-in for the marsxlog native library (XLog's appender): the Java stand-in
 * com.tencent.mars.xlog.Xlog does the writing and declares no natives, so this only needs to load.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
