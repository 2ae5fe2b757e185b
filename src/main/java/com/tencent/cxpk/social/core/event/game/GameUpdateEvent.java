/*
 * Event carrying only a RouteInfo, stored as passed at construction.
 */
package com.tencent.cxpk.social.core.event.game;

import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;

public class GameUpdateEvent {
    public RouteInfo routeInfo;

    public GameUpdateEvent(RouteInfo info) {
        this.routeInfo = info;
    }
}
