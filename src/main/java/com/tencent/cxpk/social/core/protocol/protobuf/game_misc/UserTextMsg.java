/*
 * Wraps one text string a player sent, under wire tag 3. A Builder's build() passes the text to
 * the public constructor and then gives the builder to the Wire base class.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 玩家发送的文本消息
 */
public final class UserTextMsg extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TEXT = "";

    /**
     * 发送的文字
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String text;

    /**
     * text is a reference, so when the builder's text is never set the message holds null rather
     * than DEFAULT_TEXT.
     */
    public UserTextMsg(String text) {
        this.text = text;
    }

    private UserTextMsg(UserTextMsg.Builder builder) {
        this(builder.text);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserTextMsg)) return false;
        // The base-class equals helper is null-tolerant, so two messages whose text is null are
        // equal.
        return equals(text, ((UserTextMsg) other).text);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<UserTextMsg> {

        public String text;

        public Builder() {
        }

        public Builder(UserTextMsg message) {
            super(message);
            if (message == null) return;
            this.text = message.text;
        }

        /**
         * 发送的文字
         */
        public UserTextMsg.Builder text(String text) {
            this.text = text;
            return this;
        }

        @Override
        public UserTextMsg build() {
            return new UserTextMsg(this);
        }
    }
}
