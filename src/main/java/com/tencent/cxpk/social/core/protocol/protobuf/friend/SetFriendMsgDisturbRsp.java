/*
 * Wire response with no fields; equality is a plain type check and the hash a constant, so any two
 * instances are interchangeable.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;

public final class SetFriendMsgDisturbRsp extends Message
{
    private static final long serialVersionUID = 0L;

    public SetFriendMsgDisturbRsp() {
    }

    private SetFriendMsgDisturbRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // True for any SetFriendMsgDisturbRsp, false for null or other types.
        return other instanceof SetFriendMsgDisturbRsp;
    }

    @Override
    public int hashCode() {
        // Equal objects must share a hash, and all instances are equal.
        return 0;
    }

    public static final class Builder extends Message.Builder<SetFriendMsgDisturbRsp>
    {

        public Builder() {
        }

        public Builder(SetFriendMsgDisturbRsp message) {
            super(message);
        }

        @Override
        public SetFriendMsgDisturbRsp build() {
            return new SetFriendMsgDisturbRsp(this);
        }
    }
}
