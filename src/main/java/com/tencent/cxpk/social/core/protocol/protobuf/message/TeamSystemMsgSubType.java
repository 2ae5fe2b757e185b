/*
 * Lists the TeamSystemMsg sub_type codes 1 to 4, for creation, join, removal and quit. Each code
 * matches the payload at tag code + 1, and getValue returns the code.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.ProtoEnum;

public enum TeamSystemMsgSubType implements ProtoEnum {
    kTeamCreateTSM(1),  // 群被创建
    kMemberJoinTSM(2),  // 群成员加入
    kDeleteMemberTSM(3),  // 群成员被删除
    kMemberQuitTSM(4);  // 群成员退群

    private final int value;

    private TeamSystemMsgSubType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
