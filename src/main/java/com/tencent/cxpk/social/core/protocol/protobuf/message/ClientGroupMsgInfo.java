/*
 * Pairs a group id with client_max_id, documented as the highest message id already received on
 * that group, both as uint64. Builder gathers the two values, and build() passes them through the
 * private constructor into an immutable message. Two instances are equal when both numbers match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 群消息
 */
public final class ClientGroupMsgInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_GROUP_ID = 0L;
    /**
     * 0, the Java default, is also what a builder without client_max_id() yields, so an unset
     * value and a real 0 cannot be told apart in the message.
     */
    public static final long DEFAULT_CLIENT_MAX_ID = 0L;

    /** 群ID */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long group_id;

    /** 群上已收到的最大消息ID */
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final long client_max_id;

    /**
     * Both values are uint64 held in longs, so an id of 2^63 or more reads as negative here;
     * ordering comparisons on client_max_id therefore need Long.compareUnsigned.
     */
    public ClientGroupMsgInfo(long group_id, long client_max_id) {
        this.group_id = group_id;
        this.client_max_id = client_max_id;
    }

    private ClientGroupMsgInfo(Builder builder) {
        this(builder.group_id, builder.client_max_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClientGroupMsgInfo)) return false;
        ClientGroupMsgInfo other = (ClientGroupMsgInfo) o;
        return equals(group_id, other.group_id)
                && equals(client_max_id, other.client_max_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ClientGroupMsgInfo> {

        public long group_id;
        public long client_max_id;

        public Builder() {
        }

        public Builder(ClientGroupMsgInfo message) {
            super(message);
            // For a null message, both ids stay 0.
            if (message == null) return;
            this.group_id = message.group_id;
            this.client_max_id = message.client_max_id;
        }

        /** 群ID */
        public Builder group_id(long group_id) {
            this.group_id = group_id;
            return this;
        }

        /** 群上已收到的最大消息ID */
        public Builder client_max_id(long client_max_id) {
            this.client_max_id = client_max_id;
            return this;
        }

        @Override
        public ClientGroupMsgInfo build() {
            return new ClientGroupMsgInfo(this);
        }
    }

}
