/*
 * Wire protobuf enum of room game error codes. Values 1300001 to 1300004 sit in the 1300 block,
 * which no CommandName value has. The rest are a CommandName value times 1000 plus a sequence
 * number, for example 1303001 is EXIT_ROOM(1303) followed by 001.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.base;

import com.squareup.wire.ProtoEnum;

public enum GameErrCode implements ProtoEnum {
    kErrCodeRoomNotExist(1300001),
    kErrCodeGameLogicError(1300002),
    kErrCodeCmdSeqNoError(1300003),
    kErrCodeUserNotInRoom(1300004),
    kErrCodeReportNotInGame(1302001),
    kErrCodeTooManyReport(1302002),
    kErrCodeExitInGame(1303001),
    kErrCodeSetRoomCodeStatusFail(1304001),
    kErrCodeSetRoomCodeCantSet(1304002),
    kErrCodeSetRoomCodeUserNoRight(1304003);

    private final int value;

    private GameErrCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
