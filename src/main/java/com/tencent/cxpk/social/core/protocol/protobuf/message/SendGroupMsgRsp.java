/*
 * Immutable Wire protobuf message with an int32 dirty_flag under tag 1 and a string filtered_text
 * under tag 2. It is created through the public constructor or through Builder, whose chained
 * setters feed build(), which uses the private constructor so unknown fields are kept.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class SendGroupMsgRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_DIRTY_FLAG = 0;
    public static final String DEFAULT_FILTERED_TEXT = "";
    @ProtoField(tag = 1, type = INT32)
    public final int dirty_flag;
    @ProtoField(tag = 2, type = STRING)
    public final String filtered_text;

    public SendGroupMsgRsp(int dirty_flag, String filtered_text) {
        this.dirty_flag = dirty_flag;
        // The string is stored as passed; the DEFAULT_FILTERED_TEXT constant is not applied, so a
        // builder that never sets filtered_text produces a null field.
        this.filtered_text = filtered_text;
    }

    private SendGroupMsgRsp(Builder builder) {
        this(builder.dirty_flag, builder.filtered_text);
        // setBuilder follows field assignment and copies any unknown fields the builder holds.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendGroupMsgRsp)) return false;
        SendGroupMsgRsp o = (SendGroupMsgRsp) other;
        // The null-safe helper treats two null filtered_text values as equal, so such messages
        // compare equal when dirty_flag matches.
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

    public static final class Builder extends Message.Builder<SendGroupMsgRsp> {

        /**
         * Example: new Builder().dirty_flag(1).build() yields dirty_flag 1 and filtered_text null.
         */
        public int dirty_flag;
        public String filtered_text;

        public Builder() {
        }

        public Builder(SendGroupMsgRsp message) {
            super(message);
            if (message == null) return;
            this.dirty_flag = message.dirty_flag;
            // A null source leaves dirty_flag at 0 and filtered_text null.
            this.filtered_text = message.filtered_text;
        }

        public Builder dirty_flag(int dirty_flag) {
            this.dirty_flag = dirty_flag;
            return this;
        }

        public Builder filtered_text(String filtered_text) {
            this.filtered_text = filtered_text;
            return this;
        }

        @Override
        public SendGroupMsgRsp build() {
            return new SendGroupMsgRsp(this);
        }
    }

}
