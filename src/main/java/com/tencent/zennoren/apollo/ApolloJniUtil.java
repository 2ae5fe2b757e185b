/*
 * Static bridge to native code. Java calls the native methods for connection setup, reads and
 * writes, login and tokens, a read timer and social sharing. The public static on* methods take
 * result codes and turn them into greenrobot EventBus events, a share-manager callback or a
 * listener call. The libraries load in the static initializer, so any first use of the class loads
 * them, and a missing library makes class initialization fail. Incoming payloads go to the one
 * static listener installed with setNetDataHandleListener.
 */
package com.tencent.zennoren.apollo;

import com.tencent.cxpk.social.core.event.account.ApolloAccountInitEvent;
import com.tencent.cxpk.social.core.event.account.ApolloAccountLoginEvent;
import com.tencent.cxpk.social.core.event.account.ApolloAccountResetEvent;
import com.tencent.cxpk.social.core.event.account.ApolloAccountTokenRefreshEvent;
import com.tencent.cxpk.social.core.event.network.ApolloConnectErrorEvent;
import com.tencent.cxpk.social.core.event.network.ApolloConnectedEvent;
import com.tencent.cxpk.social.core.event.network.ApolloDataRecevdEvent;
import com.tencent.cxpk.social.core.event.network.ApolloDisConnectEvent;
import com.tencent.cxpk.social.core.event.network.ApolloReConnectEvent;
import com.tencent.cxpk.social.core.event.network.ApolloRouteChangedEvent;
import com.tencent.cxpk.social.core.event.network.ApolloUdpDataRecevdEvent;
import com.tencent.cxpk.social.module.lbsmoments.manager.MomentsShareDialogManager;
import com.zennoren.lib.log.Logger;

import de.greenrobot.event.EventBus;

public class ApolloJniUtil {
    private static final String TAG = "ApolloJniUtil";
    /**
     * Only one listener is held. Setting another replaces it, and setting null makes
     * onDataReceived drop incoming data.
     */
    private static NetDataHandleListener sNetDataHandleListener = null;

    /**
     * len travels separately from data, so the valid byte count is not taken from data.length
     * here.
     */
    public interface NetDataHandleListener {
        void onDataReceived(int connectType, boolean isNeedRepack, byte[] data, int len);
    }

    static {
        // Loaded in this order when the class initializes. Each name maps to a lib<name>.so file,
        // as the inline comment shows for apollo.
        System.loadLibrary("apollo");//libapollo.so
        System.loadLibrary("MsdkAdapter");
        System.loadLibrary("apollojni");
    }

    //创建实例
    public static native void createConnectInstance(int connectType);

    //销毁实例
    public static native void destroyConnectInstance(int connectType);

    //连接
    public static native boolean connect(final int socketType, int reConnect, int suggestTimeOutS, String ip);

    //断开连接
    public static native boolean disconnect(final int socketType);

    //是否已连接
    public static native boolean isConnected(final int socketType);

    public static native void initAccountService();

    /**
     * Called by ApolloManager's timer task every 30 ms while that timer runs.
     */
    public static native void updateManual();


    //数据交互
    //连接数据/UDP数据 写
    public static native boolean write(final int connectionType, final byte[] data, final int dataLen);

    /**
     * UDP counterpart of write, taking the same connection type, buffer and explicit length.
     */
    public static native boolean writeUdp(final int connectionType, final byte[] data, final int dataLen);
    // 数据读

    public static native boolean read(final int connectionType, ApolloJniBytesDataInfo dataInfo);

    /**
     * Both read variants take a caller-supplied ApolloJniBytesDataInfo and return a boolean
     * status.
     */
    public static native boolean readUdp(final int connectionType, ApolloJniBytesDataInfo dataInfo);


    public static native void login(int platform);

    public static native void logout();

    public static native void refreshAccessToken();

    public static native boolean isTokenValidate();

    public static native int getLoginPlatform();

    public static native String getOpenId();

    public static native String getPf();

    public static native String getPfKey();

    public static native String getToken(int tokenType);

    /**
     * Account handlers log the result code and post a typed event holding it to the default
     * EventBus, so subscribers get it without a reference to this class.
     */
    public static void onAccountInitializeProc(int result) {
        Logger.d(TAG, "onAccountInitializeProc, result is - " + result);
        EventBus.getDefault().post(new ApolloAccountInitEvent(result));
    }

    public static void onAccountLoginProc(int result) {
        Logger.i(TAG, "onAccountLoginProc, result is - " + result);
        EventBus.getDefault().post(new ApolloAccountLoginEvent(result));
    }

    public static void onAccessTokenRefreshed(int result) {
        Logger.d(TAG, "onAccessTokenRefreshed, result is - " + result);
        EventBus.getDefault().post(new ApolloAccountTokenRefreshEvent(result));
    }

    /**
     * Logout is only logged; unlike the other account handlers it posts no event.
     */
    public static void onAccountLogoutProc(int result) {
        Logger.d(TAG, "onAccountLogoutProc, result is - " + result);
    }

    public static void onAccountResetProc(int result) {
        Logger.d(TAG, "onAccountResetProc, result is - " + result);
        EventBus.getDefault().post(new ApolloAccountResetEvent(result));
    }

