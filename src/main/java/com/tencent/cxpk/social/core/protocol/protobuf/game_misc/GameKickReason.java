/*
 * Protobuf enum with two constants, numbered 1 and 2 on the wire, whose number getValue returns.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.ProtoEnum;

public enum GameKickReason implements ProtoEnum {

    GAME_KICK_REASON_BY_HOST(1),
    GAME_KICK_REASON_IDLE(2);

    private final int value;

    private GameKickReason(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

}
