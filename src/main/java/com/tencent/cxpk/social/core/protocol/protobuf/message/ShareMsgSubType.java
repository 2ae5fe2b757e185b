/*
 * Lists the sub_type codes a ShareMsg carries, 1 for a sprite share and 2 for a dojo share;
 * getValue gives the number written to the wire.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.ProtoEnum;

public enum ShareMsgSubType implements ProtoEnum {
    kSpriteShareMsg(1),  // 精灵分享消息
    kDojoShareMsg(2);  // 道场分享消息

    private final int value;

    private ShareMsgSubType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
