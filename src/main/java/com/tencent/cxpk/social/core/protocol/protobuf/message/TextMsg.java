/*
 * Holds a plain text chat message as a Wire protobuf message with one string field, text, at tag
 * 1. A Builder collects the value and build() freezes it into an immutable TextMsg; equals
 * compares the text only.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 文本消息
 */
public final class TextMsg extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TEXT = "";

    /**
     * 文本
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String text;

    public TextMsg(String text) {
        this.text = text;
    }

    private TextMsg(Builder builder) {
        this(builder.text);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TextMsg)) return false;
        TextMsg o = (TextMsg) other;
        return equals(text, o.text);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<TextMsg> {

        /**
         * 文本
         */
        public String text;

        public Builder() {
        }

        public Builder(TextMsg message) {
            super(message);
            // With a null message the builder keeps text as null. Building then gives a TextMsg
            // whose text is null, since the constructor does not substitute DEFAULT_TEXT.
            if (message == null) return;
            this.text = message.text;
        }

        /**
         * 文本
         */
        public Builder text(String text) {
            this.text = text;
            return this;
        }

        @Override
        public TextMsg build() {
            return new TextMsg(this);
        }
    }
}
