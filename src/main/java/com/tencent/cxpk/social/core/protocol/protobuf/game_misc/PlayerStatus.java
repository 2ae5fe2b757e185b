package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.ProtoEnum;

/**
 * Wire protobuf enum numbered 1 to 4; serialize with getValue, not ordinal(), since
 * PLAYER_STATUS_DEAD has ordinal 3 but value 4.
 */
public enum PlayerStatus
        implements ProtoEnum
{
    PLAYER_STATUS_FREE(1),
    PLAYER_STATUS_READY(2),
    PLAYER_STATUS_ALIVE(3),
    PLAYER_STATUS_DEAD(4);

    private final int value;

    private PlayerStatus (int value) { this.value = value; }

    @Override
    public int getValue() { return value; }
}
