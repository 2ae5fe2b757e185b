/*
 * An empty acknowledgement message with no fields. Every instance equals every other one, so
 * hashCode returns a constant 0 to stay consistent with equals. The Builder only carries unknown
 * fields into the message through setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;

public final class RoomCmdRsp extends Message {
    private static final long serialVersionUID = 0;

    public RoomCmdRsp() {
    }

    private RoomCmdRsp(RoomCmdRsp.Builder builder) {

        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoomCmdRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<RoomCmdRsp> {


        public Builder() {
        }

        public Builder(RoomCmdRsp message) {
            super(message);

        }

        @Override
        public RoomCmdRsp build() {
            return new RoomCmdRsp(this);
        }
    }
}
