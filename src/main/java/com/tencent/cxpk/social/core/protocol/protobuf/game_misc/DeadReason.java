/*
 * Protobuf enum with four constants numbered 1 to 4, the numbers getValue returns. None of them
 * uses 0, the zero default of plain int32 fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.ProtoEnum;

public enum DeadReason implements ProtoEnum {

    DEAD_REASON_LS_KILL_BY_NW(1),
    DEAD_REASON_BC_KILL_BY_LS(2),
    DEAD_REASON_BC_KILL_IN_NIGHT(3),
    DEAD_REASON_NW_KILL(4);

    private final int value;

    private DeadReason(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

}
