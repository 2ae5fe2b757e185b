/*
 * Lists the sub_type codes for a TeamNotifyMsg, 1 for a removed member and 2 for a dissolved
 * group; getValue returns the number written to the wire.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.ProtoEnum;

public enum TeamNotifyMsgSubType implements ProtoEnum {
    kDeleteMemberTNM(1),  // 群成员被删除
    kDismissTeamTNM(2);  // 群解散

    private final int value;

    private TeamNotifyMsgSubType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
