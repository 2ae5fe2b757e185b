/*
 * Immutable Wire protobuf request with three fields: an int32 msg_type under tag 1, a nested
 * MsgContent message under tag 2, and an unsigned 64-bit group_id under tag 3. Callers either pass
 * all three to the public constructor or chain Builder setters and call build(), which routes
 * through the private constructor so unknown fields are kept. Equality covers all three fields in
 * declaration order.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class SendGroupMsgReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_MSG_TYPE = 0;
    public static final long DEFAULT_GROUP_ID = 0L;
    @ProtoField(tag = 1, type = INT32)
    public final int msg_type;
    @ProtoField(tag = 2)
    public final MsgContent content;
    /**
     * UINT64 is held in a signed long: a group_id of 2^63 reads in Java as -9223372036854775808
     * but encodes as the same unsigned value.
     */
    @ProtoField(tag = 3, type = UINT64)
    public final long group_id;

    public SendGroupMsgReq(int msg_type, MsgContent content, long group_id) {
        this.msg_type = msg_type;
        // content is stored as passed; no check rejects null, so a message built without it has no
        // content field.
        this.content = content;
        this.group_id = group_id;
    }

    private SendGroupMsgReq(Builder builder) {
        this(builder.msg_type, builder.content, builder.group_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendGroupMsgReq)) return false;
        SendGroupMsgReq o = (SendGroupMsgReq) other;
        // Comparison short-circuits: if msg_type differs, content and group_id are not examined.
        return equals(msg_type, o.msg_type)
                && equals(content, o.content)
                && equals(group_id, o.group_id);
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

    public static final class Builder extends Message.Builder<SendGroupMsgReq> {

        public int msg_type;
        public MsgContent content;
        /**
         * Unset primitive fields stay 0, matching DEFAULT_MSG_TYPE and DEFAULT_GROUP_ID, so new
         * Builder().content(c).build() has msg_type 0 and group_id 0.
         */
        public long group_id;

        public Builder() {
        }

        public Builder(SendGroupMsgReq message) {
            super(message);
            if (message == null) return;
            this.msg_type = message.msg_type;
            // Only the reference is copied, so this builder and the source message share one
            // MsgContent object.
            this.content = message.content;
            this.group_id = message.group_id;
        }

        public Builder msg_type(int msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        public Builder content(MsgContent content) {
            this.content = content;
            return this;
        }

        public Builder group_id(long group_id) {
            // Example: new Builder(req).group_id(42).build() equals req in msg_type and content,
            // with group_id now 42.
            this.group_id = group_id;
            return this;
        }

        @Override
        public SendGroupMsgReq build() {
            return new SendGroupMsgReq(this);
        }
    }

}
