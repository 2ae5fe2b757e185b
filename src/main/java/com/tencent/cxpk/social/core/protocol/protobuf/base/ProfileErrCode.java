/*
 * Wire protobuf enum of profile and login error codes. Apart from 100001 in the 100 block, each
 * value is a CommandName value times 1000 plus a sequence number. For example, 101001 to 101009
 * fall under LOGIN(101), and 108001 to 108002 fall under INVITE_PLAYER(108).
 */
package com.tencent.cxpk.social.core.protocol.protobuf.base;

import com.squareup.wire.ProtoEnum;

public enum ProfileErrCode implements ProtoEnum {
    kErrCodeProfileForbiddendNotHaveRight(100001),
    kErrCodeReachMaxUser(101001),
    kErrCodeProfileRegisterTotalLimit(101002),
    kErrCodeProfileRegisterDayLimit(101003),
    kErrCodeProfileLoginUserNotInWhite(101004),
    kErrCodeProfileLoginWrongPart(101005),
    kErrCodeProfileLoginVersionLow(101006),
    /**
     * Declared before 101007 and 101008 although it is larger, so ordinal order differs from value
     * order; look codes up by getValue.
     */
    kErrCodeProfileLoginVersionHigh(101009),
    kErrCodeProfileRegisterAlready(101007),
    kErrCodeDuplicateLogin(101008),
    kErrCodeProfileTargetUserNotExist(102001),
    kErrCodeProfileTargetUserForbidden(102002),
    kErrCodeProfileUserNumTooMutch(103001),
    kErrCodeProfileUserNumZero(103002),
    kErrCodeProfileModifyTextTooLong(104001),
    kErrCodeProfileModifyTextEmpty(104002),
    kErrCodeProfileGMModifyTextTooLong(106001),
    kErrCodeProfileGMModifyTextEmpty(106002),
    kErrCodeReportUserReasonInvalid(107001),
    kErrCodeProfileInvitePlayerNotGroupMem(108001),
    kErrCodeProfileInvitePlayerGroupInvalid(108002);

    private final int value;

    private ProfileErrCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
