/*
 * Immutable Wire request with five scalar fields. zone_id and room_id locate a room, client_max_id
 * holds the highest message ID the client has received, and req_type and message_num travel as
 * plain int32 values. The Builder collects the values through chainable setters. build() passes
 * them in declaration order to the five-argument constructor and then attaches unknown fields.
 * equals compares all five.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 客户端向服务端传输请求包
 */
public final class ReceiveChatMsgReq extends Message {

    public static final int DEFAULT_ZONE_ID = 0;

    public static final int DEFAULT_ROOM_ID = 0;

    /**
     * Zero is both the declared default and the value a fresh Builder holds for client_max_id.
     */
    public static final long DEFAULT_CLIENT_MAX_ID = 0L;

    public static final int DEFAULT_REQ_TYPE = 0;

    public static final int DEFAULT_MESSAGE_NUM = 0;

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int zone_id;

    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int room_id;

    /**
     * 客户端已收到的最大消息ID
     */
    @ProtoField(tag = 3, type = Datatype.UINT64)
    public final long client_max_id;

    /**
     * req_type under tag 4 and message_num under tag 5 take any int, including negatives, with no
     * range check here.
     */
    @ProtoField(tag = 4, type = Datatype.INT32)
    public final int req_type;

    @ProtoField(tag = 5, type = Datatype.INT32)
    public final int message_num;

    /**
     * Four of the five parameters are int, so swapping zone_id, room_id, req_type or message_num
     * still compiles. The Builder's named setters avoid that mistake.
     */
    public ReceiveChatMsgReq(int zone_id, int room_id, long client_max_id, int req_type, int message_num) {
        this.zone_id = zone_id;
        this.room_id = room_id;
        this.client_max_id = client_max_id;
        this.req_type = req_type;
        this.message_num = message_num;
    }

    private ReceiveChatMsgReq(Builder builder) {
        this(builder.zone_id, builder.room_id, builder.client_max_id, builder.req_type, builder.message_num);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ReceiveChatMsgReq)) return false;
        ReceiveChatMsgReq o = (ReceiveChatMsgReq) obj;
        // All five fields must match. The long is boxed as Long and the ints as Integer for Wire's
        // equals helper.
        return equals((Integer.valueOf(zone_id)), Integer.valueOf(o.zone_id))
                && equals((Integer.valueOf(room_id)), Integer.valueOf(o.room_id))
                && equals((Long.valueOf(client_max_id)), Long.valueOf(o.client_max_id))
                && equals((Integer.valueOf(req_type)), Integer.valueOf(o.req_type))
                && equals((Integer.valueOf(message_num)), Integer.valueOf(o.message_num));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ReceiveChatMsgReq> {

        public int zone_id;
        public int room_id;
        /**
         * Because client_max_id is declared as uint64 but held in a long, values of 2^63 or more
         * appear negative on the Java side.
         */
        public long client_max_id;
        public int req_type;
        public int message_num;

        public Builder() {
            super();
        }

        public Builder(ReceiveChatMsgReq message) {
            super(message);
            // A null message leaves all five fields at 0, matching every DEFAULT_ constant.
            if (message == null) return;
            this.zone_id = message.zone_id;
            this.room_id = message.room_id;
            this.client_max_id = message.client_max_id;
            this.req_type = message.req_type;
            this.message_num = message.message_num;
        }

        public Builder zone_id(int zone_id) {
            this.zone_id = zone_id;
            return this;
        }

        public Builder room_id(int room_id) {
            this.room_id = room_id;
            return this;
        }

        /**
         * Setting client_max_id to 0 sends the same value as leaving it unset, because 0 is the
         * default.
         */
        public Builder client_max_id(long client_max_id) {
            this.client_max_id = client_max_id;
            return this;
        }

        public Builder req_type(int req_type) {
            this.req_type = req_type;
            return this;
        }

        public Builder message_num(int message_num) {
            this.message_num = message_num;
            return this;
        }

        @Override
        public ReceiveChatMsgReq build() {
            return new ReceiveChatMsgReq(this);
        }
    }

}
