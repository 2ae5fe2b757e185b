package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.ProtoEnum;

/**
 * Starts at 1 with no 0 constant, so a 0 on the wire matches neither type.
 */
public enum RoomMsgType implements ProtoEnum {
    ROOM_MSG_TYPE_USER_TEXT(1),
    ROOM_MSG_TYPE_GIFT(2);

    private final int value;

    private RoomMsgType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
