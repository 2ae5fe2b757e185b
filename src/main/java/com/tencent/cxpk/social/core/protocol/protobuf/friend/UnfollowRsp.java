/*
 * Wire response carrying one signed 32-bit friend_relation as field 1. Builder sets it, and build
 * routes through the private constructor to keep unknown fields; equals compares friend_relation
 * alone.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UnfollowRsp extends Message
{
    public static final int DEFAULT_FRIEND_RELATION = 0;
    private static final long serialVersionUID = 0L;

    /**
     * A primitive int, so 0 is both the unset value and DEFAULT_FRIEND_RELATION; the code gives no
     * meaning to particular values.
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int friend_relation;

    public UnfollowRsp(int friend_relation) {
        this.friend_relation = friend_relation;
    }

    private UnfollowRsp(Builder builder) {
        this(builder.friend_relation);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UnfollowRsp)) return false;
        // Boxes both ints so the inherited equals helper can compare them; 2 against 2 matches.
        return equals(Integer.valueOf(friend_relation), Integer.valueOf(((UnfollowRsp)other).friend_relation));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<UnfollowRsp>
    {
        public int friend_relation;

        public Builder() {
        }

        public Builder(UnfollowRsp message) {
            super(message);
            // A null source leaves friend_relation at 0.
            if (message == null) return;
            this.friend_relation = message.friend_relation;
        }

        /**
         * A chainable setter; any int is accepted without a check.
         */
        public Builder friend_relation(int val) {
            this.friend_relation = val;
            return this;
        }

        @Override
        public UnfollowRsp build() {
            return new UnfollowRsp(this);
        }
    }
}
