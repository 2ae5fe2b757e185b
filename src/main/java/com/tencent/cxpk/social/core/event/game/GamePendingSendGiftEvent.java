/*
 * Event built from a RouteInfo; gift id and count stay 0 and status stays null until assigned
 * after construction.
 */
package com.tencent.cxpk.social.core.event.game;

import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;

public class GamePendingSendGiftEvent {
    public RouteInfo routeInfo;
    public int giftId;
    public int count;
    public Status status;

    public enum Status {
        PENDING,
        READY,
        CHECK,
        CHECK_DONE,
    }
    public GamePendingSendGiftEvent(RouteInfo info) {
        this.routeInfo = info;
    }
}
