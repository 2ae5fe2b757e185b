/*
 * Immutable Wire protobuf message holding an int32 dirty_flag under tag 1 and a string
 * filtered_text under tag 2. It comes from the public constructor or from Builder.build(), which
 * goes through the private constructor so unknown fields are carried over; equality compares only
 * the two declared fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class SendMsgRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_DIRTY_FLAG = 0;
    public static final String DEFAULT_FILTERED_TEXT = "";
    /**
     * Any int is accepted; nothing here restricts the flag to particular values.
     */
    @ProtoField(tag = 1, type = INT32)
    public final int dirty_flag;
    @ProtoField(tag = 2, type = STRING)
    public final String filtered_text;

    public SendMsgRsp(int dirty_flag, String filtered_text) {
        this.dirty_flag = dirty_flag;
        // Stored as passed, without falling back to DEFAULT_FILTERED_TEXT, so leaving it unset on
        // the builder gives null.
        this.filtered_text = filtered_text;
    }

    private SendMsgRsp(Builder builder) {
        this(builder.dirty_flag, builder.filtered_text);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendMsgRsp)) return false;
        SendMsgRsp o = (SendMsgRsp) other;
        // Null-safe comparison: two messages with null filtered_text and the same dirty_flag are
        // equal.
        return equals(dirty_flag, o.dirty_flag)
                && equals(filtered_text, o.filtered_text);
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

    public static final class Builder extends Message.Builder<SendMsgRsp> {

        public int dirty_flag;
        public String filtered_text;

        public Builder() {
        }

        public Builder(SendMsgRsp message) {
            super(message);
            if (message == null) return;
            this.dirty_flag = message.dirty_flag;
            // Copying a String reference is enough because strings are immutable.
            this.filtered_text = message.filtered_text;
        }

        public Builder dirty_flag(int dirty_flag) {
            this.dirty_flag = dirty_flag;
            return this;
        }

        public Builder filtered_text(String filtered_text) {
            // Example: new Builder(rsp).filtered_text(t).build() keeps rsp's dirty_flag and
            // replaces only the text.
            this.filtered_text = filtered_text;
            return this;
        }

        @Override
        public SendMsgRsp build() {
            return new SendMsgRsp(this);
        }
    }

}
