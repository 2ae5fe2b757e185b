/*
 * Only its class sets it apart; the constructor hands the type and result codes to the base.
 */
package com.tencent.cxpk.social.core.event.network;

import com.tencent.cxpk.social.core.event.BaseApolloCallbackEvent;

public class ApolloConnectedEvent extends BaseApolloCallbackEvent {
    public ApolloConnectedEvent(int type, int result) {
        super(type, result);
    }
}
