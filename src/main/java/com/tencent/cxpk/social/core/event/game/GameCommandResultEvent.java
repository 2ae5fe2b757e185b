/*
 * Event reporting the outcome of a room command: route, scene type, command type, a success flag
 * and an untyped extra payload.
 */
package com.tencent.cxpk.social.core.event.game;

import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneType;

public class GameCommandResultEvent {
    public RouteInfo routeInfo;
    public SceneType sceneType;
    public RoomCmdType roomCmdType;
    public boolean success;
    /**
     * Untyped and taken as passed, so it may be null and receivers must cast it to whatever type
     * the sender stored.
     */
    public Object extraData;

    public GameCommandResultEvent(RouteInfo routeInfo, SceneType sceneType, RoomCmdType roomCmdType, boolean success, Object extraData) {
        this.routeInfo = routeInfo;
        this.sceneType = sceneType;
        this.roomCmdType = roomCmdType;
        this.success = success;
        this.extraData = extraData;
    }
}
