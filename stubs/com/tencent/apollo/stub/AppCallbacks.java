/*
 * Stand-in for the native Apollo libraries: how they call back into the app. The real libraries
 * call ApolloJniUtil's static on* methods through JNI; this does the same by reflection, so the
 * stand-ins compile without the app.
 */
package com.tencent.apollo.stub;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentLinkedQueue;

final class AppCallbacks {
    static final String JNI_UTIL = "com.tencent.zennoren.apollo.ApolloJniUtil";

    /** Callbacks waiting for the next ApolloJniUtil.updateManual, as Apollo delivers them. */
    private static final ConcurrentLinkedQueue<Runnable> pending = new ConcurrentLinkedQueue<>();

    private AppCallbacks() {
    }

    static Class<?> appClass(String name) {
        try {
            return Class.forName(name, true, AppCallbacks.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(name + " is not on the class path", e);
        }
    }

    /** Calls the static method `name` of `className` at once, with arguments matched by count. */
    static Object callStatic(String className, String name, Object... args) {
        for (Method m : appClass(className).getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    return m.invoke(null, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(className + "." + name + " failed", e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        throw new IllegalStateException("no " + className + "." + name + "/" + args.length);
    }

    /** Queues ApolloJniUtil.`name`(args) for the next update tick. */
    static void post(final String name, final Object... args) {
        pending.add(new Runnable() {
            @Override
            public void run() {
                callStatic(JNI_UTIL, name, args);
            }
        });
    }

    static void post(Runnable runnable) {
        pending.add(runnable);
    }

    /** Runs the queued callbacks on the caller's thread (the app's update timer). */
    static void dispatch() {
        Runnable r;
        while ((r = pending.poll()) != null) {
            try {
                r.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    static void clear() {
        pending.clear();
    }
}
