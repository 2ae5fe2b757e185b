/*
 * Holds the network service's current lifecycle state, starting at Initial, with reads and writes
 * synchronized on a private lock. No transition rules are checked, so any state may be set after
 * any other.
 */
package com.tencent.cxpk.social.core.network.socket.service;

public class NetServiceFSM {
    private NetServiceState state = NetServiceState.Initial;

    private final Object stateLocker = new Object();

    public static enum NetServiceState {
        Initial, Connecting, Connected, Disconnect, InactiveWhenBackgroundTooLong, LoginAuthing, CheckingNetwork,
        Logout, KickOffline;
    }

    public void setState(NetServiceState state) {
        synchronized (stateLocker) {
            this.state = state;
        }
    }

    public NetServiceState getState() {
        synchronized (stateLocker) {
            return state;
        }
    }
}
