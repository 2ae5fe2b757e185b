/*
 * Holds connection bookkeeping for two phases: looking up the main servers (dir) and connecting to
 * one of them (main). Each phase has a ConnectState guarded by its own lock object. The class also
 * stores the server list, the server URL, id and carrier in use after a successful connect, and
 * retry counters. Only the two status fields are synchronized. The remaining fields use plain
 * accessors with no locking, so callers must order their own access. No transitions or counting
 * happen here; callers decide every value.
 */
package com.tencent.cxpk.social.core.network.socket.service;

import com.tencent.cxpk.social.core.protocol.protobuf.dir.NetworkCarrier;
import com.tencent.cxpk.social.core.protocol.protobuf.dir.TgwNode;

import java.util.List;

public class NetServiceConnector {

    /**
     * The same four states are used for both the dir phase and the main phase.
     */
    public static enum ConnectState {
        INIT, CONNECT_ING, SUCCESS, FAILED;
    }

    private ConnectState mDirStatus = ConnectState.INIT; //查询主服务器状态
    private ConnectState mMainStatus = ConnectState.INIT; //连接主服务器状态

    /**
     * Separate locks let one thread update the dir status without blocking a thread that reads the
     * main status.
     */
    private final Object dirStateLocker = new Object();
    private final Object mainStateLocker = new Object();

    public void setDirStatus(ConnectState dirStatus) {
        synchronized (dirStateLocker) {
            mDirStatus = dirStatus;
        }
    }

    public ConnectState getDirStatus() {
        synchronized (dirStateLocker) {
            return mDirStatus;
        }
    }


    public void setMainStatus(ConnectState mainStatus) {
        synchronized (mainStateLocker) {
            mMainStatus = mainStatus;
        }
    }

    public ConnectState getMainStatus() {
        synchronized (mainStateLocker) {
            return mMainStatus;
        }
    }

    /**
     * The URL and id start as empty strings rather than null. The list and the carriers stay null
     * until set.
     */
    private List<TgwNode> mMainServerList; //服务端服务器列表
    private String mMainServerUrl = ""; // 连接成功后的服务器
    private String mMainServerId = ""; // 连接成功后的服务器id
    private NetworkCarrier mMainServerCarrier; // 连接成功后的服务器对应运营商
    /**
     * The counters are only stored here. Callers increment them and reset them through the
     * setters, which overwrite the value.
     */
    private int mMainUrlConnectTimes = 0; //服务器列表某个服务器连接到次数

    private NetworkCarrier mConnectDirEnvType; //查询主服务器类型
    private boolean mNeedRetryLocalCarrier = false; //是否允许重试查询local服务器

    private int mConnectDirTimes = 0; //查询主服务器次数


    /**
     * Returns the stored list reference itself, so changes made through it alter this object's
     * list.
     */
    public List<TgwNode> getMainServerList() {
        return mMainServerList;
    }

    public void setMainServerList(List<TgwNode> mainServerList) {
        this.mMainServerList = mainServerList;
    }

    public String getMainServerUrl() {
        return mMainServerUrl;
    }

    public void setMainServerUrl(String mainServerUrl) {
        this.mMainServerUrl = mainServerUrl;
    }

    public String getMainServerId() {
        return mMainServerId;
    }

    public void setMainServerId(String mainServerId) {
        this.mMainServerId = mainServerId;
    }

    public NetworkCarrier getMainServerCarrier() {
        return mMainServerCarrier;
    }

    public void setMainServerCarrier(NetworkCarrier mainServerCarrier) {
        this.mMainServerCarrier = mainServerCarrier;
    }

    public int getMainUrlConnectTimes() {
        return mMainUrlConnectTimes;
    }

    public void setMainUrlConnectTimes(int mainUrlConnectTimes) {
        this.mMainUrlConnectTimes = mainUrlConnectTimes;
    }

    public NetworkCarrier getConnectDirEnvType() {
        return mConnectDirEnvType;
    }

    public void setConnectDirEnvType(NetworkCarrier connectDirEnvType) {
        this.mConnectDirEnvType = connectDirEnvType;
    }

    public boolean isNeedRetryLocalCarrier() {
        return mNeedRetryLocalCarrier;
    }

    public void setNeedRetryLocalCarrier(boolean needRetryLocalCarrier) {
        this.mNeedRetryLocalCarrier = needRetryLocalCarrier;
    }

    public int getConnectDirTimes() {
        return mConnectDirTimes;
    }

    public void setConnectDirTimes(int connectDirTimes) {
        this.mConnectDirTimes = connectDirTimes;
    }
}
