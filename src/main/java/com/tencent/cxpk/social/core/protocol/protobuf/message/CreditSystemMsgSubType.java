/*
 * Maps each kind of credit change to a fixed protobuf number from 1 to 5, which getValue returns
 * for encoding.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.ProtoEnum;

public enum CreditSystemMsgSubType implements ProtoEnum {

    kCreditIncrByLogin(1),
    kCreditIncrByPlayGame(2),
    kCreditDecrByReport(3),
    kCreditDecrBySystemKick(4),
    kCreditDecrByExitGame(5);

    private final int value;

    private CreditSystemMsgSubType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

}
