/*
 * Immutable Wire protobuf message carrying a uid (field 1, uint64) and a
 * ClientReplaySpeakEventType (field 2), created by the public constructor or by Builder.build(),
 * which hands the builder's values to the private constructor and then calls setBuilder.
 * DEFAULT_UID and DEFAULT_TYPE are not applied here: a builder whose uid was never set yields uid
 * 0 from Java's default, and an unset type stays null.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.offline_replay;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ClientReplaySpeakEvent
        extends Message {
    public static final ClientReplaySpeakEventType DEFAULT_TYPE = ClientReplaySpeakEventType.Open;
    public static final long DEFAULT_UID = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * uint64 is held in a signed long, so values above 2^63-1 read as negative; 2^64-1 on the wire
     * appears as -1.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long uid;
    @ProtoField(tag = 2, type = Message.Datatype.ENUM)
    public final ClientReplaySpeakEventType type;

    public ClientReplaySpeakEvent(long uid, ClientReplaySpeakEventType type) {
        this.uid = uid;
        this.type = type;
    }

    private ClientReplaySpeakEvent(Builder builder) {
        this(builder.uid, builder.type);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ClientReplaySpeakEvent)) {
            return false;
        }
        ClientReplaySpeakEvent o = (ClientReplaySpeakEvent) other;
        // uid is boxed for the null-safe equals helper, so equal numbers compare equal even though
        // they become distinct Long objects.
        return (equals(this.uid, o.uid)) && (equals(this.type, o.type));
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = 0;
        }
        return result;
    }

    public static final class Builder
            extends Message.Builder<ClientReplaySpeakEvent> {
        public long uid;
        public ClientReplaySpeakEventType type;

        public Builder() {
        }

        public Builder(ClientReplaySpeakEvent message) {
            super(message);
            if (message == null) {
                return;
            }
            this.uid = message.uid;
            this.type = message.type;
        }


        public Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        public Builder type(ClientReplaySpeakEventType type) {
            this.type = type;
            return this;
        }

        public ClientReplaySpeakEvent build() {
            return new ClientReplaySpeakEvent(this);
        }
    }
}
