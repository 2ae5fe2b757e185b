/*
 * Wire protobuf enum of chat error codes; the first three digits of each value equal a CommandName
 * value, for example 602001 and SEND_CHAT_MSG(602).
 */
package com.tencent.cxpk.social.core.protocol.protobuf.base;

import com.squareup.wire.ProtoEnum;

public enum ChatErrCode implements ProtoEnum {
    kErrCodeNoFreeRoom(601001),
    kErrCodeChatMsgTooLong(602001),
    kErrCodeNotInRoom(602002),
    kErrCodeInvalidZone(603001);

    private final int value;

    private ChatErrCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
