/*
 * Immutable Wire protobuf request with an int32 msg_type under tag 1, a nested MsgContent message
 * under tag 2, and an unsigned 64-bit recv_uid under tag 3. Values enter through the public
 * constructor or through Builder, whose setters return the builder for chaining before build()
 * hands it to the private constructor, which keeps unknown fields. All three fields take part in
 * equality.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class SendMsgReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_MSG_TYPE = 0;
    public static final long DEFAULT_RECV_UID = 0L;
    @ProtoField(tag = 1, type = INT32)
    public final int msg_type;
    @ProtoField(tag = 2)
    public final MsgContent content;
    /**
     * Held in a signed long, so a recv_uid of 2^63 or more appears negative in Java; 2^63 reads as
     * -9223372036854775808 yet encodes unchanged.
     */
    @ProtoField(tag = 3, type = UINT64)
    public final long recv_uid;

    public SendMsgReq(int msg_type, MsgContent content, long recv_uid) {
        this.msg_type = msg_type;
        // No null check is made, so content may be absent in a built message.
        this.content = content;
        this.recv_uid = recv_uid;
    }

    private SendMsgReq(Builder builder) {
        this(builder.msg_type, builder.content, builder.recv_uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendMsgReq)) return false;
        SendMsgReq o = (SendMsgReq) other;
        // The checks short-circuit left to right; content is compared through the null-safe helper
        // and MsgContent's own equals.
        return equals(msg_type, o.msg_type)
                && equals(content, o.content)
                && equals(recv_uid, o.recv_uid);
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

    public static final class Builder extends Message.Builder<SendMsgReq> {

        public int msg_type;
        public MsgContent content;
        /**
         * Primitive builder fields begin at 0, so omitting recv_uid sends 0, the DEFAULT_RECV_UID
         * value.
         */
        public long recv_uid;

        public Builder() {
        }

        public Builder(SendMsgReq message) {
            super(message);
            if (message == null) return;
            this.msg_type = message.msg_type;
            // The nested message reference is shared with the source, not copied.
            this.content = message.content;
            this.recv_uid = message.recv_uid;
        }

        public Builder msg_type(int msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        public Builder content(MsgContent content) {
            this.content = content;
            return this;
        }

        public Builder recv_uid(long recv_uid) {
            // Example: new Builder(req).recv_uid(7).build() keeps req's msg_type and content and
            // sets recv_uid to 7.
            this.recv_uid = recv_uid;
            return this;
        }

        @Override
        public SendMsgReq build() {
            return new SendMsgReq(this);
        }
    }

}
