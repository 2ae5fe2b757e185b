/*
 * Stand-in for libapollo.so (the Apollo connection library): the connection calls of
 * ApolloJniUtil, each handed on to com.tencent.apollo.stub.ApolloConnections, which opens real
 * TCP sockets and reports through the app's callbacks.
 */
#include "apollo_stub.h"

static jclass conn_class = NULL;

#define CONN(name, sig) \
    jclass cls = apollo_stub_class(env, caller, "com.tencent.apollo.stub.ApolloConnections", &conn_class); \
    jmethodID mid = apollo_stub_method(env, cls, name, sig)

JNIEXPORT void JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_createConnectInstance(JNIEnv *env, jclass caller, jint type) {
    CONN("createConnectInstance", "(I)V");
    if (mid) (*env)->CallStaticVoidMethod(env, cls, mid, type);
}

JNIEXPORT void JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_destroyConnectInstance(JNIEnv *env, jclass caller, jint type) {
    CONN("destroyConnectInstance", "(I)V");
    if (mid) (*env)->CallStaticVoidMethod(env, cls, mid, type);
}

JNIEXPORT jboolean JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_connect(JNIEnv *env, jclass caller, jint type,
                                                      jint reConnect, jint timeoutS, jstring url) {
    CONN("connect", "(IIILjava/lang/String;)Z");
    return mid ? (*env)->CallStaticBooleanMethod(env, cls, mid, type, reConnect, timeoutS, url) : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_disconnect(JNIEnv *env, jclass caller, jint type) {
    CONN("disconnect", "(I)Z");
    return mid ? (*env)->CallStaticBooleanMethod(env, cls, mid, type) : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_isConnected(JNIEnv *env, jclass caller, jint type) {
    CONN("isConnected", "(I)Z");
    return mid ? (*env)->CallStaticBooleanMethod(env, cls, mid, type) : JNI_FALSE;
}

JNIEXPORT void JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_updateManual(JNIEnv *env, jclass caller) {
    CONN("updateManual", "()V");
    if (mid) (*env)->CallStaticVoidMethod(env, cls, mid);
}

JNIEXPORT jboolean JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_write(JNIEnv *env, jclass caller, jint type,
                                                    jbyteArray data, jint len) {
    CONN("write", "(I[BI)Z");
    return mid ? (*env)->CallStaticBooleanMethod(env, cls, mid, type, data, len) : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_writeUdp(JNIEnv *env, jclass caller, jint type,
                                                       jbyteArray data, jint len) {
    CONN("writeUdp", "(I[BI)Z");
    return mid ? (*env)->CallStaticBooleanMethod(env, cls, mid, type, data, len) : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_read(JNIEnv *env, jclass caller, jint type, jobject info) {
    CONN("read", "(ILjava/lang/Object;)Z");
    return mid ? (*env)->CallStaticBooleanMethod(env, cls, mid, type, info) : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_readUdp(JNIEnv *env, jclass caller, jint type, jobject info) {
    CONN("readUdp", "(ILjava/lang/Object;)Z");
    return mid ? (*env)->CallStaticBooleanMethod(env, cls, mid, type, info) : JNI_FALSE;
}

JNIEXPORT jint JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_startReadDataTimer(JNIEnv *env, jclass caller, jint periodMs) {
    CONN("startReadDataTimer", "(I)I");
    return mid ? (*env)->CallStaticIntMethod(env, cls, mid, periodMs) : -1;
}

JNIEXPORT void JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_stopReadDataTimer(JNIEnv *env, jclass caller) {
    CONN("stopReadDataTimer", "()V");
    if (mid) (*env)->CallStaticVoidMethod(env, cls, mid);
}
