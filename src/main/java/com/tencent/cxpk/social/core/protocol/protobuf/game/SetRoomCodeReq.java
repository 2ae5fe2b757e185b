/*
 * Immutable Wire request message carrying a RouteInfo, an int flag and a room_code string under
 * tags 1 to 3; a Builder gathers the values and build creates the message through the private
 * constructor, while equals compares all three fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;

/**
 * 设置houseCode
 */
public final class SetRoomCodeReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Only a constant: a Builder left without room_code yields null in the message, not this empty
     * string.
     */
    public static final String DEFAULT_ROOM_CODE = "";
    public static final int DEFAULT_FLAG = 0;

    @ProtoField(tag = 1)
    public final RouteInfo route_info;

    /**
     * Signed INT32, so negative flags are valid on the wire, though each takes ten bytes as a
     * varint.
     */
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int flag;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String room_code;

    public SetRoomCodeReq(RouteInfo route_info, int flag, String room_code) {
        this.route_info = route_info;
        this.flag = flag;
        this.room_code = room_code;
    }

    private SetRoomCodeReq(Builder builder) {
        this(builder.route_info, builder.flag, builder.room_code);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof SetRoomCodeReq))
            return false;
        SetRoomCodeReq o = (SetRoomCodeReq) other;
        return equals(route_info, o.route_info) && equals(flag, o.flag) && equals(room_code, o.room_code);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SetRoomCodeReq> {

        public RouteInfo route_info;
        public int flag;
        public String room_code;

        public Builder() {
        }

        /**
         * Null gives an empty builder; otherwise the RouteInfo reference is shared with the source
         * message, not copied.
         */
        public Builder(SetRoomCodeReq message) {
            super(message);
            if (message == null)
                return;
            this.route_info = message.route_info;
            this.flag = message.flag;
            this.room_code = message.room_code;
        }

        public Builder route_info(RouteInfo route_info) {
            this.route_info = route_info;
            return this;
        }

        public Builder flag(int flag) {
            this.flag = flag;
            return this;
        }

        /**
         * Stored unchecked, so null is accepted at this point.
         */
        public Builder room_code(String room_code) {
            this.room_code = room_code;
            return this;
        }

        @Override
        public SetRoomCodeReq build() {
            return new SetRoomCodeReq(this);
        }
    }

}
