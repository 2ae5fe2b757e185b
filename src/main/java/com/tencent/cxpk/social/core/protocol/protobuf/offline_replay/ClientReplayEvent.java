/*
 * Immutable Wire protobuf message pairing a ClientEventType tag (field 1) with a
 * ClientReplaySpeakEvent payload (field 2), built either through the public constructor or through
 * the nested Builder. The Builder collects fields through chained setters, and build() passes them
 * to the private constructor, which then calls setBuilder so the Wire base class can take over
 * builder-held state such as unknown fields. Neither path applies DEFAULT_TYPE or checks for null,
 * so an unset field stays null in the message.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.offline_replay;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ClientReplayEvent
        extends Message {
    public static final ClientEventType DEFAULT_TYPE = ClientEventType.SpeakerEvent;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final ClientEventType type;
    @ProtoField(tag = 2)
    public final ClientReplaySpeakEvent speakerEvent;

    public ClientReplayEvent(ClientEventType type, ClientReplaySpeakEvent speakerEvent) {
        this.type = type;
        this.speakerEvent = speakerEvent;
    }

    private ClientReplayEvent(Builder builder) {
        this(builder.type, builder.speakerEvent);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ClientReplayEvent)) {
            return false;
        }
        ClientReplayEvent o = (ClientReplayEvent) other;
        // Fields go through Wire's null-safe equals helper, so two messages with both fields null
        // count as equal.
        return (equals(this.type, o.type)) && (equals(this.speakerEvent, o.speakerEvent));
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = 0;
        }
        return result;
    }

    public static final class Builder
            extends Message.Builder<ClientReplayEvent> {
        public ClientReplaySpeakEvent speakerEvent;
        public ClientEventType type;

        public Builder() {
        }

        public Builder(ClientReplayEvent message) {
            super(message);
            // super(message) runs before this check, and a null message simply leaves an empty
            // builder.
            if (message == null) {
                return;
            }
            this.type = message.type;
            this.speakerEvent = message.speakerEvent;
        }

        public Builder type(ClientEventType type) {
            this.type = type;
            return this;
        }


        public Builder speakerEvent(ClientReplaySpeakEvent speakerEvent) {
            this.speakerEvent = speakerEvent;
            return this;
        }

        public ClientReplayEvent build() {
            return new ClientReplayEvent(this);
        }
    }
}
