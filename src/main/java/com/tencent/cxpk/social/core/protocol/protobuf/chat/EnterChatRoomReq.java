/*
 * Immutable Wire protobuf request that carries a single int32 zone_id. It is built either through
 * the public constructor or through the nested Builder, whose build() passes the builder's value
 * to that constructor and then hands over unknown fields with setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class EnterChatRoomReq extends Message {

    public static final int DEFAULT_ZONE_ID = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is this field's identity on the wire, so renumbering it breaks decoding by any peer
     * that uses the same message definition.
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int zone_id;

    public EnterChatRoomReq(int zone_id) {
        this.zone_id = zone_id;
    }

    private EnterChatRoomReq(Builder builder) {
        this(builder.zone_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof EnterChatRoomReq)) return false;
        return equals(Integer.valueOf(zone_id), Integer.valueOf(
                ((EnterChatRoomReq) obj).zone_id));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<EnterChatRoomReq> {

        public int zone_id;

        public Builder() {
            super();
        }

        public Builder(EnterChatRoomReq message) {
            super(message);
            // A null message leaves zone_id at the Java int default 0, which is also
            // DEFAULT_ZONE_ID.
            if (message == null) return;
            this.zone_id = message.zone_id;
        }

        public Builder zone_id(int zone_id) {
            this.zone_id = zone_id;
            return this;
        }

        @Override
        public EnterChatRoomReq build() {
            return new EnterChatRoomReq(this);
        }
    }

}
