/*
 * Immutable Wire protobuf message wrapping a single nested TalkData under tag 1, with no datatype
 * given on the annotation. It is created directly or through the nested Builder. build() runs the
 * private constructor, which also carries over the builder's unknown fields. Equality delegates to
 * TalkData's own equals.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ClientStatData extends Message {

    private static final long serialVersionUID = 0L;
    /**
     * 聊天信息
     */
    @ProtoField(tag = 1)
    public final TalkData talk_data;

    /**
     * Keeps the reference passed in; null is accepted.
     */
    public ClientStatData(TalkData talk_data) {
        this.talk_data = talk_data;
    }

    private ClientStatData(Builder builder) {
        this(builder.talk_data);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClientStatData)) return false;
        ClientStatData other = (ClientStatData) o;
        // Two messages that both hold a null talk_data are equal, and null against a non-null
        // value is unequal.
        return equals(talk_data, other.talk_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<ClientStatData> {

        /**
         * 聊天信息
         **/
        public TalkData talk_data;

        public Builder() {
        }

        public Builder(ClientStatData message) {
            super(message);
            if (message == null) return;
            // Copies the reference, so the builder and the source message share the same TalkData
            // object.
            this.talk_data = message.talk_data;
        }

        /**
         * 聊天信息
         **/
        public Builder talk_data(TalkData talk_data) {
            this.talk_data = talk_data;
            return this;
        }

        @Override
        public ClientStatData build() {
            return new ClientStatData(this);
        }
    }
}
