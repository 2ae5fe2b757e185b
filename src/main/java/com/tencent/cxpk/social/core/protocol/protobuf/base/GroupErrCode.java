/*
 * Wire protobuf enum of group error codes. Values 700001 to 700011 sit in the 700 block. The
 * 707xxx and 710xxx codes are ACCEPT_INVITATION(707) and LEAVE_GROUP(710) times 1000 plus a
 * sequence number.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.base;

import com.squareup.wire.ProtoEnum;

public enum GroupErrCode implements ProtoEnum {
    kErrCodeGroupOwnerGroupReachLimit(700001),
    kErrCodeGroupMemberReachLimit(700002),
    kErrCodeGroupNotOwner(700003),
    kErrCodeGroupAlreadyMember(700004),
    kErrCodeGroupDismissed(700005),
    kErrCodeGroupNotExist(700006),
    kErrCodeGroupTextTooLong(700007),
    kErrCodeGroupNotMember(700008),
    kErrCodeGroupModifyNotHaveRight(700009),
    kErrCodeGroupTextZero(700010),
    kErrCodeGroupLevelTooLow(700011),
    /**
     * The sequence numbering starts again at 001 under the 707 prefix; it does not continue from
     * 700011.
     */
    kErrCodeGroupAcceptCodeInvalid(707001),
    kErrCodeGroupAcceptCodeUsed(707002),
    kErrCodeGroupAcceptCodeExpired(707003),
    kErrCodeGroupInviterNotMember(707004),
    kErrCodeGroupOwnerCantLeave(710001);

    private final int value;

    private GroupErrCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
