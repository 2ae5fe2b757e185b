/*
 * Wire request pairing an unsigned 64-bit friend_uid (field 1) with a signed 32-bit disturb code
 * (field 2). Builder sets each value through chainable setters. Its build call passes both into
 * the public constructor by way of the private one, which also keeps the builder's unknown fields.
 * Two requests are equal only when both values match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SetFriendMsgDisturbReq extends Message
{
    public static final long DEFAULT_FRIEND_UID = 0L;
    public static final int DEFAULT_DISTURB = 0;
    private static final long serialVersionUID = 0L;

    /**
     * A signed long holding a UINT64, so values above Long.MAX_VALUE appear negative.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long friend_uid;

    /**
     * No range check is made, so any int is accepted, and an unset builder sends 0.
     */
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int disturb;

    public SetFriendMsgDisturbReq(long friend_uid, int disturb) {
        this.friend_uid = friend_uid;
        this.disturb = disturb;
    }

    private SetFriendMsgDisturbReq(Builder builder) {
        this(builder.friend_uid, builder.disturb);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SetFriendMsgDisturbReq)) return false;
        SetFriendMsgDisturbReq o = (SetFriendMsgDisturbReq)other;
        // friend_uid 7 with disturb 1 equals 7 with 1, but not 7 with 0. Both checks must pass,
        // and the second runs only if the first does.
        return equals(Long.valueOf(friend_uid), Long.valueOf(o.friend_uid))
                && equals(Integer.valueOf(disturb), Integer.valueOf(o.disturb));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SetFriendMsgDisturbReq>
    {
        public long friend_uid;
        public int disturb;

        public Builder() {
        }

        public Builder(SetFriendMsgDisturbReq message) {
            super(message);
            // A null source leaves both values at 0.
            if (message == null) return;
            this.friend_uid = message.friend_uid;
            this.disturb = message.disturb;
        }

        /**
         * Returns this so calls chain, as in new Builder().friend_uid(7).disturb(1).build().
         */
        public Builder friend_uid(long val) {
            this.friend_uid = val;
            return this;
        }

        public Builder disturb(int val) {
            this.disturb = val;
            return this;
        }

        @Override
        public SetFriendMsgDisturbReq build() {
            return new SetFriendMsgDisturbReq(this);
        }
    }
}
