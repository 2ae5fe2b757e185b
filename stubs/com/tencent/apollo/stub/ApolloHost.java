/*
 * Stand-in for the game engine side that drives the Apollo library in the real program: it
 * starts Apollo (account service, the app's update timer, ApolloInitCompleteEvent) and the
 * voice engine (GCloudVoiceManager.initJava, with no engine activity here), and marks
 * the account signed in on ApolloManager when the sign-in succeeds. Run boot() once the app is
 * created and before its first request; with -Dapollo.autologin=true it also signs in at once
 * (platform -Dapollo.platform, default 2 = QQ).
 */
package com.tencent.apollo.stub;

public final class ApolloHost {
    static final String MANAGER = "com.tencent.zennoren.apollo.ApolloManager";
    static final String INIT_COMPLETE_EVENT = "com.tencent.cxpk.social.core.event.ApolloInitCompleteEvent";
    static final String VOICE_MANAGER = "com.tencent.zennoren.audio.GCloudVoiceManager";

    private ApolloHost() {
    }

    public static void boot() {
        // A new session: callbacks left from an earlier one are dropped.
        AppCallbacks.clear();
        // Through the app's own native methods, as the engine calls Apollo.
        AppCallbacks.callStatic(AppCallbacks.JNI_UTIL, "initAccountService");
        Object manager = AppCallbacks.callStatic(MANAGER, "getInstance");
        invoke(manager, "setApolloInited");
        invoke(manager, "start");
        // The engine starts its voice service with its own activity, which does not exist here.
        AppCallbacks.callStatic(VOICE_MANAGER, "initJava", (Object) null);
        try {
            Object event = AppCallbacks.appClass(INIT_COMPLETE_EVENT).getConstructor().newInstance();
            de.greenrobot.event.EventBus.getDefault().post(event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (Boolean.getBoolean("apollo.autologin")) {
            AppCallbacks.callStatic(AppCallbacks.JNI_UTIL, "login", Integer.getInteger("apollo.platform", ApolloAccount.QQ));
        }
    }

    /** The engine's answer to a finished sign-in: ApolloManager learns whether it succeeded. */
    static void onAccountLogin(int result) {
        if (result == ApolloAccount.SUCCESS) {
            invoke(AppCallbacks.callStatic(MANAGER, "getInstance"), "setApolloLogined", true);
        }
    }

    private static void invoke(Object target, String name, Object... args) {
        for (java.lang.reflect.Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    m.invoke(target, args);
                    return;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(name + " failed", e);
                }
            }
        }
        throw new IllegalStateException("no method " + name);
    }
}
