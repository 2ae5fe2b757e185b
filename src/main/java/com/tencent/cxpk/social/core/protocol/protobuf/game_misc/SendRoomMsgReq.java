/*
 * Immutable Wire protobuf message for a room message request, holding a client-side id, a message
 * type, a nested RoomMsgContent and a flag. Callers set values on a Builder through chained
 * setters and call build(), which passes the builder's four values to the public constructor and
 * then registers the builder with the Message base. equals compares all four fields, so two
 * requests built from the same values are equal even when they are different objects.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SendRoomMsgReq extends Message {

    /**
     * Every DEFAULT_ constant here is 0, which is also what an unset primitive builder field
     * holds, so a Builder with no setters called yields these defaults.
     */
    public static final long DEFAULT_CLIENT_TID = 0L;
    public static final int DEFAULT_MSG_FLAG = 0;
    public static final int DEFAULT_MSG_TYPE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Encoded as unsigned 64-bit but held in a signed long, so values of 2^63 and above read back
     * negative in Java; for example, 2^63 shows as -9223372036854775808.
     */
    @ProtoField(
            tag = 2,
            type = Datatype.UINT64
    )
    public final long client_tid;
    @ProtoField(
            tag = 3,
            type = Datatype.INT32
    )
    public final int msg_type;
    /**
     * Nested message with no explicit datatype; it stays null when the builder never sets it.
     */
    @ProtoField(
            tag = 4
    )
    public final RoomMsgContent content;
    @ProtoField(
            tag = 5,
            type = Datatype.INT32
    )
    public final int msg_flag;

    public SendRoomMsgReq(long client_tid, int msg_type, RoomMsgContent content, int msg_flag) {
        this.client_tid = client_tid;
        this.msg_type = msg_type;
        this.content = content;
        this.msg_flag = msg_flag;
    }

    /**
     * Only route from the Builder: this(...) fills the final fields first, and setBuilder then
     * hands the builder to the Message base.
     */
    private SendRoomMsgReq(SendRoomMsgReq.Builder builder) {
        this(builder.client_tid, builder.msg_type, builder.content, builder.msg_flag);
        this.setBuilder(builder);
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other != this) {
            if (!(other instanceof SendRoomMsgReq)) {
                equal = false;
            } else {
                SendRoomMsgReq o = (SendRoomMsgReq) other;
                // Fields are checked in declaration order and the first mismatch settles the
                // result; primitives are boxed for the base helper, so they compare by value and
                // not by identity.
                if (!this.equals(this.client_tid, o.client_tid) || !this.equals(this.msg_type, o.msg_type) || !this.equals(this.content, o.content) || !this.equals(this.msg_flag, o.msg_flag)) {
                    equal = false;
                }
            }
        }

        return equal;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = result;
        }

        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SendRoomMsgReq> {

        public long client_tid;
        public int msg_type;
        public RoomMsgContent content;
        public int msg_flag;

        public Builder() {
        }

        /**
         * A null message leaves every field at 0 or null, so new Builder(null).build() equals new
         * SendRoomMsgReq(0L, 0, null, 0); the content reference is shared with the source, not
         * copied.
         */
        public Builder(SendRoomMsgReq message) {
            super(message);
            if (message != null) {
                this.client_tid = message.client_tid;
                this.msg_type = message.msg_type;
                this.content = message.content;
                this.msg_flag = message.msg_flag;
            }

        }

        public SendRoomMsgReq.Builder client_tid(long client_tid) {
            this.client_tid = client_tid;
            return this;
        }

        public SendRoomMsgReq.Builder msg_type(int msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        public SendRoomMsgReq.Builder content(RoomMsgContent content) {
            this.content = content;
            return this;
        }

        public SendRoomMsgReq.Builder msg_flag(int msg_flag) {
            this.msg_flag = msg_flag;
            return this;
        }

        public SendRoomMsgReq build() {
            return new SendRoomMsgReq(this);
        }
    }
}
