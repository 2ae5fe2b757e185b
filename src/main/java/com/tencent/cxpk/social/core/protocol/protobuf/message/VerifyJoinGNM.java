/*
 * Carries a group join verification notice as a Wire protobuf message whose only field is the
 * group id, a uint64 at tag 1. Build it through Builder and build(), or copy an existing notice
 * into a Builder first.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 发送加群验证通知
 */
public final class VerifyJoinGNM extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The uint64 group id lives in a signed long, so ids past Long.MAX_VALUE come back negative
     * and must be read with unsigned methods such as Long.toUnsignedString.
     */
    public static final long DEFAULT_GROUP_ID = 0L;

    /**
     * 群id
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long group_id;

    public VerifyJoinGNM(long group_id) {
        this.group_id = group_id;
    }

    private VerifyJoinGNM(Builder builder) {
        this(builder.group_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VerifyJoinGNM)) return false;
        VerifyJoinGNM o = (VerifyJoinGNM) other;
        return equals(group_id, o.group_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<VerifyJoinGNM> {

        /**
         * 群id
         */
        public long group_id;

        public Builder() {
        }

        public Builder(VerifyJoinGNM message) {
            super(message);
            if (message == null) return;
            this.group_id = message.group_id;
        }

        /**
         * 群id
         */
        public Builder group_id(long group_id) {
            this.group_id = group_id;
            return this;
        }

        @Override
        public VerifyJoinGNM build() {
            return new VerifyJoinGNM(this);
        }
    }
}
