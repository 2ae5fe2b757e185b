/*
 * Wire protobuf enum of matching and room-join error codes. Codes 1200001 to 1200003 sit in the
 * 1200 block, which no command uses. 1201001, 1203001 and 1204001 to 1204006 are MATCH_PLAYER,
 * GET_ROUTE_INFO and JOIN_SPECIFY_ROOM times 1000 plus a sequence number.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.base;

import com.squareup.wire.ProtoEnum;

public enum MatchErrCode implements ProtoEnum {
    kErrCodeLevelTooLow(1200001),
    kErrCodeCreditTooLow(1200002),
    kErrCodeDuplicateMatch(1200003),
    kErrCodeMatchConcurrency(1201001),
    kErrCodeNoRoute(1203001),
    kErrCodeRouteInvalid(1204001),
    kErrCodeRoomCodeInvalid(1204002),
    kErrCodeRoomIdle(1204003),
    kErrCodeRoomPlaying(1204004),
    kErrCodeRoomFull(1204005),
    kErrCodeRoomMinLevel(1204006);

    private final int value;

    private MatchErrCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
