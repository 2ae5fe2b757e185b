/*
 * Fieldless subclass: subscribers match on the class, while type and result live in the base.
 */
package com.tencent.cxpk.social.core.event.network;

import com.tencent.cxpk.social.core.event.BaseApolloCallbackEvent;

public class ApolloDisConnectEvent extends BaseApolloCallbackEvent {
    public ApolloDisConnectEvent(int type, int result) {
        super(type, result);
    }
}
