package com.tencent.cxpk.social.core.event.network;

import com.tencent.cxpk.social.core.event.BaseApolloCallbackEvent;

/**
 * Stores nothing itself; result and type go to the superclass.
 */
public class ApolloReConnectEvent extends BaseApolloCallbackEvent {
    public ApolloReConnectEvent(int result, int type) {
        super(result, type);
    }
}
