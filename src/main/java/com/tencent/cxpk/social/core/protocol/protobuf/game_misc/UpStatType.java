/*
 * Protobuf enum with a single constant, UP_STAT_TYPE_TALK, whose wire number 1 is returned by
 * getValue().
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.ProtoEnum;

public enum UpStatType implements ProtoEnum {
    UP_STAT_TYPE_TALK(1);

    private final int value;

    private UpStatType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
