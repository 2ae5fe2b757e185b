package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.ProtoEnum;

/**
 * Wire protobuf enum whose wire numbers start at 1, so getValue differs from ordinal():
 * PLAYER_RESULT_TYPE_ABORT has ordinal 2 but value 3.
 */
public enum PlayerResultType
        implements ProtoEnum
{
    PLAYER_RESULT_TYPE_WIN(1),
    PLAYER_RESULT_TYPE_LOSE(2),
    PLAYER_RESULT_TYPE_ABORT(3);

    private final int value;

    private PlayerResultType (int value)
    {
        this.value = value;
    }

    @Override
    public int getValue()
    {
        return value;
    }
}
