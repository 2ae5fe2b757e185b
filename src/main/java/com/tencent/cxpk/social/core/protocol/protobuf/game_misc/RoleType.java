package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.ProtoEnum;

/**
 * ROLE_TYPE_UNKNOW is 0, the value an unset field takes. 10 to 30 are unassigned, and 31 is taken
 * by ROLE_TYPE_GUEST, so a new role must not reuse it.
 */
public enum RoleType implements ProtoEnum {
    ROLE_TYPE_UNKNOW(0),
    ROLE_TYPE_CM(1),
    ROLE_TYPE_LR(2),
    ROLE_TYPE_NW(3),
    ROLE_TYPE_LS(4),
    ROLE_TYPE_YYJ(5),
    ROLE_TYPE_BC(6),
    ROLE_TYPE_SW(7),
    ROLE_TYPE_BLW(8),
    ROLE_TYPE_QS(9),
    ROLE_TYPE_GUEST(31);

    private final int value;

    private RoleType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
