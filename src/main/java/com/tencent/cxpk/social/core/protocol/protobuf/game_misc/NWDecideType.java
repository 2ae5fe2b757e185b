/*
 * Maps three decision kinds to the fixed wire codes 0, 1 and 2, which getValue returns for the
 * ProtoEnum interface.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.ProtoEnum;

public enum NWDecideType
        implements ProtoEnum
{
    NW_DECIDE_TYPE_PASS(0),
    NW_DECIDE_TYPE_SAVE(1),

    NW_DECIDE_TYPE_KILL(2);
    private final int value;

    private NWDecideType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return this.value;
    }
}
