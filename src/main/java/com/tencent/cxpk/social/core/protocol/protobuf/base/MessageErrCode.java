/*
 * Wire protobuf enum with a single message error code, 201001, whose prefix 201 equals CommandName
 * SEND_MSG.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.base;

import com.squareup.wire.ProtoEnum;

public enum MessageErrCode implements ProtoEnum {
    kErrCodeMsgTooLong(201001);

    private final int value;

    private MessageErrCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
