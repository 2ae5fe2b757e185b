/*
 * Carries whether the network is available after a connectivity change, for event-bus subscribers.
 */
package com.tencent.cxpk.social.core.network;

/**
 * 网络状态变化事件
 */
public class NetworkChangedEvent {
    public boolean mIsNetAvaliable = false;

    /**
     * 网络状态变化事件
     */
    public NetworkChangedEvent(boolean isNetworkAvaliable) {
        this.mIsNetAvaliable = isNetworkAvaliable;
    }
}
