/*
 * Protobuf enum whose five constants map to the wire numbers 0 through 4, which getValue() returns
 * for encoding.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.ProtoEnum;

public enum TalkFlag implements ProtoEnum {
    TALK_FLAG_DEFAULT(0),
    TALK_FLAG_MY_TURN(1),
    TALK_FLAG_JOIN_TALK(2),
    TALK_FLAG_LR_NIGHT_TALK(3),
    TALK_FLAG_FREE_TALK(4);
    private final int value;

    private TalkFlag(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
