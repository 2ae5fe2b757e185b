/*
 * Stand-in for libMsdkAdapter.so (MSDK sign-in inside Apollo): the account calls of
 * ApolloJniUtil, each handed on to com.tencent.apollo.stub.ApolloAccount, which signs in the
 * account named by a setting and reports through the app's callbacks.
 */
#include "apollo_stub.h"

static jclass account_class = NULL;

#define ACCOUNT(name, sig) \
    jclass cls = apollo_stub_class(env, caller, "com.tencent.apollo.stub.ApolloAccount", &account_class); \
    jmethodID mid = apollo_stub_method(env, cls, name, sig)

JNIEXPORT void JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_initAccountService(JNIEnv *env, jclass caller) {
    ACCOUNT("initAccountService", "()V");
    if (mid) (*env)->CallStaticVoidMethod(env, cls, mid);
}

JNIEXPORT void JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_login(JNIEnv *env, jclass caller, jint platform) {
    ACCOUNT("login", "(I)V");
    if (mid) (*env)->CallStaticVoidMethod(env, cls, mid, platform);
}

JNIEXPORT void JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_logout(JNIEnv *env, jclass caller) {
    ACCOUNT("logout", "()V");
    if (mid) (*env)->CallStaticVoidMethod(env, cls, mid);
}

JNIEXPORT void JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_refreshAccessToken(JNIEnv *env, jclass caller) {
    ACCOUNT("refreshAccessToken", "()V");
    if (mid) (*env)->CallStaticVoidMethod(env, cls, mid);
}

JNIEXPORT jboolean JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_isTokenValidate(JNIEnv *env, jclass caller) {
    ACCOUNT("isTokenValidate", "()Z");
    return mid ? (*env)->CallStaticBooleanMethod(env, cls, mid) : JNI_FALSE;
}

JNIEXPORT jint JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_getLoginPlatform(JNIEnv *env, jclass caller) {
    ACCOUNT("getLoginPlatform", "()I");
    return mid ? (*env)->CallStaticIntMethod(env, cls, mid) : 0;
}

static jstring account_string(JNIEnv *env, jclass caller, const char *name) {
    ACCOUNT(name, "()Ljava/lang/String;");
    return mid ? (jstring) (*env)->CallStaticObjectMethod(env, cls, mid) : NULL;
}

JNIEXPORT jstring JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_getOpenId(JNIEnv *env, jclass caller) {
    return account_string(env, caller, "getOpenId");
}

JNIEXPORT jstring JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_getPf(JNIEnv *env, jclass caller) {
    return account_string(env, caller, "getPf");
}

JNIEXPORT jstring JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_getPfKey(JNIEnv *env, jclass caller) {
    return account_string(env, caller, "getPfKey");
}

JNIEXPORT jstring JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_getToken(JNIEnv *env, jclass caller, jint tokenType) {
    ACCOUNT("getToken", "(I)Ljava/lang/String;");
    return mid ? (jstring) (*env)->CallStaticObjectMethod(env, cls, mid, tokenType) : NULL;
}
