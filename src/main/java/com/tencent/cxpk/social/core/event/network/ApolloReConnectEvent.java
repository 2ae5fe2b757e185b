/*
 * Its constructor forwards the type and result codes unchanged; it declares no state of its own.
 */
package com.tencent.cxpk.social.core.event.network;

import com.tencent.cxpk.social.core.event.BaseApolloCallbackEvent;

public class ApolloReConnectEvent extends BaseApolloCallbackEvent {
    public ApolloReConnectEvent(int type, int result) {
        super(type, result);
    }
}
