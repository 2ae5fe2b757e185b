/*
 * Enumerates fourteen replay event kinds, each bound to a fixed protobuf wire number from 1 to 14
 * that getValue reports; no constant carries 0.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.ProtoEnum;

public enum ReplayEventType implements ProtoEnum {
    REPLAY_EVENT_TYPE_SW(1),
    REPLAY_EVENT_TYPE_LR_RESULT(2),
    REPLAY_EVENT_TYPE_YYJ(3),
    REPLAY_EVENT_TYPE_NW(4),
    REPLAY_EVENT_TYPE_JZ_RESULT(5),
    REPLAY_EVENT_TYPE_CHANGE_JZ(6),
    REPLAY_EVENT_TYPE_NIGHT_RESULT(7),
    REPLAY_EVENT_TYPE_DAY_VOTE_RESULT(8),
    REPLAY_EVENT_TYPE_LS(9),
    REPLAY_EVENT_TYPE_PLAYER_EXIT(10),
    REPLAY_EVENT_TYPE_BC(11),
    REPLAY_EVENT_TYPE_LR_SUICIDE(12),
    REPLAY_EVENT_TYPE_KICK_PLAYER(13),
    REPLAY_EVENT_TYPE_BLW(14);

    private final int value;

    private ReplayEventType(int value) {
        this.value = value;
    }

    /**
     * Returns the declared number, not the ordinal: REPLAY_EVENT_TYPE_NW has ordinal 3 but yields
     * 4.
     */
    public int getValue() {
        return value;
    }
}
