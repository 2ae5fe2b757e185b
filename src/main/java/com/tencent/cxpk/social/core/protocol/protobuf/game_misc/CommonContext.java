/*
 * Immutable protobuf message for the Square Wire runtime that carries six int32 flags under tags 1
 * to 6. Values come in through the public six-argument constructor or through the nested Builder.
 * The Builder's public fields and chained setters are collected, and build() passes them to the
 * private constructor. equals compares the six flags one by one through the Message base helper,
 * so two instances with equal flags are equal however they were built. Every DEFAULT_ constant is
 * zero, the same value a fresh Builder's int fields start with.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CommonContext extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These zero defaults match an unset Builder field, because a Java int field starts at 0. So
     * calling build() with no setters gives every flag its default.
     */
    public static final int DEFAULT_TALK_FLAG = 0;
    public static final int DEFAULT_TEXT_FLAG = 0;
    public static final int DEFAULT_SEND_GIFT_FLAG = 0;
    public static final int DEFAULT_DEAD_TEXT_FLAG = 0;
    public static final int DEFAULT_LR_NIGHT_TALK_FLAG = 0;
    public static final int DEFAULT_LR_SUICIDE_FLAG = 0;

    /**
     * The tag numbers fix the wire encoding, and changing one breaks decoding by any peer that
     * uses the same schema. Field names do not appear in the binary form.
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int talk_flag;

    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int text_flag;

    @ProtoField(tag = 3, type = Datatype.INT32)
    public final int send_gift_flag;

    @ProtoField(tag = 4, type = Datatype.INT32)
    public final int dead_text_flag;

    @ProtoField(tag = 5, type = Datatype.INT32)
    public final int lr_night_talk_flag;

    @ProtoField(tag = 6, type = Datatype.INT32)
    public final int lr_suicide_flag;

    public CommonContext(int talk_flag, int text_flag, int send_gift_flag, int dead_text_flag, int lr_night_talk_flag, int lr_suicide_flag) {
        this.talk_flag = talk_flag;
        this.text_flag = text_flag;
        this.send_gift_flag = send_gift_flag;
        this.dead_text_flag = dead_text_flag;
        this.lr_night_talk_flag = lr_night_talk_flag;
        this.lr_suicide_flag = lr_suicide_flag;
    }

    /**
     * Copies every flag through the public constructor. setBuilder then lets the Message base
     * class take over state the builder holds beyond the declared fields, such as unknown fields
     * read from the wire.
     */
    private CommonContext(Builder builder) {
        this(builder.talk_flag, builder.text_flag, builder.send_gift_flag, builder.dead_text_flag, builder.lr_night_talk_flag, builder.lr_suicide_flag);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof CommonContext)) return false;
        CommonContext other = (CommonContext) o;
        return equals(talk_flag, other.talk_flag)
                && equals(text_flag, other.text_flag)
                && equals(send_gift_flag, other.send_gift_flag)
                && equals(dead_text_flag, other.dead_text_flag)
                && equals(lr_night_talk_flag, other.lr_night_talk_flag)
                && equals(lr_suicide_flag, other.lr_suicide_flag);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable collector whose setters return this so calls can be chained. For example, new
     * Builder().talk_flag(1).text_flag(2).build() gives talk_flag 1, text_flag 2 and the other
     * four flags 0.
     */
    public static final class Builder extends Message.Builder<CommonContext> {

        public int talk_flag;
        public int text_flag;
        public int send_gift_flag;
        public int dead_text_flag;
        public int lr_night_talk_flag;
        public int lr_suicide_flag;

        public Builder() {
        }

        /**
         * A null message gives an empty builder with every flag at 0. Otherwise all six flags are
         * copied, so a changed message can be derived from an existing one.
         */
        public Builder(CommonContext message) {
            super(message);
            if (message == null) return;
            this.talk_flag = message.talk_flag;
            this.text_flag = message.text_flag;
            this.send_gift_flag = message.send_gift_flag;
            this.dead_text_flag = message.dead_text_flag;
            this.lr_night_talk_flag = message.lr_night_talk_flag;
            this.lr_suicide_flag = message.lr_suicide_flag;
        }

        public Builder talk_flag(int talk_flag) {
            this.talk_flag = talk_flag;
            return this;
        }

        public Builder text_flag(int text_flag) {
            this.text_flag = text_flag;
            return this;
        }

        public Builder send_gift_flag(int send_gift_flag) {
            this.send_gift_flag = send_gift_flag;
            return this;
        }

        public Builder dead_text_flag(int dead_text_flag) {
            this.dead_text_flag = dead_text_flag;
            return this;
        }

        public Builder lr_night_talk_flag(int lr_night_talk_flag) {
            this.lr_night_talk_flag = lr_night_talk_flag;
            return this;
        }

        public Builder lr_suicide_flag(int lr_suicide_flag) {
            this.lr_suicide_flag = lr_suicide_flag;
            return this;
        }

        @Override
        public CommonContext build() {
            return new CommonContext(this);
        }
    }

}
