/*
 * Wraps a repeated list of RoomEvent messages as an immutable Wire message. The constructor stores
 * an immutable copy, so later edits to the caller's list do not show through, and a null list
 * becomes empty. The Builder holds the list and rejects null elements in its setter. build() sends
 * the list through that constructor.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class RoomData extends Message {

    private static final long serialVersionUID = 0;

    /**
     * Empty, immutable default for the repeated field, matching what a message with no events
     * holds.
     */
    public static final List<RoomEvent> DEFAULT_EVENT_LIST = Collections.emptyList();

    @ProtoField(tag = 1, label = Label.REPEATED, messageType = RoomEvent.class)
    public final List<RoomEvent> event_list;

    public RoomData(List<RoomEvent> event_list) {
        // immutableCopyOf turns null into an empty list, so event_list is never null on a built
        // RoomData.
        this.event_list = immutableCopyOf(event_list);
    }

    private RoomData(Builder builder) {
        this(builder.event_list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RoomData)) return false;
        return equals(event_list, ((RoomData) other).event_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<RoomData> {

        public List<RoomEvent> event_list;

        public Builder() {
        }

        public Builder(RoomData message) {
            super(message);
            if (message == null) return;
            // copyOf gives the builder its own list, so adding or removing events does not touch
            // the source message's list.
            this.event_list = copyOf(message.event_list);
        }

        public Builder event_list(List<RoomEvent> event_list) {
            // checkForNulls throws NullPointerException if any element is null. A list such as
            // [e1, null] is therefore rejected here rather than at encoding time.
            this.event_list = checkForNulls(event_list);
            return this;
        }

        @Override
        public RoomData build() {
            return new RoomData(this);
        }
    }
}
