/*
 * Immutable Wire request that identifies a room by zone_id and room_id. The Builder accumulates
 * both ints. build() passes them to the public constructor and then uses setBuilder to move over
 * any unknown fields. Equality requires both values to match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LeaveChatRoomReq extends Message {

    public static final int DEFAULT_ZONE_ID = 0;
    public static final int DEFAULT_ROOM_ID = 0;

    private static final long serialVersionUID = 0L;

    /**
     * zone_id is tag 1 and room_id is tag 2. Both are int32, so negative values are accepted and
     * encoded without any check.
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int zone_id;

    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int room_id;

    public LeaveChatRoomReq(int zone_id, int room_id) {
        this.zone_id = zone_id;
        this.room_id = room_id;
    }

    private LeaveChatRoomReq(Builder builder) {
        this(builder.zone_id, builder.room_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LeaveChatRoomReq)) return false;
        LeaveChatRoomReq o = (LeaveChatRoomReq) obj;
        // The comparison short-circuits, so room_id is only compared when zone_id already matches.
        return equals((Integer.valueOf(zone_id)), Integer.valueOf(o.zone_id))
                && equals((Integer.valueOf(room_id)), Integer.valueOf(o.room_id));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LeaveChatRoomReq> {

        public int zone_id;
        public int room_id;

        public Builder() {
            super();
        }

        public Builder(LeaveChatRoomReq message) {
            super(message);
            // When no message is given, both ints stay 0, the declared defaults.
            if (message == null) return;
            this.zone_id = message.zone_id;
            this.room_id = message.room_id;
        }

        /**
         * Each setter returns this. For example, new Builder().zone_id(5).room_id(8).build() gives
         * zone_id 5 and room_id 8.
         */
        public Builder zone_id(int zone_id) {
            this.zone_id = zone_id;
            return this;
        }

        public Builder room_id(int room_id) {
            this.room_id = room_id;
            return this;
        }

        @Override
        public LeaveChatRoomReq build() {
            return new LeaveChatRoomReq(this);
        }
    }

}
