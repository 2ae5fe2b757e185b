/*
 * Immutable Wire protobuf message with two scalar fields: an unsigned 64-bit client_max_id under
 * tag 1 and an int32 recv_num under tag 2. It is made either through the public constructor or
 * through Builder, whose setters return the builder for chaining before build() copies both values
 * into a new message.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class RecvMsgReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_CLIENT_MAX_ID = 0L;
    public static final int DEFAULT_RECV_NUM = 0;
    /**
     * UINT64 lives in a signed Java long, so values of 2^63 or more read as negative: 2^63 shows
     * as -9223372036854775808 yet encodes as the same unsigned value.
     */
    @ProtoField(tag = 1, type = UINT64)
    public final long client_max_id;
    @ProtoField(tag = 2, type = INT32)
    public final int recv_num;

    public RecvMsgReq(long client_max_id, int recv_num) {
        this.client_max_id = client_max_id;
        this.recv_num = recv_num;
    }

    private RecvMsgReq(Builder builder) {
        this(builder.client_max_id, builder.recv_num);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RecvMsgReq)) return false;
        RecvMsgReq o = (RecvMsgReq) other;
        return equals(client_max_id, o.client_max_id)
                && equals(recv_num, o.recv_num);
    }

    @Override
    public int hashCode() {
        // No field hash is computed here; the cached value is returned as is.
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RecvMsgReq> {

        public long client_max_id;
        /**
         * Primitive fields start at 0, so new Builder().recv_num(20).build() yields client_max_id
         * 0 and recv_num 20, matching the DEFAULT_ constants.
         */
        public int recv_num;

        public Builder() {
        }

        public Builder(RecvMsgReq message) {
            super(message);
            // A null source leaves both fields at 0, the same as the no-argument constructor.
            if (message == null) return;
            this.client_max_id = message.client_max_id;
            this.recv_num = message.recv_num;
        }

        public Builder client_max_id(long client_max_id) {
            this.client_max_id = client_max_id;
            return this;
        }

        public Builder recv_num(int recv_num) {
            this.recv_num = recv_num;
            return this;
        }

        @Override
        public RecvMsgReq build() {
            return new RecvMsgReq(this);
        }
    }

}
