package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.ProtoEnum;

/**
 * ROOM_MSG_FLAG_NORMAL is 0, so an unset flag reads as normal.
 */
public enum RoomMsgFlag implements ProtoEnum {
    ROOM_MSG_FLAG_NORMAL(0),
    ROOM_MSG_FLAG_DEAD(1);

    private final int value;

    private RoomMsgFlag(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
