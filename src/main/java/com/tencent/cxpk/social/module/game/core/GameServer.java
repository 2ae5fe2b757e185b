/*
 * Implements IServer by forwarding room-data, room-command and exit requests directly to
 * GameProtocolUtil's proxy calls, without going through GameProtocolManager's queue. It holds the
 * initial room events given at construction and reports the logged-in user's id. start and stop do
 * nothing, and the time offset is zero, so GameTimeHelper.fixTimeMillisecond with this offset
 * returns times unchanged.
 */
package com.tencent.cxpk.social.module.game.core;

import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomEvent;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.game.DoRoomCmdRequest;
import com.tencent.cxpk.social.core.protocol.request.game.ExitRoomRequest;
import com.tencent.cxpk.social.core.protocol.request.game.GetRoomDataRequest;
import com.tencent.cxpk.social.core.protocol.request.util.GameProtocolUtil;
import com.tencent.cxpk.social.module.user.UserManager;

import java.util.ArrayList;

public class GameServer implements IServer {
    private String TAG = "GameServer";

    public GameServer(ArrayList<RoomEvent> events) {
        this.roomEvents = events;
    }

    private ArrayList<RoomEvent> roomEvents;

    @Override
    public ArrayList<RoomEvent> getInitEvent() {
        // Returns the same list object that was passed to the constructor, not a copy; it is null
        // if null was passed.
        return roomEvents;
    }


    @Override
    public void requestRoomData(RouteInfo routeInfo, RoomInfo roomInfo, IResultListener<GetRoomDataRequest.ResponseInfo> resultListener) {

        GameProtocolUtil.requestRoomDataProxy(routeInfo, resultListener);
    }

    @Override
    public void doRoomCommand(RoomInfo roomInfo, RouteInfo routeInfo, int cmd_type, RoomCmdReq roomCmdReq, IResultListener<DoRoomCmdRequest.ResponseInfo> resultListener) {
        GameProtocolUtil.doRoomCommandProxy(routeInfo, cmd_type, roomCmdReq, resultListener);

    }

    @Override
    public void exitRoom(RouteInfo routeInfo, int isInGame, IResultListener<ExitRoomRequest.ResponseInfo> resultListener) {
        GameProtocolUtil.exitRoomProxy(routeInfo, isInGame, resultListener);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public long getTimeOffset() {
        // A zero offset means server times are used as they arrive.
        return 0;
    }


    @Override
    public long getSelfUserId() {
        // The id comes from UserManager at each call, not from a value stored here.
        return UserManager.getUserId();
    }
}
