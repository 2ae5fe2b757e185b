/*
 * A Wire enum of relation codes 1 to 3. getValue returns the number used on the wire, and no
 * constant uses 0.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.ProtoEnum;

public enum FriendRelation implements ProtoEnum {
    kNoRelation(1),

    /**
     * 已关注
     */
    kFollowing(2),

    /**
     * 双方相互关注
     */
    kFriends(3);

    private final int value;

    private FriendRelation(int value) {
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
