/*
 * Protobuf enum with two constants, day and night, whose wire numbers 1 and 2 are returned by
 * getValue.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.ProtoEnum;

public enum DayStatus implements ProtoEnum {

    DAY_STATUS_DAY(1),
    DAY_STATUS_NIGHT(2);

    private final int value;

    private DayStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

}
