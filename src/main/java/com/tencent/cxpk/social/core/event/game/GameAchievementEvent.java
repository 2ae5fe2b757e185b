/*
 * Event built from a RouteInfo; both experience values and ok_flag stay 0 until assigned after
 * construction.
 */
package com.tencent.cxpk.social.core.event.game;

import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;

public class GameAchievementEvent {
    public RouteInfo routeInfo;
    public int old_exp_value;
    public int new_exp_value;
    public int ok_flag;

    public GameAchievementEvent(RouteInfo info) {
        this.routeInfo = info;
    }
}
