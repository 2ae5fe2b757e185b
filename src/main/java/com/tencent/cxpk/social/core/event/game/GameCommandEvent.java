/*
 * Event describing one room command through its route, command type, request message and scene
 * type, all stored as passed.
 */
package com.tencent.cxpk.social.core.event.game;

import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneType;

public class GameCommandEvent {
    public RouteInfo routeInfo;
    public RoomCmdType roomCmdType;
    public RoomCmdReq roomCmdReq;
    public SceneType sceneType;
    /**
     * Not set by the constructor, so it stays null unless assigned afterwards, and receivers must
     * cast it to whatever type was stored.
     */
    public Object extraData;

    public GameCommandEvent(RouteInfo routeInfo, RoomCmdType roomCmdType, RoomCmdReq roomCmdReq, SceneType sceneType) {
        this.routeInfo = routeInfo;
        this.roomCmdType = roomCmdType;
        this.roomCmdReq = roomCmdReq;
        this.sceneType = sceneType;
    }
}
