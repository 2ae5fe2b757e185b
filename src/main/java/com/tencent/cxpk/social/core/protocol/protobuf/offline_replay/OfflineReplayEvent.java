/*
 * Immutable Wire protobuf message for one replayed item: an OfflineReplayType tag, a RoomEvent
 * from the server or a ClientReplayEvent from the client, and a received_tm value. Builder.build()
 * passes all four builder fields to the private constructor, which calls setBuilder afterwards;
 * the public constructor takes them directly. Nothing here ties type to which payload is set, so
 * readers must check both the tag and the matching field for null.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.offline_replay;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomEvent;

public final class OfflineReplayEvent
        extends Message {
    public static final OfflineReplayType DEFAULT_TYPE = OfflineReplayType.ServerEvent;
    public static final int DEFAULT_RECEIVED_TM = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final OfflineReplayType type;
    @ProtoField(tag = 2)
    public final RoomEvent server_event;
    @ProtoField(tag = 3)
    public final ClientReplayEvent client_event;
    /**
     * uint32 is stored in a signed int: wire values above 2^31-1 show up negative, e.g. 4294967295
     * reads as -1, so widen with & 0xFFFFFFFFL before comparing.
     */
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final int received_tm;

    public OfflineReplayEvent(OfflineReplayType type, RoomEvent server_event, ClientReplayEvent client_event, int received_tm) {
        this.type = type;
        this.server_event = server_event;
        this.client_event = client_event;
        this.received_tm = received_tm;
    }

    private OfflineReplayEvent(Builder builder) {
        this(builder.type, builder.server_event, builder.client_event, builder.received_tm);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OfflineReplayEvent)) {
            return false;
        }
        OfflineReplayEvent o = (OfflineReplayEvent) other;
        // All four fields join the comparison, with received_tm boxed for Wire's null-safe helper,
        // so two otherwise identical events received at different times are unequal.
        return (equals(this.type, o.type)) && (equals(this.server_event, o.server_event)) && (equals(this.client_event, o.client_event)) && (equals(this.received_tm, o.received_tm));
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = 0;
        }
        return result;
    }

    public static final class Builder
            extends Message.Builder<OfflineReplayEvent> {
        public OfflineReplayType type;
        public RoomEvent server_event;
        public ClientReplayEvent client_event;
        public int received_tm;

        public Builder() {
        }

        /**
         * Copying a message into a builder lets one field such as received_tm change before
         * rebuilding, while the payload references stay shared with the original; a null message
         * leaves every field at its Java default.
         */
        public Builder(OfflineReplayEvent message) {
            super(message);
            if (message == null) {
                return;
            }
            this.type = message.type;
            this.server_event = message.server_event;
            this.client_event = message.client_event;
            this.received_tm = message.received_tm;
        }

        public Builder type(OfflineReplayType type) {
            this.type = type;
            return this;
        }

        public Builder server_event(RoomEvent server_event) {
            this.server_event = server_event;
            return this;
        }

        public Builder client_event(ClientReplayEvent client_event) {
            this.client_event = client_event;
            return this;
        }

        public Builder received_tm(int received_tm) {
            this.received_tm = received_tm;
            return this;
        }

        public OfflineReplayEvent build() {
            return new OfflineReplayEvent(this);
        }
    }
}
