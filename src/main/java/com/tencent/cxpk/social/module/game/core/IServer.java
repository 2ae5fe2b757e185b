/*
 * Defines the server side of a game room: requests for room data, room commands and leaving, each
 * reporting through an IResultListener, plus start and stop hooks, the player's own user id, a
 * clock offset and the room events to start from. GameServer implements it by forwarding to
 * GameProtocolUtil.
 */
package com.tencent.cxpk.social.module.game.core;

import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomEvent;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.game.DoRoomCmdRequest;
import com.tencent.cxpk.social.core.protocol.request.game.ExitRoomRequest;
import com.tencent.cxpk.social.core.protocol.request.game.GetRoomDataRequest;

import java.util.ArrayList;

public interface IServer {


    public void requestRoomData(RouteInfo routeInfo, RoomInfo roomInfo, IResultListener<GetRoomDataRequest.ResponseInfo> resultListener);

    /**
     * Takes roomInfo before routeInfo, the reverse of requestRoomData's argument order.
     */
    public void doRoomCommand(RoomInfo roomInfo, RouteInfo routeInfo, int cmd_type, RoomCmdReq req, IResultListener<DoRoomCmdRequest.ResponseInfo> resultListener);

    public void exitRoom(RouteInfo routeInfo, int isInGame, IResultListener<ExitRoomRequest.ResponseInfo> resultListener);

    public void start();

    public void stop();

    public long getSelfUserId();

    public long getTimeOffset();

    ArrayList<RoomEvent> getInitEvent();
}
