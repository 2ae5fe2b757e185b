/*
 * Immutable Wire protobuf message with an int flag at tag 1 and a string at tag 2. It is made
 * either through the public constructor or by filling a Builder and calling build(), which goes
 * through the private constructor.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SendChatMsgRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_DIRTY_FLAG = 0;
    public static final String DEFAULT_FILTERED_TEXT = "";

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int dirty_flag;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String filtered_text;

    /**
     * Stores the string as given, so null is kept. A message from build() holds null whenever
     * filtered_text was never set, because the Builder field starts at null rather than
     * DEFAULT_FILTERED_TEXT.
     */
    public SendChatMsgRsp(int dirty_flag, String filtered_text) {
        this.dirty_flag = dirty_flag;
        this.filtered_text = filtered_text;
    }

    private SendChatMsgRsp(SendChatMsgRsp.Builder builder) {
        this(builder.dirty_flag, builder.filtered_text);
        // Runs after both fields are assigned and hands the builder to the Message base class, so
        // state the base keeps on the builder, such as unknown fields, stays with the new message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendChatMsgRsp)) return false;
        SendChatMsgRsp o = (SendChatMsgRsp) other;
        return equals(dirty_flag, o.dirty_flag)
                && equals(filtered_text, o.filtered_text);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed. Example:
        // dirty_flag 1 and filtered_text null give 1*37+0 = 37. A result that really is 0 is
        // simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = dirty_flag;
            result = result * 37 + (filtered_text != null ? filtered_text.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SendChatMsgRsp> {

        public int dirty_flag;
        public String filtered_text;

        public Builder() {
            super();
        }

        public Builder(SendChatMsgRsp message) {
            super(message);
            // A null message leaves both builder fields at the Java defaults 0 and null.
            if (message == null) return;
            this.dirty_flag = message.dirty_flag;
            this.filtered_text = message.filtered_text;
        }

        public SendChatMsgRsp.Builder dirty_flag(int dirty_flag) {
            this.dirty_flag = dirty_flag;
            return this;
        }

        public SendChatMsgRsp.Builder filtered_text(String filtered_text) {
            this.filtered_text = filtered_text;
            return this;
        }

        @Override
        public SendChatMsgRsp build() {
            return new SendChatMsgRsp(this);
        }
    }
}
