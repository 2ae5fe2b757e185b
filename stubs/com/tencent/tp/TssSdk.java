/*
 * Stand-in for the TSS anti-cheat library (com.tencent.tp): checks nothing. It keeps the game id,
 * the game state and the data the server sends it (in memory, logged), and hands data meant for
 * the server to the callback the app set (sendToServer, for the server/test side).
 * Written from the app's calls.
 */
package com.tencent.tp;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TssSdk {
    private static final String TAG = "TssSdkStub";

    public interface ISendDataToSvr {
        int sendDataToSvr(byte[] data, int len);
    }

    private static int sGameId;
    private static int sGameStatus;
    private static ISendDataToSvr sSender;
    /** Data handed to the SDK by senddatatosdk, in order. */
    public static final List<byte[]> RECEIVED = Collections.synchronizedList(new ArrayList<byte[]>());

    public static void init(TssSdkInitInfo info) {
        sGameId = info.game_id;
        Log.i(TAG, "init game_id=" + sGameId);
    }

    public static void setsenddatatosvrcb(ISendDataToSvr sender) {
        sSender = sender;
    }

    public static void setgamestatus(TssSdkGameStatusInfo info) {
        sGameStatus = info.game_status;
        Log.i(TAG, "game_status=" + sGameStatus);
    }

    public static int getGameStatus() {
        return sGameStatus;
    }

    /** Keeps the first len bytes of the server's data. */
    public static void senddatatosdk(byte[] data, int len) {
        byte[] copy = new byte[Math.min(len, data.length)];
        System.arraycopy(data, 0, copy, 0, copy.length);
        RECEIVED.add(copy);
        Log.d(TAG, "received " + copy.length + " bytes");
    }

    /** Hands data for the server to the app's callback; 0 when none is set. */
    public static int sendToServer(byte[] data) {
        ISendDataToSvr sender = sSender;
        return sender == null ? 0 : sender.sendDataToSvr(data, data.length);
    }
}
