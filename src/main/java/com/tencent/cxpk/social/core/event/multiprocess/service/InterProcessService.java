/*
 * Bound Android service that hands out a single InterProcessServiceBinder. The binder is created
 * in onCreate, returned to each client from onBind, and set to null in onDestroy.
 */
package com.tencent.cxpk.social.core.event.multiprocess.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class InterProcessService extends Service {
    private InterProcessServiceBinder mInterProcessServiceBinder;

    @Override
    public void onCreate() {
        super.onCreate();
        mInterProcessServiceBinder = new InterProcessServiceBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInterProcessServiceBinder = null;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mInterProcessServiceBinder;
    }
}
