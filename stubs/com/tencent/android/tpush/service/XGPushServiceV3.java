/*
 * Stand-in for the XG push library (com.tencent.android.tpush.service): the push service the app
 * starts; it holds no connection, as messages come through XGPushManager.deliverTextMessage.
 * Written from the app's calls.
 */
package com.tencent.android.tpush.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class XGPushServiceV3 extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
