/*
 * Event holding a single RouteInfo, set once by the constructor and exposed as a public field.
 */
package com.tencent.cxpk.social.core.event.match;

import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;

public class MatchResumeEvent {

    public RouteInfo mRouteInfo;

    public MatchResumeEvent(RouteInfo routeInfo) {
        mRouteInfo = routeInfo;
    }
}
