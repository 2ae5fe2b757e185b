/*
 * Immutable Wire request for sending one chat message to a room. zone_id and room_id locate the
 * room, msg_type is an int32 code, and content is a nested ChatMsgContent message. The Builder
 * setters collect the four values, and build() forwards them to the public constructor and
 * attaches unknown fields. equals compares all four, with content compared through its own equals.
 * hashCode folds the four into one cached int.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 客户端向服务端发送聊天消息的请求包
 */
public final class SendChatMsgReq extends Message {

    public static final int DEFAULT_ZONE_ID = 0;

    public static final int DEFAULT_ROOM_ID = 0;

    public static final int DEFAULT_MSG_TYPE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * zone_id 区间Id
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int zone_id;

    /**
     * room_id uses tag 2, between zone_id at tag 1 and msg_type at tag 3. The tags, not the Java
     * order, fix the encoding.
     */
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int room_id;

    /**
     * 消息类型
     */
    @ProtoField(tag = 3, type = Datatype.INT32)
    public final int msg_type;

    /**
     * 消息内容
     */
    @ProtoField(tag = 4)
    public final ChatMsgContent content;

    /**
     * content is stored by reference, so the message and the caller share the same ChatMsgContent
     * instance.
     */
    public SendChatMsgReq(int zone_id, int room_id, int msg_type, ChatMsgContent content) {
        this.zone_id = zone_id;
        this.room_id = room_id;
        this.msg_type = msg_type;
        this.content = content;
    }

    private SendChatMsgReq(Builder builder) {
        this(builder.zone_id, builder.room_id, builder.msg_type, builder.content);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SendChatMsgReq)) return false;
        SendChatMsgReq o = (SendChatMsgReq) obj;
        // Fields are checked in order and the check stops at the first mismatch. A null content
        // equals only another null content.
        return equals((Integer.valueOf(zone_id)), Integer.valueOf(o.zone_id))
                && equals((Integer.valueOf(room_id)), Integer.valueOf(o.room_id))
                && equals((Integer.valueOf(msg_type)), Integer.valueOf(o.msg_type))
                && equals(content, o.content);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Worked example: zone_id 1, room_id 2, msg_type 3 and a null content give
            // ((1*37+2)*37+3)*37+0 = 53502. Large inputs wrap around as ordinary int overflow.
            result = zone_id;
            result = result * 37 + room_id;
            result = result * 37 + msg_type;
            result = result * 37 + (content != null ? content.hashCode() : 0);
            // The cached value is reused on later calls. A result of exactly 0 is recomputed each
            // time, because 0 marks "not yet computed".
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SendChatMsgReq> {

        public int zone_id;
        public int room_id;
        public int msg_type;
        public ChatMsgContent content;

        public Builder() {
            super();
        }

        public Builder(SendChatMsgReq message) {
            super(message);
            if (message == null) return;
            this.zone_id = message.zone_id;
            this.room_id = message.room_id;
            this.msg_type = message.msg_type;
            // The copy is shallow, so the builder and the source message hold the same content
            // instance.
            this.content = message.content;
        }

        public Builder zone_id(int zone_id) {
            this.zone_id = zone_id;
            return this;
        }

        public Builder room_id(int room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder msg_type(int msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        /**
         * Passing null clears content. hashCode then counts it as 0 and equals treats two nulls as
         * equal.
         */
        public Builder content(ChatMsgContent content) {
            this.content = content;
            return this;
        }

        @Override
        public SendChatMsgReq build() {
            return new SendChatMsgReq(this);
        }
    }

}
