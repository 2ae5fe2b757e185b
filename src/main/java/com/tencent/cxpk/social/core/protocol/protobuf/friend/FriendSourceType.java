/*
 * A Wire enum of source codes 0 to 2, where kSourceDefault takes 0, the value an unset int source
 * field holds; getValue returns that wire number.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.ProtoEnum;

public enum FriendSourceType implements ProtoEnum {
    kSourceDefault(0),

    /**
     * 同步来的QQ好友
     */
    kSourceQQ(1),

    /**
     * 同步来的微信好友
     */
    kSourceWeChat(2);

    private final int value;

    private FriendSourceType(int value) {
        this.value = value;
    }

    /**
     * Return the constant's value.
     */
    @Override
    public int getValue() {
        return value;
    }
}
