/*
 * Holds the reply to sending a group message as an immutable Wire protobuf message with two
 * fields: an int32 dirty flag at tag 1 and the filtered text string at tag 2. Callers fill a
 * Builder through its chained setters and call build(). build() passes the builder's current
 * values to the public constructor and then hands the builder to setBuilder. A Builder can also be
 * seeded from an existing reply to copy it and change a field. equals compares both fields in tag
 * order.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 发送群消息的回应
 */
public final class SendTeamMsgRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * An int builder field starts at 0, so a Builder whose dirty_flag setter is never called
     * builds a reply with this default flag.
     */
    public static final int DEFAULT_DIRTY_FLAG = 0;
    public static final String DEFAULT_FILTERED_TEXT = "";

    /**
     * 业务需要的脏标记
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int dirty_flag;

    /**
     * 是否有屏蔽词，有的话返回屏蔽后的文本
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String filtered_text;

    public SendTeamMsgRsp(int dirty_flag, String filtered_text) {
        this.dirty_flag = dirty_flag;
        this.filtered_text = filtered_text;
    }

    /**
     * Java requires the this(...) call to come first, so both final fields are already set before
     * setBuilder receives the builder.
     */
    private SendTeamMsgRsp(Builder builder) {
        this(builder.dirty_flag, builder.filtered_text);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendTeamMsgRsp)) return false;
        SendTeamMsgRsp o = (SendTeamMsgRsp) other;
        return equals(dirty_flag, o.dirty_flag)
            && equals(filtered_text, o.filtered_text);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SendTeamMsgRsp> {

        /**
         * 业务需要的脏标记
         */
        public int dirty_flag;

        /**
         * 是否有屏蔽词，有的话返回屏蔽后的文本
         */
        public String filtered_text;

        public Builder() {
        }

        public Builder(SendTeamMsgRsp message) {
            super(message);
            if (message == null) return;
            this.dirty_flag = message.dirty_flag;
            this.filtered_text = message.filtered_text;
        }

        /**
         * 业务需要的脏标记
         */
        public Builder dirty_flag(int dirty_flag) {
            this.dirty_flag = dirty_flag;
            return this;
        }

        /**
         * 是否有屏蔽词，有的话返回屏蔽后的文本
         */
        public Builder filtered_text(String filtered_text) {
            this.filtered_text = filtered_text;
            return this;
        }

        @Override
        public SendTeamMsgRsp build() {
            return new SendTeamMsgRsp(this);
        }
    }
}
