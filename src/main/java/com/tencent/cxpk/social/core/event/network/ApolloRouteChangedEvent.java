/*
 * Event holding a type code and a server id, both set once through the constructor.
 */
package com.tencent.cxpk.social.core.event.network;

import com.tencent.cxpk.social.core.event.BaseEvent;

public class ApolloRouteChangedEvent extends BaseEvent {

    public int mType;
    public long mServerId;

    public ApolloRouteChangedEvent(int type, long serverId) {
        mType = type;
        mServerId = serverId;
    }
}
