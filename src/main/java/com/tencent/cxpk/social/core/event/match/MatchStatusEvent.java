/*
 * Event describing one step of a match flow. A TYPE_ code names which flow, a STATUS_ code names
 * the step, and optional fields carry a result code, error text, RouteInfo, FrameNo and room
 * events. Each constructor fills only some fields and leaves the rest at zero or null, so readers
 * must check which ones were set.
 */
package com.tencent.cxpk.social.core.event.match;

import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.FrameNo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomEvent;

import java.util.ArrayList;
import java.util.List;

public class MatchStatusEvent
{
    /**
     * Values for mMatchType; the constructors accept any int and never check it against these.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_CREATE_ROOM = 1;
    public static final int TYPE_JOIN_ROOM = 2;
    public static final int TYPE_JOIN_ROOM_INVITE = 3;
    public static final int TYPE_MATCH_PLAYER = 4;
    public static final int TYPE_LOGIN_RESUME = 5;
    public static final int TYPE_SERVER_ERR_CODE_RESUME = 6;
    public static final int TYPE_JOIN_ROOM_INVITE_OUT = 7;
    public static final int TYPE_JOIN_ROOM_FROM_ONLINE_LIST = 8;

    /**
     * Values for mStatus start at 1, so a status of 0 matches none of them.
     */
    public static final int STATUS_BEGIN = 1;
    public static final int STATUS_MATCH_SUCCESS = 2;
    public static final int STATUS_GOT_ROUTE = 3;
    public static final int STATUS_INIT_ROOM = 4;
    public static final int STATUS_PREPARE_FINISH = 5;
    public static final int STATUS_FINISH = 6;
    public static final int STATUS_GAME_PAGE_INIT = 7;

    //帧号
    public FrameNo frameNo;

    //房间事件
    public List<RoomEvent> mRoomEvents;

    //匹配类型
    public int mMatchType;

    public int mStatus;

    public int mCode;

    public String mErrMsg;

    public RouteInfo mRouteInfo;

    public MatchStatusEvent(int type, int status)
    {
        mMatchType = type;
        mStatus = status;
    }

    /**
     * Only constructor that sets mErrMsg; mRouteInfo, frameNo and mRoomEvents stay null.
     */
    public MatchStatusEvent(int type, int status, int code, String errMsg)
    {
        mMatchType = type;
        mStatus = status;
        mCode = code;
        mErrMsg = errMsg;
    }

    public MatchStatusEvent(int type, int status, RouteInfo routeInfo)
    {
        mMatchType = type;
        mStatus = status;
        mRouteInfo = routeInfo;
    }

    /**
     * Leaves mErrMsg null.
     */
    public MatchStatusEvent(int type, int status, int code, RouteInfo routeInfo, FrameNo frameNo, List<RoomEvent> roomEvents)
    {
        mMatchType = type;
        mStatus = status;
        mRouteInfo = routeInfo;
        this.frameNo = frameNo;
        mCode = code;

        // Copies the list, so later changes to the caller's list do not show here; a null list
        // leaves mRoomEvents null rather than empty.
        if (roomEvents != null)
        {
            mRoomEvents = new ArrayList<>();
            mRoomEvents.addAll(roomEvents);
        }
    }
}
