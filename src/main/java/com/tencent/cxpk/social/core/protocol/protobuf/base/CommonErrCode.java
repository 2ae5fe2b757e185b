/*
 * Wire protobuf enum of general error codes used across commands; kErrCodeSucc is 0, and
 * kErrCodeServerError is the only negative value, -1.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.base;

import com.squareup.wire.ProtoEnum;

public enum CommonErrCode implements ProtoEnum {
    kErrCodeServerError(-1),
    kErrCodeSucc(0),
    kErrCodeUnsupportedCmd(1),
    kErrCodeSameTidInProcess(2),
    kErrCodeNeedReconnect(3),
    kErrCodeNeedLogout(4),
    /**
     * 5 to 10 and 14 are unused, so the low codes run 1 to 4, 11 to 13 and 15 to 18.
     */
    kErrCodeUserBanPost(11),
    kErrCodeUserBanModify(12),
    kErrCodeUserBanSocial(13),
    kErrCodeUserConnClosed(15),
    kErrCodeUserBanGame(16),
    kErrCodePackageDecodeFail(17),
    kErrCodeDuplicatCmd(18),
    /**
     * From here on the codes come in small blocks: 101 to 106, 111 to 112, 121 to 122 and 131 to
     * 134, with 19 to 100 unused.
     */
    kErrCodeReqParamError(101),
    kErrCodeInMyBlack(102),
    kErrCodeInOtherSideBlack(103),
    kErrCodeUserNotExist(104),
    kErrCodeNotFriends(105),
    kErrCodeServerGoingToStop(106),
    kErrCodeInvalidRouteInfo(111),
    kErrCodeUserInPlayingGame(112),
    kErrCodeLbsLocationEmpty(121),
    kErrCodeLbsLocationOutofArea(122),
    kErrCodeApolloTokenExpire(131),
    kErrCodeApolloBanlanceNotEnough(132),
    kErrCodeApolloSameBillNo(133),
    kErrCodeApolloRequestTooFrequent(134);

    private final int value;

    private CommonErrCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
