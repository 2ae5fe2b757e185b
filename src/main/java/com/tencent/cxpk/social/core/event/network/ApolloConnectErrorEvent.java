/*
 * Adds no fields; the type and result codes pass straight to the callback-event base class.
 */
package com.tencent.cxpk.social.core.event.network;

import com.tencent.cxpk.social.core.event.BaseApolloCallbackEvent;

public class ApolloConnectErrorEvent extends BaseApolloCallbackEvent {
    public ApolloConnectErrorEvent(int type, int result) {
        super(type, result);
    }
}
