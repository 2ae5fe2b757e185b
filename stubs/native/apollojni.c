/*
 * Stand-in for libapollojni.so (Apollo's SNS share bridge): the share calls of ApolloJniUtil,
 * each handed on to com.tencent.apollo.stub.ApolloShare, which reports through onShareNotify.
 */
#include "apollo_stub.h"

static jclass share_class = NULL;

#define SHARE(name, sig) \
    jclass cls = apollo_stub_class(env, caller, "com.tencent.apollo.stub.ApolloShare", &share_class); \
    jmethodID mid = apollo_stub_method(env, cls, name, sig)

JNIEXPORT void JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_snsShareReset(JNIEnv *env, jclass caller) {
    SHARE("snsShareReset", "()V");
    if (mid) (*env)->CallStaticVoidMethod(env, cls, mid);
}

JNIEXPORT jboolean JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_snsShareQueryMyInfo(JNIEnv *env, jclass caller) {
    SHARE("snsShareQueryMyInfo", "()Z");
    return mid ? (*env)->CallStaticBooleanMethod(env, cls, mid) : JNI_FALSE;
}

JNIEXPORT void JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_sendToQQ(JNIEnv *env, jclass caller, jint shareType,
        jstring title, jstring desc, jstring url, jstring imgUrl, jint shareTo) {
    SHARE("sendToQQ", "(ILjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;I)V");
    if (mid) (*env)->CallStaticVoidMethod(env, cls, mid, shareType, title, desc, url, imgUrl, shareTo);
}

JNIEXPORT void JNICALL
Java_com_tencent_zennoren_apollo_ApolloJniUtil_sendToWeixinWithUrl(JNIEnv *env, jclass caller,
        jint shareType, jstring title, jstring desc, jstring url, jstring thumb,
        jbyteArray thumbData, jint thumbLength, jstring platformName) {
    SHARE("sendToWeixinWithUrl", "(ILjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;[BILjava/lang/String;)V");
    if (mid) (*env)->CallStaticVoidMethod(env, cls, mid, shareType, title, desc, url, thumb,
                                          thumbData, thumbLength, platformName);
}
