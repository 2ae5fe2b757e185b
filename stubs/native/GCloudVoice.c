/*
 * Stand-in for the GCloudVoice native library: each native method of
 * com.tencent.zennoren.audio.GCloudVoiceManager hands on to the Java stand-in
 * com.tencent.gcloud.voice.GCloudVoiceEngine (stubs/), which does the work.
 */
#include <jni.h>

#define ENGINE "com/tencent/gcloud/voice/GCloudVoiceEngine"
#define FN(name) Java_com_tencent_zennoren_audio_GCloudVoiceManager_##name

static jobject engine(JNIEnv *env, jclass owner, jclass *cls) {
    *cls = (*env)->FindClass(env, ENGINE);
    if (*cls == NULL) return NULL;
    jmethodID attach = (*env)->GetStaticMethodID(env, *cls, "attach",
            "(Ljava/lang/Class;)L" ENGINE ";");
    if (attach == NULL) return NULL;
    return (*env)->CallStaticObjectMethod(env, *cls, attach, owner);
}

static jmethodID method(JNIEnv *env, jclass cls, const char *name, const char *sig) {
    return (*env)->GetMethodID(env, cls, name, sig);
}

#define VOID_CALL(name, sig, ...) \
    jclass cls; jobject e = engine(env, owner, &cls); \
    if (e == NULL) return; \
    jmethodID m = method(env, cls, name, sig); \
    if (m != NULL) (*env)->CallVoidMethod(env, e, m, ##__VA_ARGS__);

#define INT_CALL(name, sig, ...) \
    jclass cls; jobject e = engine(env, owner, &cls); \
    if (e == NULL) return -1; \
    jmethodID m = method(env, cls, name, sig); \
    return m == NULL ? -1 : (*env)->CallIntMethod(env, e, m, ##__VA_ARGS__);

JNIEXPORT void JNICALL FN(init)(JNIEnv *env, jclass owner) { VOID_CALL("init", "()V") }
JNIEXPORT void JNICALL FN(pause)(JNIEnv *env, jclass owner) { VOID_CALL("pause", "()V") }
JNIEXPORT void JNICALL FN(resume)(JNIEnv *env, jclass owner) { VOID_CALL("resume", "()V") }
JNIEXPORT void JNICALL FN(invoke)(JNIEnv *env, jclass owner, jint command, jint sub, jint one, jint two) {
    VOID_CALL("invoke", "(IIII)V", command, sub, one, two)
}
JNIEXPORT void JNICALL FN(poll)(JNIEnv *env, jclass owner) { VOID_CALL("poll", "()V") }
JNIEXPORT jint JNICALL FN(setMode)(JNIEnv *env, jclass owner, jint mode) { INT_CALL("setMode", "(I)I", mode) }
JNIEXPORT jint JNICALL FN(nativeOpenSpeaker)(JNIEnv *env, jclass owner) { INT_CALL("openSpeaker", "()I") }
JNIEXPORT jint JNICALL FN(closeSpeaker)(JNIEnv *env, jclass owner) { INT_CALL("closeSpeaker", "()I") }
JNIEXPORT jint JNICALL FN(nativeOpenMic)(JNIEnv *env, jclass owner) { INT_CALL("openMic", "()I") }
JNIEXPORT jint JNICALL FN(closeMic)(JNIEnv *env, jclass owner) { INT_CALL("closeMic", "()I") }
JNIEXPORT jint JNICALL FN(getSpeakerLevel)(JNIEnv *env, jclass owner) { INT_CALL("getSpeakerLevel", "()I") }
JNIEXPORT jint JNICALL FN(setSpeakerVolume)(JNIEnv *env, jclass owner, jint level) {
    INT_CALL("setSpeakerVolume", "(I)I", level)
}
JNIEXPORT jint JNICALL FN(getMicLevel)(JNIEnv *env, jclass owner) { INT_CALL("getMicLevel", "()I") }
JNIEXPORT void JNICALL FN(forbidMemberVoice)(JNIEnv *env, jclass owner, jint member, jboolean forbid) {
    VOID_CALL("forbidMemberVoice", "(IZ)V", member, forbid)
}
JNIEXPORT void JNICALL FN(setAppInfo)(JNIEnv *env, jclass owner, jstring appId, jstring appKey, jstring openId) {
    VOID_CALL("setAppInfo", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", appId, appKey, openId)
}
JNIEXPORT jlong JNICALL FN(getVoiceSize)(JNIEnv *env, jclass owner, jstring path) {
    jclass cls; jobject e = engine(env, owner, &cls);
    if (e == NULL) return 0;
    jmethodID m = method(env, cls, "getVoiceSize", "(Ljava/lang/String;)J");
    return m == NULL ? 0 : (*env)->CallLongMethod(env, e, m, path);
}
JNIEXPORT jfloat JNICALL FN(getVoiceDuration)(JNIEnv *env, jclass owner, jstring path) {
    jclass cls; jobject e = engine(env, owner, &cls);
    if (e == NULL) return 0;
    jmethodID m = method(env, cls, "getVoiceDuration", "(Ljava/lang/String;)F");
    return m == NULL ? 0 : (*env)->CallFloatMethod(env, e, m, path);
}
JNIEXPORT void JNICALL FN(startRecording)(JNIEnv *env, jclass owner, jstring path) {
    VOID_CALL("startRecording", "(Ljava/lang/String;)V", path)
}
JNIEXPORT void JNICALL FN(stopRecording)(JNIEnv *env, jclass owner) { VOID_CALL("stopRecording", "()V") }
JNIEXPORT void JNICALL FN(uploadRecordedFile)(JNIEnv *env, jclass owner, jstring path) {
    VOID_CALL("upload", "(Ljava/lang/String;)V", path)
}
JNIEXPORT void JNICALL FN(downloadRecordedFile)(JNIEnv *env, jclass owner, jstring fileId, jstring path, jint timeout) {
    VOID_CALL("download", "(Ljava/lang/String;Ljava/lang/String;I)V", fileId, path, timeout)
}
JNIEXPORT void JNICALL FN(playRecordedFile)(JNIEnv *env, jclass owner, jstring path) {
    VOID_CALL("play", "(Ljava/lang/String;)V", path)
}
JNIEXPORT void JNICALL FN(stopPlayFile)(JNIEnv *env, jclass owner) { VOID_CALL("stopPlay", "()V") }
JNIEXPORT jint JNICALL FN(joinNationalRoom)(JNIEnv *env, jclass owner, jstring room) {
    INT_CALL("joinRoom", "(Ljava/lang/String;)I", room)
}
JNIEXPORT jint JNICALL FN(joinTeamRoom)(JNIEnv *env, jclass owner, jstring room) {
    INT_CALL("joinRoom", "(Ljava/lang/String;)I", room)
}
JNIEXPORT jint JNICALL FN(quitRoom)(JNIEnv *env, jclass owner, jstring room) {
    INT_CALL("quitRoom", "(Ljava/lang/String;)I", room)
}
