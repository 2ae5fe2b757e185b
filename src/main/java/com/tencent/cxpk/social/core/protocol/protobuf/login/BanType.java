/*
 * Enumerates five ban kinds as a Wire ProtoEnum; each constant stores a fixed number from 1 to 5,
 * which getValue returns for encoding.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.login;

import com.squareup.wire.ProtoEnum;

public enum BanType implements ProtoEnum {
    kBanLoginLimit(1),
    kBanPost(2),
    kBanModify(3),
    kBanSocial(4),
    kBanGame(5);

    private final int value;

    private BanType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
