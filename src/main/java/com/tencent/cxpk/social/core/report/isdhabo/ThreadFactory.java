package com.tencent.cxpk.social.core.report.isdhabo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The pool the report requests run on, so slow HTTP calls do not hold a handler thread.
 */
public class ThreadFactory {
    private static volatile ThreadFactory sInstance;
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);

    public static ThreadFactory getInstance() {
        if (sInstance == null) {
            synchronized (ThreadFactory.class) {
                if (sInstance == null) {
                    sInstance = new ThreadFactory();
                }
            }
        }
        return sInstance;
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