    /**
     * Connection handlers send the socket type along with the result so subscribers can tell
     * connections apart. The route handler sends a server id in place of a result.
     */
    public static void onConnectProc(int socketType, int result) {
        Logger.d(TAG, "onConnectProc - " + result + " type = " + socketType);
        EventBus.getDefault().post(new ApolloConnectedEvent(socketType, result));
    }

    public static void onReConnectProc(int socketType, int result) {
        Logger.d(TAG, "onReConnectProc - " + result + " type = " + socketType);
        EventBus.getDefault().post(new ApolloReConnectEvent(socketType, result));
    }

    public static void onDisConnectProc(int socketType, int result) {
        Logger.d(TAG, "onDisConnectProc - " + result + " type = " + socketType);
        EventBus.getDefault().post(new ApolloDisConnectEvent(socketType, result));
    }

    public static void onConnectorErrorProc(int socketType, int result) {
        Logger.d(TAG, "onConnectorErrorProc - " + result + " type = " + socketType);
        EventBus.getDefault().post(new ApolloConnectErrorEvent(socketType, result));
    }

    public static void onDataRecvedProc(int socketType, int result) {
        Logger.d(TAG, "onDataRecvedProc - " + result + " type = " + socketType);
        EventBus.getDefault().post(new ApolloDataRecevdEvent(socketType, result));
    }

    public static void onRouteChangedProc(int socketType, long serverId) {
        Logger.d(TAG, "onRouteChangedProc - " + serverId + " type = " + socketType);
        EventBus.getDefault().post(new ApolloRouteChangedEvent(socketType, serverId));
    }

    /**
     * UDP data notifications post their own event type, kept apart from the TCP one above.
     */
    public static void onUdpDataRecvedProc(int socketType, int result) {
        Logger.d(TAG, "onUdpDataRecvedProc - " + result + " type = " + socketType);
        EventBus.getDefault().post(new ApolloUdpDataRecevdEvent(socketType, result));
    }


    //数据通过jni返回给JAVA层
    public static void onDataReceived(int connectType, boolean need_repack, byte[] data, int length) {
        // Reading the field once into a local means a listener cleared by another thread between
        // the check and the call cannot cause a NullPointerException.
        NetDataHandleListener handleListener = getNetDataHandleListener();
        // With no listener, the payload is dropped without notice.
        if (handleListener != null) {
            handleListener.onDataReceived(connectType, need_repack, data, length);
        }
    }


    public static NetDataHandleListener getNetDataHandleListener() {
        return sNetDataHandleListener;
    }

    public static void setNetDataHandleListener(NetDataHandleListener listener) {
        ApolloJniUtil.sNetDataHandleListener = listener;
    }


    //开启定时器
    public static native int startReadDataTimer(int timerInstance);

    public static native void stopReadDataTimer();


    public static native void snsShareReset();

    public static native boolean snsShareQueryMyInfo();

    public static native void sendToQQ(int shareType, String title, String desc, String strUrl, String strImgUrl, int shareTo);

    public static native void sendToWeixinWithUrl(int shareType, String title, String desc, String strUrl, String strThumb,
                                                  byte[] bufferThumb, int strThumbLength, String platformName);

    /**
     * The description is only logged; the share manager gets the platform, the result and the
     * extra string.
     */
    public static void onShareNotify(int platform, int result, String desc, String extString) {
        Logger.e(TAG, "OnShareNotify - platform: " + platform + "  result:" + result + " desc:" + desc + "  extString:" + extString);
        MomentsShareDialogManager.getInstance().onShareNotify(platform, result, extString);
    }

    /**
     * This handler and the group handlers below only log and pass nothing on.
     */
    public static void onRelationNotify() {
        Logger.d(TAG, "OnRelationNotify - ");
    }

    public static void onQueryGroupInfoNotify() {
        Logger.d(TAG, "OnQueryGroupInfoNotify - ");
    }

    public static void onCreateWXGroupNotify() {
        Logger.d(TAG, "OnCreateWXGroupNotify - ");
    }

    public static void onJoinWXGroupNotify() {
        Logger.d(TAG, "OnJoinWXGroupNotify - ");
    }

    public static void onBindGroupNotify() {
        Logger.d(TAG, "OnBindGroupNotify - ");
    }

    public static void onUnbindGroupNotify() {
        Logger.d(TAG, "OnUnbindGroupNotify - ");
    }

    public static void onQueryGroupKeyNotify() {
        Logger.d(TAG, "OnQueryGroupKeyNotify - ");
    }

    /**************************************************************************
     * 自定义JNI使用的实体
     *
     *************************************************************************/

    public static class ApolloJniBytesDataInfo {
        /**
         * Leaves mData null and mLength 0.
         */
        public ApolloJniBytesDataInfo() {
        }

        /**
         * Keeps the array reference as given, without copying, and does not check mLength against
         * mData.length.
         */
        public ApolloJniBytesDataInfo(byte[] mData, int mLength) {
            this.mData = mData;
            this.mLength = mLength;
        }

        public byte[] mData;
        public int mLength;

    }
}
