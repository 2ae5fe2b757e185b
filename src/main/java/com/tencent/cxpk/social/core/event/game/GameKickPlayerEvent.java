/*
 * Event pairing a RouteInfo with a message string, both stored exactly as passed.
 */
package com.tencent.cxpk.social.core.event.game;

import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;

public class GameKickPlayerEvent {
    public RouteInfo routeInfo;
    public String message;

    public GameKickPlayerEvent(RouteInfo info, String message) {
        this.routeInfo = info;
        this.message = message;
    }
}
