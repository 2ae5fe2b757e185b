/*
 * Names the two wait-scene flags; getValue() returns the int carried on the wire, 1 or 2, not the
 * ordinal 0 or 1.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.ProtoEnum;

public enum WaitSceneFlag implements ProtoEnum {
    WAIT_SCENE_FLAG_TO_NIGHT(1),
    WAIT_SCENE_FLAG_WAITING(2);

    private final int value;

    private WaitSceneFlag(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
