/*
 * Protobuf enum of named integer limits for message body length, receive length, receive count and
 * chat text length.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.ProtoEnum;

public enum MsgConsts implements ProtoEnum
{

    /** @brief 最大消息体长度 */
    kMaxMsgLen(10000),

    /** @brief 最大消息接收长度 */
    kMaxRecvMsgLen(40000),

    /** @brief 最大消息接收数 */
    kMaxRecvMsgNum(50),

    /** @brief 最大聊天文本长度 */
    kMaxChatTextLen(5000);

    private final int value;

    MsgConsts(int value)
    {
        this.value = value;
    }

    /**
     * Returns the number given in the constant's declaration, for example 40000 for
     * kMaxRecvMsgLen.
     */
    @Override
    public int getValue()
    {
        return value;
    }
}
