/*
 * Keeps no fields of its own and forwards the type and result codes to the base.
 */
package com.tencent.cxpk.social.core.event.network;

import com.tencent.cxpk.social.core.event.BaseApolloCallbackEvent;

public class ApolloUdpDataRecevdEvent extends BaseApolloCallbackEvent {
    public ApolloUdpDataRecevdEvent(int type, int result) {
        super(type, result);
    }
}
