/*
 * Receives connectivity-change broadcasts, ignores the very first one, and drops repeats whose
 * network type and no-connectivity flag match the last pair seen. On a real change it resets
 * NetworkUtil's network type data and posts a NetworkChangedEvent whose availability is the
 * negation of the no-connectivity flag. The state is static, so every receiver instance shares it.
 */
package com.tencent.cxpk.social.core.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.cxpk.social.core.network.util.NetworkUtil;
import com.zennoren.lib.log.Logger;

import de.greenrobot.event.EventBus;

/**
 * 网络状态变化广播
 */
public class NetworkChangedReceiver extends BroadcastReceiver {
    public static final String ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    //记录上一次的网络状态，避免重复运行
    private static int sLastNetworkType = -1;
    private static boolean sLastIsNoConnect = false;

    //记录是否来过
    private static boolean sHasInited = false;

    @Override
    public void onReceive(final Context context, Intent intent) {
        //第一次来，忽略该次广播
        if (!sHasInited) {
            sHasInited = true;
            return;
        }
        // Defaults to -1 when the extra is absent, the same value sLastNetworkType starts with.
        int netType = intent.getIntExtra("networkType", -1);
        boolean noCon = intent.getBooleanExtra("noConnectivity", false);

        Logger.i("NetworkChangedReceiver", "NetworkChangedReceiver - netType = " + netType + "  noCon = " + noCon);

        //网络状态没变的话，不发该事件
        if (netType == sLastNetworkType && sLastIsNoConnect == noCon) {
            return;
        }
        // Stored before the event is posted, so a repeated broadcast arriving later is filtered
        // out.
        sLastNetworkType = netType;
        sLastIsNoConnect = noCon;

        //重置网络状态数据
        NetworkUtil.resetNetworkType(context);

        EventBus.getDefault().post(new NetworkChangedEvent(!sLastIsNoConnect));
    }
}
