/*
 * Stand-in for the native Apollo libraries (apollo, MsdkAdapter, apollojni): shared helpers.
 * Each JNI function of ApolloJniUtil is a thin function that hands its call on to a Java
 * stand-in class in stubs/com/tencent/apollo/stub, loaded through the caller's class loader
 * (the app's loader, which under Robolectric is the sandbox's).
 */
#ifndef APOLLO_STUB_H
#define APOLLO_STUB_H

#include <jni.h>

/* Loads the stand-in class `name` (dotted) with the class loader of `caller`; cached per file. */
static jclass apollo_stub_class(JNIEnv *env, jclass caller, const char *name, jclass *cache) {
    if (*cache == NULL) {
        jclass classClass = (*env)->FindClass(env, "java/lang/Class");
        jmethodID getLoader = (*env)->GetMethodID(env, classClass, "getClassLoader",
                                                  "()Ljava/lang/ClassLoader;");
        jobject loader = (*env)->CallObjectMethod(env, caller, getLoader);
        jclass loaderClass = (*env)->FindClass(env, "java/lang/ClassLoader");
        jmethodID loadClass = (*env)->GetMethodID(env, loaderClass, "loadClass",
                                                  "(Ljava/lang/String;)Ljava/lang/Class;");
        jobject found = (*env)->CallObjectMethod(env, loader, loadClass,
                                                 (*env)->NewStringUTF(env, name));
        if (found == NULL || (*env)->ExceptionCheck(env)) {
            return NULL;
        }
        *cache = (jclass) (*env)->NewGlobalRef(env, found);
    }
    return *cache;
}

static jmethodID apollo_stub_method(JNIEnv *env, jclass cls, const char *name, const char *sig) {
    return cls == NULL ? NULL : (*env)->GetStaticMethodID(env, cls, name, sig);
}

#endif
