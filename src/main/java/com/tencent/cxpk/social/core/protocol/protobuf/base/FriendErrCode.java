/*
 * Wire protobuf enum of follow and blacklist error codes; each value is a CommandName value times
 * 1000 plus a sequence number, for example 305002 is ADD_BLACK(305) followed by 002.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.base;

import com.squareup.wire.ProtoEnum;

public enum FriendErrCode implements ProtoEnum {
    kErrCodeFollowReachLimit(301001),
    kErrCodeAlreadFollow(301002),
    kErrCodeNotFollow(302001),
    kErrCodeBlackReachLimit(305001),
    kErrCodeAlreadyInBlack(305002),
    kErrCodeNotInBlack(306001);

    private final int value;

    private FriendErrCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
