/*
 * Seven reason codes numbered 1 to 7. getValue supplies the number used on the wire, not the
 * ordinal, so JZ_REASON_VOTE is sent as 4 even though its ordinal is 3.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.ProtoEnum;

public enum JZReason implements ProtoEnum {
    JZ_REASON_NO_APPLY(1),
    JZ_REASON_ONE_APPLY(2),
    JZ_REASON_NO_VOTER(3),
    JZ_REASON_VOTE(4),
    JZ_REASON_LR_SUICIDE(5),
    JZ_REASON_DRAW_VOTE(6),
    JZ_REASON_ZERO_VOTE(7);

    private final int value;

    private JZReason(int value) {
        this.value = value;
    }

    /** Return the constant's value. */
    @Override
    public int getValue() {
        return value;
    }

}
