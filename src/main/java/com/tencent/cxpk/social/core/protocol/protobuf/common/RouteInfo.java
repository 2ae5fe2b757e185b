/*
 * Immutable Wire protobuf message carrying two signed 32-bit ints, server_id and room_id, built
 * directly or through its Builder. equals compares both fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RouteInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_SERVER_ID = 0;
    public static final int DEFAULT_ROOM_ID = 0;

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int server_id;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int room_id;

    public RouteInfo(int server_id, int room_id) {
        this.server_id = server_id;
        this.room_id = room_id;
    }

    private RouteInfo(RouteInfo.Builder builder) {
        this(builder.server_id, builder.room_id);
        // Hands the builder to the base class after both ints are set.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RouteInfo)) return false;
        RouteInfo o = (RouteInfo) other;
        // Both fields must match; a message with the same ints in swapped positions is not equal.
        return equals(server_id, o.server_id)
                && equals(room_id, o.room_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RouteInfo> {

        public int server_id;
        public int room_id;

        public Builder() {
            super();
        }

        public Builder(RouteInfo message) {
            super(message);
            // A null message leaves server_id and room_id at 0.
            if (message == null) return;
            this.server_id = message.server_id;
            this.room_id = message.room_id;
        }

        public RouteInfo.Builder server_id(int server_id) {
            this.server_id = server_id;
            return this;
        }

        public RouteInfo.Builder room_id(int room_id) {
            this.room_id = room_id;
            return this;
        }

        @Override
        public RouteInfo build() {
            return new RouteInfo(this);
        }
    }
}
